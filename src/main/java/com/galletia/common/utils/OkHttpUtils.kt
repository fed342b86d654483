/*
 * Callers choose a builder (get, post, newPost or requestNet), fill it through addBody, then call
 * build. build enqueues an OkHttp call whose Callback comes from okCallback, and that Callback
 * passes responses to handleResult. handleResult parses on OkHttp's thread and switches to the
 * main thread for the user callback. The common headers are shared state read whenever a request
 * is built, so a header added later reaches only requests built afterwards. A tag from withTag
 * lets cancelTag stop a screen's calls.
 */
package com.galletia.common.utils

import com.google.gson.Gson
import com.galletia.common.interfaces.OkHttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * The app's one way to the server. Every answer is an envelope {"code":200,"msg":"","data":...}:
 * code 200 goes to onSuccess with the whole body parsed, any other code to onError(code, msg).
 * Both run on the main thread. The common headers (the token) go on every request.
 */
object OkHttpUtils {
    const val TAG = "OkHttpUtils"

    /**
     * One client serves all requests, so cancelTag can find every tagged call in its dispatcher.
     */
    val client: OkHttpClient = OkHttpClient()
    private val gson = Gson()
    private val commonHeaders = LinkedHashMap<String, Any>()

    fun addCommonHeader(key: String, value: Any) {
        commonHeaders[key] = value
    }

    fun getCommonHeader(): Map<String, Any> = commonHeaders

    /** A form POST or a GET with query parameters, built from addBody. */
    open class RequestParams(val url: String, val requestType: String) {
        val body = LinkedHashMap<String, Any?>()
        private val headers = LinkedHashMap<String, String>()
        /**
         * Null unless withTag is called. cancelTag compares it with equals.
         */
        private var tag: Any? = null

        fun withTag(tag: Any): RequestParams {
            this.tag = tag
            return this
        }

        fun addBody(key: String, value: Any?): RequestParams {
            body[key] = value
            return this
        }

        fun addBodyAll(map: Map<*, *>): RequestParams {
            // Keys become text through toString, and a key whose text repeats replaces the earlier
            // value.
            for ((k, v) in map) body[k.toString()] = v
            return this
        }

        fun addHeader(name: String, value: String): RequestParams {
            headers[name] = value
            return this
        }

        /**
         * build and execute behave alike. Each passes only T's raw class, so a generic T loses its
         * type argument before Gson sees it.
         */
        inline fun <reified T> build(callback: OkHttpCallback<T>) = build(T::class.java, callback)

        inline fun <reified T> execute(callback: OkHttpCallback<T>) = build(T::class.java, callback)

        fun <T> build(clazz: Class<T>, callback: OkHttpCallback<T>) {
            val builder = Request.Builder().url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            val okCallback = okCallback(url, clazz, callback)
            // requestType is matched exactly and with case, so "post" in lower case matches
            // neither branch.
            if (requestType == "POST") {
                getPostCall(builder).enqueue(okCallback)
            } else if (requestType == "GET") {
                getGetCall(builder).enqueue(okCallback)
            }
        }

        protected fun newCall(builder: Request.Builder): Call {
            // Common headers go first, then this request's own. addHeader appends rather than
            // replaces, so a name in both maps is sent twice.
            for ((k, v) in commonHeaders) builder.addHeader(k, v.toString())
            for ((k, v) in headers) builder.addHeader(k, v)
            return client.newCall(builder.tag(tag).build())
        }

        open fun getPostCall(builder: Request.Builder): Call {
            val form = FormBody.Builder()
            // text() gives each value its form: null becomes an empty field, 5 becomes "5", and a
            // list or bean becomes its Gson JSON.
            for ((k, v) in body) form.add(k, text(v))
            return newCall(builder.post(form.build()))
        }

        fun getGetCall(builder: Request.Builder): Call {
            val httpUrl = HttpUrl.get(url).newBuilder()
            // HttpUrl.get throws on a url it cannot parse. This happens inside build, on the
            // caller's thread.
            for ((k, v) in body) httpUrl.addQueryParameter(k, text(v))
            return newCall(builder.url(httpUrl.build()).get())
        }

        private fun text(v: Any?): String = when (v) {
            null -> ""
            is CharSequence, is Number, is Boolean -> v.toString()
            else -> gson.toJson(v)
        }
    }

