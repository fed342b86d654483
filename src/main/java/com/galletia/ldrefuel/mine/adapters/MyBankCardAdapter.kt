/*
 * Binds each bank card into a row with the bank name, a masked number from Utils.hideCardNumber, a
 * default-withdrawal label when is_default is "1", and a background colour derived from the card
 * digits. The colour comes from six characters of the number with its spaces removed, and falls
 * back to black when that text is not a valid colour.
 */
package com.galletia.ldrefuel.mine.adapters

import android.graphics.Color
import android.util.Log
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.BankCardItem

class MyBankCardAdapter(
        resourceId: Int, data: ArrayList<BankCardItem.Info.Card>
) : BaseQuickAdapter<BankCardItem.Info.Card, BaseViewHolder>(
        resourceId, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BankCardItem.Info.Card) {
        holder.setText(R.id.tv_item_bankCard_bankName, item.bank_name)
        holder.setText(R.id.tv_item_bankCard_bankNumber, Utils.hideCardNumber(item.bank_num))
        val linearLayout = holder.getView<LinearLayout>(R.id.bankItemLinear)
        // Background colour is built from six digits of the card number
        val content = item.bank_num.replace(" ", "")
        // Indices 1 to 6 are taken, skipping the first character; for example "6222 0212 3456"
        // becomes "622202123456", giving "222021" and colour "#222021". The stripped number must
        // have at least seven characters, because this call sits before the try.
        val substring = content.substring(1, 7)
        var colorString = "#$substring"
        Log.e("22", colorString)
        try {
            // parseColor rejects characters that are not hex digits, and the catch then paints the
            // row black.
            linearLayout.setBackgroundColor(Color.parseColor(colorString))
        } catch (e: Exception) {
            linearLayout.setBackgroundColor(Color.BLACK)
        }
        // The else branch clears the label so a reused row does not keep the previous card's
        // default text.
        if ("1" == item.is_default) {
            holder.setText(R.id.tv_item_bankCard_isDefaultWithdraw, "默认提现卡")
        } else {
            holder.setText(R.id.tv_item_bankCard_isDefaultWithdraw, "")
        }
    }
}
