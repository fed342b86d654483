/*
 * Shows recharge records in a RecyclerView, inflating item_recharge_record for each row and
 * filling it with the payment way, amount and creation time of the record at that position.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.RemitGetListBean

/**
 * 充值记录列表展示
 */
class RechargeRecordAdapter(private val context: Context, private var data: ArrayList<RemitGetListBean.Data.DataX>) :
    RecyclerView.Adapter<RechargeRecordAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_recharge_record, parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Values are shown as they come from the record, with no formatting. Position is always below
     * getItemCount, since RecyclerView only binds positions it reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item=data.get(position)

        holder.tvRechargeType.text=item.pay_way
        holder.tvRechargeNum.text=item.amount
        holder.tvTime.text =item.create_time


    }



    /**
     * The count follows the list passed in at construction, so changes to that list show only
     * after a notify call.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the row views once, when the holder is created, so binding only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvRechargeType: TextView =itemView.findViewById(R.id.tvRechargeType)
        val tvRechargeNum: TextView =itemView.findViewById(R.id.tvRechargeNum)
        val rlReject: RelativeLayout =itemView.findViewById(R.id.rlReject)
        val tvReject: TextView =itemView.findViewById(R.id.tvReject)
        val tvTime: TextView =itemView.findViewById(R.id.tvTime)

    }


    /**
     * item 点击事件
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int,name: String, id: String)
    }

    var onItemClickListener: OnItemClickListener? = null


}
