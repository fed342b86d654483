/* Stand-in shop server (see ShopServer.kt): daily sign-in, energy top-ups, pastures and their investments, alliance shops, maintenance records. */
package shopserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class RewardsApi(private val s: ShopServer) {
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    init {
        s.route("member_sign/index") { call ->
            val user = s.user(call)
            val (year, month) = call.str("month").split("-").map { it.toInt() }
            val mine = s.list("sign_ins").map { it.asJsonObject }.filter { it["member_id"].asInt == id(user) }
            mapOf(
                "signList" to mine.filter { it["create_date"].asString.startsWith("$year-$month-") },
                "totalDays" to mine.size,
                "totalIntegral" to mine.sumOf { it["integral"].asInt }
            )
        }
        s.route("member_sign/sign") { call ->
            val user = s.user(call)
            val today = LocalDate.now()
            val date = "${today.year}-${today.monthValue}-%02d".format(today.dayOfMonth)
            val signs = s.list("sign_ins")
            if (signs.any { it.asJsonObject["member_id"].asInt == id(user) && it.asJsonObject["create_date"].asString == date }) {
                throw ApiError(0, "今日已签到")
            }
            val reward = s.store["sign_reward"].asInt
            signs.add(record("sign_ins", id(user)).apply {
                addProperty("create_date", date)
                addProperty("sign_day", today.dayOfMonth.toString())
                addProperty("integral", reward)
            })
            user.addProperty("integral", (user["integral"].asInt + reward).toString())
            mapOf("integral" to reward.toString(), "totalDays" to signs.count { it.asJsonObject["member_id"].asInt == id(user) })
        }

        s.route("energy/index") { call ->
            val user = s.user(call)
            s.store["energy"].asJsonObject.deepCopy().apply { addProperty("integral", user["integral"].asString) }
        }
        s.route("energy/cate") { call -> cates(call.opt("id", "0").ifEmpty { "0" }) }
        s.route("energy/payment") { call -> energyPayment(call, s.user(call)) }
        s.route("energy/getList") { call ->
            val user = s.user(call)
            page(s.list("energy_records").map { it.asJsonObject }
                .filter { it["member_id"].asString == id(user).toString() && it["pay_state"].asString == "1" }, call)
        }

        s.route("Pasture/GetShopSlide") { mapOf("shopSlide" to s.list("pastures").map { mapOf("img" to it.asJsonObject["img"]) }) }
        s.route("Pasture/GetPastureList") {
            mapOf("pastureList" to s.list("pastures").map { mapOf("id" to it.asJsonObject["id"], "img" to it.asJsonObject["img"]) })
        }
        s.route("Pasture/GetPastureDetail") { call -> pasture(call) }
        s.route("Pasture/GetAgreement") { s.store["pasture_agreement"] }
        s.route("Pasture/Subscribe") { call ->
            val user = s.user(call)
            val pasture = pasture(call)
            s.list("pasture_subscriptions").add(record("pasture_subscriptions", id(user)).apply { add("pasture_id", pasture["id"]) })
            null
        }
        s.route("Pasture/DoPay") { call -> pasturePay(call, s.user(call)) }
        s.route("My/InvestmentRecord") { call ->
            val user = s.user(call)
            val size = call.int("PageSize", 15)
            val mine = s.list("investments").map { it.asJsonObject }
                .filter { it["member_id"].asInt == id(user) && it["pay_state"].asInt == 1 }.reversed()
            mapOf("msgList" to mine.drop((call.int("PageIndex", 1) - 1) * size).take(size))
        }

        s.route("merchant/index") { call ->
            page(s.list("shops").map { alliance(it.asJsonObject) }.filter { it["status"].asInt == 1 }, call)
        }
        s.route("merchant/info") { call ->
            alliance(s.find("shops", "id", call.str("id")) ?: throw ApiError(0, "商家不存在"))
        }

        s.route("member/myUpkeep") { call ->
            val user = s.user(call)
            page(s.list("upkeeps").map { it.asJsonObject }.filter { it["member_id"].asString == id(user).toString() }.map { r ->
                r.deepCopy().apply {
                    add("member", JsonObject().apply {
                        add("id", user["id"]); add("mobile", user["mobile"]); add("nickname", user["nickname"])
                    })
                }
            }, call)
        }
    }

    private fun id(user: JsonObject) = user["id"].asInt

    private fun now() = LocalDateTime.now().format(stamp)

    /** A new record of the collection for the member, with its id and time. */
    private fun record(name: String, memberId: Int) = JsonObject().apply {
        addProperty("id", s.nextId(name))
        addProperty("member_id", memberId)
        addProperty("create_time", now())
        addProperty("update_time", now())
        addProperty("is_del", 0)
    }

    /** One page of the list, newest first, as the app's paged beans read it. */
    private fun page(all: List<JsonObject>, call: Call): Map<String, Any> {
        val count = call.int("count", 15)
        val last = maxOf(1, (all.size + count - 1) / count)
        return mapOf(
            "current_page" to call.int("page", 1), "last_page" to last, "per_page" to count.toString(), "total" to all.size,
            "data" to all.reversed().drop((call.int("page", 1) - 1) * count).take(count)
        )
    }

    private fun cates(pid: String) = s.list("energy_cates").map { it.asJsonObject }.filter { it["pid"].asString == pid }

    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun checkPayPassword(user: JsonObject, call: Call) {
        if (user["pay_password"].asString != call.str("pay_password")) throw ApiError(0, "支付密码错误")
    }

    /**
     * A top-up at a pump: cate_1 the oil grade, cate_2 its pump. Balance and points pay at once behind the
     * pay password; with is_deduction 1 points pay up to the deduction ratio of the amount. WeChat and
     * Alipay get an unpaid top-up and what their SDKs need.
     */
    private fun energyPayment(call: Call, user: JsonObject): Any? {
        val grade = cates("0").firstOrNull { it["id"].asString == call.opt("cate_1") } ?: throw ApiError(0, "请选择标号")
        val pump = cates(grade["id"].asString).firstOrNull { it["id"].asString == call.opt("cate_2") } ?: throw ApiError(0, "请选择服务网点")
        val amount = call.opt("real_amount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw ApiError(0, "加注金额需大于0")
        val way = call.str("pay_way")
        val settings = s.store["energy"].asJsonObject
        val pointPrice = settings["points_price"].asBigDecimal
        var points = BigDecimal.ZERO
        if (call.opt("is_deduction") == "1") {
            val most = amount.multiply(settings["deduction_ratio"].asBigDecimal).divide(pointPrice, 0, RoundingMode.DOWN)
            points = minOf(most, user["integral"].asBigDecimal)
        }
        val cash = amount.subtract(points.multiply(pointPrice))
        val top = record("energy_records", id(user)).apply {
            addProperty("sn", "EN%08d".format(s.nextId("energy_records")))
            addProperty("cate_1", grade["id"].asString); add("cate1", grade)
            addProperty("cate_2", pump["id"].asString); add("cate2", pump)
            addProperty("member_id", id(user).toString())
            addProperty("real_amount", money(amount))
            addProperty("pay_amount", money(cash))
            addProperty("amount", points.toPlainString())
            addProperty("is_deduction", if (points.signum() > 0) "1" else "0")
            addProperty("deduction_ratio", settings["deduction_ratio"].asString)
            addProperty("oil_price", pump["oil_price"].asString)
            addProperty("weight", money(amount.divide(pump["oil_price"].asBigDecimal, 2, RoundingMode.HALF_DOWN)))
            addProperty("pay_way", way)
            addProperty("pay_state", "0")
            addProperty("pay_time", "")
        }
        when (way) {
            "balance", "integral" -> {
                checkPayPassword(user, call)
                if (way == "balance") {
                    if (user["money"].asBigDecimal < cash) throw ApiError(0, "余额不足")
                    user.addProperty("money", money(user["money"].asBigDecimal.subtract(cash)))
                    points.takeIf { it.signum() > 0 }?.let { user.addProperty("integral", user["integral"].asBigDecimal.subtract(it).toPlainString()) }
                } else {
                    val need = amount.divide(pointPrice, 0, RoundingMode.UP)
                    if (user["integral"].asBigDecimal < need) throw ApiError(0, "消费积分不足")
                    user.addProperty("integral", user["integral"].asBigDecimal.subtract(need).toPlainString())
                    top.addProperty("pay_amount", "0.00")
                    top.addProperty("amount", need.toPlainString())
                    top.addProperty("is_deduction", "1")
                }
                top.addProperty("pay_state", "1")
                top.addProperty("pay_time", now())
                s.list("energy_records").add(top)
                return "支付成功"
            }
            "wechat", "alipay" -> {
                s.list("energy_records").add(top)
                // Both payment SDKs expect parameters signed with the merchant's key. In this stub
                // the WeChat answer from unpaid has empty appid, partnerid and sign, and reuses
                // the sn as both prepayid and noncestr. The Alipay answer is only an unsigned
                // out_trade_no and total_amount string.
                return unpaid(way, top["sn"].asString, cash)
            }
            else -> throw ApiError(0, "请选择支付方式")
        }
    }

    /** What the WeChat or Alipay SDK is handed for an unpaid order. */
    private fun unpaid(way: String, sn: String, cash: BigDecimal): Any =
        if (way == "alipay") "out_trade_no=$sn&total_amount=${money(cash)}"
        else mapOf("appid" to "", "noncestr" to sn, "package" to "Sign=WXPay", "partnerid" to "", "prepayid" to sn,
            "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString())

    private fun pasture(call: Call): JsonObject = s.find("pastures", "id", call.str("Id")) ?: throw ApiError(0, "牧场不存在")

    /**
     * Buys one share of a pasture with the signed agreement. 支付宝 and 银行卡 leave it unpaid; the
     * other pay types take the amount from the balance.
     */
    private fun pasturePay(call: Call, user: JsonObject): Any? {
        val pasture = pasture(call)
        if (call.opt("AgreementImg").isEmpty()) throw ApiError(0, "请先签署协议")
        if (pasture["stock"].asInt <= 0) throw ApiError(0, "库存不足")
        val amount = pasture["amount"].asBigDecimal
        val type = call.str("TypeName")
        val online = type == "支付宝" || type == "银行卡"
        if (!online) {
            if (user["money"].asBigDecimal < amount) throw ApiError(0, "余额不足")
            user.addProperty("money", money(user["money"].asBigDecimal.subtract(amount)))
            pasture.addProperty("stock", pasture["stock"].asInt - 1)
            pasture.addProperty("selled", pasture["selled"].asInt + 1)
        }
        val sn = "PA%08d".format(s.nextId("investments"))
        s.list("investments").add(record("investments", id(user)).apply {
            addProperty("sn", sn)
            add("pasture_id", pasture["id"])
            add("pastureName", pasture["pastureName"])
            addProperty("amount", money(amount))
            addProperty("type_name", type)
            addProperty("agreement_img", call.opt("AgreementImg"))
            addProperty("pay_state", if (online) 0 else 1)
            addProperty("createTime", System.currentTimeMillis() / 1000)
        })
        return if (online) unpaid("wechat", sn, amount) else null
    }

    /** A shop of the catalogue as an alliance shop: its extra details (hours, photos) from alliance_info. */
    private fun alliance(shop: JsonObject): JsonObject = shop.deepCopy().apply {
        val info = s.list("alliance_info").map { it.asJsonObject }.firstOrNull { it["shop_id"] == shop["id"] } ?: JsonObject()
        info.entrySet().forEach { (k, v) -> if (k != "shop_id") add(k, v) }
        add("member_id", shop["user_id"])
        add("photo", shop["logo"])
        add("telephone", shop["mobile"])
        if (!has("details")) add("details", shop["address"])
        if (!has("contact")) add("contact", s.find("users", "id", shop["user_id"].asString)?.get("nickname"))
    }
}
