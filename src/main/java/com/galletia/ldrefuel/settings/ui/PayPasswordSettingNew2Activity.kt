/*
 * Second step of setting a six-digit payment password: the user retypes the password on an
 * on-screen keypad, and the result is compared with the first entry, which arrives as an intent
 * extra. Each key press fills the next empty masked slot and appends the digit to sb, and the
 * sixth digit triggers the comparison. A match posts the password with the session token to the
 * server. The reply then shows a success dialog that marks the password as set and closes the
 * screen, sends the user to login when the session has expired, or clears the slots for another
 * try, as a mismatch also does.
 */
package com.galletia.ldrefuel.settings.ui

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jungly.gridpasswordview.GridPasswordView
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.TipsDialog
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.settings.utils.Tool

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 再次输入密码进行确认
 */
class PayPasswordSettingNew2Activity : AppCompatActivity(), View.OnClickListener {

    companion object {
        /**
         * Intent extra key under which the previous screen passes the first password entry;
         * setPassWordText reads it only when the sixth digit is typed.
         */
        const val Key_Pay_Pass_First = "pay-pass-first"
    }

    /**
     * Keypad keys: indices 0 to 8 hold keys 1 to 9 and index 9 holds key 0, matching the branches
     * in onClick.
     */
    private val btnArray = arrayOfNulls<TextView>(10)
    /**
     * The six masked slots. A slot with empty text is free, so the number of filled slots equals
     * the number of digits typed so far.
     */
    private val passwordArray = arrayOfNulls<TextView>(6)
    private var tv_payPwd_back: TextView? = null
    private var keyboard_delete : TextView? = null
    /**
     * Holds the typed digits in order, while the slots in passwordArray only ever show "*". It
     * must stay in step with the filled slots, so Tool clears or trims both together.
     */
    private val sb = StringBuilder()
    private var errorReasonTv: TextView? = null
    private var gridPasswordView : GridPasswordView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true) // 状态栏字体颜色：true 黑色；false 白色
            .applyStatusBar()
        setContentView(R.layout.activity_pay_password_setting_new2)

        // Views are looked up only after setContentView, because findViewById finds nothing before
        // the layout is set.
        iniWidgets()
        initKeyboard()
    }

    private fun initKeyboard() {
        // Slot order here is the order digits fill in, left to right.
        passwordArray[0] = findViewById(R.id.password_1)
        passwordArray[1] = findViewById(R.id.password_2)
        passwordArray[2] = findViewById(R.id.password_3)
        passwordArray[3] = findViewById(R.id.password_4)
        passwordArray[4] = findViewById(R.id.password_5)
        passwordArray[5] = findViewById(R.id.password_6)
        //初始化键盘
        Tool.initKeyboard(btnArray, keyboard_delete, this, this)
        Tool.setText(btnArray)
    }

    private fun iniWidgets() {
        errorReasonTv = findViewById(R.id.tv_payPwd_setting_newErrorReason)
    }

    /**
     * Digit keys read their own label and pass it on, so the digit typed is whatever Tool.setText
     * put on that key, not a value tied to the key's id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Going back reopens the first-entry screen instead of only finishing, so the user
            // starts the password over from the first entry.
            R.id.tv_payPwd_back -> {
                startActivity(
                    Intent(
                        this@PayPasswordSettingNew2Activity,
                        PayPasswordSettingNewActivity::class.java
                    )
                )
                finish()
            }
            R.id.keyboard_1 -> {
                val keyboardView = btnArray[0]
                val keyboardText1 = keyboardView!!.text.toString()
                setPassWordText(keyboardText1)
            }
            R.id.keyboard_2 -> {
                val keyboardView = btnArray[1]
                val keyboardText2 = keyboardView!!.text.toString()
                setPassWordText(keyboardText2)
            }
            R.id.keyboard_3 -> {
                val keyboardView = btnArray[2]
                val keyboardText3 = keyboardView!!.text.toString()
                setPassWordText(keyboardText3)
            }
            R.id.keyboard_4 -> {
                val keyboardView = btnArray[3]
                val keyboardText4 = keyboardView!!.text.toString()
                setPassWordText(keyboardText4)
            }
            R.id.keyboard_5 -> {
                val keyboardView = btnArray[4]
                val keyboardText5 = keyboardView!!.text.toString()
                setPassWordText(keyboardText5)
            }
            R.id.keyboard_6 -> {
                val keyboardView = btnArray[5]
                val keyboardText6 = keyboardView!!.text.toString()
                setPassWordText(keyboardText6)
            }
            R.id.keyboard_7 -> {
                val keyboardView = btnArray[6]
                val keyboardText7 = keyboardView!!.text.toString()
                setPassWordText(keyboardText7)
            }
            R.id.keyboard_8 -> {
                val keyboardView = btnArray[7]
                val keyboardText8 = keyboardView!!.text.toString()
                setPassWordText(keyboardText8)
            }
            R.id.keyboard_9 -> {
                val keyboardView = btnArray[8]
                val keyboardText9 = keyboardView!!.text.toString()
                setPassWordText(keyboardText9)
            }
            R.id.keyboard_0 -> {
                val keyboardView = btnArray[9]
                val keyboardText0 = keyboardView!!.text.toString()
                setPassWordText(keyboardText0)
            }
            R.id.keyboard_delete -> //删除按钮
                Tool.deletePassWord(passwordArray, sb)
        }
    }

    /**
     * Fills the first empty slot with "*" and appends the digit. The break stops after one slot,
     * so each press adds exactly one digit, and if all six slots are already filled the loop finds
     * none and the press is dropped. Example: with slots 0 to 4 filled after typing 12345,
     * pressing 6 fills slot 5, sb becomes "123456", and that string is compared with the first
     * entry.
     */
    private fun setPassWordText(passText: String) {
        Tool.updateErrorText(errorReasonTv)
        for (pass in passwordArray.indices) {
            val passText2 = passwordArray[pass]!!.text.toString()
            if (passText2 == "") {
                passwordArray[pass]!!.text = "*"
                sb.append(passText)
                //是输入的第六个密码
                if (pass == passwordArray.size - 1) {
                    // TextUtils.equals returns false when one side is null, so a missing extra
                    // always ends in the mismatch branch.
                    val password = intent.getStringExtra(Key_Pay_Pass_First)
                    //输入的两次密码是一致的
                    if (TextUtils.equals(password, sb.toString())) {
                        //请求服务端保存密码
                        performCheck(sb.toString())
                    } else {
                        // The message is set before clearing, so the user sees why all six slots
                        // emptied.
                        errorReasonTv!!.text = "两次输入的密码不一致"
                        Tool.clearPassWord(
                            passwordArray,
                            sb
                        )//清空密码
                    }
                }
                break
            }
        }
    }

    /**
     * The hardware back key only finishes this screen, unlike the on-screen back text, which
     * reopens the first-entry screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //返回键处理方法
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    //发送网络请求
    private fun performCheck(psw: String) {
        // LinkedHashMap keeps insertion order, so token comes before password when the fields are
        // added to the body.
        val params: HashMap<String, String> = LinkedHashMap()
        params["token"] = UserInfoMgr.token
        params["password"] = psw
        val requestParams: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.modpaypass, "POST")
                .withTag(this)
                .addBodyAll(params)
        // The isFinishing and isDestroyed checks keep a reply that arrives after the screen has
        // closed from opening a dialog or touching its views.
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                if (!isFinishing && !isDestroyed) {
                    showModifySuccessDialog(bean.msg)
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isFinishing && !isDestroyed) {
                    // Code 2 is handled as an expired login. Any other error shows the server's
                    // message and empties the slots and sb, so all six digits must be retyped.
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        errorReasonTv!!.text = msg
                        gridPasswordView?.clearPassword()
                        Tool.clearPassWord(passwordArray, sb)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                // A transport failure carries no server message, so a generic toast is shown and
                // the input is reset.
                ToastUtils.showLong("网络连接失败")
                Tool.clearPassWord(passwordArray, sb)
            }
        }
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // The branch follows requestType. Each branch enqueues the call, so OkHttp runs it off the
        // main thread and reports back through the Callback.
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call ends silently, with no toast and no reset of the slots.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    //切回主线程回调
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, callback)
                    } else {
                        // The response of a cancelled call is closed unread, which releases its
                        // connection as OkHttp requires for every response.
                        response.close()
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    //切回主线程回调
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    protected fun showLoginExpireDialog(msg: String) {
        // Confirming clears the stored login and finishes every activity in the stack before
        // opening the login route, so back cannot return to the password screens. The cancel
        // action does nothing.
        XPopup.Builder(this)
            .asConfirm("", msg, "取消", "确定", {
                UserInfoMgr.logout()
                ActivityStackManager.getInstance().finishAllActivities()
                //进入登录页面
                ARouter.getInstance()
                    .build("/user/ui/LoginActivity")
                    .navigation()
                finish()
            }, {

    }, true).show()
    }

    protected fun showModifySuccessDialog(msg: String?) {
        val alertDialog: TipsDialog = TipsDialog.createTipsDialog(this, R.layout.dialog_message_btn_one)
        // msg may be null here, in which case the dialog text is left empty.
        alertDialog.findViewById<TextView>(R.id.tv_dialog_msg_info).text  =msg
        val btnConfirm = alertDialog.findViewById<Button>(R.id.btnConfirm_exit)
        btnConfirm.setOnClickListener {
            alertDialog.dismiss()
            //修改支付密码的状态
            updatePayPwdSet("1")
            perform2Back()
        }
        // The dialog cannot be dismissed by back or an outside tap, so leaving it always goes
        // through the confirm button, which records the password as set before the screen closes.
        alertDialog.setCancelable(false)
        //弹出对话框
        alertDialog.show()
    }

    /**
     * 修改支付密码的状态
     * @param status String
     */
    private fun updatePayPwdSet(status: String) {
        // Writes into the shared MainActivity.info, so any screen that later reads paypass sees
        // "1" once the server has accepted the password.
        MainActivity.info.paypass = status
    }

    private fun perform2Back() {
        //销毁当前的页面
        finish()
    }

    /**
     * Adds nothing to the base teardown. Late network replies are handled by the isFinishing and
     * isDestroyed checks in the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
