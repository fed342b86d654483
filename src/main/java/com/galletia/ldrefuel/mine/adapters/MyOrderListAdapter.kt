/*
 * Binds a list of orders to item_my_order_list rows. Each row shows the order number, product
 * count, amount and a status label, and holds a horizontal nested list built by
 * MyOrderListProuctAdapter from that order's products. The order state picks the label and which
 * of the two buttons show. An optional OnItemClickListener gets button taps with the order's id
 * and state, plus either its amount or its products. The listener must be assigned before rows are
 * bound, because clicks are wired only while binding.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyOrderListBean

class MyOrderListAdapter(private val context: Context,
                         private var data: ArrayList<MyOrderListBean.Data.DataX>) :
    RecyclerView.Adapter<MyOrderListAdapter.ViewHolder>() {

    /**
     * Read only at bind time: rows bound while it is null get no button click handlers, so assign
     * it before the list is attached or rebind afterwards.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Each bind replaces it with the adapter of the row's own order, so it holds the last bound
     * row's.
     */
    lateinit var adapter: MyOrderListProuctAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_my_order_list, parent,
            false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        // A new layout manager and product adapter are built on every bind, so a recycled row
        // never keeps the previous order's products.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder.recyclerView.layoutManager = layoutManager
        adapter = MyOrderListProuctAdapter(context, bean.product, bean.id, bean.state.toString())
        holder.recyclerView.adapter = adapter

        holder.tvNo.text = "订单编号：${bean.sn}"
        holder.tvAllCount.text = "共${bean.product.size}件商品，合计："

        // Reset first because holders are recycled, and only states 3 and 10 turn this button back
        // on. For example, a holder reused from a state-3 order for a state-1 order hides it here.
        holder.tvConfirmReceipt.visibility = View.GONE
        if (bean.state == 1) {
            holder.tvShopState.text = "待付款"
            holder.tvSub.visibility = View.VISIBLE
            holder.tvSub.text = "立即支付"
        } else if (bean.state == 2) {
            holder.tvShopState.text = "待发货"
            holder.tvSub.visibility = View.VISIBLE
            holder.tvSub.text = "查看订单"
        } else if (bean.state == 3) {
            holder.tvShopState.text = "待收货"
            holder.tvSub.visibility = View.VISIBLE
            holder.tvSub.text = "查看订单"
            holder.tvConfirmReceipt.visibility = View.VISIBLE
            holder.tvConfirmReceipt.text = "确认收货"
        } else if (bean.state == 10) {
            holder.tvShopState.text = "待评价"
            holder.tvSub.visibility = View.VISIBLE
            holder.tvSub.text = "查看订单"
            holder.tvConfirmReceipt.visibility = View.VISIBLE
            holder.tvConfirmReceipt.text = "评价"
        } else if (bean.state == 20) {
            holder.tvShopState.text = "已评价"
            holder.tvSub.visibility = View.VISIBLE
            holder.tvSub.text = "查看订单"
        }

        // The lambdas capture this bind's position and bean. For the right button, the same
        // real_amount string is passed as both of the last two arguments.
        if (onItemClickListener != null) {
            holder.tvSub.setOnClickListener {
                onItemClickListener!!.onItemRightBtnClickListener(
                    holder.tvSub,
                    position,
                    bean.id.toString(),
                    bean.state,
                    bean.real_amount.toString(),
                    bean.real_amount.toString()
                )
            }
            holder.tvConfirmReceipt.setOnClickListener {
                onItemClickListener!!.onItemLeftBtnClickListener(
                    holder.tvConfirmReceipt,
                    position,
                    bean.id.toString(),
                    bean.state,
                    bean.product
                )
            }
        }

        holder.tvAllXianjin.text = "价格：${bean.real_amount}"
    }

    /**
     * The left callback belongs to tvConfirmReceipt and receives the order's product list; the
     * right callback belongs to tvSub and receives amount strings.
     */
    interface OnItemClickListener {
        fun onItemLeftBtnClickListener(v: View?, position: Int, orderId: String, state: Int, data: ArrayList<MyOrderListBean.Data.DataX.Product>)
        fun onItemRightBtnClickListener(v: View?, position: Int, orderId: String, state: Int, muquan: String, xianjin: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)
        val tvShopState : TextView = itemView.findViewById(R.id.tvShopState)
        val tvNo : TextView = itemView.findViewById(R.id.tvNo)
        val tvAllCount : TextView = itemView.findViewById(R.id.tvAllCount)
        val tvAllXianjin : TextView = itemView.findViewById(R.id.tvAllXianjin)
        val tvSub : TextView = itemView.findViewById(R.id.tvSub)
        val tvConfirmReceipt : TextView = itemView.findViewById(R.id.tvConfirmReceipt)
    }
}
