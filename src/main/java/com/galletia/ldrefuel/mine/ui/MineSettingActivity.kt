/*
 * Runs a settings screen whose rows open other screens, check for an app update, offer a service
 * phone call or log the user out. onCreate sets up every click handler and starts getHomeTelData
 * at once. checkUpdate and getHomeTelData each build OkHttpUtils.RequestParams, enqueue an OkHttp
 * call and send the outcome to a typed OkHttpCallback. Network failures are moved to the main
 * thread through a coroutine, and received responses go through OkHttpUtils.handleResult. The
 * contact row stays inert until the phone request succeeds and installs a handler that confirms
 * and then calls callPhone.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.AppConfig
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityMineSettingBinding
import com.galletia.ldrefuel.home.model.bean.HomeTelBean
import com.galletia.ldrefuel.home.model.bean.UpdateVersionBean
import com.galletia.ldrefuel.widget.FileSaveUtil
import com.galletia.ldrefuel.widget.UpdateDialog
import com.galletia.user.ui.LoginActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Request
import okhttp3.Response

import java.io.IOException

class MineSettingActivity : BaseActivity<ActivityMineSettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before the click handlers are set up, but its result only arrives later through
        // the network callback, so the handler installed for rlLXKF below is the one in place
        // until then.
        getHomeTelData()
        binding.rlBBGX.singleClick {
            checkUpdate()
        }
        binding.rlUserInfo.singleClick {
            val intent = Intent()
            intent.setClass(this,UserInfoActivity::class.java)
            startActivity(intent)
        }
        binding.rlAddress.singleClick {
            val intent = Intent()
            intent.setClass(this,ShoppingAddressActivity::class.java)
            // Passes 1 under "intent_key_type" so ShoppingAddressActivity can tell which entry
            // point opened it.
            intent.putExtra("intent_key_type",1)
            startActivity(intent)
        }
        binding.rlPassword.singleClick {
            val intent = Intent()
            intent.setClass(this,ChangePasswordTypeActivity::class.java)
            startActivity(intent)
        }
        // Replaced with the dial action once the service phone has been loaded
        binding.rlLXKF.singleClick {
        }
        binding.rlGY.singleClick {
            val intent = Intent(this,AboutActivity::class.java)
            startActivity(intent)
        }
        binding.tvTCDL.singleClick {
            XPopup.Builder(this)
                .asConfirm("退出", "确认退出登录吗？",
                    object : OnConfirmListener {
                        // Clears local state before navigating: deletes the "info.text" file from
                        // internal storage, then calls UserInfoMgr.logout(), so the login screen
                        // starts without the old session.
                        override fun onConfirm() {
                            FileSaveUtil.insideDeleteFile(this@MineSettingActivity, "info.text")
                            UserInfoMgr.logout()
                            val intent = Intent(this@MineSettingActivity, LoginActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Finishes the activities tracked by the stack manager before the
                            // login screen is started, so Back cannot return to screens that
                            // belonged to the logged-out user.
                            ActivityStackManager.getInstance().finishAllActivities()
                            startActivity(intent)
                        }
                    })
                .show()
        }
        // Builds the label from a fixed "V1.0." prefix plus the numeric version code, so
        // versionCode 7 is shown as "V1.0.7".
        binding.tvVersions.text = "V1.0." + AppConfig.versionCode
    }
    //检查更新
    fun checkUpdate() {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.updateVersion, "GET").withTag(this)
        val callback: OkHttpCallback<UpdateVersionBean> =
            object : OkHttpCallback<UpdateVersionBean> {
                override fun onSuccess(bean: UpdateVersionBean) {
                    // The response can arrive after the screen is closed, and building a dialog on
                    // a destroyed activity would fail, so the result is dropped then.
                    if (this@MineSettingActivity!!.isDestroyed) {
                        return
                    }
                    // The server version must be an integer string; toInt throws
                    // NumberFormatException on anything else, such as "1.2".
                    val newVersion = bean.data.version.toInt()
                    val url = bean.data.url
                    Log.e("服务器版本号", "$newVersion")
                    Log.e("本地版本号", "${AppConfig.versionCode}")
                    // Compares integers rather than strings: server "12" against local 11 shows
                    // the dialog, while "11" against 11 only shows a toast. The dialog cannot be
                    // dismissed by touching outside it or by pressing Back.
                    if (newVersion > AppConfig.versionCode!!) {
                        XPopup.Builder(this@MineSettingActivity).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(UpdateDialog(this@MineSettingActivity, url, newVersion.toString()))
                            .show()
                    } else {
                        ToastUtil.showShort("已是最新版本")
                    }
                }

                // Reports a server-side error with the message the server sent. Unlike the success
                // path, it does not check isDestroyed first.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The request type set on params decides how the call is built; here params were created
        // with "GET", so that branch sends the request.
        if (params.requestType == "POST") {
            params.getPostCall(builder)
                .enqueue(object : okhttp3.Callback {
                    // OkHttp calls this on a background thread. A cancelled call is dropped
                    // without a toast, and any other failure is moved to the main thread because
                    // the callback shows a toast.
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    // A response that will not be handled is closed so its connection and body are
                    // released; otherwise the response goes to handleResult with the bean class to
                    // parse into.
                    override fun onResponse(call: okhttp3.Call, response: Response) {
                        if (call.isCanceled() || callback == null) {
                            response.close()
                            return
                        }
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            UpdateVersionBean::class.java,
                            callback
                        )
                    }
                })
        } else if (params.requestType == "GET") {
            // Same callback flow as the POST branch above, except that failures are only logged
            // and no stack trace is printed.
            params.getGetCall(builder)
                .enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        if (call.isCanceled()) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: okhttp3.Call, response: Response) {
                        if (call.isCanceled() || callback == null) {
                            response.close()
                            return
                        }
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            UpdateVersionBean::class.java,
                            callback
                        )
                    }
                })
        }
    }
    /**
     * Loads the home data only to get its service_phone field. On success it replaces the
     * placeholder click handler on rlLXKF with one that shows the number in a confirm dialog and
     * dials it when the user confirms. Error and failure show a toast only while the activity is
     * alive.
     */
    fun getHomeTelData() {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.getHomeData, "GET").withTag(this)
        val callback: OkHttpCallback<HomeTelBean> =
            object : OkHttpCallback<HomeTelBean> {
                override fun onSuccess(bean: HomeTelBean) {
                    if (this@MineSettingActivity!!.isDestroyed) {
                        return
                    }

                    val data = bean.data
                    // Captures this response's data in the new handler, so each later tap shows
                    // the number from the most recent successful load.
                    binding.rlLXKF.singleClick {
                        XPopup.Builder(this@MineSettingActivity)
                            .asConfirm("拨打电话", data.service_phone,
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        callPhone(data.service_phone)
                                    }
                                })
                            .show()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Unlike checkUpdate, the error and failure paths here also skip the toast
                    // when the activity is already destroyed.
                    if (this@MineSettingActivity!!.isDestroyed) {
                        return
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (this@MineSettingActivity!!.isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Mirrors the request flow in checkUpdate, but parses into HomeTelBean and reports to this
        // method's callback.
        if (params.requestType == "POST") {
            params.getPostCall(builder)
                .enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    // Cancelled calls and responses without a callback are closed here; every
                    // other response goes to handleResult for parsing and dispatch.
                    override fun onResponse(call: okhttp3.Call, response: Response) {
                        if (call.isCanceled() || callback == null) {
                            response.close()
                            return
                        }
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            HomeTelBean::class.java,
                            callback
                        )
                    }
                })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder)
                .enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        if (call.isCanceled()) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: okhttp3.Call, response: Response) {
                        // Same guard as the POST branch: the response is closed before returning
                        // so the connection is not left open.
                        if (call.isCanceled() || callback == null) {
                            response.close()
                            return
                        }
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            HomeTelBean::class.java,
                            callback
                        )
                    }
                })
        }
    }
    /**
     * Opens the dialer with the number filled in after a "tel:" scheme instead of placing the
     * call. ACTION_DIAL needs no CALL_PHONE permission, and the user still has to press call.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
