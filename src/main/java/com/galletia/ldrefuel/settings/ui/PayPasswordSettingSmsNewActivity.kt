/*
 * Drives the SMS step of setting or recovering the payment password. It shows the user's phone
 * number as returned by Utils.encodePhone, asks the server to send a code for the current token,
 * and then checks the code the user types in. A correct code opens PayPasswordSettingNewActivity
 * and closes this screen. Both requests are built the same way: OkHttpUtils.RequestParams holds
 * the URL and body, an OkHttpCallback turns the outcome into toasts or navigation, and an OkHttp
 * Callback moves network failures onto the main thread. An error with code 2 opens the
 * login-expired dialog.
 */
package com.galletia.ldrefuel.settings.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.common.widgets.ClearEditText
import com.galletia.common.widgets.TemplateTitle
import com.galletia.ldrefuel.APP
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Click handling for the code label and the check button goes through onClick. The four views are
 * assigned only in iniWidgets, which onCreate runs before any click can arrive.
 */
class PayPasswordSettingSmsNewActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var phoneTv: TextView
    private lateinit var checkCodeEdt: ClearEditText
    private lateinit var validateCodeTv: TextView
    private lateinit var checkBtn: Button

    /**
     * iniWidgets must run after setContentView, because it looks up its views in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        setContentView(R.layout.activity_pay_password_setting_sms_new)
        iniWidgets()
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun iniWidgets() {
        val title: TemplateTitle = findViewById(R.id.title_template)
        // APP.curSource decides the title: 0 gives the "set payment password" title, and any other
        // value gives the "recover payment password" title.
        if (APP.curSource == 0) {
            title.setTitleText("设置支付密码")
        } else {
            title.setTitleText("找回支付密码")
        }

        phoneTv = findViewById(R.id.tv_payPwdNew_phone)
        checkCodeEdt = findViewById(R.id.edt_payPwdNew_checkCode)
        validateCodeTv = findViewById(R.id.tv_payPwdNew_getValidateCode)
        checkBtn = findViewById(R.id.btn_payPwdNew_check)

        validateCodeTv.setOnClickListener(this)
        checkBtn.setOnClickListener(this)

        // The label holds the encoded form of MainActivity.info.telephone, not the raw number, and
        // both the code request and the check read their phone value back from this label.
        phoneTv.text = Utils.encodePhone(MainActivity.info.telephone)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_payPwdNew_getValidateCode -> performValidateCode(phoneTv.text.toString().trim())
            R.id.btn_payPwdNew_check -> performCheck()
            else -> {}
        }
    }

    /**
     * 获取验证码
     *
     * @param phoneStr 手机号码
     */
    fun performValidateCode(phoneStr: String) {
        // The phone string is only tested for emptiness. The request below sends just the token,
        // so the shown number never reaches the server from here.
        if (TextUtils.isEmpty(phoneStr)) {
            Toast.makeText(this, "请先输入手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        // The timer on the code label starts before the request is enqueued, so it starts whether
        // or not the request later succeeds.
        Utils.startTimer(validateCodeTv, "获取验证码", "重新获取", 60, 1)
        getValidateCode()
    }

    /**
     * 获取验证码
     */
    private fun getValidateCode() {
        // The server identifies the user by UserInfoMgr.token alone; no phone or code goes into
        // this body.
        val requestParams = OkHttpUtils.RequestParams(URLConstants.modpaypasssms, "POST")
                .addBody("token", UserInfoMgr.token)

        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                ToastUtils.showLong(bean.msg)
            }

            override fun onError(code: Int, msg: String) {
                // An error that arrives after the activity has started finishing is dropped, so no
                // dialog is shown on a closing window.
                if (isFinishing || isDestroyed) {
                    return
                }
                // Code 2 is treated as an expired login and leads to the confirm dialog; every
                // other code only shows the server message.
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // The RequestParams above are created with "POST", so that branch sends this request. The
        // GET branch runs the same steps through getGetCall.
        if (requestParams.requestType == "POST") {
            val postCall = requestParams.getPostCall(builder)
            postCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing to the user.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // OkHttp calls onFailure on a background thread, so the toast callback is
                    // launched on Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response of a cancelled call is closed here because it is not passed on
                    // to handleResult.
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback?.run {
                        // OkHttpUtils.handleResult gets the raw response, parses it as BaseBean
                        // and reports the result to this callback's onSuccess or onError.
                        OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, this)
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            val getCall = requestParams.getGetCall(builder)
            getCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback?.run {
                        OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, this)
                    }
                }
            })
        }
    }

    /**
     * Checks the entered SMS code with the server and, on success, moves on to the password-entry
     * screen.
     */
    private fun performCheck() {
        val phone = phoneTv.text.toString().trim()
        val smsCode = checkCodeEdt.text.toString().trim()

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号码")
            return
        }

        // The checks run in order: empty phone, then empty code, then a code shorter than 6
        // characters. Only the first failure is shown.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showLong("请输入手机号验证码")
            return
        }

        // Only short codes are rejected. For example, "12345" (5 characters) stops here, while
        // "1234567" passes and is sent as typed.
        if (smsCode.length < 6) {
            ToastUtils.showLong("验证码为6位数字")
            return
        }

        // The body carries the token and the trimmed code. The phone label is used only by the
        // emptiness check above.
        val requestParams = OkHttpUtils.RequestParams(URLConstants.modpaypasssmsverify, "POST")
                .addBody("token", UserInfoMgr.token)
                .addBody("smsCode", smsCode)

        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                ToastUtils.showLong(bean.msg)
                // A successful check starts PayPasswordSettingNewActivity and then finishes this
                // screen, so pressing back from there skips the SMS step.
                val intent = Intent(this@PayPasswordSettingSmsNewActivity, PayPasswordSettingNewActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onError(code: Int, msg: String) {
                if (isFinishing || isDestroyed) {
                    return
                }
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // The request steps match getValidateCode: background failures are moved to the main
        // thread, and handleResult parses the response into BaseBean.
        if (requestParams.requestType == "POST") {
            val postCall = requestParams.getPostCall(builder)
            postCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback?.run {
                        OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, this)
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            val getCall = requestParams.getGetCall(builder)
            getCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback?.run {
                        OkHttpUtils.handleResult(requestParams.url, response, BaseBean::class.java, this)
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initData() {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down event of Back finishes the activity. The event is still passed to
        // super in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Confirming clears the login through UserInfoMgr.logout, finishes the activities held by
     * ActivityStackManager, and opens the "/user/ui/LoginActivity" route through ARouter.
     * Cancelling runs an empty action and leaves the user on this screen.
     */
    protected fun showLoginExpireDialog(msg: String) {
        XPopup.Builder(this).asConfirm("", msg, "取消", "确定", {
            UserInfoMgr.logout()
            ActivityStackManager.getInstance().finishAllActivities()
            ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
            finish()
        }, { }, true).show()
    }

}
