/*
 * A full-screen payment-password pad. It reads a type code and that type's extras from the
 * launching Intent, then shows either a merchant bill summary (types 3 and 4) or a single name
 * line. Taps on the digit keys mask one of six slots with "*" and append the real digit to sb.
 * When the sixth slot fills and the type is 2, the digits are posted as a withdrawal request.
 * While that request runs, input and the close button are locked. The reply then either shows a
 * result dialog, clears the entry after a server error, or closes the screen with RESULT_BANK_CODE
 * after a network failure.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jungly.gridpasswordview.GridPasswordView
import com.lxj.xpopup.XPopup
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.ConstantOnly
import com.galletia.common.common.Constants
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.MathExtend
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.TipsDialog
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.settings.ui.PayPasswordSettingSmsNewActivity
import com.galletia.ldrefuel.settings.utils.Tool
import rx.Subscription
import java.security.SecureRandom
import java.util.Random

class RandomNumberActivity : Activity(), View.OnClickListener {

    /**
     * Zero means not yet set. onCreate reads "type_name" only while it is still zero.
     */
    var type = 0

    /**
     * onCreate fills this from "key_order_id" only while it is still null.
     */
    private var order_id: String? = null

    fun getOrder_id(): String? {
        return order_id
    }

    fun setOrder_id(order_id: String?) {
        this.order_id = order_id
    }

    private var cashMoney: String? = null

    private var bankID: String? = null

    private var shopID: String? = null

    private var shopname: String? = null

    private var orderMoney: String? = null

    private var cheapMoney: String? = null

    private var orderID: String? = null

    private var couponId: String? = null

    private var progressLoading: ProgressBar? = null

    private var gridPasswordView: GridPasswordView? = null // 记录隐藏的密码框

    private var tv_random_pay_forgetPayPsw: Button? = null

    private var errorTv: TextView? = null

    private var subscribe: Subscription? = null

    private var buySubscribe: Subscription? = null

    private var createOrderSubscribe: Subscription? = null

    private var applyWithdrawSubscribe: Subscription? = null

    /**
     * The ten key-label views. onClick maps index 0..8 to keys 1..9 and index 9 to key 0.
     */
    private val btnArray = arrayOfNulls<TextView>(10)

    /**
     * The six masked display slots. A slot whose text is empty is free, and setPassWordText fills
     * the first free one.
     */
    private val passwordArray = arrayOfNulls<TextView>(6)

    /**
     * Holds the actual digits. The slots in passwordArray only ever show "*".
     */
    private val sb = StringBuilder()

    private var random_linear: LinearLayout? = null

    /**
     * False while a withdrawal request is pending. It blocks digit entry, delete and the
     * forgot-password link. The close button is disabled separately in showVisible.
     */
    private var isClickEnable =true

    private var btn_random_inputPwd_close: Button? = null  //关闭

    private var linear_random_pay: LinearLayout? = null
    private var shoperName_random: TextView? = null
    private var bill_random_money: TextView? = null
    private var bill_random_coupon: TextView? = null
    private var keyboard_delete: TextView? = null
    private var password_5: TextView? = null
    private var password_6: TextView? = null
    private var cash_random_name: TextView? = null

    /**
     * The source for randomNumber's shuffle of the key labels.
     */
    var random: Random = SecureRandom()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //隐藏滑动顶部的状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.dialog_random_pay)
        val intent = intent

        //类型 1：会员购买优惠券 2：提现申请 3：普通消费支付 4 :优惠买单 5:兑换积分

        if (type == 0) {
            // If the extra is missing, the type falls back to 1.
            type = intent.getIntExtra("type_name", 1)
        }
        if (order_id == null) {
            order_id = intent.getStringExtra("key_order_id")
        }
        // Each type reads only its own extras, and the rest stay null. For example, type 5 sets
        // only cashMoney, so bankID is null and applyWithdraw would send it as "".
        when (type) {
            1 -> couponId = intent.getStringExtra(ConstantOnly.KEY_COUPONID)
            2 -> {
                bankID = intent.getStringExtra(ConstantOnly.KEY_BANKID)
                cashMoney = intent.getStringExtra(ConstantOnly.KEY_CASHMONEY)
            }
            3 -> {
                shopname = intent.getStringExtra(ConstantOnly.KEY_SHOPNAME)
                orderMoney = intent.getStringExtra(ConstantOnly.KEY_MONEY)
                cheapMoney = intent.getStringExtra(ConstantOnly.KEY_CHEAPMONEY)
                orderID = intent.getStringExtra(ConstantOnly.KEY_ORDERID)
            }
            4 -> {
                couponId = intent.getStringExtra(ConstantOnly.KEY_COUPONID)
                shopID = intent.getStringExtra(ConstantOnly.KEY_SHOPERID)
                orderMoney = intent.getStringExtra(ConstantOnly.KEY_MONEY)
                shopname = intent.getStringExtra(ConstantOnly.KEY_SHOPNAME)
                cheapMoney = intent.getStringExtra(ConstantOnly.KEY_CHEAPMONEY)
            }
            5 -> {
                cashMoney = intent.getStringExtra(ConstantOnly.KEY_CASHMONEY)
            }
        }
        initView()
    }

    private fun initView() {
        //请输入支付密码
        random_linear = findViewById(R.id.random_linear)
        errorTv = findViewById(R.id.tv_random_pwd_error)
        gridPasswordView = findViewById(R.id.pv_input_pwd)
        tv_random_pay_forgetPayPsw = findViewById(R.id.tv_random_pay_forgetPayPsw)
        progressLoading = findViewById(R.id.progressLoading)

        passwordArray[0] = findViewById(R.id.password_1)
        passwordArray[1] = findViewById(R.id.password_2)
        passwordArray[2] = findViewById(R.id.password_3)
        passwordArray[3] = findViewById(R.id.password_4)
        passwordArray[4] = findViewById(R.id.password_5)
        passwordArray[5] = findViewById(R.id.password_6)

        Tool.initKeyboard(btnArray, keyboard_delete, this, this)

        linear_random_pay = findViewById(R.id.linear_random_pay)
        cash_random_name = findViewById(R.id.cash_random_name)
        btn_random_inputPwd_close = findViewById(R.id.btn_random_inputPwd_close)

        shoperName_random = findViewById(R.id.shoperName_random)
        bill_random_money = findViewById(R.id.bill_random_money)
        bill_random_coupon = findViewById(R.id.bill_random_coupon)

        btn_random_inputPwd_close?.setOnClickListener(this)

        if (tv_random_pay_forgetPayPsw != null) {
            tv_random_pay_forgetPayPsw!!.setOnClickListener(this)
        }

        when (type) {
            3, 4 -> {
                cash_random_name?.visibility = View.GONE
                linear_random_pay?.visibility = View.VISIBLE
                // The headline amount is orderMoney minus cheapMoney. The bill and discount lines
                // pass their single value through the same subtract call with "0.00".
                shoperName_random?.text = String.format("向[%1\$s]支付￥%2\$s", shopname,
                        MathExtend.subtract(orderMoney, cheapMoney))
                bill_random_money?.text = String.format("账单金额:￥%1\$s", MathExtend.subtract(orderMoney, "0.00"))
                // Html.fromHtml renders the font tag, so the discount amount appears in red.
                bill_random_coupon?.text = Html.fromHtml(String.format("优惠:<font color=\"#FF3334\">-￥%1\$s</font>",
                        MathExtend.subtract(cheapMoney, "0.00")))
            }
            else -> {
                cash_random_name?.visibility = View.VISIBLE
                linear_random_pay?.visibility = View.GONE
            }
        }

        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //强制隐藏键盘
        inputManager.hideSoftInputFromWindow(gridPasswordView!!.windowToken, 0)
        Tool.setText(btnArray)
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.btn_random_inputPwd_close -> finish()
            // Opens the SMS-based pay-password screen and closes this one. It is ignored while a
            // request is pending.
            R.id.tv_random_pay_forgetPayPsw -> if (isClickEnable) {
                startActivity(Intent(this, PayPasswordSettingSmsNewActivity::class.java))
                finish()
            }
            // The digit entered is the label text of the key, not a value fixed by its id, so a
            // relabelled keypad still enters what the user sees.
            R.id.keyboard_0 -> setPassWordText(btnArray[9]!!.text.toString())
            R.id.keyboard_1 -> setPassWordText(btnArray[0]!!.text.toString())
            R.id.keyboard_2 -> setPassWordText(btnArray[1]!!.text.toString())
            R.id.keyboard_3 -> setPassWordText(btnArray[2]!!.text.toString())
            R.id.keyboard_4 -> setPassWordText(btnArray[3]!!.text.toString())
            R.id.keyboard_5 -> setPassWordText(btnArray[4]!!.text.toString())
            R.id.keyboard_6 -> setPassWordText(btnArray[5]!!.text.toString())
            R.id.keyboard_7 -> setPassWordText(btnArray[6]!!.text.toString())
            R.id.keyboard_8 -> setPassWordText(btnArray[7]!!.text.toString())
            R.id.keyboard_9 -> setPassWordText(btnArray[8]!!.text.toString())
            R.id.keyboard_delete -> if (isClickEnable) {
                Tool.deletePassWord(passwordArray, sb)
            }
        }
    }

    /**
     * Each call fills at most one slot because of the break. If all six slots already hold "*",
     * the loop finds no free slot and the digit is dropped. Trace: after five digits, the next
     * press fills index 5, and since i equals size - 1, type 2 submits sb. Other types fill the
     * sixth slot and send nothing.
     */
    private fun setPassWordText(passText: String) {
        if (isClickEnable){
            Tool.updateErrorText(errorTv)
            // 填入第一个空位，填满后提交
            for (i in passwordArray.indices) {
                if (passwordArray[i]!!.text.toString() == "") {
                    passwordArray[i]!!.text = "*"
                    sb.append(passText)
                    if (i == passwordArray.size - 1) {
                        when (type) {
                            2 -> {
                                Log.e("提现密码-======", "提现密码-======")
                                val pwd = sb.toString()
                                applyWithdraw(pwd)
                            }
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Writes randomNumber's result into the key labels in index order. The !! requires all ten
     * label views to be set.
     */
    private fun setText() {
        val strArray = randomNumber()
        //把生成的字符串数组按顺序显示在键盘上
        for (i in btnArray.indices) {
            btnArray[i]!!.text = strArray[i]
        }
    }
    /**
     * Draws without replacement. It first picks one of 10 strings and removes it, then one of the
     * remaining 9, and so on down to 1. The result is a permutation in which each digit "0".."9"
     * appears exactly once, e.g. ["7","2","0",...].
     */
    private fun randomNumber(): Array<String?> {
        val strArray = arrayOfNulls<String>(10)
        val strList = ArrayList<String>()
        for (i in 0..9) {
            strList.add(i.toString() + "")
        }
        for (i in 0..9) {
            val position = random.nextInt(strList.size)
            strArray[i] = strList[position]
            strList.removeAt(position)
        }

        return strArray
    }

    /**
     * Locks input and the close button while a request is in flight. showGone undoes all three
     * changes.
     */
    private fun showVisible() {
        progressLoading!!.visibility = View.VISIBLE
        isClickEnable = false
        btn_random_inputPwd_close!!.isEnabled = false
    }

    private fun showGone() {
        progressLoading!!.visibility = View.GONE
        isClickEnable = true
        btn_random_inputPwd_close!!.isEnabled = true
    }

    private fun applyWithdraw(pwd: String) {
        showVisible()
        //type=2 提现申请
        val params = mutableMapOf<String, String>() as HashMap<String, String>
        params["token"] = ConstantOnly.token
        // Missing extras are sent as empty strings rather than left out.
        params["bank_id"] = bankID?: ""
        params["cash_money"] = cashMoney?: ""
        params["pay_pass"] = pwd
        val requestParams = OkHttpUtils.RequestParams(URLConstants.cashApply, "POST")
                .withTag(this).addBodyAll(params)
        val baseCallback = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // Ignores a reply that arrives after the screen has started finishing, so no
                // dialog is shown on a closing activity.
                if (isFinishing || isDestroyed) {
                    return
                }
                // The screen stays open until the dialog is confirmed, and confirming finishes
                // with RESULT_BANK_CODE.
                showMsgDialog(bean.msg)
                // This re-enables the close button behind the dialog. Because the dialog cannot be
                // cancelled, the confirm button is still the only way out of it.
                showGone()
            }

            override fun onError(code: Int, msg: String) {
                if (isFinishing || isDestroyed) {
                    return
                }
                // Server code 2 is handled as an expired login through a confirm dialog. Any other
                // code is shown as a toast.
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
                // Empties the slots and sb so the user can type all six digits again.
                Tool.clearPassWord(passwordArray, sb)
                showGone()
            }

            override fun onFailure(e: Exception) {
                // A network failure always closes the screen with RESULT_BANK_CODE.
                finishActivity()
                if (isFinishing || isDestroyed) {
                    return
                }
                ToastUtils.showLong("网络连接失败")
            }
        }

        // Sends the request. The reply arrives in exactly one of the three callbacks above.
        requestParams.build<BaseBean>(baseCallback)
    }

    private fun finishActivity() {
        // Callers get RESULT_BANK_CODE both when the success dialog is confirmed and when the network
        // fails.
        setResult(Constants.RESULT_BANK_CODE)
        finish()
    }

    /**
     * The dialog cannot be cancelled, so the confirm button is the only way to dismiss it, and
     * pressing it also ends the activity through finishActivity.
     */
    private fun showMsgDialog(msg: String?) {
        val tipsDialog = TipsDialog.createTipsDialog(this, R.layout.dialog_message_btn_one)
        tipsDialog.findViewById<TextView>(R.id.tv_dialog_msg_info).text = msg
        tipsDialog.findViewById<Button>(R.id.btnConfirm_exit).setOnClickListener {
            tipsDialog.dismiss()
            finishActivity()
        }
        tipsDialog.setCancelable(false)
        tipsDialog.show()
    }

    /**
     * Confirming logs the user out, finishes every activity that ActivityStackManager tracks, and
     * opens the login route. The cancel listener is empty, so cancelling leaves this screen as it
     * is.
     */
    protected fun showLoginExpireDialog(msg: String) {
        //登录失效处理
        XPopup.Builder(this)
                .asConfirm("", msg, "取消", "确定",
                        {
                            UserInfoMgr.logout()
                            ActivityStackManager.getInstance().finishAllActivities()
                            ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
                            finish()
                        },
                        {}, true
                )
                .show()
    }

}
