/*
 * Binds wallet record entries to list rows, filling the type, amount, tag and time text views from
 * each item's fields; LoadMoreModule lets the host attach paging as more records arrive.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyWalletListBean

class MyWalletAdapter(resourceId: Int, data: ArrayList<MyWalletListBean.Data.List.DataX>) :
    BaseQuickAdapter<MyWalletListBean.Data.List.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    lateinit var adapter: MyOrderListProuctAdapter

    /**
     * All four views are overwritten on every bind, so a recycled row never keeps text from an
     * earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: MyWalletListBean.Data.List.DataX) {
        holder.setText(R.id.tvType, item.intro)
        holder.setText(R.id.tvAmount, item.fx + item.amount)
        holder.setText(R.id.tvTag, item.remarks)
        holder.setText(R.id.tvTime, item.create_time)
    }


}
