/*
 * Lists energy categories as tappable labels, marks the one whose title matches type, and reports
 * a tapped category with its id, title and two prices. On each bind, the title comparison picks
 * the checked or unchecked background and text color. If onItemClickListener is non-null at that
 * moment, a click handler is attached that ignores repeat taps for three seconds. Since type is a
 * public var, a new value shows only on rows that are bound again.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.adapters.ProductListSpecificationAdapter
import com.galletia.ldrefuel.shopping.bean.EnergyCateBean

class DialogReplenishEnergyYQHAdapter(
    private val context: Context,
    private var data: ArrayList<EnergyCateBean.Data>,
    var type: String
) : RecyclerView.Adapter<DialogReplenishEnergyYQHAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(
            v: View,
            position: Int,
            typeID: String,
            type: String,
            yzj: String,
            gbj: String
        ) {
        }
    }

    lateinit var adapter: ProductListSpecificationAdapter

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_replanish_energy, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.data[position]

        // Uses exact string equality: if several entries carry the matching title, each is
        // highlighted, and if none match, all rows use the unchecked style.
        if (data.title == type) {
            holder.tv.setBackgroundResource(R.drawable.bg_replanish_energy_checked)
            holder.tv.setTextColor(context.getColor(R.color.white))
        } else {
            holder.tv.setBackgroundResource(R.drawable.bg_replanish_energy_check)
            holder.tv.setTextColor(context.getColor(R.color.commentClassUp))
        }
        holder.tv.text = data.title

        // If the listener is set after a row was bound, that row stays without a handler until it
        // is rebound.
        if (onItemClickListener != null) {
            holder.tv.setOnClickListener {
                // Ignore repeated clicks within 3 seconds
                if (System.currentTimeMillis() - it.getLastClickTime() > 3000 || it is Checkable) {
                    it.setLastClickTime(System.currentTimeMillis())
                    // Passes the position and entry captured at bind time, with the values in the
                    // order id, title, oil_price, national_price.
                    onItemClickListener?.onItemClick(
                        holder.tv,
                        position,
                        data.id,
                        data.title,
                        data.oil_price,
                        data.national_price
                    )
                }
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.tv)
    }
}
