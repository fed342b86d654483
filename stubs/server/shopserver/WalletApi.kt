/* Stand-in shop server (see ShopServer.kt): the wallet. The user's `money` is the one balance; account records
 * (balance, points, vouchers; commissions claimed carry is_bonus), commissions to claim, bank cards, withdrawals,
 * transfers between members, the merchant's MuQuan conversion and the recharge list. */
package shopserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

class WalletApi(private val s: ShopServer) {
    init {
        s.route("member/account_record") { call -> accountRecords(call) }
        s.route("draw/rule") { s.store["draw_rule"] }
        s.route("draw/apply") { call -> withdraw(call) }
        s.route("draw/index") { call ->
            page(mine(s.user(call), "withdrawals").reversed(), call.int("page", 1), call.int("count", 10))
        }
        s.route("index/bank") { s.list("banks") }
        s.route("bank_packet/search") { call ->
            mine(s.user(call), "bank_cards").takeIf { it.isNotEmpty() } ?: throw ApiError(0, "暂未添加银行卡信息")
        }
        s.route("bank_packet/create") { call -> saveCard(call, JsonObject().also { it.addProperty("id", s.nextId("bank_cards")) }) }
        s.route("bank_packet/update") { call ->
            // Without an id (the withdrawal screen's 提现方式), the card bound to the member: the one its record shows.
            saveCard(call, mine(s.user(call), "bank_cards").firstOrNull { call.opt("id").isEmpty() || it["id"].asString == call.opt("id") }
                ?: throw ApiError(0, "银行卡不存在"))
        }
        s.route("bank_packet/delete") { call ->
            val card = mine(s.user(call), "bank_cards").firstOrNull { it["id"].asString == call.str("id") }
                ?: throw ApiError(0, "银行卡不存在")
            s.list("bank_cards").remove(card)
            null
        }
        s.route("transfer/save") { call -> transfer(call) }
        s.route("transfer/index") { call ->
            page(mine(s.user(call), "transfers").reversed(), call.int("page", 1), call.int("count", 10))
        }
        s.route("Wallet/GetWallet") { wallet(s.user(it)) }
        s.route("Merchant/GetShopMuQuan") { call ->
            val w = wallet(s.user(call))
            mapOf("shopMuQuan" to w["shopMuQuan"], "transfer" to w["transfer"])
        }
        s.route("Merchant/TransferCoins") { call -> convertMuQuan(call) }
        s.route("Wallet/GetReceiveDetail") { call ->
            val list = mine(s.user(call), "commissions").reversed()
            val size = call.int("PageSize", 10)
            mapOf("bonusDetailList" to list.drop((call.int("PageIndex", 1) - 1) * size).take(size))
        }
        s.route("Wallet/LingQuCommission") { call ->
            val user = s.user(call)
            val item = mine(user, "commissions").firstOrNull { it["finId"].asString == call.str("FinId") }
                ?: throw ApiError(0, "佣金不存在")
            if (item["isSettlement"].asBoolean) throw ApiError(0, "该佣金已领取")
            claim(user, item)
            null
        }
        s.route("Wallet/LingQuAllCommission") { call ->
            val user = s.user(call)
            val open = mine(user, "commissions").filter { !it["isSettlement"].asBoolean }
            if (open.isEmpty()) throw ApiError(0, "暂无可领取的佣金")
            open.forEach { claim(user, it) }
            null
        }
        s.route("My/SettlementRecord") { call ->
            mapOf("msgList" to mine(s.user(call), "commissions").filter { it["isSettlement"].asBoolean }.map {
                mapOf("amount" to it["amount"], "createTime" to it["claim_time"], "typeName" to it["typeName"])
            })
        }
        s.route("member/money.html") { call ->
            val user = s.user(call)
            mapOf("account_money" to user["money"].asString, "shoper_id" to "", "log" to bills(user).map { bill(it) })
        }
        s.route("index/config_type.html") { s.store["config_type"] }
        s.route("member/moneylog.html") { call ->
            val from = call.opt("startDate")
            val to = call.opt("endDate")
            val list = bills(s.user(call)).filter { r ->
                (call.opt("type").isEmpty() || r["bill_type"].asString == call.opt("type")) &&
                    (from.isEmpty() || r["create_date"].asString >= from) && (to.isEmpty() || r["create_date"].asString <= to)
            }
            val pageNo = call.int("page", 1)
            mapOf("page" to ((list.size + 9) / 10).toString(), "list" to list.drop((pageNo - 1) * 10).take(10).map { bill(it) })
        }
        s.route("member/moneyloginfo.html") { call ->
            val r = bills(s.user(call)).firstOrNull { it["id"].asString == call.str("id") } ?: throw ApiError(0, "记录不存在")
            mapOf("type" to r["bill_type"], "money" to r["amount"], "account_money" to r["balance"], "freeze_money" to "0.00",
                "create_time" to r["create_time"], "info" to r["intro"].asString + " " + r["remarks"].asString)
        }
        s.route("member/recharge_list") { call ->
            page(mine(s.user(call), "recharges").reversed(), call.int("page", 1), call.int("count", 10))
        }
        // The older bank and cash screens: the same cards and withdrawals under their field names, answered in info.
        s.route("bank/items.html") { call ->
            val list = mine(s.user(call), "bank_cards").map { oldCard(it) }
            val pageNo = call.int("page", 1)
            info(mapOf("page" to ((list.size + 9) / 10).toString(), "list" to list.drop((pageNo - 1) * 10).take(10)))
        }
        s.route("bank/del.html") { call ->
            s.list("bank_cards").remove(card(s.user(call), call.str("bank_id")))
            Envelope(mapOf("msg" to "删除成功"))
        }
        s.route("bank/bank_list.html") {
            info(s.list("banks").map { mapOf("code" to it.asJsonObject["id"].asString, "name" to it.asJsonObject["title"].asString) })
        }
        s.route("bank/sms.html") { call -> s.user(call); s.userApi.sendCode(call.str("bank_phone")) }
        s.route("bank/add.html") { call -> saveOldCard(call, null) }
        s.route("bank/edit.html") { call -> saveOldCard(call, card(s.user(call), call.str("bank_id"))) }
        s.route("cash/index.html") { call ->
            val user = s.user(call)
            val rule = s.store.getAsJsonObject("draw_rule")
            val cards = mine(user, "bank_cards")
            val card = cards.firstOrNull { it["is_default"]?.asString == "1" } ?: cards.firstOrNull()
            mapOf("account_money" to user["money"].asString, "can_cash_money" to user["money"].asString,
                "bank" to (card?.let { oldCard(it) } ?: ""), "cash_fee_rate" to rule["draw_cost"].asString,
                "cash_min_money" to rule["draw_min"].asString, "cash_max_money" to rule["draw_max"].asString,
                "paypass" to if (user.has("pay_password")) "1" else "0", "log" to cashRecords(user).take(10))
        }
        s.route("cash/apply.html") { call ->
            val user = s.user(call)
            val value = amount(call.str("cash_money"))
            checkPayPassword(user, call.str("pay_pass"))
            val card = card(user, call.str("bank_id"))
            val rule = s.store.getAsJsonObject("draw_rule")
            if (value < BigDecimal(rule["draw_min"].asString)) throw ApiError(0, "单笔最低提现${rule["draw_min"].asString}元")
            if (value > BigDecimal(rule["draw_max"].asString)) throw ApiError(0, "单笔最多提现${rule["draw_max"].asString}元")
            if (value > BigDecimal(user["money"].asString)) throw ApiError(0, "余额不足")
            withdrawal(user, card, value, "bank")
            Envelope(mapOf("msg" to "提现申请已提交，请等待审核"))
        }
        s.route("cash/items.html") { call ->
            val from = call.opt("startDate")
            val to = call.opt("endDate")
            val list = cashRecords(s.user(call)).filter { r ->
                val day = r["create_time"]!!.take(10)
                (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
            }
            val pageNo = call.int("page", 1)
            info(mapOf("page" to ((list.size + 9) / 10).toString(), "list" to list.drop((pageNo - 1) * 10).take(10)))
        }
        s.route("cash/info.html") { call ->
            val w = mine(s.user(call), "withdrawals").firstOrNull { it["id"].asString == call.str("cash_id") }
                ?: throw ApiError(0, "记录不存在")
            info(mapOf("status" to oldStatus(w), "cash_money" to w["amount"].asString, "fee_money" to w["cost"].asString,
                "bank_account" to w["account"].asString, "bank_name" to w["type_name"].asString,
                "create_time" to w["create_time"].asString, "info" to w["status_name"].asString))
        }
    }

    private fun now(pattern: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(pattern).format(Date())

    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun mine(user: JsonObject, name: String): List<JsonObject> =
        s.list(name).map { it.asJsonObject }.filter { it["member_id"].asInt == user["id"].asInt }

    private fun page(list: List<Any>, pageNo: Int, count: Int): Map<String, Any> = mapOf(
        "current_page" to pageNo, "data" to list.drop((pageNo - 1) * count).take(count),
        "last_page" to maxOf(1, (list.size + count - 1) / count), "per_page" to count.toString(), "total" to list.size
    )

    private fun userInfo(user: JsonObject): JsonObject {
        val info = user.deepCopy()
        info.remove("password")
        info.remove("pay_password")
        val w = wallet(user)
        info.add("assets", s.gson.toJsonTree(mapOf("balance" to user["money"].asString, "integral" to user["integral"].asString,
            "voucher" to w["voucher"].asString, "credit_value" to w["credit_value"].asString, "member_id" to user["id"].asString)))
        val card = mine(user, "bank_cards").firstOrNull()
        for (key in listOf("bank_name", "bank_number", "bank_account", "bank_address", "id_card")) {
            info.addProperty(key, card?.get(key)?.asString ?: "")
        }
        if (!info.has("is_realname")) info.addProperty("is_realname", 0)
        return info
    }

    /** The member's wallet figures beside `money`; a member with none starts from zeros. */
    private fun wallet(user: JsonObject): JsonObject = mine(user, "wallets").firstOrNull() ?: JsonObject().also { w ->
        w.addProperty("member_id", user["id"].asInt)
        listOf("voucher", "credit_value").forEach { w.addProperty(it, "0.00") }
        listOf("muQuan", "coins", "xiaoniubaoCommission", "daniuboCommission", "muChangZhuCommission", "cooperativeCommission",
            "branchCommission", "shareholderCommission", "yinScore", "jinScore", "lockCommission", "shopMuQuan").forEach { w.addProperty(it, 0) }
        w.addProperty("transfer", 1)
        s.list("wallets").add(w)
    }

    /** type all: balance, vouchers and credit; blance is the app's spelling of balance; bonus: claimed commissions. */
    private fun accountRecords(call: Call): Map<String, Any> {
        val type = call.opt("type")
        val list = mine(s.user(call), "account_records").filter { r ->
            when (type) {
                "all" -> r["type"].asString in listOf("balance", "voucher", "credit_value")
                "blance" -> r["type"].asString == "balance"
                "bonus" -> r["is_bonus"].asInt == 1
                else -> r["type"].asString == type
            } && (call.opt("fx").isEmpty() || r["fx"].asString == call.opt("fx"))
        }.reversed()
        fun total(fx: String) = list.filter { it["fx"].asString == fx }.sumOf { it["amount"].asDouble }
        val result = page(list, call.int("page", 1), call.int("count", 10))
        return result + mapOf("list" to result, "totalIncome" to total("+"), "totalExpend" to total("-"))
    }

    private fun record(user: JsonObject, type: String, fx: String, amount: BigDecimal, balance: String, intro: String, billType: String, bonus: Int = 0) {
        val r = JsonObject()
        r.addProperty("id", s.nextId("account_records"))
        r.addProperty("member_id", user["id"].asInt)
        r.addProperty("type", type)
        r.addProperty("fx", fx)
        r.addProperty("amount", money(amount))
        r.addProperty("balance", balance)
        r.addProperty("intro", intro)
        r.addProperty("remarks", "")
        r.addProperty("create_time", now())
        r.addProperty("create_date", now("yyyy-MM-dd"))
        r.addProperty("category", if (fx == "+") 1 else 2)
        r.addProperty("source", 0)
        r.addProperty("is_bonus", bonus)
        r.addProperty("is_del", 0)
        r.addProperty("bill_type", billType)
        s.list("account_records").add(r)
    }

    /** Adds (or with a negative amount takes) money from the user's balance, with its account record. */
    private fun move(user: JsonObject, amount: BigDecimal, intro: String, billType: String, bonus: Int = 0) {
        val balance = money(BigDecimal(user["money"].asString) + amount)
        user.addProperty("money", balance)
        record(user, "balance", if (amount.signum() < 0) "-" else "+", amount.abs(), balance, intro, billType, bonus)
    }

    private fun checkPayPassword(user: JsonObject, password: String) {
        if (user["pay_password"]?.asString != password) throw ApiError(0, "支付密码错误")
    }

    private fun amount(text: String): BigDecimal {
        val v = text.toBigDecimalOrNull() ?: throw ApiError(0, "请输入正确的金额")
        if (v.signum() <= 0) throw ApiError(0, "请输入正确的金额")
        return v
    }

    private fun bills(user: JsonObject) = mine(user, "account_records").filter { it["type"].asString == "balance" }.reversed()

    private fun bill(r: JsonObject) = mapOf("id" to r["id"].asString, "type" to r["bill_type"].asString, "money" to r["amount"].asString,
        "prefix" to if (r["fx"].asString == "+") "1" else "2", "create_time" to r["create_time"].asString, "account_money" to r["balance"].asString)

    private fun withdraw(call: Call): Any {
        val user = s.user(call)
        val value = amount(call.str("money"))
        checkPayPassword(user, call.str("pay_password"))
        val rule = s.store.getAsJsonObject("draw_rule")
        val card = mine(user, "bank_cards").firstOrNull() ?: throw ApiError(0, "请先添加银行卡")
        if (value < BigDecimal(rule["draw_min"].asString)) throw ApiError(0, "单笔最低提现${rule["draw_min"].asString}元")
        if (value.remainder(BigDecimal(rule["draw_bs"].asString)).signum() != 0) throw ApiError(0, "提现金额须为${rule["draw_bs"].asString}的整数倍")
        if (value > BigDecimal(user["money"].asString)) throw ApiError(0, "余额不足")
        withdrawal(user, card, value, call.opt("type", "bank"))
        return userInfo(user)
    }

    /** Takes the amount from the balance and stores the withdrawal, waiting for review; the fee is draw_cost percent. */
    private fun withdrawal(user: JsonObject, card: JsonObject, value: BigDecimal, type: String) {
        val cost = value * BigDecimal(s.store.getAsJsonObject("draw_rule")["draw_cost"].asString) / BigDecimal(100)
        move(user, value.negate(), "余额提现", "cash")
        val w = JsonObject()
        w.addProperty("id", s.nextId("withdrawals"))
        w.addProperty("member_id", user["id"].asInt)
        w.addProperty("account", card["bank_number"].asString)
        w.addProperty("account_name", card["bank_account"].asString)
        w.addProperty("amount", money(value))
        w.addProperty("cost", money(cost))
        w.addProperty("money", money(value - cost))
        w.addProperty("status", 1)
        w.addProperty("status_name", "审核中")
        w.addProperty("type", type)
        w.addProperty("type_name", card["bank_name"].asString)
        w.addProperty("create_time", now())
        w.addProperty("update_time", now())
        w.addProperty("examine_time", "")
        w.addProperty("is_del", 0)
        s.list("withdrawals").add(w)
    }

    private fun info(value: Any?, message: String = "") = Envelope(mapOf("info" to value, "status" to "1", "message" to message))

    private fun card(user: JsonObject, id: String) =
        mine(user, "bank_cards").firstOrNull { it["id"].asString == id } ?: throw ApiError(0, "银行卡不存在")

    private fun oldCard(c: JsonObject) = mapOf("id" to c["id"].asString, "bank_name" to c["bank_name"].asString,
        "bank_num" to c["bank_number"].asString, "bank_phone" to c["mobile"].asString, "is_default" to (c["is_default"]?.asString ?: "0"))

    /** Withdrawals are stored as the draw records name them (1 waiting, 2 passed, 3 rejected); the older screens count from 0. */
    private fun oldStatus(w: JsonObject) = (w["status"].asInt - 1).toString()

    private fun cashRecords(user: JsonObject) = mine(user, "withdrawals").reversed().map {
        mapOf("id" to it["id"].asString, "status" to oldStatus(it), "create_time" to it["create_time"].asString,
            "cash_money" to it["amount"].asString)
    }

    /** A card from the older screen; the SMS code sent to the card's phone confirms it; a default card makes the others not. */
    private fun saveOldCard(call: Call, old: JsonObject?): Any {
        val user = s.user(call)
        s.userApi.checkCode(call.str("bank_phone"), call.str("sms_code"))
        val card = old ?: JsonObject().also {
            it.addProperty("id", s.nextId("bank_cards"))
            it.addProperty("member_id", user["id"].asInt)
            it.addProperty("bank_account", user["realname"]?.asString ?: "")
            it.addProperty("id_card", user["id_card"]?.asString ?: "")
            it.addProperty("bank_address", "")
            s.list("bank_cards").add(it)
        }
        card.addProperty("bank_name", call.str("bank_name"))
        card.addProperty("bank_number", call.str("bank_num"))
        card.addProperty("mobile", call.str("bank_phone"))
        card.addProperty("bank_code", call.opt("bank_code"))
        card.addProperty("is_default", call.opt("is_default", "0"))
        if (card["is_default"].asString == "1") mine(user, "bank_cards").filter { it !== card }.forEach { it.addProperty("is_default", "0") }
        return info(mapOf("bank_id" to card["id"].asString), if (old == null) "添加成功" else "修改成功")
    }

    /** A new or changed card; the SMS code sent to the user's own mobile confirms it. */
    private fun saveCard(call: Call, card: JsonObject): Any? {
        val user = s.user(call)
        val fields = listOf("bank_name", "bank_account", "id_card", "bank_number", "mobile").associateWith { call.str(it) }
        if (s.userApi.codes[user["mobile"].asString] != call.str("code")) throw ApiError(0, "验证码错误")
        s.userApi.codes.remove(user["mobile"].asString)
        fields.forEach { (k, v) -> card.addProperty(k, v) }
        if (!card.has("member_id")) {
            card.addProperty("member_id", user["id"].asInt)
            card.addProperty("bank_address", "")
            s.list("bank_cards").add(card)
        }
        return null
    }

    private fun transfer(call: Call): Any? {
        val user = s.user(call)
        val target = s.find("users", "code", call.str("code")) ?: throw ApiError(0, "会员编号不存在")
        if (target["id"].asInt == user["id"].asInt) throw ApiError(0, "不能转给自己")
        val value = amount(call.str("amount"))
        checkPayPassword(user, call.str("pay_password"))
        if (value > BigDecimal(user["money"].asString)) throw ApiError(0, "余额不足")
        move(user, value.negate(), "转出给" + target["code"].asString, "system")
        move(target, value, "收到" + user["code"].asString + "的转账", "system")
        val t = JsonObject()
        t.addProperty("id", s.nextId("transfers"))
        t.addProperty("member_id", user["id"].asInt)
        t.addProperty("to_id", target["id"].asInt)
        t.addProperty("code", target["code"].asString)
        t.addProperty("amount", money(value))
        t.addProperty("account_name", "余额")
        t.addProperty("create_time", now())
        s.list("transfers").add(t)
        return null
    }

    /** The merchant's MuQuan into coins at the wallet's transfer ratio. */
    private fun convertMuQuan(call: Call): Any? {
        val user = s.user(call)
        val value = amount(call.str("ShopMuQuan"))
        checkPayPassword(user, call.str("Pwd2"))
        val w = wallet(user)
        if (value > w["shopMuQuan"].asBigDecimal) throw ApiError(0, "商家牧券不足")
        w.addProperty("shopMuQuan", w["shopMuQuan"].asBigDecimal - value)
        w.addProperty("coins", w["coins"].asBigDecimal + value * w["transfer"].asBigDecimal)
        return null
    }

    private fun claim(user: JsonObject, item: JsonObject) {
        item.addProperty("isSettlement", true)
        item.addProperty("claim_time", now())
        move(user, item["amount"].asBigDecimal, "领取" + item["typeName"].asString, "invite", bonus = 1)
    }
}
