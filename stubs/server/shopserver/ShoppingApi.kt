/*
 * Stand-in shop server (see ShopServer.kt): the product page (details, spec prices, comments,
 * collect, footprints), the cart, order confirmation and creation, and paying an order.
 * Collections: carts, collects, footprints {id, member_id, product_id, ...}, comments
 * {id, product_id, member_id, order_id, star, content, images, create_time}; orders as orders.json.
 */
package shopserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

class ShoppingApi(private val s: ShopServer) {

    init {
        s.route("product/details") { call ->
            val p = product(call.str("id"))
            val uid = try { s.user(call)["id"].asString } catch (e: ApiError) { "" }
            p.deepCopy().apply {
                remove("skus")
                addProperty("is_collect", if (mine("collects", uid).any { it["product_id"].asString == p["id"].asString }) 1 else 0)
            }
        }
        s.route("product/spec_value") { call ->
            val p = product(call.str("product_id"))
            skuRow(p, sku(p, call.str("spec")))
        }
        s.route("product/product_comment") { comments(it) }
        s.route("product/collection") { call ->
            val uid = s.user(call)["id"].asString
            val pid = product(call.str("product_id"))["id"].asString
            mine("collects", uid).filter { it["product_id"].asString == pid }.forEach { s.list("collects").remove(it) }
            if (call.int("state") == 2) s.list("collects").add(record("collects", uid, pid))
            null
        }
        s.route("product/add_footprint") { call ->
            val uid = s.user(call)["id"].asString
            val pid = product(call.str("product_id"))["id"].asString
            mine("footprints", uid).filter { it["product_id"].asString == pid }.forEach { s.list("footprints").remove(it) }
            s.list("footprints").add(record("footprints", uid, pid))
            null
        }
        s.route("shop_cart/index") { call ->
            val rows = mine("carts", s.user(call)["id"].asString).map { cartRow(it) }
            page(rows, call.int("page", 1), call.int("count", 999))
        }
        s.route("shop_cart/add_cart") { call ->
            val uid = s.user(call)["id"].asString
            val p = product(call.str("product_id"))
            val sku = sku(p, call.opt("sku_id"))
            val cart = mine("carts", uid).firstOrNull { it["sku_id"].asString == sku["sku_id"].asString }
                ?: record("carts", uid, p["id"].asString).also {
                    it.addProperty("sku_id", sku["sku_id"].asString)
                    it.addProperty("num", 0)
                    s.list("carts").add(it)
                }
            setNum(cart, cart["num"].asInt + call.int("num", 1))
        }
        s.route("shop_cart/edit_cart") { call ->
            val cart = mine("carts", s.user(call)["id"].asString).firstOrNull { it["id"].asString == call.str("id") }
                ?: throw ApiError(0, "购物车商品不存在")
            setNum(cart, call.int("num"))
        }
        s.route("shop_cart/clear_cart") { call ->
            val ids = call.opt("ids").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            mine("carts", s.user(call)["id"].asString).filter { ids.isEmpty() || it["id"].asString in ids }
                .forEach { s.list("carts").remove(it) }
            null
        }
        s.route("shop_cart/info") { call ->
            val user = s.user(call)
            val lines = cartLines(user, call.str("ids"))
            val total = lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.amount }
            val freight = lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.freight }
            val deduction = lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.deduction }
            mapOf(
                "list" to lines.map { l -> skuRow(l.product, l.sku).apply {
                    addProperty("cart_id", l.cartId)
                    addProperty("merchant_id", l.product["merchant_id"].asInt)
                    addProperty("num", l.num)
                    addProperty("title", l.product["title"].asString)
                    addProperty("type", l.product["type"].asInt)
                } },
                "total_amount" to money(total), "real_amount" to money(total + freight),
                "freight" to freight.toInt(), "discount" to 0,
                "deduction_integral" to deduction.toDouble(),
                "integral" to deduction.min(BigDecimal(user["integral"].asString)).toDouble()
            )
        }
        s.route("product/info") { call ->
            val user = s.user(call)
            val p = product(call.str("product_id"))
            val sku = sku(p, call.opt("sku_id"))
            val line = Line(user, p, sku, call.int("num", 1), 0)
            mapOf(
                "list" to listOf(skuRow(p, sku).apply {
                    addProperty("title", p["title"].asString)
                    addProperty("type", p["type"].asInt)
                    addProperty("is_online", 1)
                }),
                "total_amount" to line.amount.toDouble(), "freight" to line.freight.toDouble(),
                "deduction_integral" to line.deduction.toDouble(), "is_show_integral" to line.deduction.toDouble(),
                "real_amount" to (line.amount + line.freight).toDouble()
            )
        }
        s.route("order/create") { createOrder(it) }
        s.route("payment/pay") { pay(it) }
        s.route("order/pay_status") { call ->
            val order = order(s.user(call), call.str("order_id"))
            if (order["pay_state"].asInt == 1) 2 else 1
        }
    }

    /** One cart or order line, priced for the user: members and type-1 products at price, others at market_price. */
    private class Line(user: JsonObject, val product: JsonObject, val sku: JsonObject, val num: Int, val cartId: Int) {
        val unit = BigDecimal(sku[if (user["is_vip"]?.asString == "1" || product["type"].asInt == 1) "price" else "market_price"].asString)
        val amount: BigDecimal = unit * BigDecimal(num)
        val freight = BigDecimal(sku["freight"].asString)
        val deduction: BigDecimal = BigDecimal(product["deduction_integral"].asString) * BigDecimal(num)
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun product(id: String) = s.find("products", "id", id) ?: throw ApiError(0, "商品不存在")

    /** The sku by its id, or by the chosen options ("groupId,childId", ";"-joined); a product's first when none is named. */
    private fun sku(p: JsonObject, key: String): JsonObject {
        val skus = p["skus"].asJsonArray.map { it.asJsonObject }
        if (key.isEmpty()) return skus.first()
        val titles = p["spec"].asJsonArray.flatMap { it.asJsonObject["child"].asJsonArray.map { c -> c.asJsonObject } }
            .associate { it["id"].asString to it["title"].asString }
        val spec = key.split(";").map { it.substringAfter(",") }.joinToString(" ") { titles[it] ?: it }
        return skus.firstOrNull { it["sku_id"].asString == key || it["spec"].asString == spec } ?: throw ApiError(0, "该规格不存在")
    }

    /** A sku as the spec-price, order-confirmation and cart beans read it. */
    private fun skuRow(p: JsonObject, sku: JsonObject) = sku.deepCopy().apply {
        addProperty("id", sku["sku_id"].asInt)
        addProperty("pid", p["id"].asInt)
        addProperty("cate", sku["spec"].asString)
        addProperty("picture", p["icon"].asString)
    }

    private fun mine(name: String, uid: String) = s.list(name).map { it.asJsonObject }.filter { it["member_id"].asString == uid }

    /** A member's record of a product, its times in epoch seconds as the collect and history beans read them. */
    private fun record(name: String, uid: String, pid: String) = JsonObject().apply {
        addProperty("id", s.nextId(name))
        addProperty("member_id", uid.toInt())
        addProperty("product_id", pid.toInt())
        addProperty("create_time", System.currentTimeMillis() / 1000)
        addProperty("update_time", System.currentTimeMillis() / 1000)
    }

    private fun setNum(cart: JsonObject, num: Int): Any? {
        if (num < 1) throw ApiError(0, "数量不能少于1件")
        val p = product(cart["product_id"].asString)
        if (num > sku(p, cart["sku_id"].asString)["stock"].asInt) throw ApiError(0, "库存不足")
        cart.addProperty("num", num)
        cart.addProperty("update_time", now())
        return null
    }

    private fun cartRow(cart: JsonObject): JsonObject {
        val p = product(cart["product_id"].asString)
        return cart.deepCopy().apply {
            addProperty("pid", p["id"].asInt)
            addProperty("title", p["title"].asString)
            addProperty("picture", p["icon"].asString)
            addProperty("type", p["type"].asString)
            add("product_spec_value", skuRow(p, sku(p, cart["sku_id"].asString)))
        }
    }

    private fun page(rows: List<Any>, page: Int, count: Int) = mapOf(
        "current_page" to page, "data" to rows.drop((page - 1) * count).take(count),
        "last_page" to maxOf(1, (rows.size + count - 1) / count), "per_page" to count.toString(), "total" to rows.size
    )

    private fun cartLines(user: JsonObject, ids: String): List<Line> {
        val carts = mine("carts", user["id"].asString)
        return ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { id ->
            val cart = carts.firstOrNull { it["id"].asString == id } ?: throw ApiError(0, "购物车商品不存在")
            val p = product(cart["product_id"].asString)
            Line(user, p, sku(p, cart["sku_id"].asString), cart["num"].asInt, cart["id"].asInt)
        }.ifEmpty { throw ApiError(0, "请选择商品") }
    }

    /** type "" all, 1 with pictures, 2 good (4-5 stars), 3 middling (3), 4 poor (1-2); stat counts them all. */
    private fun comments(call: Call): Envelope {
        val all = s.list("comments").map { it.asJsonObject }.filter { it["product_id"].asString == call.str("product_id") }
            .sortedByDescending { it["create_time"].asString }
        val star = { c: JsonObject -> c["star"].asInt }
        val withImages = { c: JsonObject -> c["images"].asJsonArray.size() > 0 }
        val chosen = when (call.opt("type")) {
            "1" -> all.filter(withImages)
            "2" -> all.filter { star(it) >= 4 }
            "3" -> all.filter { star(it) == 3 }
            "4" -> all.filter { star(it) <= 2 }
            else -> all
        }
        val rows = chosen.map { c ->
            val user = s.find("users", "id", c["member_id"].asString)
            JsonObject().apply {
                listOf("id", "product_id", "member_id", "images", "create_time").forEach { add(it, c[it]) }
                addProperty("order_id", c["order_id"]?.asString ?: "")
                addProperty("dcore", star(c))
                addProperty("description", c["content"].asString)
                addProperty("nickname", user?.get("nickname")?.asString ?: "")
                addProperty("photo", user?.get("avatar")?.asString ?: "")
                addProperty("spec", s.find("orders", "id", c["order_id"]?.asString ?: "")?.get("product")?.asJsonArray
                    ?.map { it.asJsonObject }?.firstOrNull { it["pid"].asString == c["product_id"].asString }?.get("spec")?.asString ?: "")
                addProperty("status", 1)
                addProperty("update_time", c["create_time"].asString)
            }
        }
        val stat = mapOf(
            "total" to all.size, "img_total" to all.count(withImages), "praise" to all.count { star(it) >= 4 },
            "medium" to all.count { star(it) == 3 }, "negative" to all.count { star(it) <= 2 }
        )
        return Envelope(mapOf("data" to page(rows, call.int("page", 1), call.int("count", 15)), "stat" to stat))
    }

    /** Buy now (product: [{sku_id, num, pid, ...}]) or settle cart lines (ids); amounts are the server's own. */
    private fun createOrder(call: Call): Any {
        val user = s.user(call)
        val lines = if (call.opt("ids").isNotEmpty()) cartLines(user, call.str("ids"))
        else JsonParser.parseString(call.str("product")).asJsonArray.map { it.asJsonObject }.map {
            val p = product(it["pid"].asString)
            Line(user, p, sku(p, it["sku_id"].asString), it["num"].asInt, 0)
        }
        lines.forEach { if (it.num > it.sku["stock"].asInt) throw ApiError(0, "库存不足") }
        val total = lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.amount }
        val freight = lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.freight }
        val integral = if (call.opt("use_integral") == "1")
            lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.deduction }.min(BigDecimal(user["integral"].asString)) else BigDecimal.ZERO
        val id = s.nextId("orders")
        val order = JsonObject().apply {
            addProperty("id", id.toString())
            addProperty("sn", "SN" + SimpleDateFormat("yyyyMM").format(Date()) + "%05d".format(id))
            addProperty("member_id", user["id"].asString)
            addProperty("merchant_id", lines.first().product["merchant_id"].asInt)
            addProperty("state", 1)
            addProperty("name", call.opt("name"))
            addProperty("phone", call.opt("phone"))
            addProperty("address", call.opt("address"))
            add("product", JsonArray().also { arr -> lines.forEach { l -> arr.add(JsonObject().apply {
                addProperty("pid", l.product["id"].asInt)
                addProperty("sku_id", l.sku["sku_id"].asString)
                addProperty("cate", l.sku["spec"].asString)
                addProperty("spec", l.sku["spec"].asString)
                addProperty("title", l.product["title"].asString)
                addProperty("picture", l.product["icon"].asString)
                addProperty("price", money(l.unit))
                addProperty("market_price", l.sku["market_price"].asString)
                addProperty("num", l.num)
            }) } })
            addProperty("total_amount", money(total))
            addProperty("freight", money(freight))
            addProperty("integral", money(integral))
            addProperty("real_amount", money(total + freight - integral))
            addProperty("pay_way", "")
            addProperty("pay_state", 0)
            addProperty("method", 1)
            addProperty("type", 1)
            addProperty("remark", call.opt("remark"))
            listOf("express_id", "deposit", "deposit_give_balance_rate", "deposit_give_credit_line_rate", "is_del",
                "evaluate_time", "finish_time", "pay_time", "post_time", "receipt_time").forEach { addProperty(it, 0) }
            addProperty("express_code", "")
            addProperty("create_time", now())
            listOf("update_time", "apply_time", "cancel_time", "refund_time").forEach { addProperty(it, "") }
        }
        s.list("orders").add(order)
        lines.filter { it.cartId != 0 }.forEach { l -> s.list("carts").remove(s.find("carts", "id", l.cartId.toString())) }
        return mapOf("order_id" to id.toString())
    }

    private fun order(user: JsonObject, id: String) =
        s.find("orders", "id", id)?.takeIf { it["member_id"].asString == user["id"].asString } ?: throw ApiError(0, "订单不存在")

    /** balance and integral are paid here behind the pay password; wechat and alipay get what their SDKs start from. */
    private fun pay(call: Call): Any {
        val user = s.user(call)
        val order = order(user, call.str("order_id"))
        if (order["state"].asInt != 1) throw ApiError(0, "订单不是待支付状态")
        val amount = BigDecimal(order["real_amount"].asString)
        val way = call.str("pay_way")
        // The wechat branch returns a fixed appid and partnerid, a prepayid and noncestr built
        // from the order's sn, and a sign that is the hex of a Java String hashCode over sn plus
        // real_amount. The alipay branch returns an unsigned string holding only app_id and
        // biz_content. The WeChat and Alipay app SDKs instead expect a prepay id issued by their
        // own order APIs and a signature made with the merchant's keys. Neither branch marks the
        // order paid, so order/pay_status keeps answering 1 for such an order.
        when (way) {
            "balance", "integral" -> {
                if (user["pay_password"]?.asString != call.str("pay_password")) throw ApiError(0, "支付密码错误")
                val field = if (way == "balance") "money" else "integral"
                val used = BigDecimal(order["integral"]?.asString ?: "0")
                val need = if (way == "integral") amount + used else amount
                val has = BigDecimal(user[field].asString)
                if (has < need) throw ApiError(0, if (way == "balance") "余额不足" else "积分不足")
                user.addProperty(field, if (way == "balance") money(has - amount) else (has - need).toPlainString())
                if (way == "balance" && used.signum() > 0) user.addProperty("integral", (BigDecimal(user["integral"].asString) - used).toPlainString())
                order.addProperty("state", 2)
                order.addProperty("pay_state", 1)
                order.addProperty("pay_way", way)
                order.addProperty("pay_time", System.currentTimeMillis() / 1000)
                return "支付成功"
            }
            "wechat" -> return mapOf(
                "appid" to "YOUR_WECHAT_APP_ID", "partnerid" to "1900000000", "prepayid" to "wx" + order["sn"].asString,
                "package" to "Sign=WXPay", "noncestr" to order["sn"].asString, "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "sign" to Integer.toHexString((order["sn"].asString + order["real_amount"].asString).hashCode())
            )
            "alipay" -> return "app_id=shop&biz_content={\"out_trade_no\":\"${order["sn"].asString}\",\"total_amount\":\"${order["real_amount"].asString}\"}"
            else -> throw ApiError(0, "不支持的支付方式")
        }
    }
}
