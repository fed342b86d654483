/* Stand-in shop server (see ShopServer.kt): the Mine tab's member info, profile, uploads, regions, addresses,
 * favourites and footprints lists, notices, and the settings screens' passwords and real-name check. */
package shopserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.random.Random

class MineApi(private val s: ShopServer) {
    init {
        s.route("member/get_user_info") { call -> member(s.user(call)) }
        s.route("member/my.html") { call -> personal(s.user(call)) }
        s.route("member/update") { call ->
            val user = s.user(call)
            for (key in listOf("nickname", "photo", "birthday")) call.params[key]?.let { user.addProperty(key, it) }
            null
        }
        s.route("setting/idcard.html") { call -> upload(call) }
        s.route("area/area_list") { call ->
            val parent = if (call.int("depth") == 1) 0 else call.int("parent_id")
            s.list("regions").map { it.asJsonObject }.filter { it["parent_id"].asInt == parent }
        }
        s.route("member/my_address") { call ->
            val all = mine("addresses", call)
            page(if (call.int("default") == 1) all.filter { it["default"].asInt == 1 } else all, call)
        }
        s.route("address/create") { call ->
            val user = s.user(call)
            val address = JsonObject()
            address.addProperty("id", s.nextId("addresses"))
            address.addProperty("member_id", user["id"].asInt)
            address.addProperty("default", if (mine("addresses", call).isEmpty()) 1 else 0)
            address.addProperty("create_time", System.currentTimeMillis() / 1000)
            fill(address, call)
            s.list("addresses").add(address)
            null
        }
        s.route("address/update") { call -> fill(own("addresses", call, call.str("id")), call); null }
        s.route("address/delete") { call -> s.list("addresses").remove(own("addresses", call, call.str("id"))); null }
        s.route("member/my_collection") { call -> page(mine("collects", call).map { product(it) }, call) }
        s.route("product/cancel_collection") { call -> remove("collects", call) }
        s.route("member/my_footprint") { call ->
            page(mine("footprints", call).sortedByDescending { it["update_time"].asLong }.map { product(it) }, call)
        }
        s.route("member/cancel_footprint") { call -> remove("footprints", call) }
        s.route("product/clear_footprint") { call -> mine("footprints", call).forEach { s.list("footprints").remove(it) }; null }
        s.route("notice/show") { call -> notice(s.find("notices", "id", call.str("id")) ?: throw ApiError(0, "公告不存在")) }
        s.route("setting/modpasssms.html") { call -> sendCode(s.user(call)) }
        s.route("setting/modpaypasssms.html") { call -> sendCode(s.user(call)) }
        s.route("setting/modpass.html") { call ->
            val user = s.user(call)
            checkCode(user, call.str("smsCode"))
            user.addProperty("password", call.str("password"))
            null
        }
        s.route("setting/modpaypasssmsverify.html") { call -> checkCode(s.user(call), call.str("smsCode")) }
        s.route("setting/oldpaypasssmsverify.html") { call ->
            if (s.user(call)["pay_password"]?.asString != call.str("password")) throw ApiError(0, "支付密码错误")
            null
        }
        s.route("setting/modpaypass.html") { call ->
            val password = call.str("password")
            if (!Regex("\\d{6}").matches(password)) throw ApiError(0, "支付密码须为6位数字")
            s.user(call).addProperty("pay_password", password)
            null
        }
        s.route("setting/realname.html") { call ->
            val user = s.user(call)
            if (!Regex("\\d{17}[\\dXx]").matches(call.str("idcard"))) throw ApiError(0, "身份证号格式不正确")
            for ((key, name) in listOf("realname" to "realname", "id_card" to "idcard", "idcard_image1" to "image1",
                    "idcard_image2" to "image2", "idcard_image3" to "image3")) user.addProperty(key, call.str(name))
            user.addProperty("is_realname", 1)
            null
        }
    }

    /** The member record the Mine tab, profile and wallet screens read (UserInfoBean.Data), order counts counted. */
    private fun member(user: JsonObject): Map<String, Any?> {
        val orders = s.list("orders").map { it.asJsonObject }.filter { it["member_id"].asString == user["id"].asString }
        fun count(state: Int) = orders.count { it["state"].asInt == state }
        fun of(name: String) = s.list(name).count { it.asJsonObject["member_id"].asString == user["id"].asString }
        fun first(name: String) = s.list(name).map { it.asJsonObject }.firstOrNull { it["member_id"].asString == user["id"].asString }
        val wallet = first("wallets") ?: user
        val card = first("bank_cards")
        return listOf("bank_name", "bank_number", "bank_account", "bank_address").associateWith { card?.let { c -> text(c, it) } ?: "" } +
            listOf("address", "age", "sex", "email", "forbid").associateWith { text(user, it) } + mapOf(
            "avatarpic" to text(user, "photo"), "createAt" to text(user, "create_time"), "expireAt" to text(user, "expire_time"),
            "groupId" to text(user, "group_id"), "isExpire" to text(user, "is_expire", "0"), "isVip" to text(user, "is_vip", "0"),
            "id" to user["id"].asString, "mobile" to user["mobile"].asString, "nickname" to text(user, "nickname"),
            "photo" to text(user, "photo"), "birthday" to user["birthday"]?.asString, "code" to text(user, "code"),
            "agent_name" to "", "level_name" to "", "surplus_capping" to "0.00",
            "is_realname" to (user["is_realname"]?.asInt ?: 0), "id_card" to (card?.let { text(it, "id_card") } ?: text(user, "id_card")),
            "referee_id" to (user["parent_id"]?.asInt ?: 0),
            "pay_goods_num" to count(1), "send_goods_num" to count(2), "receive_goods_num" to count(3),
            "comment_goods_num" to count(4), "finish_goods_num" to count(5),
            "collect_num" to of("collects"), "footprint_num" to of("footprints"),
            "assets" to mapOf("balance" to text(user, "money", "0.00"), "integral" to text(user, "integral", "0"),
                "voucher" to text(wallet, "voucher", "0.00"), "credit_value" to text(wallet, "credit_value", "0.00"),
                "member_id" to user["id"].asString)
        )
    }

