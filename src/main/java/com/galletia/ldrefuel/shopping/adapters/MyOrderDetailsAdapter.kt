/*
 * Binds a list of ordered products into rows inflated from item_my_order_details. Each row loads
 * the product picture with Glide, shows title and spec, and shows one of two prices chosen by the
 * user's VIP flag, plus quantity and freight. The adapter holds the list passed at construction
 * and only reads it.
 */
package com.galletia.ldrefuel.shopping.adapters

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
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.bean.MyOrderDetailsBean

class MyOrderDetailsAdapter(private val context: Context,private var data: ArrayList<MyOrderDetailsBean.Data.Product>) : RecyclerView.Adapter<MyOrderDetailsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_details,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The image address is BASE_IMG_URL followed by the item's picture path; if loading fails,
        // icon_err is shown instead.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.picture).error(R.mipmap.icon_err).into(holder.imgOrderLogo)
        holder.tvTitle.text = item.title
        holder.tvSpecification.text = item.spec
        // isVip is read at every bind, so a change in VIP status reaches only rows bound
        // afterwards. Only the exact string "1" shows price; any other value shows market_price.
        if (UserInfoMgr.isVip == "1") {
            holder.tvXianjin.text ="价格："+ item.price
        } else {
            holder.tvXianjin.text ="价格："+ item.market_price
        }
        // Quantity is prefixed with "X", so num 3 is shown as X3.
        holder.tvAmout.text = "X" + item.num
        holder.tvYunFei.text = "运费" + item.freight

    }

    class ViewHolder(itemView: View ): RecyclerView.ViewHolder(itemView){
        val  imgOrderLogo : ImageView = itemView.findViewById(R.id.imgOrderLogo)
        val  tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val  tvSpecification: TextView =itemView.findViewById(R.id.tvSpecification)
        val  tvXianjin : TextView = itemView.findViewById(R.id.tvXianjin)
        val  tvAmout : TextView = itemView.findViewById(R.id.tvAmout)
        val  tvYunFei : TextView = itemView.findViewById(R.id.tvYunFei)

    }

}
