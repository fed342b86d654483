/*
 * Shows an HTML agreement in a scrollable centered popup and collects a signature before
 * submitting a payment. The caller sets the HTML, payment type and id through setText before the
 * popup is created, because onCreate loads that text. Tapping the sign label requests storage
 * permission and then opens SignatureActivity; a MsgEvent with code 60, received only between
 * onShow and onDestroy, swaps the label for the image read from /sdcard/qm.png. Submitting needs
 * that image to be visible; it uploads /sdcard/qm.png as multipart, then posts a doPay request
 * carrying the returned path, and the pay result dismisses the dialog.
 */
package com.galletia.ldrefuel.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.galletia.common.utils.ImageUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.PayBaoWenBean
import com.galletia.ldrefuel.home.ui.SignatureActivity
import com.galletia.ldrefuel.mine.bean.ImageBean
import com.galletia.ldrefuel.mine.ui.InvestmentRecordActivity

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as the permission callback, so requestPermission can pass this and the grant result
 * arrives in onGranted.
 */
class DialogPastureLeft(context: Context) : CenterPopupView(context),OnPermissionCallback {

    /**
     * HTML markup read once in onCreate; changing it after creation does not reload the WebView.
     */
    var text = ""
    var pastureLeft = 1
    var type = ""
    var orderCode = ""
    lateinit var mBitmap: Bitmap
    /**
     * Holds the scroll offset recorded when the content reaches the bottom; it is only written
     * here.
     */
    var mHeight = 0
    var id = ""
    /**
     * Server path of the uploaded signature image, sent as AgreementImg in the pay request.
     */
    private var HeadimgUrl = ""


    /**
     * Returns this so it can be chained while building the popup, and it must run before onCreate.
     */
    fun setText(data: String,type:String,id:String): DialogPastureLeft {
        this.text = data
        this.type = type
        this.id = id
        return this
    }

    override fun onCreate() {
        val webView = findViewById<WebView>(R.id.webView)
        val tvQm = findViewById<TextView>(R.id.tvQm)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        val imgQm = findViewById<ImageView>(R.id.imgQm)
        val scrollView = findViewById<ScrollView>(R.id.scrollView)
        // Makes the WebView draw its whole document rather than only the visible area, so a
        // capture of the scroll view can include off-screen parts of the agreement.
        WebView.enableSlowWholeDocumentDraw()
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // remember the offset once the content is scrolled to the bottom
            if (scrollY == scrollView.getChildAt(0).measuredHeight - v.measuredHeight) {
                mHeight = scrollY
                Log.e("qqq", "$scrollY")

            }
        }

        tvQm.singleClick {
            requestPermission()
        }
        tvSub.singleClick {
            // imgQm becomes visible only after the code 60 event, so this check means a signature
            // image has been loaded.
            if (imgQm.visibility==VISIBLE){
                // Hiding the button blocks repeat submits; the upload error and failure handlers
                // show it again.
                tvSub.visibility = GONE
                ImageUtils.getBitmapByView(scrollView,context)
                exeImgUpload(type,"/sdcard/qm.png")


            } else {
                tvSub.visibility = VISIBLE
                ToastUtil.showShort("请先签名")

            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Registering here and unregistering in onDestroy limits event delivery to while the popup
        // is open.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Code 60 hides the sign label and shows the signature read from the same file that
            // submit uploads.
            60 -> {
                val tvQm = findViewById<TextView>(R.id.tvQm)
                val imgQm = findViewById<ImageView>(R.id.imgQm)
                tvQm.visibility = GONE
                imgQm.visibility = VISIBLE
                Glide.with(context).load(com.galletia.common.utils.ImageUtils.getFileBitmap("/sdcard/qm.png")).into(imgQm)
            }
        }
    }

