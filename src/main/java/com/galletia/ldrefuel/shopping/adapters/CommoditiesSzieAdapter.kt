/*
 * Shows one row per specification group: a title from name and a nested five-column grid of that
 * group's values from item, served by a ProductListSpecificationAdapter built on each bind. A
 * value click in any grid writes the chosen value into specificationList at that row's position
 * and passes the whole list to onItemClickListener, so the caller sees one choice per group. id
 * and name are read by position while the count comes from item, so both must be at least as long
 * as item.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R

class CommoditiesSzieAdapter(
    private val context: Context,
    private var id: ArrayList<String>,
    private var name: ArrayList<String>,
    private var item: ArrayList<ArrayList<String>>
) : RecyclerView.Adapter<CommoditiesSzieAdapter.ViewHolder>() {
    /**
     * Each bind replaces it with the row's own values' adapter, so it holds the last bound row's.
     */
    lateinit var adapter: ProductListSpecificationAdapter

    /**
     * Replaced with a new five-column manager on every bind, because a layout manager can be
     * attached to only one RecyclerView at a time.
     */
    private lateinit var gridLayoutManagerType: GridLayoutManager
    var onItemClickListener: OnItemClickListener? = null

    var specificationName: String = ""
    var specificationList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_product, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // specificationId is read here but not used further in this bind.
        val specificationId = id[position]
        val specificationName = name[position]
        viewHolder.tvTitle.text = specificationName
        gridLayoutManagerType = GridLayoutManager(context, 5)
        viewHolder.recyclerView.layoutManager = gridLayoutManagerType
        adapter = ProductListSpecificationAdapter(context, item[position], ArrayList())
        adapter.onItemClickListener = object : ProductListSpecificationAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                childPosition: Int,
                name: String,
                childid: ArrayList<String>
            ) {
                if (onItemClickListener != null) {
                    // Pad the list so that every row has a slot for its chosen value
                    for (index in id.indices) {
                        // Starting from an empty list with three groups, this adds three blanks; a
                        // later click finds the size already three and adds nothing, so earlier
                        // choices survive.
                        if (specificationList.size != id.size) {
                            specificationList.add("")
                        }
                    }
                    // position is the outer row captured at bind time, so a click on "L" in the
                    // second group's grid gives ["", "L", ""] for three groups.
                    specificationList[position] = name
                    onItemClickListener?.onItemClick(viewHolder.itemView, position,specificationList)
                }
            }
        }
        viewHolder.recyclerView.adapter = adapter
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int,specificationName: ArrayList<String>)
    }


}
