/*
 * Shows one shop order fetched from the server by id, and changes the screen to match the order's
 * status code. onCreate reads the order id from the launching intent, wires the product list to
 * the adapter and starts getOrderDetailData. Its success callback fills the address, amount and
 * time labels, then picks which rows and action buttons to show for the status. Unpaid orders get
 * a payment countdown, driven by a single CountDownTimer that reloads the order when it runs out.
 * Cancelling an order reloads it and confirming receipt closes the screen, while EventBus events
 * can also close the screen or hide the action button.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.yzq.zxinglibrary.encode.CodeCreator
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.load
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.TimeUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.databinding.ActivityMyOrderDetailsBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.shopping.adapters.MyOrderDetailsAdapter
import com.galletia.ldrefuel.shopping.bean.MyOrderDetailsBean
import java.net.URISyntaxException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderDetailsActivity : BaseActivity<ActivityMyOrderDetailsBinding>() {
    /**
     * Only one countdown is kept: countDown cancels any earlier timer before it creates a new one,
     * and onDestroy cancels it so ticks stop with the screen.
     */
    private var timer: CountDownTimer? = null
    /**
     * Read from INTENT_KEY_STATE with 0 as the default; the rows and buttons follow data.state
     * from the server response, not this value.
     */
    var state = 0
    var id = ""
    /**
     * Order creation time in epoch milliseconds, parsed from create_time on each successful load;
     * countDown adds 1800000 ms (30 minutes) to it to get the payment deadline.
     */
    var surplusTime:Long = 0
    /**
     * Refilled in place with clear then addAll rather than reassigned, so the object handed to the
     * adapter in onCreate is the one whose contents change.
     */
    var mData = ArrayList<MyOrderDetailsBean.Data.Product>()
    lateinit var adapter: MyOrderDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded because EventBus throws when an already registered subscriber registers again;
        // the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        state = intent.getIntExtra(INTENT_KEY_STATE, 0)
        // The order id extra must be present: the !! throws on a missing string before any request
        // is sent.
        id = intent.getStringExtra(INTENT_KEY_ORDER_ID)!!
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter has to exist before getOrderDetailData runs, because the success callback
        // ends by calling notifyDataSetChanged on this lateinit field.
        adapter = MyOrderDetailsAdapter(this, mData)
        binding.recyclerView.adapter = adapter
        getOrderDetailData(id)
    }

    private fun getOrderDetailData(orderId: String) {
        // GET request carrying the order id, tagged with this activity; every later view change
        // happens in the callbacks below.
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.getOrderDetail, "GET"
        ).withTag(this)
            .addBody("id", orderId)

        val callback = object : OkHttpCallback<MyOrderDetailsBean> {
            override fun onSuccess(bean: MyOrderDetailsBean) {
                // The response can arrive after the screen is gone, so the callback stops here
                // instead of writing to views of a destroyed activity.
                if(isDestroyed){
                    return
                }
                val data = bean.data
                if (data != null) {
                    mData.clear()
                    mData.addAll(data.product)

                    binding.tvConsigneeName.text = data.name
                    binding.tvConsigneeTel.text = data.phone
                    binding.tvConsigneeAddress.text = data.address

                    binding.tvOrderNum.text = data.sn
                    // Counts product entries, not summed quantities: three entries give "共3件商品"
                    // whatever each quantity is.
                    binding.tvCountAll.text = "共" + mData.size + "件商品"
                    binding.tvJFAll.text = ""
                    binding.tvSumPrice.text = "￥" + data.total_amount
                    binding.tvSumJF.text = "￥" + data.integral
                    binding.tvSumTotal.text = "￥" + data.real_amount

                    binding.tvOrderNum.text = data.sn
                    binding.tvPayType.text = data.pay_way_name
                    binding.tvMJBZ.text = data.remark
                    binding.tvXDTime.text = data.create_time
                    binding.tvFKTime.text = data.pay_time
                    binding.tvFHTime.text = data.post_time
                    binding.tvWCTime.text = data.finish_time

                    // The same create_time is parsed again for the state-1 checks below;
                    // surplusTime is what countDown actually uses.
                    surplusTime = TimeUtils.stringToLong(data.create_time, "yyyy-MM-dd HH:mm:ss")

                    // The payment-method label and its caption are shown together only when
                    // pay_way_name is non-null and pay_way is non-empty; otherwise both are
                    // hidden.
                    if (data.pay_way_name != null && data.pay_way.isNotEmpty()) {
                        binding.tvZFFS.visibility = View.VISIBLE
                        binding.tvPayType.visibility = View.VISIBLE
                        binding.tvPayType.text = data.pay_way_name
                    } else {
                        binding.tvZFFS.visibility = View.GONE
                        binding.tvPayType.visibility = View.GONE
                    }

                    // 1、待付款；2、待发货；3、待收货；4、评价；5、已完成；9、已取消
                    if (data.state == 1) {
                        val systemTime: Long = System.currentTimeMillis()
                        val createT: Long = TimeUtils.stringToLong(data.create_time, "yyyy-MM-dd HH:mm:ss")
                        Log.e("qqq1=",""+systemTime)
                        Log.e("qqq2=",""+(TimeUtils.stringToLong(data.create_time, "yyyy-MM-dd HH:mm:ss") + 1800000L))
                        Log.e("qqq3=",""+(systemTime + 1800000L - createT))
                        // The order is still payable while now is earlier than creation + 1800000
                        // ms. Example: created 10:00:00 and opened 10:12:00, so 10:12 minus 10:30
                        // is negative, the label shows and countDown runs for the remaining 18
                        // minutes; opened 10:31:00 instead, the label is hidden and no timer
                        // starts.
                        if (systemTime - (TimeUtils.stringToLong(data.create_time, "yyyy-MM-dd HH:mm:ss") + 1800000L) < 0L) {
                            binding.tvZFTime.visibility = View.VISIBLE
                            countDown(TimeUtils.stringToLong(data.create_time, "yyyy-MM-dd HH:mm:ss"))
                        } else {
                            binding.tvZFTime.visibility = View.GONE
                        }
                        binding.tvFKSJ.visibility = View.GONE
                        binding.tvFKTime.visibility = View.GONE
                        binding.tvFHSJ.visibility = View.GONE
                        binding.tvFHTime.visibility = View.GONE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        // An unpaid order shows two actions: the left button asks to cancel and
                        // the right one, relabelled "立即支付", goes to payment.
                        binding.tvLeftSub.visibility = View.VISIBLE
                        binding.tvSQTK.visibility = View.VISIBLE
                        binding.tvSQTK.text = "立即支付"
                        binding.tvLeftSub.singleClick {
                            // cancelOrder runs only when the user accepts the dialog, and it uses
                            // the id from the intent.
                            XPopup.Builder(this@MyOrderDetailsActivity)
                                .asConfirm("取消", "您是否确认要取消该笔订单？"
                                ) { cancelOrder(id) }
                                .show()
                        }
                        binding.tvSQTK.singleClick {
                            // The payment screen is opened with entry type 3, the creation time,
                            // the order id and the cash amount read back from the total label.
                            Intent().run {
                                setClass(this@MyOrderDetailsActivity, PaymentOrderActivity::class.java)
                                putExtra("intent_key_into_type", 3)
                                putExtra("intent_key_time", data.create_time)
                                putExtra(
                                    INTENT_KEY_ORDER_ID, id
                                        .toString()
                                )
                                // substring(1) drops the leading "￥" that onSuccess puts in front of
                                // real_amount, so "￥12.50" is sent as "12.50". Changing that
                                // prefix changes the amount sent to the payment screen.
                                var res = binding.tvSumTotal.text.toString().substring(1)
                                putExtra("intent_key_order_xianjin", res)
                                startActivity(this)
                            }
                        }
                    } else if (data.state == 2) {
                        // Status 2 shows only the payment-time row and no action buttons.
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.GONE
                        binding.tvFHTime.visibility = View.GONE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.GONE
                    } else if (data.state == 3) {
                        // Status 3 adds the shipping-time row and the courier name and number, and
                        // turns the right button into receipt confirmation.
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.VISIBLE
                        binding.tvFHTime.visibility = View.VISIBLE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.VISIBLE
                        binding.tvWLMC.text = data.express_name

                        binding.tvWLDH.text = data.express_code
                        binding.tvSQTK.text = "确认收货"
                        binding.tvSQTK.singleClick {
                            // Confirmation passes data.id from the response, not the intent id,
                            // and nothing is sent until the user accepts.
                            XPopup.Builder(this@MyOrderDetailsActivity)
                                .asConfirm("确认收货吗？", ""
                                ) { confirmReceiptData(data.id.toString(), 1) }
                                .show()
                        }
                    } else if (data.state == 4) {
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.VISIBLE
                        binding.tvFHTime.visibility = View.VISIBLE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.GONE
                    } else if (data.state == 5) {
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.VISIBLE
                        binding.tvFHTime.visibility = View.VISIBLE
                        binding.tvWCSJ.visibility = View.VISIBLE
                        binding.tvWCTime.visibility = View.VISIBLE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.GONE
                    } else if (data.state == 6) {
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.VISIBLE
                        binding.tvFHTime.visibility = View.VISIBLE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.GONE
                    } else if (data.state == 7) {
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.VISIBLE
                        binding.tvFHTime.visibility = View.VISIBLE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.GONE
                    } else if (data.state == 9) {
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.GONE
                        binding.tvFKTime.visibility = View.GONE
                        binding.tvFHSJ.visibility = View.GONE
                        binding.tvFHTime.visibility = View.GONE
                        binding.tvWCSJ.visibility = View.GONE
                        binding.tvWCTime.visibility = View.GONE
                        binding.tvLeftSub.visibility = View.GONE

                        binding.tvSQTK.visibility = View.GONE
                    } else if (data.state == 10) {
                        // Status 10 sets its own label here, because the label chain below has no
                        // branch for it, and reveals the block holding the write-off code.
                        binding.tvState.text = "已下单,等待核销"
                        binding.tvZFTime.visibility = View.GONE
                        binding.tvFKSJ.visibility = View.VISIBLE
                        binding.tvFKTime.visibility = View.VISIBLE
                        binding.tvFHSJ.visibility = View.VISIBLE
                        binding.tvFHTime.visibility = View.VISIBLE
                        binding.tvWCSJ.visibility = View.VISIBLE
                        binding.tvWCTime.visibility = View.VISIBLE
                        binding.tvLeftSub.visibility = View.GONE
                        binding.llHXInfo.visibility = View.VISIBLE
                        binding.tvHXM.text = "核销码：" + data.write_code

                        // The QR code encodes write_code as a 140 dp square bitmap and is shown
                        // through the load extension.
                        val qrCode = CodeCreator.createQRCode(data.write_code, 140.dp, 140.dp, null)
                        binding.imgCode.load(qrCode)
                    }
                    // This second chain only sets the status label, and state 3 also reveals the
                    // logistics row. It has no branch for 10, so the text its own branch set is kept.
                    // For any other state the label keeps its previous text.
                    if (data?.state == 1) {
                        binding.tvState.text = "待付款"
                    } else if (data?.state == 2) {
                        binding.tvState.text = "待发货"
                    } else if (data?.state == 3) {
                        binding.tvState.text = "待收货"
                        binding.rlWL.visibility = View.VISIBLE
                    } else if (data?.state == 4) {
                        binding.tvState.text = "待评论"
                    } else if (data?.state == 5) {
                        binding.tvState.text = "已完成"
                    } else if (data?.state == 6) {
                        binding.tvState.text = "退款中"
                    } else if (data?.state == 7) {
                        binding.tvState.text = "退款完成"
                    } else if (data?.state == 9) {
                        binding.tvState.text = "已取消"
                    }
                }
                // Also runs when bean.data is null; the list then keeps its earlier rows and the
                // labels stay as they were.
                adapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                // Server-side errors only show the returned message; nothing on screen is reset.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Transport failures show a fixed network message and leave the views untouched.
                ToastUtil.showShort("网络连接失败")
            }
        }
        requestParams.build(callback)
    }

    // 取消订单
    fun cancelOrder(orderId: String) {
        // POST that cancels the order with the given id; this screen calls it only from the cancel
        // dialog.
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.cancelOrder, "POST"
        ).withTag(this@MyOrderDetailsActivity)
            .addBody("id", orderId)

        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if(isDestroyed){
                    return
                }
                ToastUtil.showShort("取消成功")
                // postSticky keeps the event for subscribers that register later too; this
                // activity's onEvent has no case for 67, so its own refresh comes from the reload
                // below.
                EventBus.getDefault().postSticky(MsgEvent<Any>(67))
                // Reloads by the field id, which is the same value the dialog passed in, so the
                // screen shows whatever state the server now reports.
                getOrderDetailData(id)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        requestParams.build(callback)
    }

    // 确认收货
    fun confirmReceiptData(orderId: String, type: Int) {
        // POST confirming receipt; only the id goes into the body.
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.confirmReceipt, "POST"
        ).withTag(this@MyOrderDetailsActivity)
            .addBody("id", orderId)

        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                ToastUtil.showShort("收货成功")
                // postSticky also delivers to subscribers already registered, this activity
                // included, whose onEvent finishes on 69 just as the explicit finish below does.
                EventBus.getDefault().postSticky(MsgEvent<Any>(69))
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        requestParams.build(callback)
    }

    override fun onDestroy() {
        // The timer is stopped before super.onDestroy so neither onTick nor onFinish writes to
        // views or starts a reload after teardown.
        timer?.cancel()
        timer = null
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the handler may change views directly; it receives events
     * only between register in onCreate and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes 69 and 70 close the screen and 59 hides the right action button; any other code is
        // ignored.
        when (messageEvent.code) {
            69 -> {
                finish()
            }
            59 -> {
                binding.tvSQTK.visibility = View.GONE
            }
            70 -> {
                finish()
            }
        }
    }

    /**
     * The time argument plays no part in the result; the deadline comes from surplusTime, which
     * onSuccess sets just before this is called.
     */
    fun countDown(time: Long) {
        // When surplusTime is not positive, no timer starts and the label is hidden.
        if (surplusTime > 0) {
            // 获取当前时间戳
            val timeStamp = System.currentTimeMillis()
            binding.tvZFTime.visibility = View.VISIBLE
            // 结束时间
            val expireTime = surplusTime + 1800000L
            timer?.cancel()
            timer = null
            // Runs from now until the deadline and ticks once per second; with 18 minutes left the
            // first value is 1,080,000 ms.
            timer = object : CountDownTimer(
                (expireTime - timeStamp).toLong(),
                1000.toLong()
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Utils.getTime formats the remaining milliseconds that follow the "剩余支付时间"
                    // prefix.
                    binding.tvZFTime.text =
                        "剩余支付时间 " + Utils.getTime(millisUntilFinished)
                }

                override fun onFinish() {
                    binding.tvZFTime.text = ""
                    binding.tvZFTime.visibility = View.GONE
                    // Reloading after expiry reruns the state-1 check; if the server still reports
                    // status 1, the deadline has passed, so the label stays hidden and no new
                    // timer starts.
                    getOrderDetailData(id)
                }
            }.start()
        } else {
            binding.tvZFTime.visibility = View.GONE
        }
    }

    /**
     * Opens a navigation search for the address in the app with this package when it is installed,
     * otherwise shows a toast and opens that app's store page.
     */
    private fun checkGaodeMap(address: String) {
        if (Utils.isInstallApk(this, "com.autonavi.minimap")) { //传入指定应用包名
            try {
                // Intent.getIntent parses the URI string into an Intent; a URISyntaxException is
                // caught and nothing is opened.
                val intent =
                    Intent.getIntent("androidamap://keywordNavi?keyword=$address&style=2")
                startActivity(intent)
            } catch (e: URISyntaxException) {
            }
        } else { //未安装
            Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_LONG).show() //market为路径，id为包名
            //显示手机上所有的market商店
            val uri = Uri.parse("market://details?id=com.autonavi.minimap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * Same flow as checkGaodeMap for a different map package, using a directions request to the
     * address.
     */
    private fun checkBaiduMap(address: String) {
        if (Utils.isInstallApk(this, "com.baidu.BaiduMap")) { //传入指定应用包名
            try {
                val intent = Intent.getIntent(
                    "intent://map/direction?destination=" +
                      address +
                            "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
                )
                startActivity(intent)
            } catch (e: URISyntaxException) {
            }
        } else { //未安装
            Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show() //market为路径，id为包名
            //显示手机上所有的market商店
            val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    companion object {
        const val INTENT_KEY_DATA = "intent_key_data"
        /**
         * Optional int read into state; a missing extra gives 0.
         */
        const val INTENT_KEY_STATE = "intent_key_state"
        /**
         * Required string extra holding the order id, also forwarded to the payment screen under
         * the same key.
         */
        const val INTENT_KEY_ORDER_ID = "intent_key_order_id"
    }
}
