package com.galletia.ldrefuel.widget

import android.content.Context
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.DialogWithdrawPayBinding
import com.galletia.ldrefuel.mine.ui.WithdrawInfoActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现支付密码: shows the amount, takes the pay password and hands it to the withdrawal of the
 * WithdrawInfoActivity that opened it.
 */
class DialogWithdrawPay(context: Context) : CenterPopupView(context) {
    private var money = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_pay

    fun setText(money: String): DialogWithdrawPay {
        this.money = money
        return this
    }

    override fun onCreate() {
        val binding = DialogWithdrawPayBinding.bind(popupImplView)
        binding.edt.hint = "提现金额：￥$money，请输入支付密码"
        binding.imgBack.singleClick { dismiss() }
        binding.tvSub.singleClick {
            dismiss()
            (context as WithdrawInfoActivity).getWithdrawInfo(binding.edt.text.toString())
        }
    }
}
