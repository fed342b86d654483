/*
 * Shows customer-service contacts in a RecyclerView, each tile labelled with the contact's
 * connectName. Tapping a tile passes that contact to the listener given at construction. addMore
 * is the only method that changes the data.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.bean.CustomerServiceItem
import com.galletia.ldrefuel.databinding.ItemCustomerServiceBinding
import com.galletia.ldrefuel.interfaces.OnCustomerServiceItemClickListener

/** The customer-service contacts, one tile each; a tap hands the contact to listener. */
class CustomerServiceAdapter(
    private val context: Context,
    private val listener: OnCustomerServiceItemClickListener
) : RecyclerView.Adapter<CustomerServiceAdapter.ViewHolder>() {
    private val data = ArrayList<CustomerServiceItem>()

    /**
     * Appends without clearing, so passing the same list twice shows each contact twice. The whole
     * list is then redrawn.
     */
    fun addMore(list: List<CustomerServiceItem>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCustomerServiceBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvCustomerService.text = item.connectName
        // The click handler is set on every bind, so a recycled tile reports the contact bound to
        // it now.
        holder.binding.root.setOnClickListener { listener.onItemClick(item) }
    }

    class ViewHolder(val binding: ItemCustomerServiceBinding) : RecyclerView.ViewHolder(binding.root)
}
