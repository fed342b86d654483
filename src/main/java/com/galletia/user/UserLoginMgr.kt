/*
 * Signs a user in by sending a phone number with either a password or a captcha to a login
 * endpoint, through a single shared instance. Each login builds OkHttpUtils request params and
 * enqueues an OkHttp call. A successful reply is parsed into LoginMessageBean, and its token and
 * the phone number are stored and saved in UserInfoMgr. Success or failure is then reported to a
 * LoginCallback on the main looper. initContext loads the saved user info, so it should run before
 * other code reads UserInfoMgr.
 */
package com.galletia.user

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.EditText
import com.galletia.common.LibApp
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.AppUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.user.bean.LoginMessageBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * The constructor is private, so the companion's instance is the only object, and its handler and
 * context are shared by every caller.
 */
class UserLoginMgr private constructor() {

    var mContext: Context? = null
    val TAG = "UserLoginMgr"
    /**
     * Bound to the application's main looper, so LoginCallback methods run on the main thread
     * whichever thread delivers the HTTP result.
     */
    val handler = Handler(LibApp.context.mainLooper)


    companion object {
        val instance: UserLoginMgr
        // Created eagerly when the companion is first accessed.
        init {
            instance = UserLoginMgr()
        }
    }

    /**
     * Keeps the context and restores the stored token and mobile into UserInfoMgr.
     */
    fun initContext(context: Context) {
        mContext = context
        // 加载数据
        UserInfoMgr.loadUserInfo()
    }


    /**
     * Reads the current field text and always passes isClear = true, so any existing session is
     * logged out before the request.
     */
    fun pwdLogin(account: EditText, password: EditText, callback: LoginCallback) {
        val accountStr: String = account.text.toString()
        val pwd: String = password.text.toString()
        pwdLogin(accountStr, pwd, true, callback)
    }

    /**
     * 密码登录
     */
    fun pwdLogin(account: String, password: String, isClear: Boolean, callback: LoginCallback?) {
        // The logout happens before the network call, so the old session is gone even if this
        // login then fails.
        if (isClear) {
            AppUtils.logout()
        }
        // Tagged with this manager, and the phone number and password are sent as the form fields
        // "mobile" and "password".
        val params = OkHttpUtils.RequestParams(URLConstants.login, "POST")
            .withTag(this)
            .addBody("mobile", account)
            .addBody("password", password)

        // Turns the parsed outcome into UserInfoMgr updates and LoginCallback calls, each posted
        // to the main handler.
        val httpCallback: OkHttpCallback<LoginMessageBean> = object : OkHttpCallback<LoginMessageBean> {
            override fun onSuccess(bean: LoginMessageBean) {
                // A null token in the reply is stored as an empty string, so UserInfoMgr.token
                // stays non-null.
                UserInfoMgr.token = bean.data.token?:""
                UserInfoMgr.mobile = account
                UserInfoMgr.saveUserInfo()
                Log.e("UserInfoMgr.mobile=",account)
                handler.post {
                    callback?.onSuccess()
                }
            }

            // A server-level error: the server's message is shown as a toast and passed on, and
            // the numeric code is dropped.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
                handler.post {
                    callback?.onFailure(msg)
                }
            }

            // A transport failure: the same fixed network-failure text is both toasted and passed
            // to onFailure.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
                handler.post {
                    callback?.onFailure("网络连接失败")
                }
            }
        }


        // The builder holds only the URL, and params turns it into a POST or GET call.
        val builder: Request.Builder = Request.Builder().url(params.url)
        LogUtil.d(
            OkHttpUtils.TAG,
            "build requestType = ${params.requestType}"
        )
        // Only "POST" and "GET" are handled; with any other requestType nothing is sent and no
        // callback ever fires.
        if (params.requestType == "POST") {
            params.getPostCall(builder)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call returns silently, so the LoginCallback is never told
                        // about it.
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        // Moves to the main dispatcher before reporting the IOException as a
                        // network failure.
                        GlobalScope.launch(Dispatchers.Main) {
                            httpCallback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The response is closed before it is discarded, which frees its
                        // connection.
                        if (call.isCanceled()) {
                            response.close()
                            return
                        }
                        if (httpCallback != null)
                            // handleResult parses the body as LoginMessageBean and calls onSuccess
                            // or onError on httpCallback.
                            OkHttpUtils.handleResult(
                                params.url,
                                response, LoginMessageBean::class.java, httpCallback
                            )
                    }
                })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        httpCallback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (httpCallback != null)
                        OkHttpUtils.handleResult(
                            params.url,
                            response, LoginMessageBean::class.java, httpCallback
                        )
                }
            })
        }
    }

    /**
     * Like the password overload, reads the field text and passes isClear = true.
     */
    fun msgLogin(account:EditText,checkCode:EditText,callback: LoginCallback){
        val mobileStr:String=account.text.toString()
        val codeStr:String=checkCode.text.toString()
        msgLogin(mobileStr,codeStr,true,callback)
    }

    /**
     * 验证码登录
     */
    fun msgLogin(account:String,captcha:String,isClear: Boolean,callback: LoginCallback?){
        // Captcha login: it posts "mobile" and "captcha" to the code-login URL, and it runs no
        // logout step before the request.
        val params=OkHttpUtils.RequestParams(URLConstants.loginOfCode,"POST")
            .withTag(this)
            .addBody("mobile",account)
            .addBody("captcha",captcha)
        // The result handling matches pwdLogin: the token, with null stored as empty, and the
        // mobile are saved, and the callbacks are posted to the main handler.
        val httpCallback:OkHttpCallback<LoginMessageBean> = object:OkHttpCallback<LoginMessageBean>{
            override fun onSuccess(bean: LoginMessageBean) {
                UserInfoMgr.token=bean.data.token?:""
                UserInfoMgr.mobile=account
                UserInfoMgr.saveUserInfo()
                Log.e("UserInfoMgr.mobile=",account)
                handler.post {
                    callback?.onSuccess()
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
                handler.post {
                    callback?.onFailure(msg)
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
                handler.post {
                    callback?.onFailure("网络连接失败")
                }
            }
        }


        val builder: Request.Builder = Request.Builder().url(params.url)
        LogUtil.d(
            OkHttpUtils.TAG,
            "build requestType = ${params.requestType}"
        )
        // The same dispatch on requestType as in pwdLogin.
        if (params.requestType == "POST") {
            params.getPostCall(builder)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        // IOExceptions reach httpCallback on the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            httpCallback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Cancelled responses are closed and ignored.
                        if (call.isCanceled()) {
                            response.close()
                            return
                        }
                        if (httpCallback != null)
                        OkHttpUtils.handleResult(
                            params.url,
                            response, LoginMessageBean::class.java, httpCallback
                        )
                    }
                })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        httpCallback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Cancelled responses are closed and ignored, with no callback.
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    if (httpCallback != null)
                    OkHttpUtils.handleResult(
                        params.url,
                        response, LoginMessageBean::class.java, httpCallback
                    )
                }
            })
        }
    }

    /**
     * Both methods are called through the main-looper handler. onFailure gets either the server's
     * message or the fixed network-failure text.
     */
    interface LoginCallback {
        fun onSuccess()
        fun onFailure(msg: String)
    }
}
