/*
 * Shows product cards in a paging BaseQuickAdapter list. convert fills each card with the title,
 * both prices and a square image sized from the screen width and loaded by Glide. onBindViewHolder
 * runs the base binding, then adds a throttled click handler that reports the product id.
 */
package com.galletia.ldrefuel.home.adapters

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.DisplayUtils
import com.galletia.ldrefuel.APP
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean

/**
 * 商品列表展示
 */
class ProductListAdapter(resourceId: Int, data: ArrayList<ProductIndexListBean.Data.DataX>) :
    BaseQuickAdapter<ProductIndexListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ProductIndexListBean.Data.DataX) {
        helper.setText(R.id.tvTitle, item.title)

        // Both prices get a ￥ prefix, with tvPriceYJ showing market_price, so a price of 99 and a
        // market_price of 129 read ￥99 and ￥129.
        helper.setText(R.id.tvPrice, "￥"+item.price)
        helper.setText(R.id.tvPriceYJ, "￥"+item.market_price)

        //动态设置图片宽高
        var layoutParams = helper.getView<RoundedImageView>(R.id.img).layoutParams
        // Width and height take the same value, so the image is square. On a 1080 px wide screen
        // where dp2px returns 30 for 10f, each side is 1080 / 2 - 30 = 510 px.
        layoutParams.height= DisplayUtils.getScreenWidthPixels(context) /2- DisplayUtils.dp2px(APP.context,10f)
        layoutParams.width = DisplayUtils.getScreenWidthPixels(context) /2 - DisplayUtils.dp2px(APP.context,10f)
        helper.getView<RoundedImageView>(R.id.img).layoutParams=layoutParams
        // The same error icon serves as the placeholder while loading and as the fallback when the
        // load fails.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + item.icon)
            .placeholder(R.mipmap.icon_err)
            .error(R.mipmap.icon_err)
            .into(helper.getView<View>(R.id.img) as ImageView)


    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first. The setOnClickListener call below then replaces any handler
        // left on this recycled view.
        super.onBindViewHolder(holder, position)
        // 如果设置了回调，则设置点击事件
        if (onItemClickListener != null && position < data.size) {
            val itemView = holder.itemView
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentClickTime = System.currentTimeMillis()
                    // Taps within 3000 ms of the last accepted tap on this view are dropped unless
                    // the view is Checkable. For example, if the last tap was accepted at 8000 ms,
                    // a tap at 10000 is ignored and one at 11500 passes.
                    if (currentClickTime - itemView.lastClickTime > 3000 || itemView is Checkable) {
                        itemView.lastClickTime = currentClickTime
                        // The property is read again at click time, so clearing the listener after
                        // binding stops callbacks.
                        if (onItemClickListener != null) {
                            onItemClickListener!!.onItemClick(
                                holder.itemView, position, data.get(position).id
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * The JvmName annotations rename the accessors so the property setter does not clash on the
     * JVM with setOnItemClickListener below, which has the same signature.
     */
    @get:JvmName("getItemClickListener") @set:JvmName("setItemClickListener")
    var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }


    /**
     * item 点击事件
     */
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: Int)
    }




}
