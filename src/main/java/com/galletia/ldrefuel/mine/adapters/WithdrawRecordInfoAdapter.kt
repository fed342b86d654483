/*
 * Displays withdrawal records in a RecyclerView, one row per entry. Each row shows the amount, the
 * labelled withdrawal and review times, and a status word. Rows are inflated once per holder and
 * refilled on each bind.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.WithdrawRecordBean

import java.util.ArrayList

class WithdrawRecordInfoAdapter(private val context: Context, private var data: ArrayList<WithdrawRecordBean.Data.DataX>) :
    RecyclerView.Adapter<WithdrawRecordInfoAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_withdraw_record,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var itemBean = data[position]
        holder.tvNum.text=itemBean.money
        holder.tvTXTime.text="提现时间:"+itemBean.create_time
        holder.tvSHTime.text="审核时间："+itemBean.examine_time
        // Maps status 1 to pending review, 2 to approved and 3 to rejected; any other value leaves
        // the previous text in place, so a recycled row can keep the status of an earlier record.
        if (itemBean.status==1){
            holder.tvState.text="待审核"
        }else if (itemBean.status==2){
            holder.tvState.text="已通过"
        }else if (itemBean.status==3){
            holder.tvState.text="已驳回"
        }
    }


    /**
     * Looks up the four text views once per holder so that binding only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNum: TextView = itemView.findViewById(R.id.tvNum)
        val tvTXTime: TextView = itemView.findViewById(R.id.tvTXTime)
        val tvSHTime: TextView = itemView.findViewById(R.id.tvSHTime)
        val tvState: TextView = itemView.findViewById(R.id.tvState)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, name: String, id: String)
    }
}
