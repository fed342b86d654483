/*
 * Lists settlement records in a RecyclerView, one item_settlement_record row per entry in data,
 * showing the type name, the amount and the time. ViewHolder looks up its three text views once
 * when a row is inflated. onBindViewHolder only assigns text, so binding stays cheap as rows are
 * recycled.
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
import com.galletia.ldrefuel.mine.bean.SettlementRecordBean

class SettlementRecordAdapter(
    private val context: Context,
    private var data: ArrayList<SettlementRecordBean.DataInfo.Msg>
) :
    RecyclerView.Adapter<SettlementRecordAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_settlement_record, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The row count follows data directly, so the host must notify the adapter after changing that
     * list.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val msg = data[position]
        holder.tvName.text = msg.typeName
        // amount is shown through toString, with no currency or decimal formatting applied here.
        holder.tvAmount.text = msg.amount.toString()
        holder.tvTime.text =TimeUtils.getTime(msg.createTime)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)


    }

    interface OnItemClickListener {

        fun onItemClick(v: View, position: Int, name: String, id: String)

    }
}
