/*
 * Lists category names and highlights one row in black while the others are grey. The per-row
 * flags in isClicks drive the colours. The first bind with isFirst true selects row 0. A click
 * clears every flag, marks the clicked row and redraws the list. It then reports the row's
 * position and category ID to the listener. Clicks are throttled per item view to one every three
 * seconds.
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
import com.galletia.ldrefuel.shopping.bean.ProductSecondBean

class ProductAllLeftAdapter(private val context: Context, private var data: ArrayList<ProductSecondBean.DataInfo.ShopProductCategoryInfo>,private var isFirst:Boolean) : RecyclerView.Adapter<ProductAllLeftAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Selection flags indexed by row position; true marks the highlighted row.
     */
    var isClicks= arrayListOf<Boolean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_type, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Pads isClicks so a flag exists for each position before it is read. The range is
        // inclusive, so each bind appends data.size + 1 entries, for example 4 for 3 rows.
        for (i in 0.. data.size){
            isClicks.add(false)
        }
        // isFirst is cleared here, so row 0 is forced selected only on the first bind the adapter
        // ever performs. An empty list never binds.
        if (isFirst){
            isClicks[0] = true
            isFirst = false
        }
        if (isClicks[position]){
            holder.tv.setTextColor(context.resources.getColor(R.color.black))
        }else{
            holder.tv.setTextColor(context.resources.getColor(R.color.black999))
        }
        val item= data[position]
        holder.tv.text = item.name

        // The listener is checked at bind time; setting it later affects only rows bound after
        // that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // 防止重复点击，3秒内只响应一次
                    val currentTime = System.currentTimeMillis()
                    // Passes when more than 3000 ms have passed since the time recorded for this
                    // view by setLastClickTime, or when the view is Checkable.
                    if (currentTime - getLastClickTime(holder.itemView) > 3000 || holder.itemView is Checkable) {
                        setLastClickTime(holder.itemView, currentTime)
                    for (i in 0 until isClicks.size){
                        isClicks[i] = false
                    }
                    // position is the value captured when the row was bound.
                    isClicks[position] = true
                    // A full redraw is needed so the previously highlighted row turns grey again.
                    notifyDataSetChanged()
                     onItemClickListener?.onItemClick(holder.itemView,position,item.ID)
                        }
                }
            })
        }
    }


    class ViewHolder(itemView: View ): RecyclerView.ViewHolder(itemView){
        val  tv : TextView = itemView.findViewById(R.id.tv)

    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int,id:Int)

    }

}
