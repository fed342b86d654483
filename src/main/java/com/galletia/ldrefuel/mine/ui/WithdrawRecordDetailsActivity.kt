/*
 * Shows the details of one withdrawal record. onCreate sizes the status bar and binds the views,
 * then sends a POST with the user token and the record id from the intent extra. The reply is
 * parsed into WithdrawRecordDetailsData, and the callback fills the title, amounts, masked
 * account, time and note. The pending Call is kept in detailsCall so onDestroy can cancel it, and
 * every callback returns early once the activity is finishing or destroyed. Error code 2 opens a
 * dialog that logs the user out and opens the login screen.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.StatusUtils
import com.galletia.common.utils.TimeUtils
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.WithdrawRecordDetailsData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * @Description:    提现明细详情
 */
class WithdrawRecordDetailsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * These views are assigned in iniWidgets; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleBillTv : TextView
    private lateinit var moneyTv : TextView
    private lateinit var balanceTv : TextView
    private lateinit var freezeAccountTv : TextView
    private lateinit var transactionTimeTv : TextView
    private lateinit var transactionDesTv : TextView

    private var tipDialog: QMUITipDialog? = null

    /**
     * Holds the call that was last enqueued so onDestroy can cancel it. It stays null if neither
     * request branch runs.
     */
    private var detailsCall: Call? = null

    companion object{
        /**
         * Intent extra key whose value is sent to the server as cash_id.
         */
        const val Key_Withdraw_Item = "key-withdraw-item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_record_details)
        initStatusBar()
        // initStatusBar runs first, and iniWidgets binds every view before it starts the request,
        // so the callbacks can write to the views.
        iniWidgets()
    }

    private fun iniWidgets() {
        tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        val tvToolbarTitle = findViewById<TextView>(R.id.tv_toolbar_title)
        tvToolbarTitle.text = "详情"
        val btnToolbarBack = findViewById<TextView>(R.id.btn_toolbar_back)
        btnToolbarBack.setOnClickListener(this)

        titleBillTv = findViewById<TextView>(R.id.tv_withdraw_details_title)
        moneyTv = findViewById<TextView>(R.id.tv_withdraw_details_money)
        balanceTv = findViewById<TextView>(R.id.tv_withdraw_details_balance)
        freezeAccountTv = findViewById<TextView>(R.id.tv_withdraw_details_freezeAccount)
        transactionTimeTv = findViewById<TextView>(R.id.tv_withdraw_details_time)
        transactionDesTv = findViewById<TextView>(R.id.tv_withdraw_details_des)

        // getStringExtra returns null when the extra is absent; withdrawDetails then sends an
        // empty cash_id.
        withdrawDetails(intent.getStringExtra(Key_Withdraw_Item))
    }

    private fun initStatusBar() {
        val statusBarLayout = findViewById<LinearLayout>(R.id.status_bar)
        statusBarLayout.visibility = View.VISIBLE
        val statusBarHeight = StatusUtils.getStatusBarHeight(this)
        // The cast only works if status_bar sits inside a LinearLayout; any other parent throws
        // ClassCastException.
        val params = statusBarLayout.layoutParams as LinearLayout.LayoutParams
        params.height = statusBarHeight
        statusBarLayout.layoutParams = params
        StatusUtils.setStatusBar(this, true, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_toolbar_back ->  finish()
        }
    }

    private fun withdrawDetails(id: String?) {
        // LinkedHashMap keeps the keys in insertion order, token first and then cash_id.
        val map: HashMap<String, String> = LinkedHashMap()
        map["token"] = UserInfoMgr.token
        map["cash_id"] = id ?: ""
        val url = URLConstants.cashInfo
        val requestParams = OkHttpUtils.RequestParams(url, "POST").withTag(this).addBodyAll(map)

        val callback = object : OkHttpCallback<WithdrawRecordDetailsData>{
            override fun onSuccess(bean: WithdrawRecordDetailsData) {
                // A reply can arrive after the user has left the screen; returning here keeps it
                // from touching views of a dying activity.
                if (isFinishing || isDestroyed) {
                    return
                }
                val info = bean.info
                //提现状态 0：提现中 1：提现成功 2：提现失败
                val status = info.status
                 // Maps the status string to a title and a colour. For example, "1" gives blue
                 // text "提现通过并打款". Any other value gives an empty title and leaves the colour
                 // unchanged.
                 val msg = when  {
                    "0" == status -> {
                       titleBillTv.setTextColor(resources.getColor(R.color.black))
                        "提现待审中"
                    }
                    "1" == status -> {
                        titleBillTv.setTextColor(resources.getColor(R.color.blue_font))
                        "提现通过并打款"
                    }
                    "2" == status -> {
                        titleBillTv.setTextColor(resources.getColor(R.color.text_error_hint))
                        "提现驳回/失败"
                    }
                    else -> ""
                }
                titleBillTv.text = msg
                // %1$s is a positional argument, so a cash_money of "100.00" shows as "￥100.00";
                // fee_money on the next lines is formatted the same way.
                val inflow = String.format("￥%1\$s", info.cash_money)
                moneyTv.text = inflow
                val balance = String.format("￥%1\$s", info.fee_money)
                balanceTv.text = balance
                val acctStr = Utils.encryptBankAcct(info.bank_account)
                // Shows the masked account with the bank name in brackets, as in "acct(name)".
                freezeAccountTv.text = String.format("%1\$s(%2\$s)", acctStr, info.bank_name)
                transactionTimeTv.text = TimeUtils.getTime(info.create_time)
                transactionDesTv.text = info.info
            }

            override fun onError(code: Int, msg: String) {
               if (isFinishing || isDestroyed) {
                    return
                }
                // Code 2 is treated as an expired login; every other code only shows the server
                // message.
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
            }

            override fun onFailure(e: Exception) {
               if (isFinishing || isDestroyed) {
                    return
                }
                ToastUtils.showLong("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // The request type picks the builder, getPostCall or getGetCall. Any other type enqueues
        // nothing.
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder).also { detailsCall = it }.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp reports a call cancelled by onDestroy as a failure; returning here
                    // stops a "network failed" toast after the screen has closed.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // failure is reported to the callback on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, WithdrawRecordDetailsData::class.java, callback)
                    } else {
                        // The body is never read on a cancelled call, so the response is closed
                        // here to release its connection.
                        response.close()
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder).also { detailsCall = it }.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    // Same cancel check and main-thread posting as the POST branch, but without
                    // printing the stack trace.
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    // failure is reported to the callback on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(requestParams.url, response, WithdrawRecordDetailsData::class.java, callback)
                    } else {
                        // Closes the unread response of a cancelled call, as in the POST branch.
                        response.close()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // Cancelling makes call.isCanceled() true in both OkHttp callbacks, so no result is
        // delivered after destruction.
        detailsCall?.cancel()
        detailsCall = null
        super.onDestroy()
    }

    protected fun showLoginExpireDialog(msg: String) {
        // The confirm action logs the user out, and the cancel action only dismisses the dialog.
        XPopup.Builder(this).asConfirm("", msg, "取消", "确定", {
            UserInfoMgr.logout()
            // Clears the activity stack before opening the login route, so login becomes the only
            // screen; finish() then closes this activity too.
            ActivityStackManager.getInstance().finishAllActivities()
            ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
            finish()
        }, { }, true).show()
    }
}
