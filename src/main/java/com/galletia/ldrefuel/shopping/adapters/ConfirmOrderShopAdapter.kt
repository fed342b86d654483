/*
 * Lists shops to pick from, with name, distance in km and address, and lets the user check exactly
 * one. isClicks holds a flag per position that each bind copies into the checkbox, so recycled
 * rows don't carry a stale check. A checkbox click clears every flag, sets its own, redraws all
 * rows and then tells onItemClickListener which position was picked.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderShopBean

class ConfirmOrderShopAdapter(
    private val context: Context,
    private var data: ArrayList<ConfirmOrderShopBean.DataInfo.Shop>
) : RecyclerView.Adapter<ConfirmOrderShopAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    var isClicks = ArrayList<Boolean>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_confirm_order_shop, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        for (i in 0..data.size) {
            isClicks.add(false)
        }
        // The check state comes from the adapter's flags, not the view, since a recycled holder
        // still shows its previous row's check.
        viewHolder.checkbox.isChecked = isClicks[position]
        val shop = data[position]
        viewHolder.tvShopName.text = shop.ShopName
        viewHolder.tvShopDistance.text = "距离您" + shop.Distance + "km"
        viewHolder.tvShopAddress.text = shop.ShopAddress

        // Without a listener no handler is set here, so tapping toggles the box on its own and
        // isClicks stays unchanged.
        if (onItemClickListener != null) {
            // Only one shop can be checked at a time
            viewHolder.checkbox.setOnClickListener {
                for (index in isClicks.indices) {
                    isClicks[index] = false
                }
                isClicks[position] = true
                // Redraws every row so the previously checked shop is unchecked by the isChecked
                // assignment on its next bind.
                notifyDataSetChanged()
                // Reports only after the flags are updated, so the listener can read isClicks to
                // find the one checked shop.
                onItemClickListener!!.onItemClick(viewHolder.checkbox, position)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvShopName: TextView = view.findViewById(R.id.tvShopName)
        val tvShopDistance: TextView = view.findViewById(R.id.tvShopDistance)
        val tvShopAddress: TextView = view.findViewById(R.id.tvShopAddress)
        val checkbox: CheckBox = view.findViewById(R.id.checkbox)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

}
