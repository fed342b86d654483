/*
 * Tests OkHttpUtils. One test runs a real loopback HTTP server, sends a POST through
 * RequestParams.build and checks the form body, the common token header and the parsed data
 * reaching the callback on the main thread. The others feed handleResult a made-up 200 response
 * with a given JSON body and check which callback method fires. Recorder logs each call and
 * whether all of them ran on the main looper.
 */
package com.galletia.common.utils

import android.os.Looper
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class OkHttpUtilsTest {

    /** What reached the callback, and on which thread. */
    private class Recorder : OkHttpCallback<BaseBean> {
        val calls = ArrayList<String>()
        var onMain = true
        override fun onSuccess(bean: BaseBean) = record("success ${bean.data}")
        override fun onError(code: Int, msg: String) = record("error $code $msg")
        override fun onFailure(e: Exception) = record("failure")
        private fun record(s: String) {
            // onMain stays true only while every recorded call ran on the main looper; a single
            // call off it makes it false for good.
            onMain = onMain && Looper.myLooper() == Looper.getMainLooper()
            calls.add(s)
        }
    }

    private fun response(body: String) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(ResponseBody.create(MediaType.get("application/json"), body))
        .build()

    private fun handle(body: String): Recorder {
        val rec = Recorder()
        OkHttpUtils.handleResult("x", response(body), BaseBean::class.java, rec)
        // Runs whatever handleResult queued on the main looper before the recorder is read.
        shadowOf(Looper.getMainLooper()).idle()
        return rec
    }

    @Test
    fun postSendsFormAndTokenAndDeliversTheParsedBeanOnMain() {
        var seen = ""
        // Port 0 lets the system pick a free port, read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/login/index") { ex ->
            seen = ex.requestHeaders.getFirst("token") + " " + ex.requestBody.readBytes().decodeToString()
            val out = """{"code":200,"msg":"","data":"ok"}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        try {
            OkHttpUtils.addCommonHeader("token", "t1")
            val rec = Recorder()
            OkHttpUtils.RequestParams("http://127.0.0.1:${server.address.port}/api/login/index", "POST")
                .withTag(this).addBody("mobile", "13800000000").build(rec)
            // The call completes on an OkHttp thread, so the loop idles the main looper every 10
            // ms until a callback arrives or 5 seconds pass.
            val end = System.currentTimeMillis() + 5000
            while (rec.calls.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("success ok"), rec.calls)
            assertTrue(rec.onMain)
            // The token comes from addCommonHeader and the body is the form encoding of the single
            // mobile field.
            assertEquals("t1 mobile=13800000000", seen)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun otherCodeGoesToOnErrorWithTheServersMessage() {
        val rec = handle("""{"code":400,"msg":"bad"}""")
        assertEquals(listOf("error 400 bad"), rec.calls)
        assertTrue(rec.onMain)
    }

    /**
     * Code 2 gets no special handling in handleResult: like 400, it reaches onError with the
     * server's message.
     */
    @Test
    fun expiredLoginCodeReachesOnErrorForTheScreenToHandle() {
        assertEquals(listOf("error 2 login expired"), handle("""{"code":2,"msg":"login expired"}""").calls)
    }

    @Test
    fun bodyThatIsNotJsonCallsNothing() {
        // An unparsable body reaches none of onSuccess, onError or onFailure.
        assertEquals(emptyList<String>(), handle("<html>502</html>").calls)
    }
}
