/*
 * Binds each product of one order into a row inflated from item_my_order_list_product_single,
 * filling picture, title, spec, price and quantity. The price shown depends on UserInfoMgr.isVip
 * as read at bind time: exactly "1" selects price, and any other value selects market_price. Rows
 * bound before isVip changes keep their old price until they are bound again. The constructor's
 * order id and state come back with the row position through OnItemClickListener. Its handler is
 * attached only while binding.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyOrderListBean

/**
 * 介绍：订单中的商品图文列表，会员显示会员价，否则显示市场价
 */
class MyOrderListProuctSingleAdapter(
    private val context: Context,
    private var data: ArrayList<MyOrderListBean.Data.DataX.Product>,
    val id: String,
    val state: String
) : RecyclerView.Adapter<MyOrderListProuctSingleAdapter.ViewHolder>() {

    /**
     * Checked only during binding: rows bound while this is null stay without a click handler
     * until rebound.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_my_order_list_product_single, parent, false
            )
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        data[position].let {
            // Loads BASE_IMG_URL followed by the product's picture value; icon_err replaces the
            // image if loading fails.
            Glide.with(context).load(
                URLConstants.BASE_IMG_URL + it.picture
            ).error(R.mipmap.icon_err)
                .into(holder.imgOrderLogo)
            holder.tvTitle.text = it.title
            holder.tvSpecification.text = "规格：${it.spec}"
            // Plain string comparison, so null, "0" or any other value falls to market_price; e.g.
            // with price 80 and market_price 100, isVip "1" shows ￥80 and anything else shows
            // ￥100.
            if(UserInfoMgr.isVip=="1"){
                holder.tvXianjin.text = "￥${it.price}"
             }else{
                 holder.tvXianjin.text = "￥${it.market_price}"
              }
            // Quantity is prefixed with X, so num 3 shows X3.
            holder.tvAmout.text = "X${it.num}"
        }

        if (onItemClickListener != null) {
            holder.itemView.singleClick {
                // Passes the bind-time position with the id and state shared by every row of this
                // adapter.
                onItemClickListener?.onItemClick(holder.itemView, position, id, state)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgOrderLogo: ImageView = itemView.findViewById(R.id.imgOrderLogo)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSpecification: TextView = itemView.findViewById(R.id.tvSpecification)
        val tvXianjin: TextView = itemView.findViewById(R.id.tvXianjin)
        val tvAmout: TextView = itemView.findViewById(R.id.tvAmout)
    }


    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: String, state: String)
    }
}
