/*
 * Turns the raw OkHttp response of an image upload into calls on an optional OkHttpCallback, each
 * delivered on the main thread. The body is checked for a JSON code field, and only code 200 is
 * parsed into an ImageBean.
 */
package com.galletia.ldrefuel.home.ui.fragment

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

class UploadCallback(private val callback: OkHttpCallback<Any>?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return //如果取消了，就直接return掉
        }
        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return //如果取消了，就直接return掉
        }
        // The body can be read only once, so it is kept as a string and reused for both JSONObject
        // and Gson.
        val result = response.body()!!.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")
        try {
            val jo = JSONObject(result)
            Log.e("httpp", jo.toString())
            val code = jo.getInt("code")
            val msg = jo.optString("msg")
            // Example: {"code":500,"msg":"x"} reaches onError(500, "x") plus a toast, while code
            // 200 maps the whole body to ImageBean.
            if (code == 200) {
                val beanData = GsonUtils.getGson().fromJson(result, ImageBean::class.java)
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onSuccess(beanData)
                }
            } else{
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onError(code, msg)
                    ToastUtils.showShort(msg)
                }
            }
        } catch (e: JSONException) {
            // A body that is not JSON or has no code field lands here, and no callback method
            // runs.
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
        } finally {
            // Runs after success, error or a parse failure and releases the connection.
            response.close()
        }
    }
}
