/*
 * Fills load-more BaseQuickAdapter rows from MyWalletListBean entries, with convert setting the
 * type, amount and time text for each item as it is shown.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyWalletListBean

class BrokerageDetailAdapter(
    resourceId: Int,
    data: ArrayList<MyWalletListBean.Data.List.DataX>
) : BaseQuickAdapter<MyWalletListBean.Data.List.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    lateinit var adapter: MyOrderListProuctAdapter


    override fun convert(holder: BaseViewHolder, x: MyWalletListBean.Data.List.DataX) {
        holder.setText(R.id.tvType, x.intro)
        holder.setText(R.id.tvAmount,"${x.fx}${x.amount}")
        // create_time is shown exactly as received, unlike the adapters that format it through
        // TimeUtils.
        holder.setText(R.id.tvTime,x.create_time)
    }

}
