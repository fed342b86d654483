/*
 * Shows a list of footprint entries, each with an icon loaded by Glide and a price prefixed with a
 * currency sign. RecyclerView inflates item_footprint_two for each row, and binding adds click
 * handlers only when a listener is already set. A tap reports the entry's product_id. A long press
 * reports the entry's id together with an XPopup builder tied to the row.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.FootprintBean

class FootprintTwoAdapter(
    private val context: Context,
    private var data: ArrayList<FootprintBean.Data.DataX>
) :
    RecyclerView.Adapter<FootprintTwoAdapter.ViewHolder>() {
    /**
     * Must be assigned before rows are bound, because onBindViewHolder checks it once per bind to
     * decide whether to attach handlers.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_footprint_two, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBean =  data[position]
        // The icon path is appended to URLConstants.BASE_IMG_URL, and the icon_err mipmap is shown
        // if loading fails.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + dataBean.icon)
            .error(R.mipmap.icon_err).into(holder.imgLog)
        holder.tvPirce.text = "￥" + dataBean.price
        // The handlers capture position and dataBean from this bind, so they report that row until
        // it is bound again.
        if (onItemClickListener != null) {
            // The popup builder watches the item view's touches so it can anchor at the press point
            val builder = XPopup.Builder(context).watchView(holder.itemView)
            // The long-click result is whatever the listener returns, so the listener decides
            // whether the press is consumed.
            holder.itemView.setOnLongClickListener {
                onItemClickListener!!.onItemLongClick(
                    holder.itemView,
                    builder,
                    position,
                    dataBean.id
                )
            }
            // A tap passes product_id, while a long press passes id, so the two callbacks receive
            // different identifiers for the same entry.
            holder.itemView.setOnClickListener {
                onItemClickListener!!.onItemClick(holder.itemView, position,dataBean.product_id)
            }
        }
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgLog: ImageView = itemView.findViewById(R.id.imgLog)
        val tvPirce: TextView = itemView.findViewById(R.id.tvPirce)
    }
    interface OnItemClickListener {

        fun onItemClick(v: View, position: Int, id: Int)
        fun onItemLongClick(
            v: View,
            builder: XPopup.Builder,
            position: Int,
            id: Int
        ): Boolean
    }
}
