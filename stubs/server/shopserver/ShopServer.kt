/*
 * Stand-in for the shop's own HTTP server, which can't be had here. It answers only the endpoints
 * the app calls, in the envelope OkHttpUtils reads ({"code":200,"msg":"","data":...}), from an
 * in-memory store seeded from the .json files in data/ beside this file (one a part of the shop,
 * their top-level keys joined). It runs on loopback.
 */
package shopserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** An answer other than success: the app's OkHttpUtils hands code and msg to onError. */
class ApiError(val code: Int, override val message: String) : Exception(message)

/** An answer whose bean reads keys of the envelope itself (info, status, message, stat beside data, a msg on success). */
class Envelope(val fields: Map<String, Any?>)

/** One request: its form, query and multipart fields, the caller's token and uploaded files. */
class Call(val path: String, val params: Map<String, String>, val token: String?, val files: Map<String, ByteArray>) {
    fun str(name: String): String = params[name]?.takeIf { it.isNotEmpty() } ?: throw ApiError(0, "缺少参数 $name")
    fun opt(name: String, default: String = ""): String = params[name] ?: default
    fun int(name: String, default: Int = 0): Int = params[name]?.toIntOrNull() ?: default
}

class ShopServer(private val dataDir: File = File(System.getProperty("shop.data", "stubs/server/data"))) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    var store: JsonObject = load()
    private val routes = HashMap<String, (Call) -> Any?>()
    private val tokens = HashMap<String, JsonObject>()
    private var http: HttpServer? = null
    val userApi = UserApi(this)
    val rewardsApi = RewardsApi(this)
    val mineApi = MineApi(this)
    val orderApi = OrderApi(this)
    val teamApi = TeamApi(this)
    val shoppingApi = ShoppingApi(this)
    val homeApi = HomeApi(this)
    val walletApi = WalletApi(this)
    val merchantApi = MerchantApi(this)

    private fun load(): JsonObject = JsonObject().also { store ->
        dataDir.listFiles { f -> f.name.endsWith(".json") }!!.sorted().forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (k, v) -> store.add(k, v) }
        }
    }

    /** Back to the data files' state, with no one logged in. */
    fun reset() {
        store = load()
        tokens.clear()
        userApi.codes.clear()
    }

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    fun list(name: String): JsonArray = store.getAsJsonArray(name) ?: JsonArray().also { store.add(name, it) }

    fun nextId(name: String): Int = list(name).maxOfOrNull { it.asJsonObject["id"].asInt }?.plus(1) ?: 1

    fun find(name: String, key: String, value: String): JsonObject? =
        list(name).map { it.asJsonObject }.firstOrNull { it[key]?.takeIf { v -> !v.isJsonNull }?.asString == value }

    /** A new token for the user; the old ones stay valid until the server stops. */
    fun issueToken(user: JsonObject): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    /** The user the token names, or code 2, which the app reads as an expired login. */
    fun user(call: Call): JsonObject = call.token?.let { tokens[it] } ?: throw ApiError(2, "登录已过期，请重新登录")

    /** Starts on 127.0.0.1; port 0 takes a free one. Returns the base URL for URLConstants.BASE_URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        http?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/').removePrefix("api/")
        val files = HashMap<String, ByteArray>()
        val params = HashMap<String, String>()
        exchange.requestURI.rawQuery?.let { params.putAll(decodeForm(it)) }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("multipart/form-data") -> readMultipart(body, type.substringAfter("boundary="), params, files)
            type.startsWith("application/json") -> JsonParser.parseString(String(body)).takeIf { it.isJsonObject }
                ?.asJsonObject?.entrySet()?.forEach { (k, v) -> params[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            else -> params.putAll(decodeForm(String(body)))
        }
        val call = Call(path, params, exchange.requestHeaders.getFirst("token"), files)
        val envelope = JsonObject()
        try {
            val handler = routes[path] ?: throw ApiError(404, "接口不存在: $path")
            val data = handler(call)
            envelope.addProperty("code", 200)
            envelope.addProperty("msg", "")
            if (data is Envelope) data.fields.forEach { (k, v) -> envelope.add(k, gson.toJsonTree(v)) }
            else envelope.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
            envelope.add("data", null)
        }
        val out = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun decodeForm(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun readMultipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (head.contains("filename=")) files[name] = content.toByteArray(Charsets.ISO_8859_1)
            else params[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }
}
