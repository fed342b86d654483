/*
 * Displays a list of bank entries in a RecyclerView and reports row, edit and delete taps to an
 * optional listener. Each row is inflated from the shipping-address item layout, so the view IDs
 * carry address names while the bound text is the bank name, account and address. onBindViewHolder
 * reads the entry at the position, fills the three text views and attaches three click handlers.
 * Each handler forwards the entry's fields and the bind-time position to onItemClickListener, and
 * does nothing while that listener is null.
 */
package com.galletia.ldrefuel.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.BankListBean

class BankAdapter(
    private val context: Context,
    private var data: ArrayList<BankListBean.Data>,
    private var type: Int
) : RecyclerView.Adapter<BankAdapter.ViewHolder>() {

    /**
     * Looks up the three text views once per inflated row, so binding does not repeat findViewById
     * for them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddressConsignee: TextView = itemView.findViewById(R.id.tvAddressConsignee)
        val tvAddressPhone: TextView = itemView.findViewById(R.id.tvAddressPhone)
        val addressDes: TextView = itemView.findViewById(R.id.addressDes)
    }

    /**
     * All three callbacks have empty default bodies, so an implementer overrides only the taps it
     * handles.
     */
    interface OnItemClickListener {
        fun onItemClick(
            v: View,
            position: Int,
            bankName: String,
            name: String,
            code: String,
            id: Int
        ) {}

        fun onItemEditorClick(
            v: View,
            position: Int,
            bankName: String,
            name: String,
            code: String,
            id: Int
        ) {}

        fun onItemDeleteClick(v: View, position: Int, id: Int) {}
    }

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_shipping_address, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Click handlers are set on every bind and replace those left on a recycled view, so each
     * handler carries the current row's entry and position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]

        holder.apply {
            tvAddressConsignee.text = data.bank_name
            tvAddressPhone.text = data.bank_account
            addressDes.text = data.bank_address
            itemView.setOnClickListener {
                // The string arguments are filled in order from bank_name, bank_account and
                // bank_number, so the name parameter receives the account and code receives the
                // number.
                onItemClickListener?.onItemClick(it, position, data.bank_name, data.bank_account, data.bank_number, data.id)
            }
            itemView.findViewById<View>(R.id.imgEdit).setOnClickListener {
                onItemClickListener?.onItemEditorClick(it, position, data.bank_name, data.bank_account, data.bank_number, data.id)
            }
            itemView.findViewById<View>(R.id.rlDelete).setOnClickListener {
                // A delete passes only the view, position and id; the adapter itself does not
                // remove the entry from data.
                onItemClickListener?.onItemDeleteClick(it, position, data.id)
            }
        }
    }

}
