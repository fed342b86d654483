/*
 * Binds one day's footprint entries as grid cells showing a product image and a price. Each entry
 * string is split back into its four fields. On tap, the product id goes to onItemClick; on long
 * press, the record id and a popup builder tied to the cell go to onItemLongClick.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.util.Log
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

class FootprintListAdapter(private val context: Context, private val data: ArrayList<String>) :
    RecyclerView.Adapter<FootprintListAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_footprint_two, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s: String = data[position]
        // Each entry is "id&&&&productId&&&&icon&&&&price"
        val list = s.split("&&&&")
        // An entry with fewer than four delimited parts throws IndexOutOfBoundsException here.
        val id = list[0]
        val productId = list[1]
        val icon = list[2]
        val price = list[3]
        // The icon is a path appended to BASE_IMG_URL; a failed load shows icon_err instead.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + icon)
            .error(R.mipmap.icon_err)
            .into(holder.imgLog)
        Log.e("eeeeeeeeee", URLConstants.BASE_IMG_URL + icon)
        holder.tvPirce.text = "￥$price"
        // Handlers are installed only when a listener was set before binding; otherwise a recycled
        // view keeps the handlers from its earlier bind.
        if (onItemClickListener != null) {
            val builder = XPopup.Builder(context).watchView(holder.itemView)
            holder.itemView.setOnLongClickListener {
                // position is the value captured at bind time.
                return@setOnLongClickListener onItemClickListener!!.onItemLongClick(
                    holder.itemView,
                    builder,
                    position,
                    id
                )
            }
            holder.itemView.setOnClickListener {
                // The product id, not the record id, is passed as the id argument here.
                onItemClickListener!!.onItemClick(holder.itemView, position, productId)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgLog: ImageView = itemView.findViewById(R.id.imgLog)
        val tvPirce: TextView = itemView.findViewById(R.id.tvPirce)
    }

    /**
     * Callbacks for cell taps; the result of onItemLongClick becomes the long-click listener's
     * result.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: String)
        fun onItemLongClick(
            v: View?,
            builder: XPopup.Builder,
            position: Int,
            id: String
        ): Boolean
    }
}
