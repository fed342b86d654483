/*
 * Shows shop records in a RecyclerView: each row is inflated from item_shopping_alliance, gets the
 * shop photo through Glide from URLConstants.BASE_IMG_URL plus the record's photo path, and shows
 * labelled name, address and phone text. Clicks reach the caller only through onItemClickListener,
 * which must be set before rows are bound. Repeated taps are filtered per row view by a last-click
 * time stored through the getLastClickTime/setLastClickTime extensions.
 */
package com.galletia.ldrefuel.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.ShopAllianceBean

class ShopAllianceAdapter(private val context: Context, private val data: ArrayList<ShopAllianceBean.Data.DataX>) :
    RecyclerView.Adapter<ShopAllianceAdapter.ViewHolder>() {

    /**
     * Read only inside onBindViewHolder, so rows bound while this is null get no click handler
     * until they are bound again.
     */
    var onItemClickListener: OnItemClickListener? = null


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 店铺图片
        val imgLogo: ImageView = itemView.findViewById(R.id.img)
        // 店铺名称
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        // 店铺地址
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        // 手机号
        val tvMobile: TextView = itemView.findViewById(R.id.tvMobile)
        // 更新时间
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_shopping_alliance, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val dataX = data[position]
        // The URL is the base path with the raw photo value appended, and the error image is shown
        // when that load fails.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + dataX.photo)
            .error(R.mipmap.icon_err)
            .into(holder.imgLogo)
        holder.tvName.text = "名称：${dataX.name}"
        holder.tvAddress.text = "详细地址：${dataX.address}"
        holder.tvMobile.text = "联系方式：${dataX.telephone}"

        //  如果点击事件传递进来
        if (onItemClickListener != null) {
            val curView = holder.itemView//当前条目的视图对象
            curView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 3 秒内的重复点击不处理
                    val curTime = System.currentTimeMillis()
                    // A tap counts only if more than 3000 ms have passed since the stored time:
                    // after a tap at 10000, a tap at 12500 is ignored and one at 13001 goes
                    // through; Checkable views skip this check.
                    if (curTime - curView.getLastClickTime() > 3000 || curView is Checkable) {
                        curView.setLastClickTime(curTime)
                        // Sends the position captured when the row was bound, not one looked up at
                        // click time.
                        onItemClickListener?.onItemClick(holder.itemView, position)
                    }
                }
            })
        }


    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }
}
