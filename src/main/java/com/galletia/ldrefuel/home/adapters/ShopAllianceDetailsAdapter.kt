/*
 * Shows product records through BaseQuickAdapter, whose convert fills the title, the labelled
 * price and stock values and a Glide image for each row. LoadMoreModule adds the paging footer
 * row. onBindViewHolder lets the base class bind first and then adds the same 3-second tap filter
 * as the shop list, leaving out the footer.
 */
package com.galletia.ldrefuel.home.adapters

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean

class ShopAllianceDetailsAdapter(resourceId: Int, data: ArrayList<ProductIndexListBean.Data.DataX>) :
    BaseQuickAdapter<ProductIndexListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    var onItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ProductIndexListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvPrice,  "价格：${item.price}")
        holder.setText(R.id.tvSalesVolume, "销量：${item.stock}")


        // 商品图片
        val imgLogo = holder.getView<ImageView>(R.id.img)
        // The placeholder shows while the image loads, so a reused row does not keep showing the
        // previous product's image, and the same icon replaces a failed load.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + item.icon)
            .placeholder(R.mipmap.icon_err)
            .error(R.mipmap.icon_err)
            .into(imgLogo)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base call runs convert first, so the row already shows its data when the click
        // handler is attached.
        super.onBindViewHolder(holder, position)

        //  如果点击事件传递进来
        if (onItemClickListener != null && holder.itemViewType != BaseQuickAdapter.LOAD_MORE_VIEW) {
            val curView = holder.itemView//当前条目的视图对象
            curView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 3 秒内的重复点击不处理
                    val curTime = System.currentTimeMillis()
                    // Same rule as the shop list: a second tap on this row within 3000 ms is
                    // dropped unless the view is Checkable.
                    if (curTime - curView.getLastClickTime() > 3000 || curView is Checkable) {
                        curView.setLastClickTime(curTime)
                        onItemClickListener?.onItemClick(holder.itemView, position)
                    }
                }
            })
        }

    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }
}
