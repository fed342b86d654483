/*
 * Shows a withdrawal screen: it posts the user token to the cash index endpoint, then fills in the
 * balance, the limits, the tax rule and the withdrawal history from the reply. updateDisplay2
 * checks the raw JSON. When "bank" is a plain string, no card is bound, so the amount input is
 * disabled and the user must add a card. Otherwise the card's name and last four digits are shown
 * and its id is stored in bankNumTv.tag. A card can be added through MyBankAddActivity (request
 * code 9) or picked from a lazily loaded popup list. Edit2PointTextWatcher checks each amount
 * against the limits and computes the tax. The withdraw button then passes the card id and the
 * amount to Tool.startActivityForCash.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jungly.gridpasswordview.GridPasswordView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.Constants
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.MathExtend
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.StatusUtils
import com.galletia.common.utils.Utils
import com.galletia.common.widgets.TipsDialog
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.WithdrawInfo
import com.galletia.ldrefuel.bean.WithdrawInfo2
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.interfaces.OnWithdrawRecordClickListener
import com.galletia.ldrefuel.mine.adapters.BankCardWithdrawAdapter
import com.galletia.ldrefuel.mine.adapters.WithdrawListAdapter
import com.galletia.ldrefuel.mine.bean.BankCardData
import com.galletia.ldrefuel.mine.bean.BankCardItem
import com.galletia.ldrefuel.settings.ui.RealNameAuthenticateActivity
import com.galletia.ldrefuel.settings.utils.Tool
import com.zrq.spanbuilder.Spans

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

/**
 * @Desc:提现页面
 */
class WithdrawForNormalActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * bankCardNoTv and bankCardExistLnr are never visible together. updateDisplay2 and
     * onActivityResult set one VISIBLE and the other GONE, depending on whether a card is bound.
     */
    private lateinit var bankCardNoTv: TextView//当未绑定银行卡时
    private lateinit var bankCardExistLnr: LinearLayout//当存在绑定的银行卡时
    private lateinit var bankNameTv: TextView
    /**
     * Besides its text, this view's tag carries the id of the selected card. It is set in
     * updateBankCardLayout and onActivityResult and read by the withdraw button.
     */
    private lateinit var bankNumTv: TextView
    private lateinit var tvWithdrawTitle: TextView
    /**
     * Error line that the amount watcher shows when the typed amount is out of range and hides
     * once the amount is valid.
     */
    private lateinit var tv_withdraw_than_all: TextView

    private lateinit var amountEdt: EditText
    private lateinit var balanceTv: TextView
    private lateinit var allGoTv: TextView//全部提入
    private lateinit var scopeTv: TextView
    private lateinit var feeMoneyTv: TextView
    private var errorTv: TextView? = null
    private lateinit var withdrawBtn: Button

    /**
     * Built on the first showPopWindow call and reused afterwards, so the card list adapter is
     * also created only once.
     */
    private var popWindow: PopupWindow? = null

    private lateinit var noWithdrawDataTv: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var adapter: WithdrawListAdapter
    /**
     * Opens the record detail screen and passes only the record id under "key-withdraw-item".
     */
    private val recordClickListener = OnWithdrawRecordClickListener { record ->
        val intent = Intent(this@WithdrawForNormalActivity, WithdrawRecordDetailsActivity::class.java)
        intent.putExtra("key-withdraw-item", record.id)
        startActivity(intent)
    }
    private var gridPasswordView: GridPasswordView? = null
    private var pswDialog:TipsDialog? = null

    private lateinit var tipDialog: QMUITipDialog
    private lateinit var bankCardAdapter: BankCardWithdrawAdapter
    /**
     * Stays null until getBankList succeeds. showPopWindow fetches the list only while this is
     * null, so a successful load is never repeated during the activity's life.
     */
    private var bankCardItems: List<BankCardItem>? = null
    /**
     * Null until the first cash index reply is parsed. updateBankCardLayout and onActivityResult
     * dereference it with !!, so they rely on that reply having arrived.
     */
    private var withdrawInfo: WithdrawInfo?=null
    /**
     * Kept so that a later reload can remove the old watcher first. Otherwise several watchers,
     * each holding stale limits, would react to every keystroke.
     */
    private var amountWatcher: Edit2PointTextWatcher? = null
    /**
     * The layout must be set before initStatusBar and initWidgets, because both look views up by
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw)
        initStatusBar()
        initWidgets()
    }

    /**
     * Binds the views and click listeners, sets up the record list with a vertical layout and
     * dividers, and starts the info request last, so every view the reply touches already exists.
     */
    private fun initWidgets() {
        tipDialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create()
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现"
        findViewById<TextView>(R.id.btn_toolbar_back).setOnClickListener(this)
        bankCardNoTv = findViewById(R.id.tv_withdraw_bankCardNo)
        bankCardExistLnr = findViewById(R.id.lnr_withdraw_bankCard)

        bankNameTv = findViewById(R.id.tv_withdraw_bankName)
        bankNumTv = findViewById(R.id.tv_withdraw_bankNum)
        tvWithdrawTitle = findViewById(R.id.tvWithdrawTitle);
        tv_withdraw_than_all = findViewById(R.id.tv_withdraw_than_all)

        amountEdt = findViewById(R.id.edt_withdraw_money)
        balanceTv = findViewById(R.id.tv_withdraw_balance)
        allGoTv = findViewById(R.id.tv_withdraw_allGo)
        scopeTv = findViewById(R.id.tv_withdraw_scope)
        feeMoneyTv = findViewById(R.id.tv_withdraw_feeMoney)
        withdrawBtn = findViewById(R.id.btn_withdraw_exe)
        val recordLayout = findViewById<LinearLayout>(R.id.lnr_withdraw_record)
        noWithdrawDataTv = findViewById(R.id.tv_withdraw_listNoData)

        bankCardNoTv.setOnClickListener(this)
        bankCardExistLnr.setOnClickListener(this)
        allGoTv.setOnClickListener(this)
        recordLayout.setOnClickListener(this)
        withdrawBtn.setOnClickListener(this)

        mRecyclerView = findViewById(R.id.recycler_withdraw_list)
        adapter = WithdrawListAdapter(recordClickListener, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mRecyclerView.adapter = adapter

        getWithdrawInfo()
    }

    /**
     * Sizes the placeholder view to the system status bar height so that content starts below the
     * bar.
     */
    private fun initStatusBar() {
        val statusBar = findViewById<LinearLayout>(R.id.status_bar)
        statusBar.visibility = View.VISIBLE
        val statusBarHeight = StatusUtils.getStatusBarHeight(this)
        val layoutParams = statusBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = statusBarHeight
        statusBar.layoutParams = layoutParams
        StatusUtils.setStatusBar(this, true, false)
    }

    /**
     * One handler serves every clickable view set up in initWidgets, dispatching on the view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_toolbar_back -> {
                Utils.hideSoftInputWindow(this)
                finish()
            }
            R.id.lnr_withdraw_bankCard -> {
                Utils.hideSoftInputWindow(this)
                showPopWindow()
            }
            R.id.lnr_withdraw_record -> startActivity(Intent(this, WithdrawRecordActivity::class.java))
            // Reached only when no card is bound; adding a card first needs the real-name check.
            R.id.tv_withdraw_bankCardNo -> checkRealNameVerify()
            // Fills in can_cash_money, the withdrawable amount. The watcher then checks it against
            // the limits.
            R.id.tv_withdraw_allGo -> if (withdrawInfo != null) {
                val accountMoney = withdrawInfo!!.can_cash_money
                amountEdt.setText(accountMoney)
                amountEdt.setSelection(accountMoney.length)
            }
            // The button is enabled only by the amount watcher after the amount passes all checks.
            // The card id comes from the tag set when a card was displayed.
            R.id.btn_withdraw_exe ->{
                val chooseBankCardId = bankNumTv.tag.toString();
                val money = amountEdt.text.toString().trim()
                Tool.startActivityForCash(chooseBankCardId,money,this);
            }
        }
    }

    /**
     * Reads the user info held statically by MainActivity and does nothing if it is null. A
     * realname value of "0" leads to the verification dialog. Any other value opens the add-card
     * screen with request code 9, whose result is handled in onActivityResult.
     */
    private fun checkRealNameVerify() {
        val info = MainActivity.info
        if (info != null) {
            val realname = info.realname
            if (TextUtils.equals("0", realname)) {
                showRealNameVerifyDialog()
            } else {
                val intent = Intent(this, MyBankAddActivity::class.java)
                intent.putExtra("add-bank-card-withdraw", 1)
                startActivityForResult(intent, 9)
            }
        }
    }

    /**
     * Two-button dialog: confirm dismisses it and opens real-name authentication, while cancel
     * only dismisses it.
     */
    private fun showRealNameVerifyDialog() {
        val dialog = TipsDialog.createTipsDialog(this, R.layout.dialog_message_btn_two)
        val msgTv = dialog.findViewById<TextView>(R.id.tv_dialog_msg_info2)
        msgTv.text = "您还未实名认证,去认证"
        val okBtn = dialog.findViewById<Button>(R.id.btnConfirm_exit)
        val cancelBtn = dialog.findViewById<Button>(R.id.btnCancel_exit)
        okBtn.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this@WithdrawForNormalActivity, RealNameAuthenticateActivity::class.java))
        }
        cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Handles two cases. For RESULT_OK with request 9, the returned card is stored in
     * withdrawInfo.bank, shown the same way as in updateBankCardLayout, and the inputs are
     * enabled. For RESULT_BANK_CODE with REQUEST_BANK_CODE, the whole screen is reloaded from the
     * server.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return
            if (requestCode == 9) {
                // The safe cast yields null when the extra is missing or of another type. The
                // display block is then skipped, but the layout below still switches to the
                // bound-card state.
                val bankCardItem = data.getParcelableExtra<Parcelable>("bank-card-item") as? BankCardItem
                withdrawInfo!!.bank = bankCardItem
                val bank = withdrawInfo!!.bank
                if (null != bank) {
                    val bankNum = bank.bank_num
                    var cardNumEndFour = ""
                    if (!TextUtils.isEmpty(bankNum)) {
                        // Keeps the last four characters, for example "1234567890" becomes "7890".
                        // An empty number leaves the suffix empty.
                        cardNumEndFour = bankNum.substring(bankNum.length - 4)
                    }
                    LogUtils.eTag("当前银行类型----", bank.bank_name)
                    tvWithdrawTitle.text = "账户余额将提现到${
                        String.format(
                            "%1\$s(%2\$s)",
                            bank.bank_name,
                            cardNumEndFour
                        )
                    }"
                    if (bankNameTv != null) {
                        bankNameTv.setText(Spans.Builder()
                            .text(bank.bank_name)
                            .text("(${cardNumEndFour})")
                            .color(Color.parseColor("#888888"))
                            .build())
                    }
                    // The per-withdrawal maximum comes from withdrawInfo, not from the card
                    // itself.
                    bankNumTv.text = String.format("该卡本次最多可转入%1\$s元",withdrawInfo!!.cash_max_money)
                    // Stores the card id that the withdraw button reads back through toString().
                    bankNumTv.tag = bank.id
                }
                bankCardExistLnr.visibility = View.VISIBLE //当前有银行卡
                bankCardNoTv.visibility = View.GONE
                amountEdt.isEnabled = true
                allGoTv.isEnabled = true
            }
        } else if (resultCode == Constants.RESULT_BANK_CODE) {
            if (requestCode == Constants.REQUEST_BANK_CODE) {
                getWithdrawInfo()
            }
        }
    }

    /**
     * Builds a POST request with the token and sends it asynchronously through OkHttp.
     * handleResult parses the reply as a BaseBean and routes it to the callback below, whose
     * success path hands the data to updateDisplay2.
     */
    private fun getWithdrawInfo() {
        val params = OkHttpUtils.RequestParams(URLConstants.cashIndex, "POST")
                .addBody("token", UserInfoMgr.token)
        val callback = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // The reply arrives asynchronously, so it is dropped if the activity is already
                // finishing or destroyed.
                if (isFinishing || isDestroyed) {
                    return
                }
                //先获取当前的银行卡的信息，当bank不为平铺数据时，代表当前未绑定银行卡
                //然后即不赋值为WithdrawInfo类而赋值为WithdrawInfo2类
                updateDisplay2(GsonUtils.gson.toJson(bean))
            }

            override fun onError(code: Int, msg: String) {
                if (!isFinishing && !isDestroyed) {
                    // Error code 2 is treated as an expired login and offers a forced re-login.
                    // Any other code just shows the server message.
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        ToastUtils.showLong(msg)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                if (!isFinishing && !isDestroyed) {
                    ToastUtils.showLong("网络连接失败")
                }
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            // OkHttp calls these methods on a background thread. The network failure is moved to
            // the main thread with Dispatchers.Main before it reaches the callback, which shows a
            // toast.
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call produces no callback at all.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        // The body of a cancelled call is closed without being read, so its
                        // connection is released.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
    /**
     * Confirming logs out, finishes every activity known to ActivityStackManager, routes to
     * "/user/ui/LoginActivity" and finishes this screen. Cancelling does nothing.
     */
    protected fun showLoginExpireDialog(msg: String) {
        XPopup.Builder(this)
            .asConfirm("", msg, "取消", "确定", OnConfirmListener {
                UserInfoMgr.logout()
                ActivityStackManager.getInstance().finishAllActivities()
                ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
                this@WithdrawForNormalActivity.finish()
            },
                OnCancelListener {
            }, true)
            .show()
    }

    /**
     * Branches on the JSON type of data.bank. A String means no bound card; anything else is
     * parsed as a full WithdrawInfo. If the JSON fails to parse, both locals stay null, and the
     * null bankObject sends control to the else branch.
     */
    private fun updateDisplay2(jsonStr: String) {
        var infoObject: JSONObject? = null
        var bankObject: Any? = null
        try {
            val `object` = JSONObject(jsonStr)
            infoObject = `object`.getJSONObject("data")
            bankObject = infoObject.get("bank")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // In this branch the data is parsed as WithdrawInfo2 and copied into a new WithdrawInfo.
        // The watcher and the "all" button can then read a single type, with bank left unset.
        if (bankObject is String){
            //说明是没绑定过银行卡
            val type = object : TypeToken<WithdrawInfo2>() {}.type
            var info2: WithdrawInfo2? = null
            try {
                info2 = GsonUtils.getObject(infoObject.toString(), type) as WithdrawInfo2?
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var info = WithdrawInfo()
            withdrawInfo = info
            withdrawInfo?.account_money=info2!!.account_money
            withdrawInfo?.can_cash_money=info2.can_cash_money
            withdrawInfo?.cash_fee_rate=info2.cash_fee_rate
            withdrawInfo?.cash_max_money=info2.cash_max_money
            withdrawInfo?.cash_min_money=info2.cash_min_money
            withdrawInfo?.log=info2.log
            withdrawInfo?.paypass=info2.paypass

            // The same balance text and rule text are built in both branches; only the card state
            // differs.
            balanceTv.text = String.format("当前余额%1\$s元,可提现金额%2\$s元",
                    withdrawInfo?.account_money, withdrawInfo?.can_cash_money)
            // The percent sign is passed as an argument. Written literally in the pattern,
            // String.format would read it as the start of a conversion.
            val rule = String.format("注:单笔最小提现金额%1\$s元/笔\n\t\t个人所得税%2\$s%3\$s,由平台代扣",
                withdrawInfo?.cash_min_money, withdrawInfo?.cash_fee_rate, "%")
            scopeTv.text = rule
            val withdrawList = withdrawInfo!!.log
            if (withdrawList.isEmpty()) {
                mRecyclerView.visibility = View.GONE
                noWithdrawDataTv.visibility = View.VISIBLE
            } else {
                mRecyclerView.visibility = View.VISIBLE
                noWithdrawDataTv.visibility = View.GONE
                adapter.addMoreData2(withdrawList)
            }
            // The old watcher is removed before the new one is added, so only one set of limits is
            // active after a reload.
            amountWatcher?.let { amountEdt.removeTextChangedListener(it) }
            amountWatcher = Edit2PointTextWatcher(amountEdt, feeMoneyTv, info)
            amountEdt.addTextChangedListener(amountWatcher)
            // Clearing the field fires the new watcher's empty-text path, which clears the fee
            // text and disables the withdraw button.
            amountEdt.setText("")
            bankCardExistLnr.visibility = View.GONE //当前无银行卡
            bankCardNoTv.visibility = View.VISIBLE
            // Both the amount field and the "all" button stay disabled until a card is bound
            // through onActivityResult.
            amountEdt.isEnabled = false
            allGoTv.isEnabled = false
            ToastUtils.showLong("请先绑定提现储蓄卡");
        }else{

            val type = object : TypeToken<WithdrawInfo>() {}.type
            try {
                // On a parse failure withdrawInfo keeps its previous value, and the !! below needs
                // it to be non-null.
                withdrawInfo = GsonUtils.getObject(infoObject.toString(), type) as WithdrawInfo?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val info = withdrawInfo!!
            // Shows the bound card returned by the server before the balance and history are
            // filled in.
            updateBankCardLayout(info.bank)
            balanceTv.text = String.format("当前余额%1\$s元,可提现金额%2\$s元",
                    info.account_money, info.can_cash_money)
            val rule = String.format("注:单笔最小提现金额%1\$s元,\n\t\t个人所得税%2\$s%3\$s,由平台代扣",
                info.cash_min_money, info.cash_fee_rate, "%")
            scopeTv.text = rule
            val withdrawList = info.log
            if (withdrawList.isEmpty()) {
                mRecyclerView.visibility = View.GONE
                noWithdrawDataTv.visibility = View.VISIBLE
            } else {
                mRecyclerView.visibility = View.VISIBLE
                noWithdrawDataTv.visibility = View.GONE
                adapter.addMoreData2(withdrawList)
            }
            amountWatcher?.let { amountEdt.removeTextChangedListener(it) }
            amountWatcher = Edit2PointTextWatcher(amountEdt, feeMoneyTv, info)
            amountEdt.addTextChangedListener(amountWatcher)
            amountEdt.setText("")
            bankCardExistLnr.visibility = View.VISIBLE //当前有银行卡
            bankCardNoTv.visibility = View.GONE
            amountEdt.isEnabled = true
            allGoTv.isEnabled = true
        }
    }

    /**
     * 根据选择的银行卡更新页面
     */
    private fun updateBankCardLayout(data: BankCardItem?) {
        // A null card leaves the display unchanged. The maximum amount is read from withdrawInfo,
        // so this must run after the info reply has been parsed.
        if (null != data) {
            val bankNum = data.bank_num
            var cardNumEndFour = ""
            if (!TextUtils.isEmpty(bankNum)) {
                // Same last-four-digit rule as in onActivityResult, for example "1234567890" gives
                // "7890".
                cardNumEndFour = bankNum.substring(bankNum.length - 4)
            }
            //更新页面
            tvWithdrawTitle.text = "账户余额将提现到${
                String.format(
                    "%1\$s(%2\$s)",
                    data.bank_name,
                    cardNumEndFour
                )
            }"

            if (bankNameTv != null) {
                bankNameTv.setText(Spans.Builder()
                    .text(data.bank_name)
                    .text("(${cardNumEndFour})")
                    .color(Color.parseColor("#888888"))
                    .build())
            }
            bankNumTv.text = String.format("该卡本次最多可转入%1\$s元", withdrawInfo!!.cash_max_money)
            // This tag is what the withdraw button sends, so choosing a card in the popup changes
            // the target card.
            bankNumTv.tag = data.id
        }
    }
    /**
     * 選擇银行卡
     */
    private fun showPopWindow() {
        // The popup view, its list adapter and its listeners are created only once. Later calls
        // just show the popup again.
        if (popWindow == null) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popView = inflater.inflate(R.layout.popup_withdraw_choice, null)
            val choiceLv = popView.findViewById<ListView>(R.id.lv_popup_bankInChoice)
            bankCardAdapter = BankCardWithdrawAdapter()
            choiceLv.adapter = bankCardAdapter
            // Marks the tapped row as selected, updates the card display and the tag, then closes
            // the popup.
            choiceLv.setOnItemClickListener { _, _, position, _ ->
                bankCardAdapter.checkSelectedItem(position)
                updateBankCardLayout(bankCardAdapter.getItem(position))
                popWindow!!.dismiss()
            }
            popWindow = PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popWindow!!.isFocusable = true
            popWindow!!.isOutsideTouchable = true
            // Giving the popup a background lets outside touches and the back key dismiss it on
            // older platform versions.
            popWindow!!.setBackgroundDrawable(BitmapDrawable())
            popWindow!!.animationStyle = R.style.anim_menu_bottombar
            // Restores full window opacity when the popup closes, undoing the dimming applied
            // before it is shown.
            popWindow!!.setOnDismissListener {
                val params = window.attributes
                params.alpha = 1f
                window.attributes = params
            }
        }
        // Dims the activity window to 0.8 alpha while the popup is open and anchors the popup to
        // the bottom of the root layout.
        if (!popWindow!!.isShowing) {
            val params = window.attributes
            params.alpha = 0.8f
            window.attributes = params
            popWindow!!.showAtLocation(this.findViewById<View>(R.id.lnr_withdraw), Gravity.BOTTOM, 0, 0)
        }
        // The first open shows an empty list, which fills once getBankList returns.
        if (bankCardItems == null) {
            getBankList()
        }
    }

    /**
     * Requests page 1 of the user's cards only and tags the request with this activity. On success
     * it stores the list, adds it to the popup adapter and marks the first row as selected.
     */
    private fun getBankList() {
        // mutableMapOf returns a LinkedHashMap, a HashMap subclass, so this cast succeeds.
        val params = mutableMapOf<String, String>() as HashMap<String, String>
        params["token"] = UserInfoMgr.token
        params["page"] = 1.toString()
        val pr = OkHttpUtils.RequestParams(URLConstants.bankItems, "POST").withTag(this).addBodyAll(params)
        val callback = object : OkHttpCallback<BankCardData> {
            override fun onSuccess(bean: BankCardData) {
                if (isFinishing || isDestroyed) return
                val info = bean.info
                if (info != null) {
                    bankCardItems = info.list
                    bankCardAdapter.addMore(bankCardItems)
                    // Only the row is marked here; the card display changes only when the user
                    // taps a row.
                    bankCardAdapter.checkSelectedItem(0)
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isFinishing && !isDestroyed) {
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        ToastUtils.showLong(msg)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                if (!isFinishing && !isDestroyed) {
                    ToastUtils.showLong("网络连接失败")
                }
            }
        }
        val builder = Request.Builder()
        builder.url(pr.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${pr.requestType}")
        if (pr.requestType == "POST") {
            // Same dispatch pattern as in getWithdrawInfo: failures are posted to the main thread,
            // and replies go to handleResult as BankCardData.
            pr.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(pr.url, response, BankCardData::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (pr.requestType == "GET") {
            pr.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(pr.url, response, BankCardData::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
    /**
     * Pending replies are handled by the isFinishing and isDestroyed checks in each callback, not
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Inner class, so it can reach tv_withdraw_than_all, withdrawBtn and resources. The limits are
     * copied from one WithdrawInfo when it is built, which is why updateDisplay2 replaces the
     * whole watcher on each reload.
     */
    inner class Edit2PointTextWatcher : TextWatcher {
        private var et: EditText? = null
        private var tv: TextView? = null
        //输入金额，最低金额，最高金额，钱包余额
        private var minLimitMoney: String? = null
        private var maxLimitMoney: String? = null
        private var balanceMoney: String? = null
        private var taxRate: String? = null

        /**
         * Leaves the fee view and every limit null; only the three-argument constructor is used in
         * this activity.
         */
        constructor(et_pet_num: EditText?){
            this.et=et_pet_num
        }
        /**
         * Copies the minimum, maximum, withdrawable balance and tax rate as strings; they are
         * parsed on each text change.
         */
        constructor(et_pet_num: EditText?, tv_get_money_number: TextView?,info: WithdrawInfo?) {
            this.tv=tv_get_money_number
            this.et=et_pet_num
            this.minLimitMoney=info!!.cash_min_money
            this.maxLimitMoney=info.cash_max_money
            this.balanceMoney=info.can_cash_money
            this.taxRate=info.cash_fee_rate
        }

        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Each change runs in order: trim to two decimals, turn a lone "." into "0.", reject a
         * leading zero not followed by ".", then validate the amount and compute the tax. Each
         * setText call fires this method again for the new text.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //控制小数点后面位数
            var s = s
            val money = s.toString()
            if (money.contains(".")) {
                // Counts the digits after the point. For "12.345", indexOf is 2 and the length is
                // 6, so 6-1-2 = 3 > 2 and the text is cut to "12.34".
                val houzhui = money.length - 1 - money.indexOf(".")
                if (houzhui > 2) {
                    s = money.subSequence(0, money.indexOf(".") + 3)
                    et!!.setText(s)
                    et!!.setSelection(s.length)
                }
            }
            //输入的内容不能为单独的.
            if (s.toString().trim { it <= ' ' }.substring(0) == ".") {
                s = "0$s"
                et!!.setText(s)
                et!!.setSelection(2)
            }
            //首位为0时，后面只能跟小数点
            if (s.toString().startsWith("0")
                    && s.toString().trim { it <= ' ' }.length > 1) {
                // For "05", the second character is "5", so the field is reset to "0" and
                // processing stops. For "0.5", the point allows it through.
                val money_last2 = s.toString().substring(1, 2)
                if (money_last2 != ".") {
                    et!!.setText(s.subSequence(0, 1))
                    et!!.setSelection(1)
                    return
                }
            }

            // The checks run against the withdrawable balance, then the minimum, then the maximum,
            // and the first failure wins. With balance 100, minimum 10 and maximum 50, "60" passes
            // the first two checks and fails on the maximum.
            if (!TextUtils.isEmpty(s)) {
                //如果输入的值大于当前的可提现的钱
                if (s.toString().toDouble() > balanceMoney!!.toDouble()) {
                    tv_withdraw_than_all.text = "输入金额超过可提现余额"
                    tv_withdraw_than_all.visibility = View.VISIBLE
                    withdrawBtn.isEnabled = false
                    withdrawBtn.setBackgroundResource(R.drawable.bg_gray_solid_radius30)
                    return
                }
                if (s.toString().toDouble() < minLimitMoney!!.toDouble()) {
                    tv_withdraw_than_all.text = "输入金额不能少于最小提现金额"
                    tv_withdraw_than_all.visibility = View.VISIBLE
                    withdrawBtn.isEnabled = false
                    withdrawBtn.setBackgroundResource(R.drawable.bg_gray_solid_radius30)
                    return
                }
                if (s.toString().toDouble() > maxLimitMoney!!.toDouble()) {
                    tv_withdraw_than_all.text = "输入金额不能多于最大提现金额"
                    tv_withdraw_than_all.visibility = View.VISIBLE
                    withdrawBtn.isEnabled = false
                    withdrawBtn.setBackgroundResource(R.drawable.bg_gray_solid_radius30)
                    return
                }
                tv_withdraw_than_all.visibility = View.GONE
                // The tax is the amount times the rate times 0.01. For amount 200 and rate 20,
                // that is 200 × 0.20 = 40, shown as "40.00".
                val taxString = MathExtend.multiply(s.toString(), MathExtend.
                    multiply(taxRate, "0.01"))
                // Rounds to two decimals using the default locale's format.
                val taxInfoString = String.format("%.2f",taxString.toDouble());
                tv!!.text = String.format("本次提现需缴纳个人所得税%1\$s元", taxInfoString);
                tv!!.setTextColor(resources.getColor(R.color.fontGray));
                withdrawBtn.isEnabled = true
                withdrawBtn.setBackgroundResource(R.drawable.bg_blue_grident_radius30)
            } else {
                // Empty input hides the error, clears the fee text and keeps the withdraw button
                // disabled.
                tv_withdraw_than_all.visibility = View.GONE
                tv!!.setTextColor(Color.BLACK)
                tv!!.text = "";
                withdrawBtn.isEnabled = false
                withdrawBtn.setBackgroundResource(R.drawable.bg_gray_solid_radius30)
            }
        }
    }
}
