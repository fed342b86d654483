/*
 * Shows the details of one bill record. The record id comes from the launching intent, and a POST
 * request carrying the user token fetches the record. The callback then fills six text views. A
 * loading tip dialog is shown before the request, and it is dismissed in every callback and in
 * onDestroy. onSuccess and onError skip their work once the activity is finishing or destroyed,
 * and an error code of 2 opens a confirm dialog that logs the user out and routes to the login
 * screen.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.BillItemDetailsData

class MyBillRecordDetailsActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key read during widget setup to obtain the bill id.
         */
        const val KEY_MY_BILL_ITEM_ID = "my-bill-item-id"
    }

    private lateinit var titleBillTv: TextView
    private lateinit var moneyTv: TextView
    private lateinit var balanceTv: TextView
    private lateinit var freezeAccountTv: TextView
    private lateinit var transactionTimeTv: TextView
    private lateinit var transactionDesTv: TextView
    private var tipDialog: QMUITipDialog? = null
    /**
     * Replaced by the intent extra only while still null at widget setup, so a value assigned
     * before onCreate runs takes precedence.
     */
    var billID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        setContentView(R.layout.activity_my_bill_item_details)
        // Must follow setContentView because findViewById needs the inflated layout; this call
        // also starts the network request.
        iniWidgets()
    }

    override fun onDestroy() {
        // Dismissing here keeps the loading dialog from outliving the activity window while a
        // request is still pending.
        tipDialog?.dismiss()
        super.onDestroy()
    }

    private fun iniWidgets() {
        titleBillTv = findViewById(R.id.tv_myBillItem_title)
        moneyTv = findViewById(R.id.tv_myBillItem_money)
        balanceTv = findViewById(R.id.tv_myBillItem_balance)
        freezeAccountTv = findViewById(R.id.tv_myBillItem_freezeAccount)
        transactionTimeTv = findViewById(R.id.tv_myBillItem_time)
        transactionDesTv = findViewById(R.id.tv_myBillItem_des)

        tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        if (billID == null) {
            billID = intent.getStringExtra(KEY_MY_BILL_ITEM_ID)
        }
        // If the extra was absent, the id is still null here and getBillDetails sends an empty id.
        getBillDetails(billID)
    }

    private fun getBillDetails(id: String?) {
        tipDialog?.show()
        // LinkedHashMap keeps token and id in insertion order when they are added to the request
        // body.
        val paramsMap: HashMap<String, String?> = LinkedHashMap()
        paramsMap.put("token", UserInfoMgr.token)
        // A null id is replaced by an empty string, so the id entry is never null; the token entry
        // can still be null.
        paramsMap.put("id", id ?: "")
        val params =
            OkHttpUtils.RequestParams(URLConstants.moneyloginfo, "POST")
                .withTag(this)
                .addBodyAll(paramsMap)
        params.build<BillItemDetailsData>(object : OkHttpCallback<BillItemDetailsData> {
            override fun onSuccess(bean: BillItemDetailsData) {
                tipDialog?.dismiss()
                // The dialog is dismissed first, and view updates are skipped when the activity is
                // going away.
                if (isDestroyed || isFinishing) {
                    return
                }
                val data = bean.info
                // Maps the server type code to a display title, for example "scan" selects the
                // first label; any code not listed leaves the title blank.
                val title = when (data.type) {
                    "scan" -> "扫码支付"
                    "order" -> "订单操作"
                    "cash" -> "寄卖操作"
                    "invite" -> "推广奖励"
                    "pay" -> "交易分润"
                    "collect" -> "收款分润"
                    "goods" -> "商品佣金"
                    "system" -> "系统调整"
                    "coupon" -> "优惠券"
                    "materiel" -> "物料订单"
                    else -> ""
                }
                titleBillTv.text = title
                // The %1$s placeholder inserts the value's string form, so a money value of 12.50
                // displays as "￥ 12.50".
                moneyTv.text = java.lang.String.format("￥ %1\$s", data.money)
                balanceTv.text = java.lang.String.format("￥ %1\$s", data.account_money)
                freezeAccountTv.text = java.lang.String.format("￥ %1\$s", data.freeze_money)
                transactionTimeTv.text = TimeUtils.getTime(data.create_time)
                transactionDesTv.text = data.info
            }

            override fun onError(code: Int, msg: String) {
                tipDialog?.dismiss()
                if (isDestroyed || isFinishing) {
                    return
                }
                // code 2: login has expired
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
            }

            // Transport failures show a fixed toast; this callback touches no views and has no
            // lifecycle check.
            override fun onFailure(e: Exception) {
                tipDialog?.dismiss()
                ToastUtils.showLong("网络连接失败")
            }
        })
    }

    /**
     * Shows a confirm dialog with an empty title and the server message; cancelling does nothing.
     */
    fun showLoginExpireDialog(msg: String) {
        XPopup.Builder(this)
            .asConfirm("", msg, "取消", "确定",
                OnConfirmListener {
                    // User state is cleared before the activity stack is emptied and the login
                    // route is opened; finish() then closes this activity directly.
                    UserInfoMgr.logout()
                    ActivityStackManager.getInstance().finishAllActivities()
                    ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
                    finish()
                }, OnCancelListener {

                }, true).show()
    }
}
