/*
 * Lets a logged-in user change their password after confirming an SMS code. onCreate builds the
 * screen, and iniWidgets copies the user from MainActivity.info into userInfo; both click paths
 * read the phone number from there, so they depend on iniWidgets having run. The code link checks
 * the phone, starts a countdown and posts the token to URLConstants.modpasssms. The modify button
 * checks the inputs, then posts token, password and smsCode to URLConstants.modpass. A success
 * opens a dialog that logs out and routes to login; server error code 2 opens the login-expired
 * dialog instead.
 */
package com.galletia.ldrefuel.settings.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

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
import com.galletia.common.widgets.TipsDialog
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.PersonalInfoBean
import com.galletia.ldrefuel.home.ui.MainActivity

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 密码修改界面
 */
class ModifyPassWordActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Shows only the masked phone number and is disabled; requests take the number from userInfo,
     * not from this field.
     */
    private lateinit var phoneEdt: ClearEditText
    private lateinit var passwordEdt: ClearEditText
    private lateinit var password2Edt: ClearEditText
    private lateinit var validateCodeEdt: ClearEditText
    private lateinit var validateCodeTv: TextView
    private lateinit var modifyPwdBtn: Button
    /**
     * Assigned once in iniWidgets; reading it earlier throws, because it is lateinit.
     */
    private lateinit var userInfo: PersonalInfoBean.PersonalInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar white with light-mode icons before the layout is inflated.
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        setContentView(R.layout.activity_modify_pass_word)
        iniWidgets()
    }

    /**
     * Reuses a registration layout, so the view ids carry register prefixes and the invite-code
     * row is hidden.
     */
    private fun iniWidgets() {
        phoneEdt = findViewById<ClearEditText>(R.id.edt_register_phone)
        passwordEdt = findViewById<ClearEditText>(R.id.edt_register_password)
        password2Edt = findViewById<ClearEditText>(R.id.edt_register_password2)
        val inviteLayout = findViewById<LinearLayout>(R.id.lnr_register_inviteCode)
        val inviteLine = findViewById<View>(R.id.view_register_inviteCodeLine)
        inviteLayout.visibility = View.GONE
        inviteLine.visibility = View.GONE
        validateCodeEdt = findViewById<ClearEditText>(R.id.edt_register_validateCode)
        // Focus goes to the code field because the phone field is disabled.
        validateCodeEdt.requestFocus()
        validateCodeTv = findViewById<TextView>(R.id.tv_register_getValidateCode)
        validateCodeTv.setOnClickListener(this)
        modifyPwdBtn = findViewById<Button>(R.id.btn_forgetPwd_modify)
        modifyPwdBtn.setOnClickListener(this)
        //加载用户信息
        userInfo = MainActivity.info
        // Utils.encodePhone output is for display only; validation and requests use the raw
        // userInfo.telephone.
        phoneEdt.setText(Utils.encodePhone(userInfo.telephone))
        phoneEdt.setEnabled(false)
    }

    /**
     * Both clickable views register this activity as their listener, so the view id picks the
     * action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_register_getValidateCode -> {
                performValidateCode(userInfo.telephone)
            }
            R.id.btn_forgetPwd_modify -> {
                Utils.hideSoftInputWindow(this)
                performModify()
            }
            else -> {}
        }
    }

    /***
     * 显示登陆过期弹框
     */
    protected fun showLoginExpireDialog(msg: String) {
        // Confirm popup with an empty title; its cancel action is empty. Confirm logs out,
        // finishes the activities tracked by ActivityStackManager, opens the login route and
        // finishes this screen.
        val act: Activity = this
        XPopup.Builder(act)
            .asConfirm("", msg, "取消", "确定", {
                UserInfoMgr.logout()
                ActivityStackManager.getInstance().finishAllActivities()
                ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
                finish()
            }, {}, true)
            .show()
    }

    /***
     * 执行密码修改操作
     */
    private fun performModify() {
        // The phone comes from userInfo, so the first two checks below test the stored number, not
        // anything typed.
        val phoneStr = userInfo.telephone
        // trim with `it <= ' '` strips leading and trailing characters whose code is at or below a
        // space, control characters included.
        val passwordStr = passwordEdt.getText().toString().trim { it <= ' ' }
        val password2Str = password2Edt.getText().toString().trim { it <= ' ' }
        val validateCodeStr = validateCodeEdt.getText().toString().trim { it <= ' ' }

        // The checks run in order and the first failure shows a toast and returns. For example,
        // password "abc12" (5 characters) stops at the length check before the confirmation is
        // compared.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showLong("请输入手机号码")
            return
        }
        if (!Utils.isMobileNo(phoneStr)) {
            ToastUtils.showLong("请输入正确的手机号码")
            return
        }
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showLong("请输入密码")
            return
        }
        if (passwordStr.length < 6) {
            ToastUtils.showLong("请输入6-20位密码")
            return
        }
        // Valid lengths are 6 to 20 inclusive: "abcdef" passes and a 21-character string is
        // rejected.
        if (passwordStr.length > 20) {
            ToastUtils.showLong("请输入6-20位密码")
            return
        }
        if (TextUtils.isEmpty(password2Str)) {
            ToastUtils.showLong("请输入确认密码")
            return
        }
        if (passwordStr != password2Str) {
            ToastUtils.showLong("两次输入的密码不一致")
            return
        }
        if (TextUtils.isEmpty(validateCodeStr)) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        // A code shorter than 6 characters, such as "12345", is rejected here.
        if (validateCodeStr.length < 6) {
            ToastUtils.showLong("验证码为6位数字")
            return
        }

        // The body carries the session token, the new password and the SMS code; the phone number
        // is not sent.
        val bodyMap = HashMap<String, String>()
        bodyMap.put("token", UserInfoMgr.token)
        bodyMap.put("password", passwordStr)
        bodyMap.put("smsCode", validateCodeStr)
        // Tags the request with this activity and adds every body entry from bodyMap.
        val requestParams =
            OkHttpUtils.RequestParams(URLConstants.modpass, "POST").withTag(this).addBodyAll(bodyMap)
        // onSuccess and onError touch UI only while the activity is not finishing or destroyed.
        // Error code 2 opens the login-expired dialog; any other code toasts the server message,
        // and transport failures toast a fixed network message.
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(o: BaseBean) {
                if (!isFinishing && !isDestroyed) {
                    showModifySuccessDialog()
                }
            }

            override fun onError(code: Int, err: String) {
                if (!isFinishing && !isDestroyed) {
                    if (code == 2) {
                        showLoginExpireDialog(err)
                    } else {
                        ToastUtils.showLong(err)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        }
        // requestParams was built with "POST", so the POST branch below is the one taken for this
        // request.
        val builder: Request.Builder = Request.Builder().url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        if ("POST" == requestParams.requestType) {
            // enqueue runs the call asynchronously. A failure on a cancelled call is dropped
            // silently; other failures are logged and handed to callback.onFailure on the main
            // dispatcher.
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Live responses go to OkHttpUtils.handleResult, which receives BaseBean as
                    // the target type and the callback. A cancelled call's response is closed so
                    // its connection is released.
                    if (!call.isCanceled()) {
                        if (callback != null) {
                            OkHttpUtils.handleResult(
                                requestParams.url,
                                response,
                                BaseBean::class.java,
                                callback
                            )
                        }
                    } else {
                        response.close()
                    }
                }
            })
        } else if ("GET" == requestParams.requestType) {
            // Same handling as the POST branch for a GET request type, except that the stack trace
            // is not printed.
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        if (callback != null) {
                            OkHttpUtils.handleResult(
                                requestParams.url,
                                response,
                                BaseBean::class.java,
                                callback
                            )
                        }
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * Shown after a successful change. Confirm clears the user info, finishes the tracked
     * activities, opens login, dismisses the dialog, sets RESULT_OK and finishes. Because the
     * dialog is cancelable, back can dismiss it without these steps.
     */
    fun showModifySuccessDialog() {
        val dialog: TipsDialog = TipsDialog.createTipsDialog(this, R.layout.dialog_message_btn_one)
        val tipsTV = dialog.findViewById<TextView>(R.id.tv_dialog_msg_info)
        tipsTV.text = "密码修改成功"
        val btnConfirm = dialog.findViewById<Button>(R.id.btnConfirm_exit)
        btnConfirm.setOnClickListener {
            // 清除用户信息
            UserInfoMgr.logout()
            ActivityStackManager.getInstance().finishAllActivities()
            ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
            dialog.dismiss()
            // The result is set before finish so a caller that started this screen for a result
            // receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 获取验证码接口调用
     */
    private fun getValidateCode(phone: String?) {
        // Only the token goes into the body; the phone argument is not placed in the request.
        val bodyMap = HashMap<String, String>()
        bodyMap.put("token", UserInfoMgr.token)
        val requestParams =
            OkHttpUtils.RequestParams(URLConstants.modpasssms, "POST").addBodyAll(bodyMap)
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean> {
            // Toasts the server's msg without the lifecycle check used in onError.
            override fun onSuccess(o: BaseBean) {
                ToastUtils.showLong(o.msg)
            }

            override fun onError(code: Int, err: String) {
                if (!isFinishing && !isDestroyed) {
                    if (code == 2) {
                        showLoginExpireDialog(err)
                    } else {
                        ToastUtils.showLong(err)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        }
        val builder: Request.Builder = Request.Builder().url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        if ("POST" == requestParams.requestType) {
            // Same enqueue, cancel and close handling as in performModify, delivering to this
            // method's callback.
            requestParams.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        if (callback != null) {
                            OkHttpUtils.handleResult(
                                requestParams.url,
                                response,
                                BaseBean::class.java,
                                callback
                            )
                        }
                    } else {
                        response.close()
                    }
                }
            })
        } else if ("GET" == requestParams.requestType) {
            requestParams.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        if (callback != null) {
                            OkHttpUtils.handleResult(
                                requestParams.url,
                                response,
                                BaseBean::class.java,
                                callback
                            )
                        }
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * 校验参数，执行获取验证码操作
     */
    fun performValidateCode(phoneStr: String?) {
        //校验
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showLong("请先输入手机号码")
            return
        }
        // The countdown and the request start only after both checks pass. Utils.startTimer gets
        // validateCodeTv, the two labels, 60 and 1. The countdown starts before the code request
        // is sent and runs whatever that request returns.
        if (!Utils.isMobileNo(phoneStr)) {
            ToastUtils.showLong("请输入正确的手机号码")
            return
        }
        //执行调用倒计时操作
        Utils.startTimer(validateCodeTv, "获取验证码", "重新获取", 60, 1)
        //执行获取验证码调用
        getValidateCode(phoneStr)
    }

    /**
     * Adds nothing beyond super; the isFinishing and isDestroyed checks in the callbacks guard
     * responses that arrive after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
