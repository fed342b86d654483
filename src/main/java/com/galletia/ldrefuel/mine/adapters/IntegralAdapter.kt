/*
 * Binds wallet list entries into a load-more list, showing each entry's intro, fx followed by
 * amount, and its creation time.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyWalletListBean

class IntegralAdapter(resourceId: Int, data: ArrayList<MyWalletListBean.Data.List.DataX>) :
    BaseQuickAdapter<MyWalletListBean.Data.List.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    lateinit var adapter: MyOrderListProuctAdapter

    override fun convert(holder: BaseViewHolder, item: MyWalletListBean.Data.List.DataX) {
        holder.setText(R.id.tvType, item.intro)
        // The amount cell is the + of fx and amount, passed to setText as the row's amount text.
        holder.setText(R.id.tvAmount, item.fx + item.amount)
        holder.setText(R.id.tvTime, item.create_time)
    }

}
