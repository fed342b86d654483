/*
 * Binds product orders through BaseQuickAdapter with load-more support. Each row shows the order
 * number, buyer nickname, the first product's title and spec, the total amount and a status label.
 * Unlike MerchantsOrdersAdapter, it recognises states 1 through 7. It declares no listener, so
 * this class does not set up any handling of tvSub taps.
 */
package com.galletia.ldrefuel.mine.adapters

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersBean

/**
 * Description: 商品订单
 *
 */
class MerchantsOrdersNewAdapter(
    resourceId: Int,
    data: ArrayList<MerchantsOrdersBean.Data.DataX>,
) : BaseQuickAdapter<MerchantsOrdersBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MerchantsOrdersBean.Data.DataX) {
        holder.setText(R.id.tvName1, item.sn)
        holder.setText(R.id.tvTitle, "买家:" + item.nickname)
        // Only the first product is shown. An empty product list throws on the index.
        holder.setText(
            R.id.tvTitle2,
            "名称:" + item.product[0].title
        )
        holder.setText(
            R.id.tvTitle3,
            "规格：" + item.product[0].spec
        )
        // total_amount is joined to the label as-is, so its own string form decides how the amount
        // looks.
        holder.setText(
            R.id.tvAmount,
            "金额：" + item.total_amount
        )
        // Example: state 6 shows 退款中 (refunding) with a visible 查看 (view) action. State 1 hides
        // the action, only state 2 shows 发货 (ship), and states 3 to 7 all show 查看. Any value
        // outside 1–7 lands in the last branch as 已完成 (completed) with tvSub hidden, whereas state
        // 5 has the same label but keeps the action visible. Each branch sets the visibility
        // because holders are recycled.
        if (item.state == 1) {
            holder.setText(R.id.tvState, "待付款")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
        } else if (item.state == 2) {
            holder.setText(R.id.tvState, "待发货")
            holder.setText(R.id.tvSub, "发货")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
        } else if (item.state == 3) {
            holder.setText(R.id.tvState, "待收货")
            holder.setText(R.id.tvSub, "查看")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
        } else if (item.state == 4) {
            holder.setText(R.id.tvState, "待评价")
            holder.setText(R.id.tvSub, "查看")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
        } else if (item.state == 5) {
            holder.setText(R.id.tvState, "已完成")
            holder.setText(R.id.tvSub, "查看")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
        } else if (item.state == 6) {
            holder.setText(R.id.tvState, "退款中")
            holder.setText(R.id.tvSub, "查看")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
        } else if (item.state == 7) {
            holder.setText(R.id.tvState, "退款完成")
            holder.setText(R.id.tvSub, "查看")
            holder.getView<TextView>(R.id.tvSub).visibility = View.VISIBLE
        } else {
            holder.setText(R.id.tvState, "已完成")
            holder.getView<TextView>(R.id.tvSub).visibility = View.GONE
        }


    }
}
