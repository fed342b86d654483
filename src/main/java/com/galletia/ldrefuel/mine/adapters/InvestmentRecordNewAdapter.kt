/*
 * Binds the same three investment record fields as InvestmentRecordAdapter, but through
 * BaseQuickAdapter. That class inflates the layout from resourceId and calls convert once per row.
 * LoadMoreModule adds the library's load-more support for paged lists.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.InvestmentRecordBean

/**
 * Description: 加注套餐投资记录
 *
 */
class InvestmentRecordNewAdapter(
    resourceId: Int,
    data: ArrayList<InvestmentRecordBean.DataInfo.Msg>,
) : BaseQuickAdapter<InvestmentRecordBean.DataInfo.Msg, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    /**
     * This field is typed with the interface nested in InvestmentRecordAdapter rather than one
     * declared here.
     */
    var onItemClickListener: InvestmentRecordAdapter.OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: InvestmentRecordBean.DataInfo.Msg) {
        holder.setText(R.id.tvName, item.pastureName)
        holder.setText(R.id.tvMoney, item.amount.toString())
        holder.setText(R.id.tvTime, TimeUtils.getTime(item.createTime))
    }
}
