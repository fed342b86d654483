/*
 * Screen for adding a bank card, or editing the card passed under extra_data. onCreate fills the
 * form from that card, attaches three throttled click listeners and requests the bank list into
 * info. The listeners share state with this class: the bank popup reads info and stores the chosen
 * code in tvBankType's tag. getVerifyCode calls Utils.startTimer on the code button, then posts
 * the phone number.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.BankCardItem
import com.galletia.ldrefuel.bean.BankListBean
import com.galletia.ldrefuel.databinding.ActivityMyBankAddBinding
import okhttp3.Request

/**
 * 添加/编辑银行卡. Opened with a card under "extra_data" it edits that card.
 * MyBankAddActivityBankTypeClickListener picks the bank from [info],
 * MyBankAddActivityVerifyCodeClickListener sends the SMS code, MyBankAddActivitySubmitClickListener
 * saves.
 */
class MyBankAddActivity : BaseActivity<ActivityMyBankAddBinding>() {
    /**
     * Stays empty until the bank list loads; until then the bank popup shows a toast instead of
     * the list.
     */
    var info: List<BankListBean.Info> = emptyList()
    /**
     * Null means add mode.
     */
    var data: BankCardItem.Info.Card? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = intent.getSerializableExtra("extra_data") as? BankCardItem.Info.Card
        binding.titleAddBank.setTitleText(if (data == null) "添加银行卡" else "编辑银行卡")
        data?.let {
            binding.editBankNum.setText(it.bank_num)
            binding.tvBankType.text = it.bank_name
            binding.editTelNum.setText(it.bank_phone)
            // Only "1" turns the default switch on.
            binding.switchButton.isChecked = it.is_default == "1"
        }
        binding.lytBankType.setOnClickListener(MyBankAddActivityBankTypeClickListener(binding.lytBankType, 500L, this))
        binding.tvVerifyCode.setOnClickListener(MyBankAddActivityVerifyCodeClickListener(binding.tvVerifyCode, 500L, this))
        binding.tvSubmit.setOnClickListener(MyBankAddActivitySubmitClickListener(binding.tvSubmit, 500L, this))
        // Loaded on every launch; until it returns, the bank label's tag holds no code.
        getBankList()
    }

    private fun getBankList() {
        val params = OkHttpUtils.RequestParams(URLConstants.bankList, "POST").withTag(this)
        params.getPostCall(Request.Builder().url(params.url)).enqueue(BankListCallback(object : OkHttpCallback<BankListBean> {
            override fun onSuccess(bean: BankListBean) {
                // A result that arrives after the screen has finished is ignored.
                if (isFinished()) return
                info = bean.info
                // An edited card keeps its bank's code unless another bank is picked.
                data?.let { card -> binding.tvBankType.tag = info.firstOrNull { it.name == card.bank_name }?.code ?: "" }
            }

            override fun onError(code: Int, msg: String) {
                if (!isFinished()) showToastLong(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isFinished()) showToastLong("网络连接失败")
            }
        }, params))
    }

    /** Sends the SMS code to the phone the card is registered with. */
    fun getVerifyCode() {
        // The timer starts before the request is sent, whatever the request's outcome.
        Utils.startTimer(binding.tvVerifyCode, getString(R.string.get_verify_code), getString(R.string.get_verify_code_again), 60, 1)
        val params = OkHttpUtils.RequestParams(URLConstants.bankSms, "POST").withTag(this)
            .addBody("bank_phone", binding.editTelNum.text.toString().trim())
        params.getPostCall(Request.Builder().url(params.url)).enqueue(VerifyCodeCallbackWithTrace(BankCodeCallback(), params))
    }

    /**
     * Widened to public so the listener classes can call it.
     */
    public override fun showLoginExpireDialog(msg: String) = super.showLoginExpireDialog(msg)
}
