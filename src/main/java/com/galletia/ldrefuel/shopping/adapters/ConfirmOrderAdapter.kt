/*
 * Shows the items of an order being confirmed, one row each, with image, title, spec, unit price
 * and quantity. It only displays data and sets no click handlers. The price shown depends on the
 * membership flag read from UserInfoMgr at bind time.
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
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean

class ConfirmOrderAdapter(
    private val context: Context,
    private var data: ArrayList<ConfirmOrderMultiBean.Data.DataX>
) : RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_confirm_order, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val order = data[position]
        // The picture path is appended to BASE_IMG_URL, and a failed load shows icon_err instead.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + order.picture)
            .error(R.mipmap.icon_err).into(viewHolder.imgOrderLogo)
        viewHolder.tvTitle.text = order.title
        viewHolder.tvSpecification.text = order.spec
        // Members see the member price, everyone else the market price
        if (UserInfoMgr.isVip == "1") {
            viewHolder.tvXianjin.text = "￥" + order.price
        } else {
            viewHolder.tvXianjin.text = "￥" + order.market_price
        }
        // Quantity is shown with an X prefix, so num 2 gives "X2".
        viewHolder.tvAmout.text = "X" + order.num
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgOrderLogo: ImageView = view.findViewById(R.id.imgOrderLogo)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSpecification: TextView = view.findViewById(R.id.tvSpecification)
        val tvXianjin: TextView = view.findViewById(R.id.tvXianjin)
        val tvAmout: TextView = view.findViewById(R.id.tvAmout)
    }

}
