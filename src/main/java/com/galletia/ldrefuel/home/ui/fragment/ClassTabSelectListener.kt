/*
 * On each tab selection, reads the id at the first selected position from the fragment's
 * calssIdList and builds a GET request carrying it as cate_1, tagged with the tab config. The
 * request is enqueued on OkHttp with an anonymous Callback chosen by request type. Failures are
 * switched to the main thread through a GlobalScope coroutine. Responses go to
 * OkHttpUtils.handleResult as ProductIndexListBean. The requestSeq counter is shared by every
 * callback from one listener, so a response is dropped once a newer selection has started.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.angcyo.tablayout.DslTabLayoutConfig
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Tab selection handler that requests the product index list for the selected tab's id in
 * calssIdList, delivering ProductIndexListBean to ProductListCallback.
 */
internal class ClassTabSelectListener(private val fragment: ClassifyFragment, private val config: DslTabLayoutConfig) :
    Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    /**
     * Incremented once per selection, and each enqueued callback keeps its own copy to compare
     * against the latest value.
     */
    private var requestSeq = 0

    override fun invoke(index: Int, selectIndexList: List<Int>, selected: Boolean, fromUser: Boolean) {
        // first() throws NoSuchElementException on an empty list, and only the first entry is
        // used; for example, [2] reads calssIdList[2].
        val selectedIndex = selectIndexList.first()
        val oneStr = fragment.calssIdList[selectedIndex]
        val params = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET").withTag(config)
            .addBody("cate_1", oneStr)
        val callback: OkHttpCallback<*>? = ProductListCallback(fragment)
        // Pre-increment: the first selection gets seq 1 and the next gets 2, after which a late
        // response for 1 is closed and ignored.
        val seq = ++requestSeq
        val builder = Request.Builder().url(params.url)

        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")

        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A canceled call reports nothing to the UI.
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp invokes callbacks on a background thread, so the failure is moved to
                    // Dispatchers.Main before it reaches the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A later tab's request replaces this one, so its late answer is dropped.
                    if (call.isCanceled || seq != requestSeq) { response.close(); return }
                    if (callback != null) {
                        // Parsing the body and delivering it are left to handleResult, which is
                        // given the bean class to convert to.
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductIndexListBean::class.java,
                            callback
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Handled like the POST branch, except failures are only logged and their stack trace
            // is not printed.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A later tab's request replaces this one, so its late answer is dropped.
                    if (call.isCanceled || seq != requestSeq) { response.close(); return }
                    if (callback != null) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductIndexListBean::class.java,
                            callback
                        )
                    }
                }
            })
        }
    }
}
