/*
 * Shows a centered popup that wires its close button to a throttled dismiss listener when it is
 * created. It then fetches a service QR code path with a GET request and loads that image into the
 * layout's image view with Glide. The request is built by hand from params tagged with the popup.
 * One shared callback handles success, error and network failure.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import okhttp3.Request

class DialogCallCenter(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        val dialogClose = findViewById<ImageView>(R.id.dialog_close)
        val imgQRCode = findViewById<ImageView>(R.id.imgQRCode)
        // Taps on the close button that come within 3000 ms of the last accepted one are dropped,
        // so dismiss runs at most once in that window.
        dialogClose.setOnClickListener(DialogCallCenterSingleClickListener(dialogClose, 3000L, this))

        val params = OkHttpUtils.RequestParams(URLConstants.commonalityInfo, "GET")
            .withTag(this)
            .addBody("type", "service_qrcode")
        val callback = object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                val data = bean.data
                Glide.with(context)
                    .load(URLConstants.BASE_IMG_URL + data)
                    .error(R.mipmap.icon_err)
                    .into(imgQRCode)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // On failure the toast shows a fixed network-connection message, not the exception
                // text.
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Only POST and GET requests are sent; any other type is ignored
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(DialogCallCenterCallbackWithTrace(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(DialogCallCenterCallbackWithoutTrace(callback, params))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_center
    }
}
