/*
 * Binds paged orders through BaseQuickAdapter with load-more support, one row per order from the
 * given layout resource. Each row gets a nested product list whose layout and adapter depend on
 * the product count. Any tap on a product opens MyOrderDetailsActivity for that order. The order
 * state then sets the status label and decides which of the two buttons, tvSub and
 * tvConfirmReceipt, are visible and what they read. This adapter attaches no handlers to those
 * buttons itself.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyOrderListBean
import com.galletia.ldrefuel.shopping.ui.MyOrderDetailsActivity

class MyOrderListNewAdapter(resourceId: Int, data: ArrayList<MyOrderListBean.Data.DataX>) :
    BaseQuickAdapter<MyOrderListBean.Data.DataX, BaseViewHolder>
    (resourceId, data), LoadMoreModule {

    /**
     * Each is replaced on every convert of a multi-product or single-product row, so each holds
     * the adapter of the last such row bound.
     */
    lateinit var adapter1: MyOrderListProuctAdapter
    lateinit var adapter2: MyOrderListProuctSingleAdapter

    override fun convert(holder: BaseViewHolder, item: MyOrderListBean.Data.DataX) {

        // Several products scroll horizontally; a single product uses the vertical layout
        if (item.product.size > 1) {

            // Reached for two or more products; an order with zero or one product takes the
            // vertical branch below.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.getView<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            adapter1 = MyOrderListProuctAdapter(context, item.product, item.id, item.state.toString())
            adapter1.onItemClickListener = object : MyOrderListProuctAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int, id: String, state: String) {
                    // Opens the order's details screen with the id and state strings handed to
                    // this callback, under the two extra keys. The product adapter was built with
                    // item.id and item.state.toString().
                    val intent = Intent()
                    intent.setClass(context, MyOrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_order_id", id)
                    intent.putExtra("intent_key_state", state)
                    context.startActivity(intent)
                }
            }
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter1

        } else {

            // This vertical layout with the single-product adapter is also used when the product
            // list is empty.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            holder.getView<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            adapter2 = MyOrderListProuctSingleAdapter(context, item.product, item.id, item.state.toString())
            adapter2.onItemClickListener = object : MyOrderListProuctSingleAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int, id: String, state: String) {
                    val intent = Intent()
                    intent.setClass(context, MyOrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_order_id", id)
                    intent.putExtra("intent_key_state", state)
                    context.startActivity(intent)
                }
            }
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter2

        }

        holder.setText(R.id.tvAllCount, "共${item.product.size}件商品，合计：")
        holder.setText(R.id.tvNo, "订单编号：${item.sn}")
        // Shows total_amount behind a yuan sign, whereas MyOrderListAdapter shows real_amount.
        holder.setText(R.id.tvAllXianjin, "￥" + item.total_amount)

        // Only state 1 shows both buttons, and states 3 and 4 show tvSub alone; every other listed
        // state hides both. Button texts are set only where the button becomes visible. The state
        // numbers differ from MyOrderListAdapter's: there 10 means awaiting review, here it is a
        // separate status with no buttons.
        if (item.state == 1) {
            holder.setText(R.id.tvShopState, "待付款")
            holder.setText(R.id.tvSub, "立即支付")
            holder.setText(R.id.tvConfirmReceipt, "取消订单")
            // Visibility is set explicitly in every listed branch, because a recycled holder may
            // still carry the previous order's visibility.
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.VISIBLE
        } else if (item.state == 2) {
            holder.setText(R.id.tvShopState, "待发货")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 3) {
            holder.setText(R.id.tvShopState, "待收货")
            holder.setText(R.id.tvSub, "确认收货")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 6) {
            holder.setText(R.id.tvShopState, "退款中")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 7) {
            holder.setText(R.id.tvShopState, "退款完成")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 4) {
            holder.setText(R.id.tvShopState, "待评价")
            holder.setText(R.id.tvSub, "评价")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 5) {
            holder.setText(R.id.tvShopState, "交易完成")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 9) {
            holder.setText(R.id.tvShopState, "交易取消")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        } else if (item.state == 10) {
            holder.setText(R.id.tvShopState, "待核销")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
            holder.getView<TextView>(R.id.tvConfirmReceipt).visibility = View.GONE
        }
    }
}
