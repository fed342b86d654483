/*
 * Displays system notices in a RecyclerView, one row per entry in the supplied list, showing
 * title, a shortened creation time and description. Rows are inflated once per holder and refilled
 * on each bind. A click handler is attached only when a listener is already set at bind time, and
 * it passes the row view, its position and the notice id to that listener.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.SystemNoticeBean

import java.util.ArrayList

class SystemNoticeAdapter(private val context: Context, private var data: ArrayList<SystemNoticeBean.Data.DataX>) :
    RecyclerView.Adapter<SystemNoticeAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_systeam_notice,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var itemBean = data[position]
        holder.tvTitle.text=itemBean.title
        // Keeps the text up to and including the last '-' plus two more characters; if the last
        // '-' is at index 7, indices 0 to 9 remain, and with no '-' only the first two characters
        // are kept.
        holder.tvTime.text=itemBean.create_time.toString().substring(0,itemBean.create_time.toString().lastIndexOf("-")+3)
        holder.tvText.text=itemBean.desc
        // The listener is checked when the row is bound, so a listener set later reaches existing
        // rows only after they are rebound.
        onItemClickListener?.let {
            // Ignore repeated clicks within 3 seconds
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentClickTime = System.currentTimeMillis()
                    // The last click time is read from and written to the recycled item view, so
                    // the throttle applies per view; Checkable views skip the throttle entirely.
                    if (currentClickTime - holder.itemView.lastClickTime > 3000 || holder.itemView is Checkable) {
                        holder.itemView.lastClickTime=currentClickTime
                        // The position and id are the ones captured at this bind, not looked up
                        // again when the click happens.
                        onItemClickListener?.onItemClick(holder.itemView,position,itemBean.id.toString())
                    }
                }
            })
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvText: TextView = itemView.findViewById(R.id.tvText)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: String)
    }
}
