/*
 * Shows the products of one order as a read-only list, one row per entry, with each row's image,
 * title, spec, price and quantity. The list is read by position on every bind and nothing here
 * changes it, so whoever changes it must notify the adapter.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.bean.MyOrderDetailsBean

import java.util.ArrayList

class ReturnsRefundsAdapter(
    private val context: Context,
    private var data: ArrayList<MyOrderDetailsBean.Data.Product>
) : RecyclerView.Adapter<ReturnsRefundsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_returns_refunds, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows map one-to-one to list entries, so position is always below data.size as reported
        // by getItemCount.
        val product = data[position]
        // The image URL is URLConstants.BASE_IMG_URL followed by the product's picture path; when
        // Glide cannot load it, icon_err is shown instead.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + product.picture).error(R.mipmap.icon_err).into(holder.imgOrderLogo)
        Log.e("aaa222=", product.picture)
        holder.tvTitle.text = product.title
        holder.tvSpecification.text = "商品规格：" + product.spec
        holder.tvXianjin.text = "价格：" + product.price
        // Quantity is shown with an X prefix, so a num of 3 shows as X3.
        holder.tvAmout.text = "X" + product.num

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgOrderLogo: ImageView = itemView.findViewById(R.id.imgOrderLogo)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvXianjin: TextView = itemView.findViewById(R.id.tvXianjin)
        val tvAmout: TextView = itemView.findViewById(R.id.tvAmout)
        val tvYunFei: TextView = itemView.findViewById(R.id.tvYunFei)
        val tvSpecification: TextView = itemView.findViewById(R.id.tvSpecification)
    }


}
