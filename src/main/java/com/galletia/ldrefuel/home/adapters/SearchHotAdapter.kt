/*
 * Lists hot search terms in a RecyclerView, each row showing the term and a rank icon loaded by
 * Glide, with icon_err if a load fails. The first four rows get one icon and later rows another.
 * When a listener is set at bind time, taps are throttled per row view through lastClickTime and
 * report the row view, position and term.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R

/**
 * 热门搜索列表展示
 */
class SearchHotAdapter(private val context: Context, private var data: ArrayList<String>) :
    RecyclerView.Adapter<SearchHotAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_search_hot, parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item=data.get(position)
        holder.tvTitle.text=item
        // Positions 0 to 3 take ic_sshotr, so in a list of six terms rows 0 to 3 show it and rows
        // 4 and 5 show ic_rsearhui.
        if (position == 0||position==1||position==2||position==3){
            Glide.with(context).load(R.mipmap.ic_sshotr).error(R.mipmap.icon_err)
                .into(holder.img1)
        }else{
            Glide.with(context).load(R.mipmap.ic_rsearhui).error(R.mipmap.icon_err)
                .into(holder.img1)
        }




        // 如果设置了回调，则设置点击事件
        if (onItemClickListener != null) {
            val itemView = holder.itemView
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentClickTime = System.currentTimeMillis()
                    // A tap is ignored if it comes within 3000 ms of the last accepted tap on this
                    // view, except when the view is Checkable, which lets every tap through.
                    if (currentClickTime - itemView.lastClickTime > 3000 || itemView is Checkable) {
                        itemView.lastClickTime = currentClickTime
                        // Rechecked at click time, so a listener cleared after binding gets no
                        // call.
                        if (onItemClickListener != null) {
                            onItemClickListener!!.onItemClick(
                                holder.itemView, position,item
                            )
                        }
                    }
                }
            })
        }
    }



    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img1: ImageView =itemView.findViewById(R.id.img1)
        val tvTitle: TextView =itemView.findViewById(R.id.tvTitle)

    }


    /**
     * item 点击事件
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int,name: String)
    }

    var onItemClickListener: OnItemClickListener? = null


}
