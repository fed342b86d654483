/*
 * Lists commodities with their title, merchant name, review time and listed or delisted status,
 * and offers three actions per row: toggle the listing, edit and delete. onBindViewHolder fills
 * the texts from the item at that position. When onItemClickListener is set, it attaches one
 * handler to each action button. Each handler ignores a click that comes within 3000 ms of the
 * time read by getLastClickTime on that button. A click that passes is reported with the bind-time
 * position and the item id as a string.
 */
package com.galletia.ldrefuel.mine.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.CommodityManagementBean

class CommodityManagementAdapter(val context: Context, private var data: ArrayList<CommodityManagementBean.Data.DataX>): RecyclerView.Adapter<CommodityManagementAdapter.ViewHolder>(){

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName1:TextView = itemView.findViewById(R.id.tvName1)
        val tvName2:TextView = itemView.findViewById(R.id.tvName2)
        val tvShopName:TextView = itemView.findViewById(R.id.tvShopName)
        val tvTime:TextView = itemView.findViewById(R.id.tvTime)
        val tvState:TextView = itemView.findViewById(R.id.tvState)
        val tvStandUpOrDown:TextView = itemView.findViewById(R.id.tvStandUpOrDown)
        val tvRedact:TextView = itemView.findViewById(R.id.tvRedact)
        val tvDelete:TextView = itemView.findViewById(R.id.tvDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_managment, parent, false))
    }

    override fun getItemCount()=data.size

    /**
     * This must be assigned before rows bind, because handlers are only attached while it is
     * non-null.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * isEnable is true when the item had status 1 (listed) at bind time, so the receiver knows
         * which way to toggle.
         */
        fun onStandUpOrDownClick(v:View, position: Int,isEnable:Boolean,id:String)
        fun onRedactClick(v:View,position: Int,id:String)
        fun ontvDeleteClick(v:View,position: Int,id:String)
    }
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All three handlers close over this item, so they report its status and id as they were
        // when the row was bound.
        val item=data[position]
        holder.tvName1.text=item.title
        // Both name views show the same title.
        holder.tvName2.text=item.title
        // When there is no merchant, the row shows the merchant-name label with "暂无" in place of a
        // name.
        if (item.merchant != null){
            holder.tvShopName.text="商家名称："+item.merchant?.name
        }else{
            holder.tvShopName.text="商家名称：暂无"
        }
        holder.tvTime.text=item.examine_time
        // Example: with status 1, the state reads listed ("上架") and the button offers the opposite
        // action, delist ("下架"). Any other status, such as 0 or 2, shows delisted and offers to
        // list.
        if (item.status==1){
            holder.tvState.text="状态：上架"
            holder.tvStandUpOrDown.text="下架"
        }else{
            holder.tvState.text="状态：下架"
            holder.tvStandUpOrDown.text="上架"
        }


        if (onItemClickListener != null) {
            holder.tvStandUpOrDown.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        val lastClickTime = getLastClickTime()
                        val timeInterval = (currentTime - lastClickTime)
                        // Same debounce as the other buttons: the click passes only after more
                        // than 3000 ms, or when the view is Checkable. It then stores the current
                        // time before calling back.
                        if (timeInterval > 3000 || this@apply is Checkable) {
                            setLastClickTime(currentTime)
                            // The status is evaluated when the row was bound, not reread from data
                            // at click time.
                            onItemClickListener?.onStandUpOrDownClick(
                                holder.tvStandUpOrDown,position,item.status==1,item.id.toString()
                            )
                        }
                    }
                })

            }
            holder.tvRedact.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        val lastClickTime = getLastClickTime()
                        val timeInterval = (currentTime - lastClickTime)
                        if (timeInterval > 3000 || this@apply is Checkable) {
                            setLastClickTime(currentTime)
                            // Only the row's position and id are passed, so loading the item for
                            // editing is left to the receiver.
                            onItemClickListener?.onRedactClick(
                                holder.tvRedact,position,item.id.toString()
                            )
                        }
                    }
                })

            }

            holder.tvDelete.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        val lastClickTime = getLastClickTime()
                        val timeInterval = (currentTime - lastClickTime)
                        if (timeInterval > 3000 || this@apply is Checkable) {
                            setLastClickTime(currentTime)
                            // The adapter does not remove the row itself. Any change to data and
                            // the view refresh is up to the receiver.
                            onItemClickListener?.ontvDeleteClick(
                                holder.tvDelete,position,item.id.toString()
                            )
                        }
                    }
                })

            }
        }

    }
}
