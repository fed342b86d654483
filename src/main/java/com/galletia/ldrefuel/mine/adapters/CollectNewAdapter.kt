/*
 * Binds each collected item's title, price, icon and selection checkbox into a recycled row of a
 * BaseQuickAdapter list that also mixes in the library's LoadMoreModule for paged loading.
 */
package com.galletia.ldrefuel.mine.adapters

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.CollectBean

class CollectNewAdapter(resourceId: Int, data: ArrayList<CollectBean.Data.DataX>) :
    BaseQuickAdapter<CollectBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CollectBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.title)
        // The price is shown with a "￥" prefix joined straight to the item's price value.
        holder.setText(R.id.tvPrice, "￥"+item.price)
        // Assigning the flag replaces every other paint flag, including anti-aliasing, which is
        // why the next line turns it back on.
        holder.getView<TextView>(R.id.tvPriceYJ).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.getView<TextView>(R.id.tvPriceYJ).paint.isAntiAlias = true
        // The icon URL is BASE_IMG_URL followed by the item's icon path, and R.mipmap.icon_err is
        // shown if the load fails.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.icon)
            .error(R.mipmap.icon_err).into(holder.getView<ImageView>(R.id.imgLog))
        // GONE, unlike INVISIBLE, also removes the checkbox's space from the row layout.
        if (item.isShow){
            holder.getView<CheckBox>(R.id.rbtn).visibility=View.VISIBLE
        }else{
            holder.getView<CheckBox>(R.id.rbtn).visibility=View.GONE
        }
        // The checked state is set on every bind, so a recycled row never keeps a tick left from
        // an earlier item.
        holder.getView<CheckBox>(R.id.rbtn).isChecked=item.isChoose


    }
}
