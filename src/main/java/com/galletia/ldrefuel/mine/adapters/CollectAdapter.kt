/*
 * Lists CollectBean entries as item_collect rows, each with an image, title, price, a
 * struck-through second price and a CheckBox. Each item's isShow decides whether the CheckBox
 * appears and isChoose sets its state, so a caller switches selection mode by changing those
 * fields and rebinding. Taps reach the owner only through onItemClickListener, which must be set
 * before rows bind.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.CollectBean

class CollectAdapter(private val context: Context, private var data: ArrayList<CollectBean.Data.DataX>) : RecyclerView.Adapter<CollectAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val x = data[position]
        // The icon path is appended to URLConstants.BASE_IMG_URL, and if loading fails Glide shows
        // R.mipmap.icon_err.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + x.icon)
                .error(R.mipmap.icon_err).into(holder.imgLog)

        holder.tvTitle.text = x.title
        holder.tvPrice.text = "￥" + x.price
        holder.tvPriceYJ.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //加横线
        holder.tvPriceYJ.paint.isAntiAlias = true// 抗锯齿
        // Both branches are needed because holders are recycled: a row reused from one with a
        // visible CheckBox must be hidden again.
        if (x.isShow) {
            holder.rbtn.visibility = View.VISIBLE
        } else {
            holder.rbtn.visibility = View.GONE
        }
        // This is set on every bind so that a recycled CheckBox does not keep the previous item's
        // check.
        holder.rbtn.isChecked = x.isChoose

        // With no listener set, no click handlers are attached, so rows bound before it is
        // assigned stay unclickable until they are rebound.
        if (onItemClickListener != null) {
            // 只让构建器监听条目视图，未生成弹窗
            XPopup.Builder(context)
                    .watchView(holder.itemView)
            holder.itemView.setOnClickListener {
                onItemClickListener!!.onItemClick(holder.itemView, position, x.product_id)
            }
            holder.rbtn.setOnClickListener {
                onItemClickListener!!.onItemCheckBoxClick(holder.rbtn, position)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgLog: ImageView = itemView.findViewById(R.id.imgLog)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvPriceYJ: TextView = itemView.findViewById(R.id.tvPriceYJ)
        val rbtn: CheckBox = itemView.findViewById(R.id.rbtn)

    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: Int)

        fun onItemCheckBoxClick(v: View, position: Int)
    }

}
