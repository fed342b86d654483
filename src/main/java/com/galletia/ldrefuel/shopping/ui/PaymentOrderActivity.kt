/*
 * Shows the payment screen for a shop order: it reads the order's details from the launching
 * Intent according to an entry type from 1 to 4, and lets the user pick one of four payment
 * methods before it opens PayShoppingConfirmReceiptDialog with arguments for that type. A
 * 30-minute payment window, counted from the order time, drives an on-screen countdown that closes
 * the screen when it runs out. Each onResume asks the server for the order's pay state. A paid
 * result posts sticky event 65, which this activity's own EventBus subscriber answers by
 * finishing; it does the same for codes 62, 53 and 12. The subscriber is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.galletia.ldrefuel.shopping.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.TimeUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityPaymentOrderBinding
import com.galletia.ldrefuel.home.model.bean.PayStateBean
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import com.galletia.ldrefuel.widget.PayShoppingConfirmReceiptDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentOrderActivity : BaseActivity<ActivityPaymentOrderBinding>() {

    /**
     * Rebuilt on every pay tap, so it always refers to the most recent dialog; the activity only
     * sets its info and callback and then shows it.
     */
    var payShoppingDialog: PayShoppingConfirmReceiptDialog? = null

    /**
     * Entry type from INTENT_KEY_INTO_TYPE; it picks which extras onCreate reads and which setInfo
     * argument layout is sent. A value of 0, which is also what a missing extra gives, matches no
     * branch, so only the shared extras are read.
     */
    var inputType = 0
    var orderId = ""
    var orderMuquan = ""
    var orderXianjin = ""
    var specs = ""
    var productId = 0
    /**
     * Holds one of "alipay", "wechat", "balance" or "integral", set by the four selector images;
     * the default equals the value set by the first selector.
     */
    var payType = "alipay"
    /**
     * Filled from the dialog's onOrderCodeData callback; a null code keeps the previous value.
     */
    var orderCode = ""
    var time = ""
    var isLBZQ = false

    var distributionType = ""

    var shopId = ""

    var num = 0
    var adrressId = 0
    var sendShopId = ""

    private var timer: CountDownTimer? = null
    /**
     * Holds the order time parsed from INTENT_KEY_TIME. countDown compares it with
     * System.currentTimeMillis, so it is treated as epoch milliseconds, and a value of 0 or less
     * means no countdown.
     */
    var surplusTime: Long = 0

    /**
     * Each is set only for entry type 1 or 2 respectively; reading either outside its type throws
     * UninitializedPropertyAccessException.
     */
    lateinit var singleData: ProductDetailsBean.Data
    lateinit var multiData: ConfirmOrderMultiBean.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard is needed because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        inputType = intent.getIntExtra(INTENT_KEY_INTO_TYPE, 0)
        // These !! reads make INTENT_KEY_ORDER_XIANJIN and INTENT_KEY_TIME required: a launch
        // without them throws NullPointerException here.
        orderXianjin = intent.getStringExtra(INTENT_KEY_ORDER_XIANJIN)!!
        time = intent.getStringExtra(INTENT_KEY_TIME)!!
        isLBZQ = intent.getBooleanExtra(INTENT_KEY_IS_LBZQ, false)

        // countDown reads surplusTime rather than its argument, so this assignment has to come
        // before the call.
        surplusTime =
            TimeUtils.stringToLong(time, "yyyy-MM-dd HH:mm:ss")
        countDown(
            TimeUtils.stringToLong(
                time,
                "yyyy-MM-dd HH:mm:ss"
            )
        )

        // Type 1 also needs the specs, sendShopId, order id and a serializable
        // ProductDetailsBean.Data. Missing int extras fall back to 0, while missing string extras
        // throw.
        if (inputType == 1) {
            specs = intent.getStringExtra(INTENT_KEY_ORDER_SPECS)!!
            productId = intent.getIntExtra(INTENT_KEY_ORDER_PRODUCT_ID, 0)
            num = intent.getIntExtra(INTENT_KEY_ORDER_NUM, 0)
            adrressId = intent.getIntExtra(INTENT_KEY_ORDER_ADDREES_ID, 0)
            sendShopId = intent.getStringExtra(INTENT_KEY_ORDER_SENDSHOPID)!!
            singleData =
                intent.getSerializableExtra(INTENT_KEY_ORDER_DATAINFO) as ProductDetailsBean.Data

            orderId = intent.getStringExtra(INTENT_KEY_ORDER_ID)!!
        } else if (inputType == 2) {
            orderId = intent.getStringExtra(INTENT_KEY_ORDER_ID)!!
            multiData =
                intent.getSerializableExtra(INTENT_KEY_ORDER_DATAINFO) as ConfirmOrderMultiBean.Data

        } else if (inputType == 3) {
            orderId = intent.getStringExtra(INTENT_KEY_ORDER_ID)!!
        } else if (inputType == 4) {
            shopId = intent.getStringExtra(INTENT_KEY_SHOP_ID)!!
        }


        // The cash amount is shown exactly as passed in, with only the currency sign added.
        binding.tvXianjin.text = "￥$orderXianjin"
        binding.tvPay.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps closer than 3000 ms to the previous accepted tap are dropped unless the view is
            // Checkable. For example, after an accepted tap at t = 1000 ms, a tap at 2500 ms (1500
            // ms later) is ignored, and one at 4500 ms (3500 ms later) goes through.
            if (currentTimeMillis - it.lastClickTime > 3000 ||
                it is Checkable
            ) {
                it.lastClickTime = currentTimeMillis

                //判断使用支付方式
                if (payType == "balance") {

                    // The balance path first asks for confirmation in an XPopup. The dialog is
                    // built only in onConfirm, so cancelling the popup leaves payShoppingDialog as
                    // it was.
                    XPopup.Builder(this)
                        .asConfirm(
                            "确定", "是否确认使用津贴支付",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    payShoppingDialog = PayShoppingConfirmReceiptDialog(this@PaymentOrderActivity)
                                    // Type 1 sends the full product fields. Type 2 zeroes the
                                    // product fields but keeps distributionType and sendShopId.
                                    // Type 3 sends neither of those. Type 4 adds shopId as the
                                    // last argument.
                                    if (inputType == 1) {
                                        payShoppingDialog!!.setInfo(1, orderId, specs, productId, num, adrressId,
                                            payType, distributionType, sendShopId, "")
                                    }else if (inputType == 2) {
                                        payShoppingDialog!!.setInfo(2, orderId, "", 0, 0, 0,
                                            payType,distributionType, sendShopId, "")
                                    }else if (inputType == 3) {
                                        payShoppingDialog!!.setInfo(3, orderId, "", 0, 0, 0,
                                            payType,"","", "")
                                    }else if (inputType == 4) {
                                        payShoppingDialog!!.setInfo(4, orderId, "", 0, 0, 0,
                                            payType,"","", shopId)
                                    }
                                    // onPasswordInputCompleted does nothing here; the activity
                                    // keeps only the order code the dialog returns.
                                    payShoppingDialog!!.mPasswordCallback = object : PayShoppingConfirmReceiptDialog.PasswordCallback {
                                        override fun onPasswordInputCompleted(password: String?) {
                                        }

                                        override fun onOrderCodeData(data: String?) {
                                            if (data != null) {
                                                orderCode = data
                                            }
                                        }
                                    }
                                    payShoppingDialog!!.show()
                                }
                            })
                        .show()

                } else if (payType == "integral") {

                    // This is the same confirmation flow as the balance branch with a different
                    // prompt. The three copies of the setInfo chain must be changed together.
                    XPopup.Builder(this)
                        .asConfirm(
                            "确定", "是否确认使用消费积分支付",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    payShoppingDialog = PayShoppingConfirmReceiptDialog(this@PaymentOrderActivity)
                                    if (inputType == 1) {
                                        payShoppingDialog!!.setInfo(1, orderId, specs, productId, num, adrressId,
                                            payType, distributionType, sendShopId, "")
                                    }else if (inputType == 2) {
                                        payShoppingDialog!!.setInfo(2, orderId, "", 0, 0, 0,
                                            payType,distributionType, sendShopId, "")
                                    }else if (inputType == 3) {
                                        payShoppingDialog!!.setInfo(3, orderId, "", 0, 0, 0,
                                            payType,"","", "")
                                    }else if (inputType == 4) {
                                        payShoppingDialog!!.setInfo(4, orderId, "", 0, 0, 0,
                                            payType,"","", shopId)
                                    }
                                    payShoppingDialog!!.mPasswordCallback = object : PayShoppingConfirmReceiptDialog.PasswordCallback {
                                        override fun onPasswordInputCompleted(password: String?) {
                                        }

                                        override fun onOrderCodeData(data: String?) {
                                            if (data != null) {
                                                orderCode = data
                                            }
                                        }
                                    }
                                    payShoppingDialog!!.show()
                                }
                            })
                        .show()
                } else {
                    // Alipay and WeChat skip the confirmation popup and open the dialog directly.
                    payShoppingDialog = PayShoppingConfirmReceiptDialog(this@PaymentOrderActivity)
                    if (inputType == 1) {
                        payShoppingDialog!!.setInfo(1, orderId, specs, productId, num, adrressId,
                            payType, distributionType, sendShopId, "")
                    }else if (inputType == 2) {
                        payShoppingDialog!!.setInfo(2, orderId, "", 0, 0, 0,
                            payType,distributionType, sendShopId, "")
                    }else if (inputType == 3) {
                        payShoppingDialog!!.setInfo(3, orderId, "", 0, 0, 0,
                            payType,"","", "")
                    }else if (inputType == 4) {
                        payShoppingDialog!!.setInfo(4, orderId, "", 0, 0, 0,
                            payType,"","", shopId)
                    }
                    payShoppingDialog!!.mPasswordCallback = object : PayShoppingConfirmReceiptDialog.PasswordCallback {
                        override fun onPasswordInputCompleted(password: String?) {
                        }

                        override fun onOrderCodeData(data: String?) {
                            if (data != null) {
                                orderCode = data
                            }
                        }
                    }
                    payShoppingDialog!!.show()
                }
            }

        }
        // Each selector sets payType, marks itself with the selected icon and marks the other
        // three as unselected. Adding a payment method means updating all four handlers.
        binding.img11.setOnClickListener {
            payType = "alipay"
            binding.img11.setImageResource(R.mipmap.ic_zffsxz)
            binding.img22.setImageResource(R.mipmap.ic_zffswxz)
            binding.img33.setImageResource(R.mipmap.ic_zffswxz)
            binding.img44.setImageResource(R.mipmap.ic_zffswxz)
        }
        binding.img22.setOnClickListener {
            payType = "wechat"
            binding.img11.setImageResource(R.mipmap.ic_zffswxz)
            binding.img22.setImageResource(R.mipmap.ic_zffsxz)
            binding.img33.setImageResource(R.mipmap.ic_zffswxz)
            binding.img44.setImageResource(R.mipmap.ic_zffswxz)
        }
        binding.img33.setOnClickListener {
            payType = "balance"
            binding.img11.setImageResource(R.mipmap.ic_zffswxz)
            binding.img22.setImageResource(R.mipmap.ic_zffswxz)
            binding.img33.setImageResource(R.mipmap.ic_zffsxz)
            binding.img44.setImageResource(R.mipmap.ic_zffswxz)
        }
        binding.img44.setOnClickListener {
            payType = "integral"
            binding.img11.setImageResource(R.mipmap.ic_zffswxz)
            binding.img22.setImageResource(R.mipmap.ic_zffswxz)
            binding.img33.setImageResource(R.mipmap.ic_zffswxz)
            binding.img44.setImageResource(R.mipmap.ic_zffsxz)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Code 65 is posted by pasturePayState below. Any listed code closes the screen, and every
        // other code is ignored.
        when (messageEvent.code) {
            65, 62, 53, 12 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding, and onFinish from calling finish,
        // after the activity is destroyed.
        timer?.cancel()
        timer = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    //根据订单号查询订单状态
    private fun pasturePayState(orderId: String) {
        // Posts the order id as the body field order_id. Only data == 2 triggers an action; any
        // other value leaves the screen open.
        OkHttpUtils.RequestParams(URLConstants.pasturePayState, "POST")
            .withTag(this)
            .addBody("order_id", orderId)
            .build(object : OkHttpCallback<PayStateBean> {
                override fun onSuccess(bean: PayStateBean) {
                    //如果页面已经销毁，直接返回
                    if (isDestroyed) return
                    if (bean.data == 2) {
                        //支付完成,关闭当前页面
                        EventBus.getDefault().postSticky(MsgEvent<Any>(65))
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Shows the server's error message unchanged.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onResume() {
        super.onResume()
        //关闭页后，再次回到应用时，需查询支付状态
        pasturePayState(orderId)
    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * 开启倒计时
     */
    fun countDown(time: Long) {
        // A time that is not positive after parsing, or a payment window already past, starts no
        // timer and hides the label.
        if (surplusTime > 0 && surplusTime + 30 * 60 * 1000 > System.currentTimeMillis()) {
            val timeStamp = System.currentTimeMillis()
            binding.tvZFTime.visibility = View.VISIBLE
            // Cancelling any earlier timer keeps two timers from updating the label at once if
            // countDown is called again.
            if (timer != null) {
                timer!!.cancel()
            }
            timer = null
            // The timer counts down from the order time plus 30 minutes minus the start time, so
            // each tick shows what is left. For an order at T and a start at T + 10 min, the first
            // tick shows about T + 30 min − (T + 10 min) = 20 min.
            val totalTime = surplusTime + 30 * 60 * 1000 - timeStamp
            // Ticks about once a second (every 999 ms). onFinish closes the screen once the
            // 30-minute window runs out.
            timer = object : CountDownTimer(totalTime, 999) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvZFTime.text =
                        "支付剩余时间 " + Utils.getTime(millisUntilFinished)
                }

                override fun onFinish() {
                    finish()
                }
            }.start()
        } else {
            binding.tvZFTime.visibility = View.GONE
        }
    }


    companion object {
        /**
         * These keys are the contract with the screens that launch this activity; onCreate reads
         * only the subset that matches the entry type.
         */
        const val INTENT_KEY_ORDER_ID = "intent_key_order_id"
        const val INTENT_KEY_ORDER_XIANJIN = "intent_key_order_xianjin"
        const val INTENT_KEY_ORDER_DATAINFO = "intent_key_order_datainfo"
        const val INTENT_KEY_INTO_TYPE = "intent_key_into_type" //证明是从哪里进入此页面
        const val INTENT_KEY_ORDER_SPECS = "intent_key_order_specs"
        const val INTENT_KEY_ORDER_PRODUCT_ID = "intent_key_order_product_id"
        const val INTENT_KEY_ORDER_NUM = "intent_key_order_num"
        const val INTENT_KEY_ORDER_ADDREES_ID = "intent_key_order_addrees_id"
        const val INTENT_KEY_ORDER_SENDSHOPID = "intent_key_order_sendshopid"

        const val INTENT_KEY_IS_LBZQ = "intent_key_is_lbzq"
        const val INTENT_KEY_SHOP_ID = "intent_key_shop_id"

        /**
         * The order time string, in "yyyy-MM-dd HH:mm:ss" form, which onCreate parses with
         * TimeUtils.stringToLong.
         */
        const val INTENT_KEY_TIME = "intent_key_time"

    }
}
