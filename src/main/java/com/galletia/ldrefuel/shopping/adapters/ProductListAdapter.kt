/*
 * Shows a product's specification groups, one row per group with its title and a wrapping grid of
 * options drawn by a nested ProductListSpecificationAdapter. The four constructor lists are
 * parallel by group index: id and name give the group's id and title, item gives its option names
 * and specChildId its option ids. When an option is tapped, the row records the choice in nameList
 * and specificationList at the group's index. It then passes both whole lists to
 * onItemClickListener, so the listener sees the current choice of every group.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.galletia.ldrefuel.R

class ProductListAdapter(
    private val context: Context,
    private val id: ArrayList<String>,
    private val name: ArrayList<String>,
    private val specChildId: ArrayList<ArrayList<String>>,
    private val item: ArrayList<ArrayList<String>>

) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {
    /**
     * Reassigned on every bind, so it refers only to the child adapter of the row bound most
     * recently.
     */
    lateinit var adapter: ProductListSpecificationAdapter
    private var gridLayoutManagerType: FlexboxLayoutManager? = null
    var onItemClickListener: OnItemClickListener? = null
    var specificationName = ""
    /**
     * Holds one "groupId,optionId" entry per group, with "" until that group has a choice.
     */
    var specificationList = arrayListOf<String>()
    var nameList = arrayListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false))
    }

    /**
     * The count comes from item, but binding also indexes id, name and specChildId by position, so
     * all four lists must have the same length.
     */
    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val idData = id[position]
        val nameData = name[position]
        val itemData = item[position]
        holder.tvTitle.text = nameData
        // Pads nameList so nameList[position] exists when a click writes to it. The list is padded
        // only up to one slot per group.
        while (nameList.size < id.size) {
            nameList.add("")
        }
        // A new flexbox manager on each bind lays the options out from left to right and wraps
        // them onto new lines as needed.
        val manager = FlexboxLayoutManager(context)
        manager.flexWrap = FlexWrap.WRAP //可换行
        manager.flexDirection = FlexDirection.ROW //默认为ROW
        manager.justifyContent = JustifyContent.FLEX_START //水平方向向起点集中
        manager.alignItems =
            AlignItems.FLEX_START
        holder.recyclerView.layoutManager = manager

        adapter = ProductListSpecificationAdapter(context, itemData, specChildId[position])
        for (i in itemData) {
            Log.e("22aaaaaaaee=", i)
        }
        // The listener is set before the adapter is attached below because the child adapter wires
        // item clicks only when its listener is non-null at bind time.
        adapter.onItemClickListener =
            object : ProductListSpecificationAdapter.OnItemClickListener {
                override fun onItemClick(
                    v: View?,
                    childPosition: Int,
                    name: String,
                    childid: ArrayList<String>
                ) {
                    // Taps are ignored unless a listener is set at the moment of the tap.
                    if (onItemClickListener != null) {
                        for (j in id) {
                            // Grows specificationList to one slot per group: with 3 groups and an
                            // empty list, three "" are added, and once the size reaches id.size
                            // nothing more is added.
                            if (specificationList.size != id.size) {
                                specificationList.add("")
                            }
                        }
                        nameList[position] = name
                        // For example, group id "7" and tapped child id "12" store "7,12" at this
                        // group's index.
                        specificationList[position] = idData + "," + childid[childPosition]
                        onItemClickListener?.onItemClick(holder.itemView, position, specificationList, nameList)
                    }
                }
            }


        holder.recyclerView.adapter = adapter
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)
        val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }


    interface OnItemClickListener {

        fun onItemClick(v: View?,  position: Int, specid:ArrayList<String>,spec:ArrayList<String>)
    }


}
