/*
 * Binds message records to rows inflated from item_message_list through the standard RecyclerView
 * adapter cycle. onCreateViewHolder inflates a row, ViewHolder looks up its views once, and
 * onBindViewHolder fills them from the record at that position in the data list. Each row shows
 * the title, the content, a formatted creation time and a read-state label. A reply block appears
 * only when the record has reply text.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MesaageListBean

import java.util.ArrayList

class MessageListAdapter(
    private val context: Context,
    private var data: ArrayList<MesaageListBean.DataInfo.Msg>
) :
    RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * The row is inflated against parent with attachToRoot false, so it takes the parent's layout
     * params while RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListAdapter.ViewHolder {
        return MessageListAdapter.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The row count reads the list size directly, so the caller must notify the adapter after
        // changing the list.
        return data.size
    }

    override fun onBindViewHolder(holder: MessageListAdapter.ViewHolder, position: Int) {
        val msgBean = data[position]
        holder.tvTitle.text = msgBean.title
        holder.tvcomment.text = msgBean.content
        // createTime goes through TimeUtils.getTime, which decides the displayed format.
        holder.tvTime.text = TimeUtils.getTime(msgBean.createTime)
        // Only state 0 gives the unread label; every other value, including unexpected ones, gives
        // the read label.
        if (msgBean.state == 0) {
            holder.tvStart.text = "未读"
        } else {
            holder.tvStart.text = "已读"
        }
        // Only an exact empty string hides the reply block. Rows are recycled, so both branches
        // set visibility to stop a reused row from keeping the previous item's state.
        if (msgBean.reContent == "") {//未回复
            holder.rlIsReply.visibility = View.GONE
        } else {//已回复
            holder.rlIsReply.visibility = View.VISIBLE
            holder.tvIsReply.text = msgBean.reContent
        }
    }

    //创建ViewHolder
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //添加控件
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvcomment: TextView = itemView.findViewById(R.id.tvcomment)
        val tvStart: TextView = itemView.findViewById(R.id.tvStart)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val rlIsReply: RelativeLayout = itemView.findViewById(R.id.rlIsReply)
        val tvIsReply: TextView = itemView.findViewById(R.id.tvIsReply)
    }

    //点击事件
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, name: String, id: String)
    }
}
