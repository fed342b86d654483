/* Stand-in shop server (see ShopServer.kt): SMS codes, login, register, password resets, agreements, the app version. */
package shopserver

import com.google.gson.JsonObject
import kotlin.random.Random

class UserApi(private val s: ShopServer) {
    /** The SMS codes sent, by mobile number: the stand-in for the SMS service, which logs them. */
    val codes = HashMap<String, String>()
    private val mobilePattern = Regex("1[3-9]\\d{9}")

    init {
        s.route("sendout/mobile_captcha") { sendCode(it.str("mobile")) }
        s.route("login/index") { call ->
            val user = s.find("users", "mobile", call.str("mobile")) ?: throw ApiError(0, "账号不存在")
            if (user["password"].asString != call.str("password")) throw ApiError(0, "密码错误")
            mapOf("token" to s.issueToken(user))
        }
        s.route("login/captcha") { call ->
            checkCode(call.str("mobile"), call.str("captcha"))
            val user = s.find("users", "mobile", call.str("mobile")) ?: throw ApiError(0, "账号不存在")
            mapOf("token" to s.issueToken(user))
        }
        s.route("register/index") { call ->
            val mobile = call.str("mobile")
            if (!mobilePattern.matches(mobile)) throw ApiError(0, "手机号格式不正确")
            if (s.find("users", "mobile", mobile) != null) throw ApiError(0, "该手机号已注册")
            val inviter = call.opt("code").takeIf { it.isNotEmpty() }?.let { s.find("users", "code", it) ?: throw ApiError(0, "邀请码不存在") }
            val user = JsonObject()
            val id = s.nextId("users")
            user.addProperty("id", id)
            user.addProperty("mobile", mobile)
            user.addProperty("password", call.str("password"))
            user.addProperty("pay_password", call.str("pay_password"))
            user.addProperty("nickname", call.str("nickname"))
            user.addProperty("code", "U%04d".format(id))
            user.addProperty("parent_id", inviter?.get("id")?.asInt ?: 0)
            user.addProperty("money", "0.00")
            user.addProperty("integral", "0")
            s.list("users").add(user)
            mapOf("id" to id)
        }
        s.route("member/password") { call ->
            val user = s.user(call)
            val type = if (call.opt("type") == "pay_password") "pay_password" else "password"
            // ChangePasswordActivity proves the user with the old password, ForgetPwdActivity with a code.
            if (call.opt("old_password").isEmpty()) checkCode(user["mobile"].asString, call.str("captcha"))
            else if (user[type]?.asString != call.opt("old_password")) throw ApiError(0, "原密码错误")
            setPassword(user, call)
        }
        s.route("retrieve/index") { call ->
            val user = s.find("users", "mobile", call.str("mobile")) ?: throw ApiError(0, "账号不存在")
            checkCode(call.str("mobile"), call.str("captcha"))
            setPassword(user, call)
        }
        s.route("index/check_version") { s.store["version"] }
        s.route("index/shop_privacy") { s.store["privacy"] }
        s.route("agreement/privacies.html") { s.store["privacy"] }
        s.route("agreement/specification.html") { s.store["agreement"] }
    }

    fun sendCode(mobile: String): Any? {
        if (!mobilePattern.matches(mobile)) throw ApiError(0, "手机号格式不正确")
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[mobile] = code
        println("[sms] $mobile: $code")
        return null
    }

    /** type pay_password sets the pay password, anything else the login password. */
    private fun setPassword(user: JsonObject, call: Call): Any? {
        val password = call.str("new_password")
        if (password != call.str("new_password_confirm")) throw ApiError(0, "两次密码不一致")
        user.addProperty(if (call.opt("type") == "pay_password") "pay_password" else "password", password)
        return null
    }

    /** A code is good once. */
    fun checkCode(mobile: String, code: String) {
        if (codes[mobile] != code) throw ApiError(0, "验证码错误")
        codes.remove(mobile)
    }
}
