/*
 * Parses the JSON reply to an image upload and reports it on the main thread. The reply's integer
 * "code" decides the branch: 200 leads to onSuccess with the whole body parsed as ImageBean. Any
 * other code leads to onError and a toast. Transport failures go to onFailure, and cancelled calls
 * are not reported.
 */
package com.galletia.ldrefuel.mine.ui

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.ImageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Parses the image upload response and reports it to [callback] on the main thread.
 */
class ImageUploadCallback(private val callback: OkHttpCallback<ImageBean>?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        val body = response.body()!!
        // The body can be read only once, so it is kept as a string and reused for both JSONObject
        // and Gson parsing.
        val result = body.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")
        try {
            val jsonObject = JSONObject(result)
            Log.e("httpp", jsonObject.toString())

            // getInt throws JSONException if "code" is missing or not a number, so that reply ends
            // in the catch block with only a log entry and no callback.
            val code = jsonObject.getInt("code")
            if (code == 200) {
                val data = GsonUtils.gson.fromJson(result, ImageBean::class.java)
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onSuccess(data)
                }
            } else {
                // optString returns an empty string when "msg" is absent, so onError and the toast
                // still run in that case.
                val msg = jsonObject.optString("msg")
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onError(code, msg)
                    ToastUtils.showShort(msg)
                }
            }
        } catch (e: JSONException) {
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
        } finally {
            // Runs after every parse outcome, so the response is closed once its body has been
            // read.
            response.close()
        }
    }
}
