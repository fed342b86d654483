/*
 * Binds a paged list of team group members into rows through BaseQuickAdapter, and LoadMoreModule
 * adds load-more support. Rows alternate colour by adapter position. The top three positions show
 * medal-style icons instead of rank numbers. Every row shows nickname and regdate.
 */
package com.galletia.ldrefuel.mine.adapters

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MyTeamBean

class MyTeamAdapter(resourceId: Int, data: ArrayList<MyTeamBean.Info.Group>) :
    BaseQuickAdapter<MyTeamBean.Info.Group, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyTeamBean.Info.Group) {
        val position = holder.adapterPosition
        // Even positions are translucence and odd ones white; setting both cases keeps recycled
        // rows from carrying over their previous stripe.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.translucence)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }
        val tvPersonCount = holder.getView<TextView>(R.id.tvPersonCount)
        // For positions 0 to 2 the rank text is emptied and icon 01, 02 or 03 is used, since the
        // recycled view may have shown a number before.
        if (position <= 2) {
            tvPersonCount.text = ""
            when (position) {
                0 ->
                    tvPersonCount.setBackgroundResource(
                        R.mipmap.tuiguang_icon_01_nor
                    )
                1 -> tvPersonCount.setBackgroundResource(
                    R.mipmap.tuiguang_icon_02_nor
                )
                2 ->
                    tvPersonCount.setBackgroundResource(
                        R.mipmap.tuiguang_icon_03_nor
                    )
            }
        } else {
            // Background 0 clears any leftover icon; the number is one-based, so position 5 shows
            // 6.
            tvPersonCount.setBackgroundResource(0)
            holder.setText(R.id.tvPersonCount, "${position + 1}")
        }
        holder.setText(R.id.tvAccount, item.nickname)
        holder.setText(R.id.tvRegisterDate, item.regdate)
    }
}
