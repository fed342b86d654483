/*
 * Lists past search terms in a RecyclerView and reports the tapped term once a listener is set. A
 * tap marks its position as the only true entry in isClicks. It then redraws the whole list with
 * notifyDataSetChanged and calls the listener with the row view, position and term.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R

/**
 * 搜索历史列表展示
 */
class SearchHistoryAdapter(private val context: Context, private var name: ArrayList<String>) :
    RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {
    var isClicks= ArrayList<Boolean>()
    var chooseName=""
    var xzgg=""



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_search_history, parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Appends name.size + 1 false entries, so isClicks has an index for position when the
        // click handler below writes to it.
        for (i in 0..name.size){
            isClicks.add(false)
        }
        var item = name.get(position)
        holder.tv.text=item

        // 如果设置了回调，则设置点击事件
        if (onItemClickListener != null) {
            // The handler is attached only if a listener exists at bind time, so rows bound before
            // one is set stay unclickable until rebound.
            holder.itemView.setOnClickListener {

                for (i in 0 until isClicks.size){
                    isClicks[i]=false
                }

                isClicks[position] = true
                notifyDataSetChanged()
                onItemClickListener!!.onItemClick(
                    holder.itemView, position, item
                )
            }
        }
    }


    override fun getItemCount(): Int {
        return name.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv: TextView =itemView.findViewById(R.id.tv)

    }


    /**
     * item 点击事件
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, childPosition: Int,name: String)

    }

    var onItemClickListener: OnItemClickListener? = null


}
