/*
 * Fills team member rows for BaseQuickAdapter, which inflates resourceId for each row and calls
 * convert once per bound item. LoadMoreModule adds the library's load-more support, which the
 * caller drives. Each row shows code as the name, a card-level label chosen from agent_id, the
 * mobile number, the creation time, a performance line and an avatar loaded by Glide.
 */
package com.galletia.ldrefuel.mine.adapters

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MineTeamBean

import java.util.ArrayList

class MineTeamLeftNewAdapter(resourceId: Int, data: ArrayList<MineTeamBean.Data.DataX>) :
    BaseQuickAdapter<MineTeamBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineTeamBean.Data.DataX) {
        holder.setText(R.id.tvName, item.code)
        // agent_id values 1 to 5 map to the five card-level labels. Any other value clears the
        // text on tvLv.
        if (item.agent_id == 1) {
            holder.setText(R.id.tvLv, "普卡会员")
        } else if (item.agent_id == 2) {
            holder.setText(R.id.tvLv, "银卡会员")
        } else if (item.agent_id == 3) {
            holder.setText(R.id.tvLv, "金卡会员")
        } else if (item.agent_id == 4) {
            holder.setText(R.id.tvLv, "钻卡会员")
        } else if (item.agent_id == 5) {
            holder.setText(R.id.tvLv, "尊卡会员")
        } else {
            // Holders are recycled, so clearing the label keeps an unmatched agent_id from showing
            // the previous row's level.
            holder.setText(R.id.tvLv, "")
        }

        holder.setText(R.id.tvPhone, item.mobile)
        // create_time is shown exactly as received, with no formatting.
        holder.setText(R.id.tvTime, item.create_time)
        // The performance text is the fixed prefix followed by team_amount, so a team_amount of
        // 1200 shows the prefix and then 1200.
        holder.setText(R.id.tvYJ, "业绩：" + item.team_amount)
        // The URL is BASE_IMG_URL with photo appended, and Glide shows icon_err if the load fails.
        // The context here is the one BaseQuickAdapter supplies.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + item.photo)
            .error(R.mipmap.icon_err)
            .into(holder.getView<ImageView>(R.id.img))
    }
}
