/*
 * Renders a load-more product list with a title, price, sales count and icon for each row, and
 * forwards taps on product rows to an optional listener. BaseQuickAdapter calls convert to fill
 * each row. This class's onBindViewHolder runs the library binding first, then adds a click
 * handler limited to one call per three seconds.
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

class HomeHotAdapter(resourceId: Int, data: java.util.ArrayList<ProductIndexListBean.Data.DataX>) :
    BaseQuickAdapter<ProductIndexListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProductIndexListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.title)
        // The labels read "Price:" and "Sales:" ahead of the values.
        holder.setText(R.id.tvPrice, "价格：${item.price}")
        holder.setText(R.id.tvSalesVolume, "销量：${item.sales}")

        // The image address is BASE_IMG_URL followed directly by icon; icon_err is shown while
        // loading and when the load fails.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.icon)
            .placeholder(R.mipmap.icon_err)
            .error(R.mipmap.icon_err)
            .into(holder.getView<ImageView>(R.id.img))

    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int) {}
    }

    var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Skips the load-more footer row from LoadMoreModule, so tapping it never reaches the
        // listener; rows bound while the listener is null get no handler.
        if (onItemClickListener != null && holder.itemViewType != BaseQuickAdapter.LOAD_MORE_VIEW) {
            holder.itemView.setOnClickListener {
                // Ignore repeated clicks within 3 seconds
                if (System.currentTimeMillis() - it.getLastClickTime() > 3000 || it is Checkable) {
                    it.setLastClickTime(System.currentTimeMillis())
                    onItemClickListener?.onItemClick(holder.itemView, position)
                }
            }

        }
    }

}
