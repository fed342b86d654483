/*
 * Lists the user's shopping-cart entries, each with a check box and minus and plus buttons, and
 * reports taps to one OnItemClickListener that the screen supplies. Binding fills each row from a
 * cart entry and its optional spec value, and picks the VIP price or the market price by
 * UserInfoMgr.isVip. The check box flips the entry's isChecked flag. The count lives only in the
 * row's tvCount text and goes to the listener as a string; item.num is not updated, so a rebind
 * shows item.num again.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.bean.GetCarBean

import java.util.ArrayList

class ShoppingCarAdapter(
    private val context: Context,
    private var data: ArrayList<GetCarBean.Data.DataX>
) : RecyclerView.Adapter<ShoppingCarAdapter.ViewHolder>() {
    var isClick: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_shopping_car, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.picture).error(R.mipmap.icon_err).into(holder.imgOrderLogo)
        holder.tvTitle.text = item.title
        val specValue = item.product_spec_value
        if (specValue != null) {
            holder.tvSpecification.text = specValue.spec
            // A non-empty spec picture is loaded into the same image view, so it replaces the
            // entry's own picture.
            if (specValue.picture != "") {
                Glide.with(context).load(URLConstants.BASE_IMG_URL + specValue.picture).error(R.mipmap.icon_err).into(holder.imgOrderLogo)
            }
        } else {
            holder.tvSpecification.text = "暂无规格"
        }
        if (specValue != null) {
            // VIP users, with isVip "1", see the spec's price; everyone else sees market_price.
            if (UserInfoMgr.isVip == "1") {
                holder.tvXianjin.text = "￥${specValue.price.toDouble()}"
            } else {
                holder.tvXianjin.text = "￥${specValue.market_price.toDouble()}"
            }
        } else {
            // With no spec value only the currency sign is shown, which the check-box handler
            // trims to an empty price string.
            holder.tvXianjin.text = "￥"
        }
        holder.tvCount.text = item.num.toString()
        holder.rbShop.isChecked = item.isChecked
        // Handlers are attached only when a listener exists at bind time. A listener assigned
        // later does nothing for rows already bound until they are bound again.
        if (onItemClickListener != null) {
            // The check-box handler is registered through singleClick with 3000 as its argument.
            holder.rbShop.singleClick(3000) {
                item.isChecked = !item.isChecked
                // The price passed on is the shown text without its first character, the ￥ sign,
                // so ￥12.5 becomes 12.5. position is the one captured at this bind.
                onItemClickListener?.onItemRbClick(
                    holder.rbShop, position,
                    item.isChecked,
                    holder.tvMuQuan.text.toString(),
                    holder.tvXianjin.text.toString().substring(1, holder.tvXianjin.text.toString().length),
                    item.id.toString(),
                    holder.tvCount.text.toString()
                )
            }

            holder.ivMinus.setOnClickListener {
                // The count never drops below 1. At 1 the tap is ignored and no callback fires; at
                // 3 the row shows 2 and reports "2".
                if (holder.tvCount.text.toString().toInt() <= 1) return@setOnClickListener
                holder.tvCount.text = (holder.tvCount.text.toString().toInt() - 1).toString()
                onItemClickListener?.onItemMinusClick(
                    holder.ivMinus,
                    position,
                    item.id.toString(),
                    holder.tvCount.text.toString()
                )
            }

            holder.ivPlus.setOnClickListener {
                // No upper limit applies here, and the new count is reported as text.
                holder.tvCount.text = (holder.tvCount.text.toString().toInt() + 1).toString()
                onItemClickListener?.onItemPlusClick(
                    holder.ivPlus,
                    position,
                    item.id.toString(),
                    holder.tvCount.text.toString()
                )
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbShop: CheckBox = itemView.findViewById(R.id.rbShop)
        val imgOrderLogo: ImageView = itemView.findViewById(R.id.imgOrderLogo)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvSpecification: TextView = itemView.findViewById(R.id.tvSpecification)
        val tvMuQuan: TextView = itemView.findViewById(R.id.tvMuQuan)
        val tvXianjin: TextView = itemView.findViewById(R.id.tvXianjin)
        val ivMinus: ImageView = itemView.findViewById(R.id.ivMinus)
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        val ivPlus: ImageView = itemView.findViewById(R.id.ivPlus)
    }

    var onItemClickListener: OnItemClickListener? = null

    /**
     * Every callback gets the tapped view, the row position, the cart entry id as a string and the
     * row's current count text. onItemRbClick also gets the new checked state, the shown tvMuQuan
     * text and the price text.
     */
    interface OnItemClickListener {
        fun onItemRbClick(
            v: View,
            position: Int,
            isClick: Boolean,
            muquan: String,
            xianjin: String,
            cartId: String,
            count: String
        )

        fun onItemMinusClick(v: View, position: Int, cartId: String, count: String)
        fun onItemPlusClick(v: View, position: Int, cartId: String, count: String)
    }
}
