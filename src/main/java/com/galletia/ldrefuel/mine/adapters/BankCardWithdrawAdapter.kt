/*
 * Backs the withdrawal popup's list of bank cards, with at most one row checked. Each row shows
 * the bank name and the last four characters of the card number.
 */
package com.galletia.ldrefuel.mine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.galletia.ldrefuel.databinding.ItemBankWithdrawBinding
import com.galletia.ldrefuel.mine.bean.BankCardItem

/** The cards to withdraw to, in the withdrawal screen's popup; the checked one is the card picked. */
class BankCardWithdrawAdapter : BaseAdapter() {
    /**
     * Rows are only appended here and never cleared, so row positions stay stable.
     */
    private val items = ArrayList<BankCardItem>()
    /**
     * -1 means no row is checked. It holds a position rather than a card, so appending cards does
     * not move the check.
     */
    private var selected = -1

    fun addMore(list: List<BankCardItem>?) {
        if (list != null) items.addAll(list)
        // The list is refreshed even when a null list is passed and nothing is added.
        notifyDataSetChanged()
    }

    fun checkSelectedItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): BankCardItem = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound rather than inflated again.
        val binding = convertView?.let { ItemBankWithdrawBinding.bind(it) }
            ?: ItemBankWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = items[position]
        // For example, bank_name "ABC" with a bank_num ending in "1234" shows "ABC(1234)"; a
        // number shorter than four characters is shown whole.
        binding.tvPopupWithdrawBank.text = String.format("%1\$s(%2\$s)", item.bank_name, item.bank_num.takeLast(4))
        // Only the row at `selected` is checked, so a value outside the list checks none.
        binding.chkPopupWithdrawChecked.isChecked = position == selected
        return binding.root
    }
}
