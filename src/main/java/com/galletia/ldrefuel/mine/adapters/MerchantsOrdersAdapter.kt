/*
 * Shows product orders in a RecyclerView, mapping each order's numeric state to a status label and
 * an optional action button. Rows are inflated from item_merchants_orders. When a listener is set,
 * a tap on tvSub reports the order's state and id back to the caller, which decides what the ship
 * (发货) or view (查看) action does.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersBean

/**
 * Description: 商品订单
 *
 */
class MerchantsOrdersAdapter(
    private val context: Context,
    private var data: ArrayList<MerchantsOrdersBean.Data.DataX>
) : RecyclerView.Adapter<MerchantsOrdersAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_merchants_orders, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * State 1 (待付款, awaiting payment) hides tvSub, 2 (待发货, awaiting shipment) shows 发货, and 3
     * (待收货, awaiting receipt) shows 查看. Any other value, such as 0 or 9, becomes 已完成 (completed)
     * with tvSub hidden. Every branch sets the visibility because recycled holders keep the
     * previous row's setting.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val x = data[position]
        holder.tvName1.text = x.sn
        if (x.state == 1) {
            holder.tvState.text = "待付款"
            holder.tvSub.visibility=View.GONE
        } else if (x.state == 2) {
            holder.tvState.text = "待发货"
            holder.tvSub.visibility=View.VISIBLE
            holder.tvSub.text = "发货"
        } else if (x.state == 3) {
            holder.tvState.text = "待收货"
            holder.tvSub.visibility=View.VISIBLE
            holder.tvSub.text = "查看"
        } else {
            holder.tvState.text = "已完成"
            holder.tvSub.visibility=View.GONE
        }
        holder.tvTitle.text=x.sn+""
        holder.tvTitle2.text=x.name
        // The quantity is the constant text "X 1" for every row, whatever the order holds.
        holder.tvAmount.text="X 1"

        // The handler is installed only if a listener exists at bind time, so a listener set later
        // applies only to rows bound afterwards. position and x are captured when the row is
        // bound.
        if (onItemClickListener != null) {
            holder.tvSub.singleClick {
                onItemClickListener?.onItemClick(holder.tvSub, position, x.state, x.id)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName1 = itemView.findViewById<TextView>(R.id.tvName1)
        val tvState = itemView.findViewById<TextView>(R.id.tvState)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvTitle2 = itemView.findViewById<TextView>(R.id.tvTitle2)
        val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        val tvSub = itemView.findViewById<TextView>(R.id.tvSub)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, state: Int, id: String)
    }
}
