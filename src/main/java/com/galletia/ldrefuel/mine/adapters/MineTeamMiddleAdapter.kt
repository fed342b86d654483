/*
 * Declares a RecyclerView adapter for team member records that inflates item_mine_team rows and
 * caches each row's image, name and time views in ViewHolder. getItemCount follows the size of the
 * given list. onBindViewHolder sets nothing, so rows keep the layout's own content.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MineTeamBean

import java.util.ArrayList

class MineTeamMiddleAdapter(
    private val context: Context,
    private var data: ArrayList<MineTeamBean.Data.DataX>
) :
    RecyclerView.Adapter<MineTeamMiddleAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    /**
     * attachToRoot is false because RecyclerView adds the row itself, while parent still supplies
     * its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineTeamMiddleAdapter.ViewHolder {
        return MineTeamMiddleAdapter.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_mine_team, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * No view is set here, and no other code in the class sets one, so each row shows the
     * item_mine_team defaults.
     */
    override fun onBindViewHolder(holder: MineTeamMiddleAdapter.ViewHolder, position: Int) {
    }

    //创建ViewHolder
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //添加控件
        val img: ImageView = itemView.findViewById(R.id.iv_dialog_msg_payShop)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    }

    //点击事件
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, name: String, id: String)
    }
}
