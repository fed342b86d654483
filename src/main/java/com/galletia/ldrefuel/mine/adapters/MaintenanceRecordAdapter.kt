/*
 * Lists maintenance records in a RecyclerView, inflating item_maintenance_record for each row.
 * Each row is filled with the plate number, a masked mobile number, the creation time and the
 * content of the Data_2 item at its position. The list is fixed at construction, and this adapter
 * has no method to replace it.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.utils.DesensitizedUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MemberMyUpkeepBean

/**
 *Description: 保养记录
 *
 */
class MaintenanceRecordAdapter(
    private val context: Context,
    private var data: ArrayList<MemberMyUpkeepBean.Data.Data_2>
) : RecyclerView.Adapter<MaintenanceRecordAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_maintenance_record, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The member's mobile goes through DesensitizedUtils.mobilePhone before display, so tvSJH is
     * never given the number directly. create_time is shown exactly as received, with no time
     * formatting, unlike the investment adapters, which format through TimeUtils.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvCPH.text = item.plate_number
        holder.tvSJH.text = DesensitizedUtils.mobilePhone(item.member.mobile)
        holder.tvTime.text = item.create_time
        holder.tvInfo.text = item.content
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCPH = itemView.findViewById<TextView>(R.id.tvCPH)
        val tvSJH = itemView.findViewById<TextView>(R.id.tvSJH)
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        val tvInfo = itemView.findViewById<TextView>(R.id.tvInfo)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, name: String, id: String)
    }
}
