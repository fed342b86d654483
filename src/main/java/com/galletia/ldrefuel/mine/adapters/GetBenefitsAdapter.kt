/*
 * Lists bonus detail records, each showing type name, comment, amount, formatted creation time and
 * a status label. A settled record shows "已领取" in the logintext colour and hides rlSub. An
 * unsettled record shows "未领取" in the label's original colours and shows rlSub. Its tvSub button
 * sends the record's finId, as a string, to the listener. Each ViewHolder captures the label's
 * layout colours when it is created, so recycled rows can restore them.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.GetBenefitsBean

class GetBenefitsAdapter(
    private val context: Context,
    private var data: ArrayList<GetBenefitsBean.DataInfo.BonusDetail>
) :
    RecyclerView.Adapter<GetBenefitsAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_get_benefits, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBean =  data[position]
        holder.tvType.text = dataBean.typeName
        holder.tvText.text = dataBean.comment
        holder.tvAmount.text = dataBean.amount.toString()
        // createTime is turned into display text by TimeUtils.getTime.
        holder.tvTime.text = TimeUtils.getTime(dataBean.createTime)
        // Both branches set text, colour and visibility, so a recycled holder never keeps the
        // previous record's status look.
        if (dataBean.isSettlement) {
            holder.tvStart.text = "已领取"
            holder.tvStart.setTextColor(context.resources.getColor(R.color.logintext))
            holder.rlSub.visibility = View.GONE
        } else {
            holder.tvStart.text = "未领取"
            // This restores the colours captured at holder creation and undoes the logintext
            // colour that a settled record may have left on this view.
            holder.tvStart.setTextColor(holder.tvStartDefaultColors)
            holder.rlSub.visibility = View.VISIBLE
        }

        if (onItemClickListener != null) {
            // The handler captures this bind's position and finId; finId is converted to a String
            // because the listener takes a String id.
            holder.tvSub.singleClick {
                onItemClickListener?.onItemClick(
                    holder.tvSub,
                    position,
                    dataBean.finId.toString()
                )
            }
        }
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvType: TextView = itemView.findViewById(R.id.tvType)
        val tvText: TextView = itemView.findViewById(R.id.tvText)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val tvStart: TextView = itemView.findViewById(R.id.tvStart)
        /**
         * This is read right after inflation, before any bind changes the colour, so it holds the
         * colours defined in the layout.
         */
        val tvStartDefaultColors = tvStart.textColors
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvSub: TextView = itemView.findViewById(R.id.tvSub)
        val rlSub: RelativeLayout = itemView.findViewById(R.id.rlSub)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: String)
    }

}