    // uploads the signature image, then submits the order with the returned image path
    private fun exeImgUpload(type: String, imgPath: String) {
        val callback: OkHttpCallback<ImageBean> = object : OkHttpCallback<ImageBean> {
            override fun onSuccess(data: ImageBean) {
                HeadimgUrl = data.data.path
                // Runs only after the upload returned code 200, so HeadimgUrl already holds the
                // server path when the pay request is built.
                val params = OkHttpUtils.RequestParams(URLConstants.doPay, "POST")
                    .withTag(this)
                    .addBody("MemberId", UserInfoMgr.memberId)
                    .addBody("Id", id)
                    .addBody("TypeName", type)
                    .addBody("AgreementImg", HeadimgUrl)
                val bwapi: OkHttpCallback<PayBaoWenBean> =
                    object : OkHttpCallback<PayBaoWenBean> {
                        override fun onSuccess(data: PayBaoWenBean) {
                            val datas = data.data
                            // For the two payment type strings checked here, nothing is shown and
                            // no screen opens; any other type shows a success toast and opens
                            // InvestmentRecordActivity.
                            if (type != "支付宝" && type != "银行卡") {
                                ToastUtil.showShort("购买成功")
                                val intent = Intent()
                                intent.setClass(context, InvestmentRecordActivity::class.java)
                                context.startActivity(intent)
                            }
                            // Every pay outcome (success, error or network failure) ends by
                            // closing the dialog.
                            dismiss()
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                            dismiss()
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                            dismiss()
                        }
                    }
                params.build(bwapi)
            }

            // An upload error keeps the dialog open and restores the submit button so the user can
            // retry.
            override fun onError(code: Int, msg: String) {
                ToastUtils.showLong(msg)
                findViewById<TextView>(R.id.tvSub).visibility = VISIBLE
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
                findViewById<TextView>(R.id.tvSub).visibility = VISIBLE
            }
        }
        val builder = Request.Builder()
        // The upload is built with raw OkHttp rather than RequestParams, so the shared headers are
        // copied onto it here.
        for ((key, value) in OkHttpUtils.getCommonHeader()) {
            builder.addHeader(key, value.toString())
            LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
        }
        // 上传文件
        val imgFile = File(imgPath)
        // A client derived from the shared one with 100-minute write and read timeouts, so a slow
        // upload is not cut off early.
        val client = OkHttpUtils.client.newBuilder()
            .writeTimeout(100, TimeUnit.MINUTES)
            .readTimeout(100, TimeUnit.MINUTES)
            .build()
        var fileName = ""
        if (imgFile.name != null) {
            fileName = imgFile.name
        } else {
            ToastUtils.showShort("找不到该文件!")
        }
        LogUtil.d(OkHttpUtils.TAG, "upload uploadFile fileName = $fileName")
        // Sends the file as the form part named "file" with a wildcard media type.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", fileName,
                RequestBody.create(MediaType.parse("*/*"), imgFile)
            )
            .build()
        val request: Request = builder
            .post(requestBody)
            .url(URLConstants.upload)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call is dropped without telling the callback.
                if (call.isCanceled()) {
                    return
                }
                LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)
                // deliver failure result
                GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                // The body is read fully into a string; the !! throws if the response has no body.
                val result = response.body()!!.string()
                LogUtil.d(OkHttpUtils.TAG, "result=$result")
                try {
                    val jsonObj = JSONObject(result)
                    Log.e("httpp", jsonObj.toString())
                    val code = jsonObj.getInt("code")
                    // Only code 200 is parsed into ImageBean; any other code sends the server's
                    // msg to onError and also to a short toast, while onError shows it again as a
                    // long toast.
                    if (code == 200) {
                        val base: ImageBean = GsonUtils.gson.fromJson(result, ImageBean::class.java)
                        GlobalScope.launch(Dispatchers.Main) { callback.onSuccess(base) }
                    } else {
                        // deliver error result
                        val msg = jsonObj.optString("msg")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onError(code, msg)
                            ToastUtils.showShort(msg)
                        }
                    }
                } catch (e: JSONException) {
                    // A body that is not valid JSON is logged and delivered as a failure.
                    LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                } finally {
                    // Runs after every parse outcome, so the response is always closed once read.
                    response.close()
                }
            }
        })
    }


    private fun requestPermission() {
        // Casts the context to Activity, so the popup must be built with an Activity context.
        XXPermissions.with(context as Activity?)
            .permission(Permission.Group.STORAGE)
            .request(this)
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        // Opens the signature screen only when every requested permission was granted; a partial
        // grant does nothing.
        if (all){
            val intent=Intent()
            intent.setClass(context,SignatureActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pasture_left
    }
}
