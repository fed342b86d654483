/*
 * Shows banner slides as image-only rows in the item_pasture layout. Glide loads each image from
 * BASE_IMG_URL followed by the slide's img path, with no error placeholder. When a listener is
 * present at bind time, tapping a row reports the row view and its position. That report is
 * throttled to once every three seconds per row, using the row view's lastClickTime.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.PastureBean

class PastureBannerAdapter(
    private val context: Context,
    private val data: ArrayList< PastureBean.DataInfo.ShopSlideInfo>
) : RecyclerView.Adapter<PastureBannerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
    }

    /**
     * Set this before the list binds, because rows bound while it is null have no click handler.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_pasture, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = data[position]

        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + temp.img)
            .into(holder.img)
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // ignore repeated clicks within 3 seconds
                    val curTime: Long = System.currentTimeMillis()
                    // For example, if the last accepted click was at 10000 ms, a tap at 12500 ms
                    // is dropped and one at 13001 ms is delivered. Checkable views skip the wait.
                    if (curTime - holder.itemView.lastClickTime > 3000 || view is Checkable) {
                        holder.itemView.lastClickTime = curTime
                        onItemClickListener?.onItemClick(holder.itemView, position)
                    }
                }
            })

        }
    }
}
