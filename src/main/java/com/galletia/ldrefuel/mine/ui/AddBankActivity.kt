/*
 * Form for adding or editing a bank card. onCreate reads the mode and the card from the intent,
 * then loads bank names into a spinner whose selection sets bankName. bankName is shared state:
 * the intent sets it in edit mode, the spinner overwrites it, and the name load uses it to
 * preselect a row. changeBankInfo posts the form to the add or update endpoint according to type.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityAddBankBinding
import com.galletia.ldrefuel.mine.bean.BankNameBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

/**
 * 添加/修改银行卡. Type 1 adds a card, type 2 edits the card whose id, bank, holder and number
 * come with the intent. The bank is picked from the spinner; BankSubmitClickListener checks the
 * form and SendCodeClickListener sends the SMS code.
 */
class AddBankActivity : BaseActivity<ActivityAddBankBinding>() {
    /**
     * Stays 0 until onCreate runs; after that it is 1 to add or 2 to edit, and a missing extra
     * gives 1.
     */
    var type = 0
    /**
     * The card's id, sent only in edit mode.
     */
    var id = ""
    var bankName = ""
    /**
     * Index 0 is the prompt row and real names are appended after it, so any real bank has an
     * index above 0.
     */
    private val bankNameList = arrayListOf("请选择银行名称")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("intent_key_type", 1)
        if (type == 2) {
            binding.titleAddAddress.setTitleText("修改银行卡")
            id = intent.getStringExtra("intent_key_id") ?: ""
            // The extra key is used as it stands and must match the key the caller puts.
            bankName = intent.getStringExtra("intent_key_bnakname") ?: ""
            binding.edtCKR.setText(intent.getStringExtra("intent_key_name"))
            binding.edtYHKH.setText(intent.getStringExtra("intent_key_code"))
        } else {
            binding.titleAddAddress.setTitleText("添加银行卡")
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNameList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner1.adapter = adapter
        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                // Until the names load, only the placeholder's first-layout report arrives; it must
                // not replace the bank passed in edit mode.
                if (position > 0 || bankNameList.size > 1) bankName = bankNameList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // With nothing selected no bank is sent.
                bankName = ""
            }
        }
        binding.tvGetVerificationCode.setOnClickListener(
            SendCodeClickListener(binding.tvGetVerificationCode, 500L, this)
        )
        binding.rlBank.setOnClickListener(BankSubmitClickListener(binding.rlBank, 500L, this))
        // Runs last, once the adapter and listener are attached, because its success path
        // refreshes the adapter and moves the selection.
        getBankName(adapter)
    }

    private fun getBankName(adapter: ArrayAdapter<String>) {
        val requestParams = OkHttpUtils.RequestParams(URLConstants.getBank, "POST").withTag(this)
        val builder = Request.Builder().url(requestParams.url)
        requestParams.getPostCall(builder).enqueue(BankNameCallback(object : OkHttpCallback<BankNameBean> {
            override fun onSuccess(bean: BankNameBean) {
                // Results that arrive after the screen is destroyed are dropped, since the adapter
                // and binding belong to it.
                if (isDestroyed) return
                // Names are appended after the prompt, so a second load would list them twice.
                bean.data.forEach { bankNameList.add(it.title) }
                adapter.notifyDataSetChanged()
                // In edit mode the card's bank is selected once the names are in.
                if (bankNameList.indexOf(bankName) > 0) {
                    // For example, with names [prompt, A, B] and bankName B, the spinner moves to
                    // 2; an unknown name gives -1 and the prompt stays.
                    binding.spinner1.setSelection(bankNameList.indexOf(bankName))
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }, requestParams))
    }

    /**
     * Saves the card: create for type 1, update of `id` for type 2. On success code 57 makes the
     * card list and the withdrawal screen reload, and this screen closes.
     */
    fun changeBankInfo() {
        // The endpoint follows type, and every body field is read from the form at call time
        // without checks here.
        val requestParams = OkHttpUtils.RequestParams(
            if (type == 2) URLConstants.updateBankInfo else URLConstants.addBankInfo, "POST"
        )
            .withTag(this)
            .addBody("bank_name", bankName)
            .addBody("bank_account", binding.edtCKR.text.toString())
            .addBody("id_card", binding.edtSFZH.text.toString())
            .addBody("bank_number", binding.edtYHKH.text.toString())
            .addBody("mobile", binding.edtSJHM.text.toString())
            .addBody("code", binding.edtCode.text.toString())
        if (type == 2) {
            // Only an update names the card to change.
            requestParams.addBody("id", id)
        }
        val builder = Request.Builder().url(requestParams.url)
        requestParams.getPostCall(builder).enqueue(ChangeBankInfoCallback(object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                ToastUtil.showShort("保存成功")
                EventBus.getDefault().post(MsgEvent<Any>(57))
                finish()
            }

            override fun onError(code: Int, msg: String) {
                // Errors that arrive after the screen has closed are dropped.
                if (isFinished) return
                // Code 2 opens the login-expired dialog; any other code is shown as a toast.
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtil.showShort(msg)
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }, requestParams))
    }
}