    /** A POST whose body is the JSON of addBody's values (lists and beans included). */
    class JsonRequestParams(url: String) : RequestParams(url, "POST") {
        /**
         * The whole body map goes as one JSON object, so nested values keep their structure:
         * {"ids":[1,2]} here, where the form version sends ids as the text [1,2].
         */
        override fun getPostCall(builder: Request.Builder): Call =
            newCall(builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), gson.toJson(body))))
    }

    fun get(url: String) = RequestParams(url, "GET")

    fun post(url: String) = JsonRequestParams(url)

    fun postRequest(url: String) = JsonRequestParams(url)

    /**
     * newPost is the form-encoded POST. post and postRequest both send JSON.
     */
    fun newPost(url: String) = RequestParams(url, "POST")

    inline fun <reified T> build(params: RequestParams, callback: OkHttpCallback<T>) = params.build(callback)

    inline fun <reified T> build(tag: Any, params: RequestParams, callback: OkHttpCallback<T>) =
        params.withTag(tag).build(callback)

    inline fun <reified T> request(params: RequestParams, callback: OkHttpCallback<T>) = params.build(callback)

    /** json: the body goes as JSON; fill adds the parameters. */
    inline fun <reified T> requestNet(
        url: String, json: Boolean, tag: Any, method: String,
        fill: (RequestParams) -> Unit, callback: OkHttpCallback<T>
    ) {
        // JSON applies only to POST. With json set, a GET still sends query parameters.
        val params = if (json && method == "POST") JsonRequestParams(url) else RequestParams(url, method)
        params.withTag(tag)
        fill(params)
        params.build(callback)
    }

    /** Uploads one file as the multipart field "file". */
    inline fun <reified T> uploadFile(url: String, file: File, callback: OkHttpCallback<T>) =
        uploadFile(url, file, T::class.java, callback)

    fun <T> uploadFile(url: String, file: File, clazz: Class<T>, callback: OkHttpCallback<T>) {
        LogUtil.d(TAG, "upload uploadFile fileName = ${file.name}")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.get("*/*"), file))
            .build()
        val builder = Request.Builder().url(url).post(body)
        // Only the common headers are added and no tag is set, so cancelTag does not reach an
        // upload.
        for ((k, v) in commonHeaders) builder.addHeader(k, v.toString())
        client.newCall(builder.build()).enqueue(okCallback(url, clazz, callback))
    }

    /** Hands a failure to callback.onFailure on the main thread and a response to handleResult; a cancelled call is dropped. */
    fun <T> okCallback(url: String, clazz: Class<T>, callback: OkHttpCallback<T>) = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A call stopped by cancel() fails here with an IOException. Checking isCanceled keeps
            // that failure from reaching onFailure.
            if (call.isCanceled) return
            LogUtil.e(TAG, "onFailure: ${e.message}")
            GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
        }

        override fun onResponse(call: Call, response: Response) {
            if (call.isCanceled) {
                // The response is closed even though it is not used, which releases its
                // connection.
                response.close()
                return
            }
            handleResult(url, response, clazz, callback)
        }
    }

    /**
     * Reads the envelope on the calling (OkHttp) thread and hands the outcome to the main thread.
     * A body that is not JSON is only logged.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleResult(url: String, response: Response, clazz: Class<T>, callback: OkHttpCallback<*>) {
        val cb = callback as OkHttpCallback<T>
        try {
            // string() reads the whole body into memory and may throw IOException, which is
            // handled below.
            val result = response.body()!!.string()
            LogUtil.d(TAG, "url=$url result=$result")
            val jo = JSONObject(result)
            // getInt throws JSONException when code is missing or not a number, so such a body is
            // only logged. optString gives "" for a missing msg.
            val code = jo.getInt("code")
            val msg = jo.optString("msg")
            if (code == 200) {
                // The whole envelope is parsed into clazz, not only data. The bean class itself
                // must declare code, msg and data for them to be filled.
                val bean = gson.fromJson(result, clazz)
                GlobalScope.launch(Dispatchers.Main) { cb.onSuccess(bean) }
            } else {
                GlobalScope.launch(Dispatchers.Main) { cb.onError(code, msg) }
            }
        } catch (e: JSONException) {
            LogUtil.e(TAG, "JSONException url=$url e = ${e.message}")
        } catch (e: IOException) {
            LogUtil.e(TAG, "IOException url=$url e = ${e.message}")
            GlobalScope.launch(Dispatchers.Main) { cb.onFailure(e) }
        } finally {
            // Closed on every path, including after string() has consumed the body.
            response.close()
        }
    }

    /** Cancels every queued or running request tagged with tag. */
    fun cancelTag(tag: Any) {
        // Queued and running calls are searched separately, and each match is cancelled through
        // its own Call.
        for (call in client.dispatcher().queuedCalls()) if (tag == call.request().tag()) call.cancel()
        for (call in client.dispatcher().runningCalls()) if (tag == call.request().tag()) call.cancel()
    }
}
