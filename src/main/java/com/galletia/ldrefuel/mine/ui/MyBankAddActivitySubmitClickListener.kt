/*
 * Validates the bank card form of MyBankAddActivity and posts it, adding a card or editing
 * activity.data when that is set. Inputs come from the activity's binding and are sent as POST
 * body fields along with the user token. The reply goes to an OkHttpCallback that shows messages,
 * may hand a new card back to the caller, and finishes the screen.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.bean.AddBankCodeBean
import com.galletia.ldrefuel.mine.bean.BankCardItem
import okhttp3.Request

class MyBankAddActivitySubmitClickListener(
    private val view: View,
    private val time: Long,
    private val activity: MyBankAddActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A tap passes only when more than time milliseconds have passed since the last one, or
        // when the view is Checkable.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            // Checks run in form order and stop at the first empty field, so each tap shows at
            // most one toast; the card number is not trimmed, while the phone and code are.
            val strCardNum: String = activity.binding.editBankNum.text.toString()
            if (TextUtils.isEmpty(strCardNum)) {
                activity.showToastLong("请输入银行卡卡号")
                return
            }
            val strCardType: String = activity.binding.tvBankType.text.toString()
            if (TextUtils.isEmpty(strCardType)) {
                activity.showToastLong("请输入银行卡类型")
                return
            }
            val strPhone: String = activity.binding.editTelNum.text.toString().trim()
            if (TextUtils.isEmpty(strPhone)) {
                activity.showToastLong("请输入手机号码")
                return
            }
            val strVerify: String = activity.binding.edtTel.text.toString().trim()
            if (TextUtils.isEmpty(strVerify)) {
                activity.showToastLong("请输入验证码")
                return
            }
            val default = if (activity.binding.switchButton.isChecked) "1" else "0"
            val params = HashMap<String, String?>()
            params["token"] = UserInfoMgr.token
            // bank_id is sent only when editing an existing card, and the same check picks
            // bankEdit over bankAdd below.
            if (activity.data != null) {
                params["bank_id"] = activity.data!!.id
            }
            params["bank_name"] = strCardType
            params["bank_num"] = strCardNum
            params["bank_phone"] = strPhone
            // bank_code comes from the tag stored when a bank type was picked from the list, not
            // from the shown text.
            params["bank_code"] = activity.binding.tvBankType.tag.toString()
            params["sms_code"] = strVerify
            params["is_default"] = default
            val url =
                if (activity.data == null) URLConstants.bankAdd else URLConstants.bankEdit
            val requestParams =
                OkHttpUtils.RequestParams(url, "POST").addBodyAll(params)
            val callback: OkHttpCallback<AddBankCodeBean> = object : OkHttpCallback<AddBankCodeBean> {
                override fun onSuccess(info: AddBankCodeBean) {
                    activity.showToastLong(info.message)
                    // Only a newly added card can be handed back; an edit just closes the screen.
                    if (activity.data == null) {
                        val withDraw =
                            activity.intent.getIntExtra("add-bank-card-withdraw", -1)
                        // If the caller set add-bank-card-withdraw to 1, the new card is built
                        // from the server's bank_id and the typed values, then returned with
                        // RESULT_OK under bank-card-item.
                        if (withDraw == 1) {
                            val wBankId = info.info.bank_id
                            val bankCardItem = BankCardItem()
                            bankCardItem.id = wBankId
                            bankCardItem.bank_name = strCardType
                            bankCardItem.bank_num = strCardNum
                            bankCardItem.bank_phone = strPhone
                            bankCardItem.is_default = default
                            val data = Intent()
                            data.putExtra("bank-card-item", bankCardItem)
                            activity.setResult(Activity.RESULT_OK, data)
                            activity.finish()
                        }
                    }
                    activity.finish()
                }

                override fun onError(code: Int, msg: String) {
                    // Errors that arrive after the activity has finished are dropped, so nothing
                    // is shown on a closed screen.
                    if (activity.isFinished) {
                        return
                    }
                    // Code 2 is treated as an expired token and opens the login-expire dialog; any
                    // other code shows the server message.
                    if (code == 2) {
                        //token过期
                        activity.showLoginExpireDialog(msg)
                    } else {
                        activity.showToastLong(msg)
                    }
                }

                override fun onFailure(e: Exception) {
                    activity.showToastLong("网络连接失败")
                }
            }
            val builder = Request.Builder().url(requestParams.url)
            LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
            // The request type decides how the call is built and which OkHttp callback gets the
            // reply; both get the same OkHttpCallback and params.
            when (requestParams.requestType) {
                "POST" -> {
                    val call = requestParams.getPostCall(builder)
                    call.enqueue(PostCallback(callback, requestParams))
                }

                "GET" -> {
                    val call = requestParams.getGetCall(builder)
                    call.enqueue(GetCallback(callback, requestParams))
                }
            }
        }
    }
}
