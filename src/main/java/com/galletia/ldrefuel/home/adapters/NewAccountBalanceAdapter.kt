/*
 * Binds account bill entries into rows of a BaseQuickAdapter list that has load-more support.
 * convert sets a label from the entry's type, the date and the resulting balance. It also sets a
 * signed change amount whose sign and decoration colour come from prefix.
 */
package com.galletia.ldrefuel.home.adapters

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.BillListItem

class NewAccountBalanceAdapter(
    resourceId: Int,
    data: ArrayList<BillListItem>
) : BaseQuickAdapter<BillListItem, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BillListItem) {
        val type: String = item.type
        val money: String = item.money
        val prefix: String = item.prefix
        // Each known type code maps to a fixed label. Any other code, including an empty one,
        // clears the label so that a reused row shows no stale text.
        when (type) {
            "scan" -> holder.setText(R.id.tvBalanceType, "扫码支付")
            "order" -> holder.setText(R.id.tvBalanceType, "订单操作")
            "cash" -> holder.setText(R.id.tvBalanceType, "寄卖操作")
            "invite" -> holder.setText(R.id.tvBalanceType, "推广奖励")
            "pay" -> holder.setText(R.id.tvBalanceType, "交易分润")
            "collect" -> holder.setText(R.id.tvBalanceType, "收款分润")
            "goods" -> holder.setText(R.id.tvBalanceType, "商品佣金")
            "system" -> holder.setText(R.id.tvBalanceType, "系统调整")
            "coupon" -> holder.setText(R.id.tvBalanceType, "优惠券")
            "materiel" -> holder.setText(R.id.tvBalanceType, "物料订单")
            else -> holder.setText(R.id.tvBalanceType, "")
        }
        holder.setText(R.id.tvDate, item.create_time)
        holder.setText(R.id.tvBalance, "余额：${item.account_money}")
        val ivDecoration = holder.getView<ImageView>(R.id.ivDecoration)
        // Prefix "1" gives a yellow marker and "+money", so money "5.00" shows "+5.00". Prefix "2"
        // gives a red marker and "-5.00". Any other prefix sets neither view.
        if (prefix == "1") {
            ivDecoration.setImageResource(R.drawable.bg_yellow_solid_radius4)
            holder.setText(R.id.tvBalanceChangeAmount, "+$money")
        } else if (prefix == "2") {
            ivDecoration.setImageResource(R.drawable.bg_red_solid_radius4)
            holder.setText(R.id.tvBalanceChangeAmount, "-$money")
        }
    }
}
