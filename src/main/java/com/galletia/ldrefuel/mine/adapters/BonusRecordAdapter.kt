/*
 * Shows a list of BonusRecordBean message entries in a RecyclerView, one item_investment_record
 * row per entry, with its type name, amount and formatted creation time. The adapter reads the
 * list it was given at construction. Rows reuse ViewHolder, which looks up its three TextViews
 * once when created rather than on every bind.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BonusRecordBean

class BonusRecordAdapter(private val context: Context, private var data: ArrayList<BonusRecordBean.DataInfo.Msg>) : RecyclerView.Adapter<BonusRecordAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_investment_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, which is data.size, so this index
        // stays in range.
        val x = data[position]
        holder.tvName.text = x.typeName
        holder.tvMoney.text = x.amount.toString()
        holder.tvTime.text = TimeUtils.getTime(x.createTime)
    }

    /**
     * Caches the view lookups so that binding only has to set text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, name: String, id: String)
    }

}
