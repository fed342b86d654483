/*
 * Shows the same bonus rows as GetBenefitsAdapter, through BaseQuickAdapter with load-more
 * support, binding each record in convert. The status label's original colours are not kept in a
 * holder field. Instead, they are stored on the label itself as a tag keyed by R.id.tvStart on its
 * first bind, then restored for unsettled records.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.res.ColorStateList
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.GetBenefitsBean

class GetBenefitsNewAdapter(resourceId: Int, data: ArrayList<GetBenefitsBean.DataInfo.BonusDetail>) :
    BaseQuickAdapter<GetBenefitsBean.DataInfo.BonusDetail, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    var onItemClickListener: GetBenefitsAdapter.OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: GetBenefitsBean.DataInfo.BonusDetail) {
        holder.setText(R.id.tvType, item.typeName)
        holder.setText(R.id.tvText, item.comment)
        holder.setText(R.id.tvAmount, item.amount.toString())
        holder.setText(R.id.tvTime, TimeUtils.getTime(item.createTime))
        val tvStart = holder.getView<TextView>(R.id.tvStart)
        // The tag is set only when it is missing, so it keeps the colours from before any bind
        // changed them, and later binds of a recycled view reuse it.
        if (tvStart.getTag(R.id.tvStart) == null) tvStart.setTag(R.id.tvStart, tvStart.textColors)
        if (item.isSettlement) {
            holder.setText(R.id.tvStart, "已领取")
            holder.setTextColor(R.id.tvStart, context.resources.getColor(R.color.logintext))
            holder.setVisible(R.id.rlSub, false)
        } else {
            holder.setText(R.id.tvStart, "未领取")
            // The cast succeeds because the line above always stores a ColorStateList under this
            // key before this branch runs.
            tvStart.setTextColor(tvStart.getTag(R.id.tvStart) as ColorStateList)
            holder.setVisible(R.id.rlSub,true)
        }
    }

}
