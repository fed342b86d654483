/*
 * Backs a grid of selectable config types held in one list. checkSelectedItem flags only the given
 * position, getSelectedOne reads that flag back, and getView colors each row by it.
 */
package com.galletia.ldrefuel.home.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.galletia.ldrefuel.bean.ConfigTypeItem

/** The grid of bill types in SelectBalanceTypeDialog; one of them is selected at a time. */
class BillSortTypeAdapter : BaseAdapter() {
    private val items = ArrayList<ConfigTypeItem>()

    fun addMore(list: List<ConfigTypeItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun checkSelectedItem(position: Int) {
        // With four items and position 2, only index 2 ends up selected; a position outside the
        // list clears every flag, and then getSelectedOne returns null.
        items.forEachIndexed { i, item -> item.isSelected = i == position }
        notifyDataSetChanged()
    }

    fun getSelectedOne(): ConfigTypeItem? = items.firstOrNull { it.isSelected }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val item = items[position]
        view.text = item.valueName
        // Both branches set color and background, so a recycled row never keeps a previous row's
        // selected look.
        view.setTextColor(if (item.isSelected) Color.WHITE else Color.DKGRAY)
        view.setBackgroundColor(if (item.isSelected) Color.rgb(0xF5, 0x7C, 0x00) else Color.TRANSPARENT)
        return view
    }
}