    /** The settings screens' profile (PersonalInfoBean.PersonalInfo): paypass "0" when none is set. */
    private fun personal(user: JsonObject) = mapOf(
        "telephone" to user["mobile"].asString, "nickname" to text(user, "nickname"), "username" to user["mobile"].asString,
        "invite_code" to text(user, "code"), "birthday" to text(user, "birthday"), "userpic" to text(user, "photo"),
        "paypass" to if (text(user, "pay_password").isEmpty()) "0" else "1",
        "realname" to text(user, "realname"), "idcard" to text(user, "id_card"),
        "idcard_image1" to text(user, "idcard_image1"), "idcard_image2" to text(user, "idcard_image2"),
        "idcard_image3" to text(user, "idcard_image3")
    )

    private fun text(o: JsonObject, key: String, default: String = "") = o[key]?.takeIf { !it.isJsonNull }?.asString ?: default

    /** Keeps the file and answers its path. */
    private fun upload(call: Call): String {
        s.user(call)
        val bytes = call.files.values.firstOrNull() ?: throw ApiError(0, "请选择图片")
        val path = "/uploads/%d_%d.jpg".format(System.currentTimeMillis(), bytes.size)
        s.list("uploads").add(path)
        return path
    }

    /** Name, phone, details and the region's ids and names; a region left unpicked keeps the stored one. */
    private fun fill(address: JsonObject, call: Call) {
        address.addProperty("name", call.str("name"))
        if (!Regex("1[3-9]\\d{9}").matches(call.str("phone"))) throw ApiError(0, "手机号格式不正确")
        address.addProperty("phone", call.str("phone"))
        address.addProperty("details", call.str("details"))
        for (level in listOf("prov", "city", "county")) {
            val id = call.opt("${level}_id").takeIf { it.isNotEmpty() } ?: address["${level}_id"]?.asString
                ?: throw ApiError(0, "请选择所在地区")
            val region = s.find("regions", "area_id", id) ?: throw ApiError(0, "地区不存在")
            address.addProperty("${level}_id", id)
            address.addProperty("${level}_name", region["area_name"].asString)
        }
        address.addProperty("update_time", System.currentTimeMillis() / 1000)
    }

    private fun mine(name: String, call: Call): List<JsonObject> {
        val id = s.user(call)["id"].asString
        return s.list(name).map { it.asJsonObject }.filter { it["member_id"].asString == id }
    }

    private fun own(name: String, call: Call, id: String): JsonObject =
        mine(name, call).firstOrNull { it["id"].asString == id } ?: throw ApiError(0, "记录不存在")

    /** ids is comma-joined, with or without a trailing comma. */
    private fun remove(name: String, call: Call): Any? {
        val ids = call.str("ids").split(',').filter { it.isNotBlank() }
        mine(name, call).filter { it["id"].asString in ids }.forEach { s.list(name).remove(it) }
        return null
    }

    /** A collect or footprint record with its product's title, icon and prices. */
    private fun product(record: JsonObject): JsonObject {
        val out = record.deepCopy()
        val product = s.find("products", "id", record["product_id"].asString) ?: return out
        for (key in listOf("title", "icon", "price", "market_price", "merchant_id", "self_support")) out.add(key, product[key])
        return out
    }

    private fun notice(n: JsonObject): JsonObject {
        val out = n.deepCopy()
        if (!out.has("desc")) out.addProperty("desc", text(n, "content").replace(Regex("<[^>]*>"), "").take(40))
        return out
    }

    private fun page(items: List<Any>, call: Call): Map<String, Any> {
        val count = call.int("count", 10).coerceAtLeast(1)
        val page = call.int("page", 1).coerceAtLeast(1)
        val data = JsonArray()
        items.drop((page - 1) * count).take(count).forEach { data.add(s.gson.toJsonTree(it)) }
        return mapOf("current_page" to page, "data" to data, "last_page" to (items.size + count - 1) / count,
            "per_page" to count.toString(), "total" to items.size)
    }

    /** The SMS code goes to the member's own mobile, kept with the login codes. */
    private fun sendCode(user: JsonObject): Any? {
        val code = "%06d".format(Random.nextInt(1_000_000))
        s.userApi.codes[user["mobile"].asString] = code
        println("[sms] ${user["mobile"].asString}: $code")
        return null
    }

    /** A code is good once. */
    private fun checkCode(user: JsonObject, code: String): Any? {
        if (s.userApi.codes[user["mobile"].asString] != code) throw ApiError(0, "验证码错误")
        s.userApi.codes.remove(user["mobile"].asString)
        return null
    }
}
