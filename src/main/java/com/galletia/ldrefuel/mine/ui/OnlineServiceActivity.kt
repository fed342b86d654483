/*
 * Shows a two-column grid of customer-service contacts fetched from the server and lets the user
 * reach each one. onCreate sets up the adapter first, then customerService requests
 * URLConstants.settingService. transformData turns the reply into flat CustomerServiceItem
 * entries, which are handed to the adapter. Tapping an entry branches on connectType: QQ opens a
 * confirm dialog and then a QQ chat intent, WeChat copies the account, and phone asks for
 * confirmation before opening the dialer.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.TipsDialog
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.CustomerServiceData
import com.galletia.ldrefuel.bean.CustomerServiceInfo
import com.galletia.ldrefuel.bean.CustomerServiceItem
import com.galletia.ldrefuel.databinding.ActivityOnlineServiceBinding
import com.galletia.ldrefuel.interfaces.OnCustomerServiceItemClickListener
import com.galletia.ldrefuel.mine.adapters.CustomerServiceAdapter

import okhttp3.Request

class OnlineServiceActivity : BaseActivity<ActivityOnlineServiceBinding>() {

    /**
     * Set in onCreate before the request starts, because onSuccess reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CustomerServiceAdapter

    // connectType: 0 = QQ, 1 = WeChat, 2 = phone
    private val imageItemClickListener = OnCustomerServiceItemClickListener { item ->
        when (item.connectType) {
            // A connectType outside 0 to 2 matches no branch, so the tap does nothing.
            0 -> showConnectQQDialog(item)
            1 -> {
                copyToClipboard(item.connectValue)
            }
            2 -> {
                // The confirm popup shows the phone number as its body, and only its confirm
                // action leads to callPhone.
                XPopup.Builder(this)
                    .asConfirm("拨打电话", item.connectValue) {
                        callPhone(item.connectValue)
                    }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val manager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = manager
        // The adapter must exist before customerService runs, so this assignment has to stay ahead
        // of that call.
        adapter = CustomerServiceAdapter(this, imageItemClickListener)
        binding.recyclerView.adapter = adapter

        customerService()
    }

    /**
     * ACTION_DIAL opens the dialer with the tel: URI already filled in and does not place the call
     * itself, so no call permission is used.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    private fun copyToClipboard(content: String) {
        // An empty value skips both the copy and the confirmation popup, so the user sees nothing.
        if (!TextUtils.isEmpty(content)) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", content))
            XPopup.Builder(this)
                .asConfirm("", "客服账号复制成功，请到微信添加") {
                }.show()
        }
    }

    private fun showConnectQQDialog(item: CustomerServiceItem) {
        val dialog = TipsDialog.createTipsDialog(this, R.layout.dialog_message_btn_two)
        val tipsText = dialog.findViewById<TextView>(R.id.tv_dialog_msg_info2)
        tipsText.text = "确定要跳转到QQ吗?"

        val confirmButton = dialog.findViewById<Button>(R.id.btnConfirm_exit)
        val cancelButton = dialog.findViewById<Button>(R.id.btnCancel_exit)

        confirmButton.setOnClickListener {
            dialog.dismiss()
            // connectValue becomes the uin parameter of the mqqwpa URI that the view intent opens.
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=${item.connectValue}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Builds POST parameters tagged with this activity, defines the listener that fills the grid,
     * and enqueues the call with a callback picked by request type.
     */
    private fun customerService() {
        val params = OkHttpUtils.RequestParams(URLConstants.settingService, "POST")
            .withTag(this)

        val callback = object : OkHttpCallback<CustomerServiceData> {
            override fun onSuccess(bean: CustomerServiceData) {
                // A reply that arrives after the activity has finished is ignored, so the adapter
                // is not touched.
                if (isFinished) return
                val info = bean.info
                val customerServiceList = transformData(info)
                adapter.addMore(customerServiceList)
            }

            override fun onError(code: Int, msg: String) {
                if (isFinished) return
                // Error code 2 is treated as an expired login and gets its own dialog; any other
                // code only shows the message.
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    showToastLong(msg)
                }
            }

            override fun onFailure(e: Exception) {
                showToastLong("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // requestType is set to POST above, so the traced callback is used; a type other than POST
        // or GET would enqueue nothing.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(CustomerServiceCallbackWithTrace(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(CustomerServiceCallback(callback, params))
        }
    }

    /**
     * Flattens the three contact lists into one list in a fixed order: QQ entries, then WeChat,
     * then phone. Example: qq [a], wx [b], tel [x, y] gives four items, and the last two are named
     * 电话客服1 and 电话客服2.
     */
    private fun transformData(info: CustomerServiceInfo): List<CustomerServiceItem> {
        val customerServiceList = mutableListOf<CustomerServiceItem>()
        if (info != null) {
            val qqList = info.qq_service
            val wxList = info.wx_service
            val telList = info.tel_service

            for (item in qqList) {
                val customerServiceItem = CustomerServiceItem()
                customerServiceItem.connectType = 0
                customerServiceItem.connectValue = item
                customerServiceItem.connectName = "QQ客服"
                customerServiceList.add(customerServiceItem)
            }

            for (item in wxList) {
                val customerServiceItem = CustomerServiceItem()
                customerServiceItem.connectType = 1
                customerServiceItem.connectValue = item
                customerServiceItem.connectName = "微信客服"
                customerServiceList.add(customerServiceItem)
            }

            for ((index, item) in telList.withIndex()) {
                val customerServiceItem = CustomerServiceItem()
                customerServiceItem.connectType = 2
                customerServiceItem.connectValue = item
                // Only phone entries get a 1-based number suffix; QQ and WeChat labels repeat
                // unchanged for every entry.
                customerServiceItem.connectName = "电话客服" + (index + 1)
                customerServiceList.add(customerServiceItem)
            }
        }
        return customerServiceList
    }
}
