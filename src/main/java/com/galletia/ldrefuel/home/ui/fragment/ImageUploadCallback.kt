/*
 * Handles the result of an image upload for MineFragment. When the upload succeeds and the type is
 * 1, it saves the returned path as the member's photo with a second POST request, then updates the
 * cached user info and the avatar view. The second request is built and enqueued directly with
 * OkHttp, and its raw callbacks move each outcome onto the main thread with coroutines before it
 * reaches the inner OkHttpCallback. Writes to the fragment's binding are guarded by isAdded,
 * because replies can arrive after the fragment is detached.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.ImageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * type selects what the uploaded image is for; only 1 (the avatar) is acted on, and any other
 * value leaves onSuccess doing nothing.
 */
class ImageUploadCallback(private val type: Int, private val fragment: MineFragment) : OkHttpCallback<ImageBean> {

    override fun onSuccess(bean: ImageBean) {
        val imgPath = bean.data.path
        if (type == 1) {
            //将上传的图片地址保存到用户资料
            fragment.HeadimgUrl = imgPath

            val url: String = URLConstants.saveMember
            // The photo field takes the path stored on the fragment just above, so the server gets
            // the same path that the inner success handler later copies into UserInfoMgr.
            val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(url, "POST").withTag(this)
                .addBody("photo", fragment.HeadimgUrl)
            val callback = object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    // The cache is updated and persisted before the isAdded check, so the new
                    // avatar is kept even if the fragment is gone when the reply arrives.
                    UserInfoMgr.headImg = fragment.HeadimgUrl
                    UserInfoMgr.saveUserInfo()
                    //设置头像
                    ToastUtil.showShort("修改头像成功")
                    // requireContext and binding need an attached fragment; when it is detached,
                    // only the view work is skipped.
                    if (!fragment.isAdded) return
                    Glide.with(fragment.requireContext())
                        .load(URLConstants.BASE_IMG_URL + UserInfoMgr.headImg)
                        .error(R.mipmap.icon_err)
                        .into(fragment.binding.ivDialogMsgPayShop)
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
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
            LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
            // params was created with "POST", so only this branch runs for this request; the GET
            // branch below mirrors it.
            if (params.requestType == "POST") {
                val postCall: Call = params.getPostCall(builder)
                postCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call stays silent: neither the log nor callback.onFailure
                        // runs.
                        if (call.isCanceled) {
                            return //如果取消了，就直接return掉
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                        // OkHttp invokes this on a background thread, so the callback, which shows
                        // a toast, is moved to the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        // A cancelled call reaches neither handleResult nor callback.
                        if (call.isCanceled) {
                            response.close()
                            return
                        }
                        if(callback != null){
                            // Parsing the body and dispatching to callback are left to
                            // OkHttpUtils.handleResult.
                            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                        }
                    }
                })
            } else if (params.requestType == "GET") {
                val getCall: Call = params.getGetCall(builder)
                getCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return //如果取消了，就直接return掉
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onFailure(e)
                        }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            response.close()
                            return //如果取消了，就直接return掉
                        }
                        if(callback != null){
                            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                        }
                    }
                })
            }
        }
    }

    /**
     * The upload itself failed with a server code: stop the pull-to-refresh spinner and show the
     * message, but only while the fragment is attached.
     */
    override fun onError(code: Int, msg: String) {
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtils.showLong(msg)
    }

    /**
     * A transport failure gets the same handling, with a fixed network error text.
     */
    override fun onFailure(e: Exception) {
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtils.showLong("网络连接失败")
    }
}
