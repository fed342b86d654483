/*
 * Shows one editable row per spec entry, filling a label and three EditTexts from data and sending
 * the edited values back through a save callback. onBindViewHolder writes spec, market_price,
 * price and stock into the row. If onItemClickListener is set at that moment, it also attaches a
 * save handler. That handler drops a click unless more than 3000 ms have passed since the time
 * read by getLastClickTime on the save view. A click that passes reports the current text of the
 * three fields together with the entry's sku_id.
 */
package com.galletia.ldrefuel.mine.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.SpecsByCategoryBean

/**
 * data is a public var, but nothing in this adapter calls a notify method, so code that swaps or
 * edits the list must refresh the view itself.
 */
class CommoditiesEditorSizeAdapter(val context: Context,var data: ArrayList<SpecsByCategoryBean.Data>): RecyclerView.Adapter<CommoditiesEditorSizeAdapter.ViewHolder>(){

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGGFL:TextView = itemView.findViewById(R.id.tvGGFL)
        val tvYuanjia:EditText = itemView.findViewById(R.id.tvYuanjia)
        val tvKucun:EditText = itemView.findViewById(R.id.tvKucun)
        val tvShoujia:EditText = itemView.findViewById(R.id.tvShoujia)
        val tvDelete:TextView = itemView.findViewById(R.id.tvDelete)
        val tvSave:TextView = itemView.findViewById(R.id.tvSave)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodities_editor_size, parent, false))
    }

    override fun getItemCount()=data.size

    /**
     * This is only checked while a row binds, so a row bound while it was null gets no save
     * handler.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemSaveClick(v:View, position: Int,yuanjia:String,shoujia:String,kucun:String,id:String)
    }
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvGGFL.text=data[position].spec
        // market_price, price and stock are turned into strings for the edit fields, so the caller
        // gets text back, not numbers.
        holder.tvYuanjia.setText(data[position].market_price.toString())
        holder.tvShoujia.setText(data[position].price.toString())
        holder.tvKucun.setText(data[position].stock.toString())

        if (onItemClickListener != null) {
            holder.tvSave.apply {
                // Ignore repeated clicks within 3 seconds
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Example: if the last recorded click was at 10000 and this one is at
                        // 12500, the interval of 2500 is not more than 3000, so the click is
                        // ignored. A click at 13001 passes.
                        val currentTime = System.currentTimeMillis()
                        val lastClickTime = getLastClickTime()
                        val timeInterval = (currentTime - lastClickTime)
                        // A view that is Checkable skips the interval check and always goes
                        // through.
                        if (timeInterval > 3000 || this@apply is Checkable) {
                            // The new time is stored before the callback runs, so a click that
                            // arrives during the next 3000 ms is dropped.
                            setLastClickTime(currentTime)
                            // The three strings are read from the fields at click time, so unsaved
                            // edits are sent, not the values from data. The position is the one
                            // captured when the row was bound.
                            onItemClickListener?.onItemSaveClick(
                                holder.tvSave,position,
                                holder.tvYuanjia.text.toString(),holder.tvShoujia.text.toString(),holder.tvKucun.text.toString(),data[position].sku_id
                            )
                        }
                    }
                })

            }

        }

    }
}
