/*
 * Shows a six-character payment password dialog that, once six characters are entered, posts a
 * coin transfer request with the member id, the amount passed to setInfo and the password. A
 * hidden EditText receives the typing. Its TextWatcher trims surrounding whitespace, shows a
 * masked image in one ImageView per character, and blanks the remaining slots. setInfo must be
 * called before the sixth character arrives, because num is read when the request is built. After
 * the request is queued, the PasswordCallback receives the password and the dialog dismisses
 * itself, while the response only shows a toast.
 */
package com.galletia.ldrefuel.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import java.math.BigDecimal

class ConversionRatioConfirmReceiptDialog(context: Context) : Dialog(context, R.style.PasswordDialog),
    View.OnClickListener {

    /**
     * The six slots map to input positions 0 to 5 in this order and are bound in initDialog.
     */
    var mEt1: ImageView? = null
    var mEt2: ImageView? = null
    var mEt3: ImageView? = null
    var mEt4: ImageView? = null
    var mEt5: ImageView? = null
    var mEt6: ImageView? = null
    var mEtPwdReal: EditText? = null

    /*** 密码输入完成回调  */
    var mPasswordCallback: PasswordCallback? = null

    /*** 输入的密码  */
    var payPassword : StringBuilder = StringBuilder()

    /**
     * Reading this before setInfo has run throws UninitializedPropertyAccessException, which would
     * happen on reaching six characters.
     */
    lateinit var num:BigDecimal

    init {
        initDialog()
    }

    /**
     * Returns this so the amount can be set in a chain right after construction.
     */
    fun setInfo(num: BigDecimal):ConversionRatioConfirmReceiptDialog{
        this.num = num
        return this
    }

    /**
     * Runs from init, so every view is bound at construction. Each cast assumes the layout holds a
     * view of that type under that id.
     */
    fun initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_shopping_password)
        // With both disabled, the dialog closes only through the close button or after submission.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.dialog_close).setOnClickListener(this)
        mEtPwdReal = findViewById<View>(R.id.et_pwd_real) as EditText
        // The listener receives the EditText itself so that afterTextChanged can branch on its id.
        mEtPwdReal!!.addTextChangedListener(PasswordEditChangedListener(mEtPwdReal))
        mEt1 = findViewById<View>(R.id.et_pwd_1) as ImageView
        mEt2 = findViewById<View>(R.id.et_pwd_2) as ImageView
        mEt3 = findViewById<View>(R.id.et_pwd_3) as ImageView
        mEt4 = findViewById<View>(R.id.et_pwd_4) as ImageView
        mEt5 = findViewById<View>(R.id.et_pwd_5) as ImageView
        mEt6 = findViewById<View>(R.id.et_pwd_6) as ImageView
    }

    /**
     * 请求焦点
     */
    private fun requestFocus() {
        mEtPwdReal!!.requestFocus()
        val window = window
        // Keeps the soft keyboard shown whenever the dialog window has focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * 清空输入的内容
     */
    fun clearPasswordText() {
        // The empty text triggers afterTextChanged with length 0, so clearTextView blanks all six
        // slots.
        mEtPwdReal!!.setText("")
        requestFocus()
    }

    fun setPasswordCallback(passwordCallback: PasswordCallback?) {
        mPasswordCallback = passwordCallback
    }

    inner class PasswordEditChangedListener(private val mEditText: EditText?) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(
            s: CharSequence, start: Int, before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // 去掉首尾的空白字符
            var str = s.toString()
            var startIndex = 0
            var endIndex = str.length - 1
            var isFirstSpace = true
            var isEndSpace = true
            // Any character at or below a space counts as whitespace. Trace for "  12 ":
            // startIndex moves to 2, endIndex drops from 4 to 3, and the next pass breaks.
            while (startIndex <= endIndex) {
                if (isFirstSpace) {
                    isFirstSpace = str[startIndex] <= ' '
                    if (isFirstSpace) {
                        startIndex++
                    }
                } else if (isEndSpace) {
                    isEndSpace = str[endIndex] <= ' '
                    if (isEndSpace) {
                        endIndex--
                    }
                } else {
                    break
                }
            }
            // The trace continues with subSequence(2, 4), giving "12". An all-blank string such as
            // "   " leaves startIndex 3 past endIndex 2, which yields an empty string.
            str = str.subSequence(startIndex, endIndex + 1).toString()
            when (mEditText!!.id) {
                R.id.et_pwd_real -> {
                    val charArray = str.toCharArray()
                    var i = 0
                    val len = charArray.size
                    // Each of the first six characters marks its own slot. Characters at index 6
                    // or later match no branch and leave the slots unchanged.
                    while (i < len) {
                        when(i){
                                0 -> {
                                    mEt1!!.setImageResource(R.mipmap.icon_pwd);
                                }
                                1 -> {
                                    mEt2!!.setImageResource(R.mipmap.icon_pwd);
                                }
                                2 -> {
                                    mEt3!!.setImageResource(R.mipmap.icon_pwd);
                                }
                                3 -> {
                                    mEt4!!.setImageResource(R.mipmap.icon_pwd);
                                }
                                4 -> {
                                    mEt5!!.setImageResource(R.mipmap.icon_pwd);
                                }
                                5 -> {
                                    mEt6!!.setImageResource(R.mipmap.icon_pwd);
                                }
                            }
                        i++
                    }

                    // Clears slots from the trimmed length onward. For example, length 3 clears
                    // slots 3, 4 and 5.
                    clearTextView(str.length, mEt1!!, mEt2!!, mEt3!!, mEt4!!, mEt5!!, mEt6!!)
                    // The request is sent only when the trimmed input has exactly six characters.
                    if (str.length == 6) {
                        if(str.length == 6){
                            for (c in str) {
                                payPassword.append(c)
                            }
                        }
                        // 提交转换请求
                        OkHttpUtils.RequestParams(URLConstants.transferCoins, "POST")
                            .withTag(this)
                            .addBody("MemberId",UserInfoMgr.memberId)
                            .addBody("ShopMuQuan",num)
                            .addBody("Pwd2",payPassword)
                            .build(object : OkHttpCallback<BaseNullDataBean> {
                                override fun onSuccess(bean: BaseNullDataBean) {
                                    ToastUtil.showShort("转换完成")
                                    this@ConversionRatioConfirmReceiptDialog.dismiss()
                                }

                                override fun onError(
                                    code: Int,
                                    msg: String
                                ) {
                                    ToastUtil.showShort(msg)
                                }

                                override fun onFailure(e: Exception) {
                                    ToastUtil.showShort("网络连接失败")
                                }

                            })
                        // The callback and the dismiss run right after the request is queued,
                        // without waiting for any response.
                        mPasswordCallback?.onPasswordInputCompleted(payPassword.toString())
                        this@ConversionRatioConfirmReceiptDialog.dismiss()
                    }
                }
            }
        }

        fun clearTextView(
            textCount: Int,
            vararg slots: ImageView
        ) {
            // The loop indexes 0..5, so slots must hold at least six views.
            for (i in 0..5) {
                // A textCount of 0 clears every slot, while a textCount of 6 or more clears none.
                // Resource 0 removes the image.
                if (i > textCount - 1) {
                    slots[i].setImageResource(0);
                }
            }
        }
    }

    /**
     * The close button is the only view registered with this listener.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.dialog_close) {
            dismiss()
        }
    }


    /**
     * 密码输入回调
     */
    interface PasswordCallback {
        /**
         * Receives the six-character password collected from the input.
         */
        fun onPasswordInputCompleted(password: String)
    }
}
