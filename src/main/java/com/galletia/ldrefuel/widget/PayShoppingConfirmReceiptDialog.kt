package com.galletia.ldrefuel.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import org.greenrobot.eventbus.EventBus

/**
 * Six-slot pay password dialog for shop orders (types 1 to 3) and the merchant fee (type 4): once
 * six characters are entered it pays with the chosen pay way; the Receipt* callbacks handle the
 * answer.
 */
class PayShoppingConfirmReceiptDialog(context: Context) : Dialog(context, R.style.PasswordDialog),
    View.OnClickListener {

    val SDK_PAY_FLAG = 1

    var mEt1: ImageView? = null
    var mEt2: ImageView? = null
    var mEt3: ImageView? = null
    var mEt4: ImageView? = null
    var mEt5: ImageView? = null
    var mEt6: ImageView? = null
    var mEtPwdReal: EditText? = null

    /*** 密码输入完成回调  */
    var mPasswordCallback: PasswordCallback? = null

    var type = 0
    var orderId = ""
    var specs = ""
    var productId = 0
    var num = 0
    var addressId = 0
    var payType = ""
    var distributionType = ""
    var sendShopId = ""
    var shopId = ""

    /**
     * Receives the Alipay result map that ReceiptAlipay(Event)Callback sends from its thread.
     * resultStatus 9000 means paid.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val result = msg.obj as Map<*, *>
                if (result["resultStatus"] == "9000") {
                    ToastUtil.showShort("支付成功")
                    EventBus.getDefault().postSticky(MsgEvent<Any>(65))
                } else {
                    ToastUtil.showShort("支付失败")
                }
            }
        }
    }

    init {
        initDialog()
    }

    fun setInfo(
        type: Int, orderId: String, specs: String, productId: Int, num: Int, addressId: Int,
        payType: String, distributionType: String, sendShopId: String, shopId: String
    ): PayShoppingConfirmReceiptDialog {
        this.type = type
        this.orderId = orderId
        this.specs = specs
        this.productId = productId
        this.num = num
        this.addressId = addressId
        this.payType = payType
        this.distributionType = distributionType
        this.sendShopId = sendShopId
        this.shopId = shopId
        return this
    }

    fun initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_shopping_password)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.dialog_close).setOnClickListener(this)
        mEtPwdReal = findViewById<View>(R.id.et_pwd_real) as EditText
        mEtPwdReal!!.addTextChangedListener(PasswordEditChangedListener())
        mEt1 = findViewById<View>(R.id.et_pwd_1) as ImageView
        mEt2 = findViewById<View>(R.id.et_pwd_2) as ImageView
        mEt3 = findViewById<View>(R.id.et_pwd_3) as ImageView
        mEt4 = findViewById<View>(R.id.et_pwd_4) as ImageView
        mEt5 = findViewById<View>(R.id.et_pwd_5) as ImageView
        mEt6 = findViewById<View>(R.id.et_pwd_6) as ImageView
        mEtPwdReal!!.requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * 支付: shop orders pay by order id, the merchant fee (type 4) by shop id.
     */
    private fun pay(password: String) {
        mPasswordCallback?.onOrderCodeData(orderId)
        val params = if (type == 4) {
            OkHttpUtils.RequestParams(URLConstants.getMerchantPay, "POST").addBody("id", shopId)
        } else {
            OkHttpUtils.RequestParams(URLConstants.calcute, "POST").addBody("order_id", orderId)
        }
        params.withTag(this).addBody("pay_way", payType).addBody("pay_password", password)
        when (payType) {
            "wechat" -> if (type == 4) params.build(ReceiptWxPayEventCallback(this))
                else params.build(ReceiptWxPayCallback(this))
            "alipay" -> if (type == 4) params.build(ReceiptAlipayEventCallback(this))
                else params.build(ReceiptAlipayCallback(this))
            "integral" -> if (type == 4) params.build(ReceiptBaseCallback(this))
                else params.build(ReceiptOrderSuccessCallback(this))
            else -> if (type == 4) params.build(ReceiptDismissCallback(this))
                else params.build(ReceiptOrderSuccessCallback(this))
        }
    }

    inner class PasswordEditChangedListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val str = s.toString().trim()
            val slots = arrayOf(mEt1!!, mEt2!!, mEt3!!, mEt4!!, mEt5!!, mEt6!!)
            for (i in slots.indices) {
                slots[i].setImageResource(if (i < str.length) R.mipmap.icon_pwd else 0)
            }
            if (str.length == 6) {
                mPasswordCallback?.onPasswordInputCompleted(str)
                pay(str)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.dialog_close) {
            dismiss()
        }
    }

    /**
     * 密码输入回调
     */
    interface PasswordCallback {
        fun onPasswordInputCompleted(password: String?)
        fun onOrderCodeData(code: String?)
    }
}
