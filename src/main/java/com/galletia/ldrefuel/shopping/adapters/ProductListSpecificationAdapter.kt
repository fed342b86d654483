/*
 * Draws the selectable options of one specification group and keeps one selection per group.
 * isClicks holds a flag per option. A tap clears every flag, sets the tapped one and redraws all
 * rows, then reports the option's position, its name and the group's full child id list to
 * onItemClickListener.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.ldrefuel.R

class ProductListSpecificationAdapter (
    private val context: Context,
    private val name: ArrayList<String>,
    private val childID: ArrayList<String>
) : RecyclerView.Adapter<ProductListSpecificationAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null
    var chooseName = ""
    /**
     * Starts empty and is filled during binding, so it is only meaningful once rows have been
     * bound.
     */
    var isClicks: ArrayList<Boolean> = ArrayList()
    var xzgg = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListSpecificationAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_product_specification,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return name.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Appends name.size + 1 false flags on each bind so that isClicks[position] exists before
        // it is read; flags already set stay at the front.
        for (position1 in 0..name.size) {
            isClicks.add(false)
        }
        // The selected option gets bg_product_item_down with white text; the others reset to the
        // up background and the logintext colour, which recycled views need.
        if (isClicks[position]) {
            holder.tv.setBackgroundResource(R.drawable.bg_product_item_down)
            holder.tv.setTextColor(Color.WHITE)
        } else {
            holder.tv.setBackgroundResource(R.drawable.bg_product_item_up)
            holder.tv.setTextColor(context.resources.getColor(R.color.logintext))
        }
        val datas=name[position]
        Log.e ("33333aaaaaeee=",datas)
        val names = name[position]
        holder.tv.text = names
        // The click handler is attached only if a listener exists at bind time, so the listener
        // must be set before this adapter is attached to its RecyclerView.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(View.OnClickListener { //修改状态
                for (i in isClicks.indices) {
                    isClicks[i] = false
                }
                isClicks[position] = true
                // Redraws every row so the option selected before loses its highlight.
                notifyDataSetChanged()
                onItemClickListener!!.onItemClick(holder.itemView, position, names,childID)
            })
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById<TextView>(R.id.tv)

    }


    interface OnItemClickListener {

        fun onItemClick(v: View?, childPosition: Int, name: String, childid: ArrayList<String>)
    }
}
