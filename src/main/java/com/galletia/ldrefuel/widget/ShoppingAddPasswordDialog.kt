/*
 * Collects a six-digit balance payment password and submits it. Typing goes into a single
 * EditText, and six ImageViews show a dot for each character entered. When the trimmed text
 * reaches six characters, a POST is sent with the id given to setInfo. Every result dismisses the
 * dialog; success also posts a sticky event, while errors and failures show a toast. setInfo
 * should therefore be called before the user can type six characters, and setMoney sets the amount
 * label after construction.
 */
package com.galletia.ldrefuel.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R

import org.greenrobot.eventbus.EventBus

/**
 * 余额支付密码对话框
 */

class ShoppingAddPasswordDialog(context: Context) : Dialog(context, R.style.PasswordDialog),
    View.OnClickListener {

    val TAG = "PayDialog"
    var mEt1: ImageView? = null
    var mEt2: ImageView? = null
    var mEt3: ImageView? = null
    var mEt4: ImageView? = null
    var mEt5: ImageView? = null
    var mEt6: ImageView? = null
    /**
     * Rebuilt from scratch each time the text reaches six characters, because its length is reset
     * to zero before appending.
     */
    var payPassword = StringBuilder()
    var mEtPwdReal: EditText? = null
    lateinit var numAdapter: ArrayAdapter<String>
    var specs = ""
    var num: Int = 0
    var spinner: Spinner? = null
    var productId: Int = 0
    var tvXFJE: TextView? = null
    /**
     * Sent as the "id" body field; it stays empty until setInfo is called.
     */
    var shoppingid = ""
    var xfje = ""


    /**
     * Runs during construction, so every view reference is set before setInfo or setMoney can be
     * called.
     */
    init {
        initDialog()
    }

    /**
     * Returns the dialog itself so the call can be chained onto the constructor.
     */
    fun setInfo(shoppingid: String): ShoppingAddPasswordDialog {
        this.shoppingid = shoppingid
        return this
    }

    var orderId = ""
    var payType = ""
    var orderCode = ""
    var distributionType = ""
    var sendShopId = ""

    var type: Int = 0
    fun initDialog() {
        //去掉对话框上面的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_shopping_add_password)
        // Cancelable为false,点击空白处和其他区域,对话框不会消失
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        var close: View = findViewById(R.id.dialog_close)
        close.setOnClickListener(this)
        mEtPwdReal = findViewById(R.id.et_pwd_real)
        tvXFJE = findViewById(R.id.tvXFJE)
        mEtPwdReal!!.addTextChangedListener(PasswordEditChangedListener(mEtPwdReal))
        mEt1 = findViewById(R.id.et_pwd_1)
        mEt2 = findViewById(R.id.et_pwd_2)
        mEt3 = findViewById(R.id.et_pwd_3)
        mEt4 = findViewById(R.id.et_pwd_4)
        mEt5 = findViewById(R.id.et_pwd_5)
        mEt6 = findViewById(R.id.et_pwd_6)
        // xfje is still empty when this runs, so the label shows only its prefix until setMoney
        // replaces the text.
        tvXFJE!!.setText("消费金额：" + xfje)
    }

    @SuppressLint("SetTextI18n")
    /***
     * 获取到焦点   */
    private fun requestFocus() {
        mEtPwdReal!!.requestFocus()
        //设置edittext获得焦点并且弹出软键盘
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /***清除输入内容   */
    fun clearPasswordText() {
        // Clearing the text fires afterTextChanged with length 0, which blanks all six dot images
        // through clearTextView.
        mEtPwdReal!!.setText("")
        requestFocus()

    }

    /***
     * 监听Edittext的变化.
     */
    internal inner class PasswordEditChangedListener(private val mEditText: EditText?) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        @SuppressLint("LongLogTag")
        override fun afterTextChanged(s: Editable) {

            val text = s.toString()// 获取输入的字符串
            // 去除头尾的空格
            var s = text.trim { it <= ' ' }
            when (mEditText!!.id) {
                R.id.et_pwd_real -> {
                    // 根据输入的位数改变图片
                    for (index in s.toCharArray().indices) {
                        when (index) {
                            0 -> mEt1!!.setImageResource(R.mipmap.icon_pwd)
                            1 -> mEt2!!.setImageResource(R.mipmap.icon_pwd)
                            2 -> mEt3!!.setImageResource(R.mipmap.icon_pwd)
                            3 -> mEt4!!.setImageResource(R.mipmap.icon_pwd)
                            4 -> mEt5!!.setImageResource(R.mipmap.icon_pwd)
                            5 -> mEt6!!.setImageResource(R.mipmap.icon_pwd)
                        }
                    }
                    // Blanks the slots at and beyond the current length; for example, going from 4
                    // to 3 characters clears mEt4 while mEt1 to mEt3 keep their dots.
                    clearTextView(s.toCharArray().size, mEt1!!, mEt2!!, mEt3!!, mEt4!!, mEt5!!, mEt6!!)
                    // The request fires only at exactly six trimmed characters, and again each
                    // time the text returns to six after a deletion.
                    if (s.toCharArray().size == 6) {
                        if (s.toCharArray().size == 6) {
                            payPassword.setLength(0)
                            for (value in s.toCharArray()) {
                                payPassword.append(value)
                            }
                        }
                        val params = OkHttpUtils.RequestParams(URLConstants.getMerchantPay, "POST")
                            .withTag(this)
                            .addBody("id", shoppingid)
                            .addBody("pay_way", "balance")
                            .addBody("pay_password", payPassword)
                        // All three callbacks dismiss the dialog. Only success posts MsgEvent(62),
                        // and because it is sticky, a subscriber that registers later still
                        // receives it.
                        OkHttpUtils.request(params, object : OkHttpCallback<BaseBean> {
                            override fun onSuccess(bean: BaseBean) {
                                this@ShoppingAddPasswordDialog.dismiss()
                                EventBus.getDefault().postSticky(MsgEvent(62))
                            }

                            override fun onError(code: Int, msg: String) {
                                this@ShoppingAddPasswordDialog.dismiss()
                                ToastUtil.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                this@ShoppingAddPasswordDialog.dismiss()
                                ToastUtil.showShort("网络连接失败")
                            }
                        })
                    }

                }
            }
        }

        // 将输入长度之外的密码位图片置空
        fun clearTextView(length: Int, vararg slots: ImageView) {
            // index > length - 1 means index >= length, so length 0 clears all six slots and
            // length 6 or more clears none; six slots must be passed.
            for (index in 0..5) {
                if (index > length - 1) {
                    // 图片内容置空
                    slots[index].setImageResource(0)
                }
            }
        }
    }

    /**
     * The close button is the only view that registers this listener, so it is the only id handled
     * here.
     */
    override fun onClick(v: View) {
        var id: Int = v.id
        when (id) {
            R.id.dialog_close -> {
                this.dismiss()
            }
        }
    }

     /**
      * Overwrites the label text directly; xfje itself is left unchanged.
      */
     fun setMoney(money: String) {
         tvXFJE!!.setText("消费金额：" + money)
    }


}
