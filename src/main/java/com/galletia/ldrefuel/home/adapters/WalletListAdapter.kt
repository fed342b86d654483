/*
 * Shows wallet transaction records in a RecyclerView with rows from item_wallet_list. Each row
 * shows intro as the operation type, create_time formatted by TimeUtils.getTime, and the amount
 * with fx placed in front of it. The rows have no click handling.
 */
package com.galletia.ldrefuel.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.WalletListBean

class WalletListAdapter( private val context: Context, private val data: ArrayList<WalletListBean.Data.DataX>) :
    RecyclerView.Adapter<WalletListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //  操作类型
        val tvType: TextView = itemView.findViewById(R.id.tvType)

        //  操作时间
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)

        // 金额
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_wallet_list, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The list is read by index, so data must not change without notifying the adapter, or
     * position can be out of range.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val dataX = data[position]
        holder.tvType.text = dataX.intro
        holder.tvTime.text = TimeUtils.getTime(dataX.create_time)
        // fx and amount are joined with no separator, so fx "-" and amount "5" show as "-5".
        holder.tvAmount.text = "${dataX.fx}${dataX.amount}"


    }
}
