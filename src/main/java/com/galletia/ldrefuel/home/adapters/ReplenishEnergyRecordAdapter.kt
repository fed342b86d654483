/*
 * Shows refuelling records in a RecyclerView. Each item_replenish_energy_record row gets the two
 * category titles as a gun label, the time, the payment way and an amount line whose form depends
 * on is_deduction.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.EnergyGetListBean

/**
 * 补能记录列表展示
 */
class ReplenishEnergyRecordAdapter(private val context: Context, private var data: ArrayList<EnergyGetListBean.Data.Data_2>) :
    RecyclerView.Adapter<ReplenishEnergyRecordAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_replenish_energy_record, parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item=data.get(position)

        // Joins the two category titles with a dash and appends 号枪, so titles A and 3 give A-3号枪.
        holder.tvNum.text=item.cate1.title +"-"+item.cate2.title+"号枪"
        holder.tvTime.text=item.create_time
        // Appends 支付 to the payment way taken from the record.
        holder.tvType.text=item.pay_way +"支付"
        // When is_deduction equals "0", the line shows only cash and volume, e.g. ￥200 | 30L. Any
        // other value adds the points, so an amount of 50 gives ￥200+50消费积分 | 30L.
        if (item.is_deduction=="0"){
            holder.tvJE.text="￥"+item.pay_amount +" | "+item.weight +"L"
        }else{
            holder.tvJE.text="￥"+item.pay_amount +"+"+item.amount +"消费积分 | "+item.weight +"L"
        }
    }



    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvNum: TextView =itemView.findViewById(R.id.tvNum)
        val tvTime: TextView =itemView.findViewById(R.id.tvTime)
        val tvJE: TextView =itemView.findViewById(R.id.tvJE)
        val tvType: TextView =itemView.findViewById(R.id.tvType)


    }


    /**
     * item 点击事件
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int,name: String, id: String)
    }

    var onItemClickListener: OnItemClickListener? = null


}
