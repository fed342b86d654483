/*
 * Shows investment records in a RecyclerView, one row per Msg item with its pasture name, amount
 * and creation time. Each holder is inflated from item_investment_record, and binding reads the
 * item at the given position from the list passed in at construction.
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
import com.galletia.ldrefuel.mine.bean.InvestmentRecordBean

/**
 * Description: 加注套餐投资记录
 *
 */
class InvestmentRecordAdapter(
    private val context: Context,
    private var data: ArrayList<InvestmentRecordBean.DataInfo.Msg>
) : RecyclerView.Adapter<InvestmentRecordAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_investment_record, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The row count comes from data.size, so position always indexes inside the list. The amount
     * is shown with plain toString and no currency formatting, while createTime is turned into
     * display text by TimeUtils.getTime.
     */
    override fun onBindViewHolder(holder: InvestmentRecordAdapter.ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName.text = item.pastureName
        holder.tvMoney.text = item.amount.toString()
        holder.tvTime.text = TimeUtils.getTime(item.createTime)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //牧场
        val tvName = itemView.findViewById<TextView>(R.id.tvName)

        //投资金额
        val tvMoney = itemView.findViewById<TextView>(R.id.tvMoney)

        //投资时间
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
    }

    /**
     * InvestmentRecordNewAdapter reuses this interface as the type of its own listener field, so
     * both adapters share one callback shape.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, name: String, id: String)
    }
}
