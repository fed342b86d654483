/* Stand-in shop server (see ShopServer.kt): the merchant's application and fee, products, orders, refunds and turnover. */
package shopserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each route in init works on the ShopServer's shared lists. Most routes first find the caller's
 * shop through shop() and then look up products and orders only within that shop, so an id from
 * another shop answers "does not exist". The row builders return deep copies with extra display
 * fields, while the writing routes change the stored objects in place. A refund lives as fields on
 * its order. refund_audit sets the refund to agreed or rejected, and a rejection puts the order
 * back to refund_from. refund_confirm needs an agreed refund, sets order state 7 and adds
 * real_amount to the buyer's money.
 */
class MerchantApi(private val s: ShopServer) {
    private val applyFields = listOf(
        "name", "photo", "door_head_photo", "indoor_photo", "industry_desc", "business_license", "agreement", "contact",
        "telephone", "start_date", "end_date", "details", "intro", "receiving_unit", "bank_name", "bank_number",
        "other_certificate", "lng", "lat"
    )

    init {
        s.route("merchant_classify/index") { s.list("merchant_classify") }
        s.route("merchant/status") { call ->
            mapOf("info" to application(s.user(call))?.let { statusInfo(it) }, "price" to s.store["merchant_fee"].asString)
        }
        s.route("merchant/apply") { call -> apply(call) }
        s.route("merchant/pay") { call -> pay(call) }
        s.route("index/delete_img") { call ->
            s.user(call)
            s.orderApi.uploads.remove(call.str("path").substringAfter("uploads/").let { "uploads/$it" })
            null
        }
        s.route("merchant_goods/index") { call ->
            val shop = shop(call)
            products(shop).map { productRow(it, shop) }.let { page(it, 1, it.size.coerceAtLeast(1)) }
        }
        s.route("merchant_goods/state") { call ->
            val status = call.int("status", -1).takeIf { it == 0 || it == 1 } ?: throw ApiError(0, "状态错误")
            owned(call).forEach { it.addProperty("status", status) }
            null
        }
        s.route("merchant_goods/delete") { call ->
            val ids = owned(call).map { it["id"].asInt }
            s.list("products").removeAll { it.asJsonObject["id"].asInt in ids }
            null
        }
        s.route("merchant_goods/info") { call -> productDetail(product(shop(call), call.str("id"))) }
        s.route("merchant_goods/cate_spec") { call ->
            val cate = call.int("cate_id")
            s.list("products").map { it.asJsonObject }.filter { it["cate_1"].asInt == cate }
                .flatMap { p -> p.getAsJsonArray("skus").map { it.asJsonObject } }.distinctBy { it["sku_id"].asString }
                .map { mapOf("id" to it["sku_id"].asString, "pid" to "0", "sku_id" to it["sku_id"].asString, "spec" to it["spec"].asString,
                    "cate" to it["spec"].asString, "price" to "", "market_price" to "", "stock" to "", "freight" to it["freight"].asString, "picture" to "") }
        }
        s.route("merchant_goods/add") { call -> saveProduct(call) }
        s.route("Merchant/AddSpecs") { call ->
            val p = product(shop(call), call.str("ProductId"))
            val skus = p.getAsJsonArray("skus")
            skus.add(JsonObject().apply {
                addProperty("sku_id", (skus.maxOfOrNull { it.asJsonObject["sku_id"].asInt } ?: p["id"].asInt * 10) + 1)
                addProperty("spec", call.str("Specs")); addProperty("price", call.str("Money"))
                addProperty("market_price", call.str("YPrice")); addProperty("stock", call.str("Stock").toIntOrNull() ?: throw ApiError(0, "请输入库存"))
                addProperty("freight", "0.00")
            })
            p.addProperty("stock", skus.sumOf { it.asJsonObject["stock"].asInt })
            null
        }
        s.route("merchant_order/index") { call ->
            val shop = shop(call)
            val state = call.int("state")
            val rows = orders(shop).filter { state == 0 || it["state"].asInt == state }.map { orderRow(it, shop) }
            page(rows, call.int("page", 1), call.int("count", 15))
        }
        s.route("merchant_order/info") { call ->
            val shop = shop(call)
            val order = order(shop, call.str("order_id"))
            val row = orderRow(order, shop)
            row.addProperty("express_Name", order["express_name"]?.takeIf { !it.isJsonNull }?.asString ?: "")
            listOf("post_time", "receipt_time", "finish_time").forEach {
                val t = row[it]?.asString ?: ""
                if (t in listOf("0", "")) row.add(it, JsonNull.INSTANCE)
                else if (t.all(Char::isDigit)) row.addProperty(it, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t.toLong() * 1000)))
            }
            val products = order.getAsJsonArray("product").mapIndexed { i, p ->
                p.asJsonObject.deepCopy().apply { addProperty("id", i + 1); addProperty("order_id", order["id"].asInt); addProperty("is_comment", 0) }
            }
            mapOf("order" to row, "products" to products)
        }
        s.route("express/index") { s.list("express_companies") }
        s.route("merchant_order/delivery") { call ->
            val order = order(shop(call), call.str("order_id"))
            if (order["state"].asInt != 2) throw ApiError(0, "该订单不是待发货状态")
            val express = s.find("express_companies", "id", call.str("express_id")) ?: throw ApiError(0, "请选择物流")
            order.addProperty("express_id", express["id"].asInt)
            order.addProperty("express_name", express["name"].asString)
            order.addProperty("express_code", call.str("express_code"))
            order.addProperty("post_time", System.currentTimeMillis() / 1000)
            order.addProperty("state", 3)
            null
        }
        s.route("refund/show") { call -> refund(order(shop(call), call.str("order_id"))) }
        s.route("merchant_order/refund_audit") { call ->
            val order = order(shop(call), call.str("id"))
            if (refund(order)["status"].asInt != 1) throw ApiError(0, "该退款已审核")
            when (call.int("status")) {
                2 -> order.addProperty("refund_status", 2)
                4 -> {
                    order.addProperty("refund_status", 4)
                    order.addProperty("refund_reject_msg", call.str("reject_msg"))
                    order.addProperty("state", refund(order)["order_state"].asInt)
                }
                else -> throw ApiError(0, "审核状态错误")
            }
            order.addProperty("refund_examine_time", System.currentTimeMillis() / 1000)
            null
        }
        s.route("merchant_order/refund_confirm") { call ->
            val order = order(shop(call), call.str("id"))
            if (refund(order)["status"].asInt != 2) throw ApiError(0, "请先进行审批操作")
            order.addProperty("refund_status", 3)
            order.addProperty("state", 7)
            if (order["refund_time"]?.asJsonPrimitive?.isNumber == true) order.addProperty("refund_time", System.currentTimeMillis() / 1000)
            else order.addProperty("refund_time", now())
            val buyer = s.find("users", "id", order["member_id"].asString) ?: throw ApiError(0, "买家不存在")
            buyer.addProperty("money", "%.2f".format(buyer["money"].asString.toBigDecimal() + order["real_amount"].asString.toBigDecimal()))
            null
        }
        s.route("merchant/stat") { call ->
            val paid = orders(shop(call)).filter { it["state"].asInt in listOf(2, 3, 4, 5, 10) }
            val today = now().take(10)
            fun stat(f: (JsonObject) -> Int) = mapOf(
                "day" to paid.filter { it["create_time"].asString.startsWith(today) }.sumOf(f),
                "month" to paid.filter { it["create_time"].asString.startsWith(today.take(7)) }.sumOf(f),
                "total" to paid.sumOf(f)
            )
            mapOf("order" to stat { 1 }, "turnover" to stat { it["real_amount"].asString.toBigDecimal().toInt() })
        }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun str(o: JsonObject, key: String): String = o[key]?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun application(user: JsonObject): JsonObject? = s.find("merchant_applies", "member_id", user["id"].asString)

    /** The logged-in user's shop; code 0 when the user is no merchant. */
    private fun shop(call: Call): JsonObject =
        s.find("shops", "user_id", s.user(call)["id"].asString) ?: throw ApiError(0, "您还不是商家")

    private fun products(shop: JsonObject) = s.list("products").map { it.asJsonObject }.filter { it["merchant_id"].asInt == shop["id"].asInt }

    private fun product(shop: JsonObject, id: String) = products(shop).firstOrNull { it["id"].asString == id } ?: throw ApiError(0, "商品不存在")

    private fun owned(call: Call): List<JsonObject> = shop(call).let { shop -> call.str("ids").split(",").map { product(shop, it.trim()) } }

    private fun orders(shop: JsonObject) = s.list("orders").map { it.asJsonObject }.filter { it["merchant_id"].asInt == shop["id"].asInt }

    private fun order(shop: JsonObject, id: String) = orders(shop).firstOrNull { it["id"].asString == id } ?: throw ApiError(0, "订单不存在")

    private fun page(rows: List<Any>, page: Int, count: Int) = mapOf(
        "current_page" to page, "data" to rows.drop((page - 1) * count).take(count),
        "last_page" to (rows.size + count - 1) / count, "per_page" to count.toString(), "total" to rows.size
    )

    private fun productRow(p: JsonObject, shop: JsonObject): JsonObject = p.deepCopy().apply {
        val cate = s.find("categories", "id", p["cate_1"].asString)
        add("cate1", s.gson.toJsonTree(mapOf("id" to p["cate_1"].asInt, "title" to (cate?.get("title")?.asString ?: ""))))
        add("merchant", s.gson.toJsonTree(mapOf("id" to shop["id"].asInt, "name" to shop["name"].asString)))
        addProperty("examine_time", str(p, "create_time"))
        addProperty("reject_msg", "")
        addProperty("pick", 0)
    }

    private fun productDetail(p: JsonObject): JsonObject = p.deepCopy().apply {
        add("sku_value", JsonArray().also { list ->
            p.getAsJsonArray("skus").forEach { sku ->
                list.add(sku.asJsonObject.deepCopy().apply {
                    addProperty("id", sku.asJsonObject["sku_id"].asInt); addProperty("pid", p["id"].asInt)
                    addProperty("cate", sku.asJsonObject["spec"].asString); addProperty("picture", "")
                })
            }
        })
        addProperty("is_del", 0)
        addProperty("examine_time", str(p, "create_time"))
    }

    /** Adds a product to the merchant's shop, or with an id updates that product. Prices and stock come from the SKUs. */
    private fun saveProduct(call: Call): Any? {
        val shop = shop(call)
        val title = call.str("title")
        val cate = s.find("categories", "id", call.str("cate_1")) ?: throw ApiError(0, "请选择分类")
        val specs = s.list("products").map { it.asJsonObject }.flatMap { it.getAsJsonArray("skus").map { s -> s.asJsonObject } }
        val skus = JsonArray()
        JsonParser.parseString(call.opt("skus", "[]")).asJsonArray.forEach {
            val sku = it.asJsonObject
            val known = specs.firstOrNull { s -> s["sku_id"].asString == sku["sku_id"].asString }
            skus.add(JsonObject().apply {
                addProperty("sku_id", sku["sku_id"].asString)
                addProperty("spec", str(sku, "spec").ifEmpty { known?.get("spec")?.asString ?: "" })
                addProperty("price", str(sku, "price").ifEmpty { throw ApiError(0, "请输入售价") })
                addProperty("market_price", str(sku, "market_price").ifEmpty { str(sku, "price") })
                addProperty("stock", str(sku, "stock").toIntOrNull() ?: throw ApiError(0, "请输入库存"))
                addProperty("freight", str(sku, "freight").ifEmpty { known?.get("freight")?.asString ?: "0.00" })
            })
        }
        if (skus.size() == 0) throw ApiError(0, "请设置规格")
        val id = call.opt("id")
        val p = if (id.isEmpty()) JsonObject().also {
            it.addProperty("id", s.nextId("products")); it.addProperty("merchant_id", shop["id"].asInt)
            it.addProperty("icon", ""); it.addProperty("video_url", ""); it.addProperty("cate_2", 0); it.addProperty("self_support", 0)
            it.addProperty("sales", 0); it.addProperty("integral", 0); it.addProperty("deduction_integral", 0.0)
            it.addProperty("status", 0); it.addProperty("state", 1); it.addProperty("type", 1); it.addProperty("create_time", now())
            it.add("spec", JsonArray())
            s.list("products").add(it)
        } else product(shop, id)
        p.addProperty("title", title)
        p.addProperty("describe", call.opt("describe"))
        p.addProperty("cate_1", cate["id"].asInt)
        p.addProperty("content", call.opt("content"))
        p.add("images", JsonParser.parseString(call.opt("images", "[]")))
        p.addProperty("icon", p.getAsJsonArray("images").firstOrNull()?.asString ?: "")
        // An edit sends only the specs whose save was tapped: the others stay as they were.
        if (id.isNotEmpty()) p.getAsJsonArray("skus").filter { old -> skus.none { it.asJsonObject["sku_id"] == old.asJsonObject["sku_id"] } }.forEach(skus::add)
        p.add("skus", skus)
        val cheapest = skus.minByOrNull { it.asJsonObject["price"].asString.toBigDecimal() }!!.asJsonObject
        p.addProperty("price", cheapest["price"].asString)
        p.addProperty("market_price", cheapest["market_price"].asString)
        p.addProperty("stock", skus.sumOf { it.asJsonObject["stock"].asInt })
        return null
    }

    private fun orderRow(o: JsonObject, shop: JsonObject): JsonObject = o.deepCopy().apply {
        add("merchant", s.gson.toJsonTree(mapOf("id" to shop["id"].asInt, "name" to shop["name"].asString)))
        addProperty("nickname", s.find("users", "id", o["member_id"].asString)?.get("nickname")?.asString ?: "")
        addProperty("code", str(o, "sn"))
    }

    /**
     * The buyer's refund request as the order holds it (refund_type, refund_content, refund_images, apply_time):
     * status 1 waiting, 2 agreed, 3 refunded, 4 rejected; order_state is where a rejection puts the order back.
     */
    private fun refund(order: JsonObject): JsonObject {
        if (str(order, "apply_time").isEmpty() || !order.has("refund_type")) throw ApiError(0, "该订单没有退款申请")
        return JsonObject().apply {
            addProperty("id", order["id"].asInt); addProperty("order_id", order["id"].asString)
            addProperty("member_id", order["member_id"].asInt); addProperty("refund_sn", "R" + str(order, "sn"))
            addProperty("type", order["refund_type"].asInt); addProperty("content", str(order, "refund_content"))
            add("images", order["refund_images"] ?: JsonArray())
            addProperty("status", order["refund_status"]?.asInt ?: 1)
            addProperty("reject_msg", str(order, "refund_reject_msg")); addProperty("create_time", str(order, "apply_time"))
            addProperty("order_state", order["refund_from"]?.asInt ?: 2)
            addProperty("refund_time", str(order, "refund_time"))
        }
    }

    private fun statusInfo(a: JsonObject): JsonObject = a.deepCopy().apply {
        addProperty("classify_name", s.find("merchant_classify", "id", a["classify_id"].asString)?.get("name")?.asString ?: "")
        listOf("prov", "city", "county").forEach { addProperty("${it}_name", s.find("regions", "area_id", str(a, "${it}_id"))?.get("area_name")?.asString ?: "") }
    }

    /** A new application waits for the fee (status 1); a rejected one goes back to review once the fee is paid. */
    private fun apply(call: Call): JsonElement {
        val user = s.user(call)
        val a = application(user) ?: JsonObject().also {
            it.addProperty("id", s.nextId("merchant_applies")); it.addProperty("member_id", user["id"].asInt)
            it.addProperty("status", 0); it.addProperty("pay_time", ""); it.addProperty("pay_way", "")
            it.addProperty("create_time", now()); it.addProperty("reject_msg", "")
            s.list("merchant_applies").add(it)
        }
        if (a["status"].asInt in listOf(2, 3)) throw ApiError(0, if (a["status"].asInt == 2) "申请正在审核中" else "您已是商家")
        val type = call.int("type", -1).takeIf { it == 0 || it == 1 } ?: throw ApiError(0, "请选择店铺类型")
        s.find("merchant_classify", "id", call.str("classify_id")) ?: throw ApiError(0, "请选择主营类名")
        call.str("name")
        applyFields.forEach { a.addProperty(it, call.opt(it)) }
        a.addProperty("type", type)
        listOf("classify_id", "prov_id", "city_id", "county_id").forEach { a.addProperty(it, call.int(it)) }
        a.addProperty("status", if (str(a, "pay_time").isEmpty()) 1 else 2)
        a.addProperty("update_time", now())
        return a
    }

    /** The application fee from the balance, behind the pay password; the application then waits for review. */
    private fun pay(call: Call): Any? {
        val user = s.user(call)
        val a = application(user)?.takeIf { it["id"].asString == call.str("id") } ?: throw ApiError(0, "申请不存在")
        if (a["status"].asInt != 1) throw ApiError(0, "该申请无需支付")
        if (call.opt("pay_way") != "balance") throw ApiError(0, "暂不支持该支付方式")
        if (user["pay_password"]?.asString != call.str("pay_password")) throw ApiError(0, "支付密码错误")
        val fee = s.store["merchant_fee"].asString.toBigDecimal()
        val money = user["money"].asString.toBigDecimal()
        if (money < fee) throw ApiError(0, "余额不足")
        user.addProperty("money", "%.2f".format(money - fee))
        a.addProperty("pay_way", "balance")
        a.addProperty("pay_time", now())
        a.addProperty("status", 2)
        return null
    }
}
