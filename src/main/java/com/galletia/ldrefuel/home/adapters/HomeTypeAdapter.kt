/*
 * Shows a list of category entries, each row with a title and an icon that Glide fetches from
 * BASE_IMG_URL plus the entry's icon path. onCreateViewHolder inflates item_home_type, and
 * onBindViewHolder fills the row. If a listener is set, onBindViewHolder also attaches a click
 * handler that passes the position, id and title back to onItemClickListener. Clicks are throttled
 * per row through the timestamp kept on the row view.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.HomeTelBean

class HomeTypeAdapter(
    private val context: Context,
    private var data: ArrayList<HomeTelBean.Data.Cate>
) : RecyclerView.Adapter<HomeTypeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tv: TextView = itemView.findViewById(R.id.tv)

    }

    /**
     * Assign this before rows bind, because rows bound while it is null get no click handler.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: Int, name: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_home_type, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val temp = data[position]

        holder.tv.text = temp.title
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + temp.icon)
            .error(R.mipmap.icon_err)
            .into(holder.img)
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // ignore repeated clicks within 3 seconds
                    val curTime: Long = System.currentTimeMillis()
                    // A click passes only if more than 3000 ms have gone by since the row's last
                    // accepted click, or if the clicked view is Checkable. For example, a click
                    // exactly 3000 ms after the last one is dropped, and one at 3001 ms goes
                    // through.
                    if (curTime - holder.itemView.lastClickTime > 3000 || view is Checkable) {
                        holder.itemView.lastClickTime = curTime
                        onItemClickListener?.onItemClick(holder.itemView, position,temp.id,temp.title)
                    }
                }
            })

        }
    }
}
