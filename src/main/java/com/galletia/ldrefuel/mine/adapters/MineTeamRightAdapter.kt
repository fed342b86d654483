/*
 * Binds team member records to item_mine_team rows through the standard RecyclerView adapter
 * cycle. onCreateViewHolder inflates a row and ViewHolder looks up its avatar, name and time views
 * once. onBindViewHolder then fills those views from the record at the bound position. The avatar
 * comes from Glide, the name is the record's code, and the creation time is formatted.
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
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MineTeamBean

import java.util.ArrayList

class MineTeamRightAdapter(
    private val context: Context,
    private var data: ArrayList<MineTeamBean.Data.DataX>
) :
    RecyclerView.Adapter<MineTeamRightAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * attachToRoot is false so RecyclerView can attach the row, while parent still provides its
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineTeamRightAdapter.ViewHolder {
        return MineTeamRightAdapter.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_mine_team, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MineTeamRightAdapter.ViewHolder, position: Int) {
        val item = data[position]
        // The URL is BASE_IMG_URL with photo appended, and a failed load shows icon_err. Loading
        // into a recycled ImageView makes Glide cancel the request still pending for that view.
        Glide.with(context)
            .load(URLConstants.BASE_IMG_URL + item.photo)
            .error(R.mipmap.icon_err)
            .into(holder.img)
        holder.tvName.text = item.code
        // create_time is formatted by TimeUtils.getTime rather than shown as received.
        holder.tvTime.text = TimeUtils.getTime(item.create_time)
    }

    //创建ViewHolder
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //添加控件
        val img: ImageView = itemView.findViewById(R.id.iv_dialog_msg_payShop) //加载图片
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    }

    //点击事件
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, name: String, id: String)
    }
}
