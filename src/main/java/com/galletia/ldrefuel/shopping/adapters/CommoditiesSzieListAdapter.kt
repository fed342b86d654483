/*
 * Lists one group's values as tappable labels and highlights the single chosen one. isClicks keeps
 * one flag per position, and each bind sets the background from that flag. When a listener is set,
 * a click clears every flag, sets its own, redraws the whole list with notifyDataSetChanged and
 * reports the position and value. The flags live in the adapter rather than the views, so recycled
 * rows show the right state.
 */
package com.galletia.ldrefuel.shopping.adapters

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

class CommoditiesSzieListAdapter(
    private val context: Context,
    private var name: ArrayList<String>
) : RecyclerView.Adapter<CommoditiesSzieListAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    var chooseName: String = ""


    var isClicks = ArrayList<Boolean>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_product_specification, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return name.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        for (i in 0..name.size){
            isClicks.add(false)
        }
        if (isClicks[position]) {
            viewHolder.tv.setBackgroundResource(R.drawable.bg_product_item_down)
        } else {
            viewHolder.tv.setBackgroundResource(R.drawable.bg_product_item_up)
        }
        val specificationName = name[position]
        viewHolder.tv.text = specificationName
        // Debounced click that only records the time of the last accepted click
        viewHolder.itemView.setOnClickListener {
            val current = System.currentTimeMillis()
            // Accepts a click when more than 3000 ms have passed since the last recorded one, or
            // at once when the row view is Checkable.
            if (current - viewHolder.itemView.getLastClickTime() > 3 * 1000 ||
                viewHolder.itemView is Checkable
            ) {
                viewHolder.itemView.setLastClickTime(current)

            }

        }

        // When a listener is set, this second setOnClickListener replaces the debounced one above,
        // since a view holds only one click listener.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener {
                for (index in isClicks.indices) {
                    isClicks[index] = false
                }
                isClicks[position] = true
                // A full redraw is needed so the previously highlighted row switches back to the
                // up background.
                notifyDataSetChanged()
                onItemClickListener!!.onItemClick(
                    viewHolder.itemView,
                    position,
                    specificationName
                )
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv: TextView = view.findViewById(R.id.tv)
    }
    interface OnItemClickListener {
        fun onItemClick(v: View, childPosition: Int, name: String)
    }

}
