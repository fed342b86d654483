/*
 * Binds each team-member record into one list row. The code fills the name field, and level_id
 * picks a fixed level label. The mobile and create_time values fill their own text views. The
 * photo is fetched with Glide from the base image URL plus the photo path.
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

class MineTeamRightNewAdapter(resourceId: Int, data: ArrayList<MineTeamBean.Data.DataX>) :
    BaseQuickAdapter<MineTeamBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineTeamBean.Data.DataX) {
        holder.setText(R.id.tvName, item.code)
        // Only level_id values 1, 2 and 3 set the level text; any other value makes no setText
        // call on tvLv.
        if (item.level_id == 1) {
            holder.setText(R.id.tvLv, "普通用户")
        } else if (item.level_id == 2) {
            holder.setText(R.id.tvLv, "正式会员")
        } else if (item.level_id == 3) {
            holder.setText(R.id.tvLv, "总代")
        }
        holder.setText(R.id.tvPhone, item.mobile)
        holder.setText(R.id.tvTime, item.create_time)
        // The URL is plain concatenation, so photo must be a path relative to BASE_IMG_URL;
        // icon_err is shown when the load fails.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.photo)
            .error(R.mipmap.icon_err).into(holder.getView<ImageView>(R.id.img))
    }
}
