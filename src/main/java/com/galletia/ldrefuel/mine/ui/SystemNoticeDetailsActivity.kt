/*
 * Shows one system notice: it reads the notice id from the launching intent, requests that
 * notice's details over OkHttp and shows its title, time and HTML body. onCreate stores the id and
 * starts the request. getSystemNewsDetail builds tagged request params and a typed callback, then
 * enqueues an OkHttp call whose results are passed to OkHttpUtils.handleResult, while network
 * failures are moved to the main thread before reaching the callback. A successful response fills
 * the bound views and the content field.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.widget.RelativeLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivitySystemNoticeDetailsBinding
import com.galletia.ldrefuel.mine.bean.SystemNoticeDetailsBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class SystemNoticeDetailsActivity : BaseActivity<ActivitySystemNoticeDetailsBinding>() {
    companion object {
        /**
         * Extra key under which callers must put the notice id as a String.
         */
        const val INTENT_KEY_ID = "intent_key_id"
    }

    var id = ""
    /**
     * Holds the notice HTML as it is rewritten step by step on success; each success overwrites
     * it.
     */
    var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the intent has no string under INTENT_KEY_ID, so every launch must
        // supply one.
        id = intent.getStringExtra(INTENT_KEY_ID) as String
        getSystemNewsDetail(id)
    }

    private fun getSystemNewsDetail(id: String) {
        val url = URLConstants.getSystemNewsDetail
        val params = OkHttpUtils.RequestParams(url, "GET")
            .withTag(this)
            .addBody("id", id)
        val callback: OkHttpCallback<SystemNoticeDetailsBean> = object :
            OkHttpCallback<SystemNoticeDetailsBean> {
            override fun onSuccess(bean: SystemNoticeDetailsBean) {
                // A response can arrive after the screen is gone, and then the bound views must
                // not be touched.
                if (isDestroyed) return
                // A response whose data is null leaves the screen unchanged.
                bean.data?.let {

                    content = it.content
                    binding.tvTitle.text = it.title
                    binding.tvTime.text = it.create_time

                    val layoutParams = binding.webView.layoutParams as RelativeLayout.LayoutParams
                    binding.webView.layoutParams = layoutParams

                    // Prefix relative image sources with the image host
                    if (it.content.contains("img")) {
                        content = content.replace(
                            "src=\"",
                            "src=\"${URLConstants.BASE_IMG_URL}"
                        )
                    }
                    content = getHtmlData(content)
                    // With a null base URL the WebView cannot resolve relative paths, which is why
                    // image sources are prefixed first.
                    binding.webView.loadDataWithBaseURL(
                        null,
                        content,
                        "text/html;charset=utf-8",
                        null,
                        null
                    )
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }


        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // The branch follows params.requestType, which is set to GET above; any other value
        // enqueues no call at all.
        if (params.requestType == "POST") {
            params.getPostCall(builder)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call reports nothing to the callback.
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                        // OkHttp calls onFailure on a background thread, and the callback shows a
                        // toast, so the call is posted to the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled()) {
                            // The response is closed even though it is ignored, so that its
                            // connection is released.
                            response.close()
                            return
                        }
                        // Response status and body parsing are left to handleResult, which calls
                        // onSuccess or onError on the callback.
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            SystemNoticeDetailsBean::class.java,
                            callback
                        )
                    }
                })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder)
                .enqueue(object : Callback {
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
                        if (call.isCanceled()) {
                            response.close()
                            return
                        }
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            SystemNoticeDetailsBean::class.java,
                            callback
                        )
                    }
                })
        }
    }
}
