/* Stand-in shop server (see ShopServer.kt): my orders by state, details, cancel, delete, confirm receipt, refunds, reviews, uploads. */
package shopserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class OrderApi(private val s: ShopServer) {
    /** Uploaded files by name, as the stand-in's file store. */
    val uploads = HashMap<String, ByteArray>()
    private val payWays = mapOf("balance" to "余额支付", "integral" to "积分支付", "alipay" to "支付宝支付", "wechat" to "微信支付")
    private val stateNames = mapOf(1 to "待付款", 2 to "待发货", 3 to "待收货", 4 to "待评价", 5 to "已完成",
        6 to "退款中", 7 to "退款完成", 9 to "已取消", 10 to "待核销")

    init {
        // state 0 lists every order not deleted
        s.route("member/my_orders") { call ->
            val user = s.user(call)
            val state = call.int("state")
            val mine = s.list("orders").map { it.asJsonObject }.filter {
                it["member_id"].asString == user["id"].asString && it["is_del"].asInt == 0 &&
                    (state == 0 || it["state"].asInt == state)
            }.reversed()
            page(mine, call.int("page", 1), call.int("count", 15))
        }
        s.route("order/details") { call ->
            val order = order(call, call.str("id"))
            order.deepCopy().apply {
                listOf("evaluate_time", "finish_time", "pay_time", "post_time", "receipt_time").forEach { addProperty(it, time(this[it].asLong)) }
                addProperty("pay_way_name", payWays[this["pay_way"].asString] ?: "")
                addProperty("express_name", s.find("express_companies", "id", this["express_id"].asString)?.get("name")?.asString ?: "")
                addProperty("state_name", stateNames[this["state"].asInt] ?: "")
                addProperty("is_refund", if (this["state"].asInt in 6..7) 1 else 0)
                addProperty("nickname", s.user(call)["nickname"].asString)
                addProperty("photo", "")
                addProperty("use_refund_time", 0)
                addProperty("integral", "0")
                addProperty("use_integral", "0")
                addProperty("write_code", this["write_code"]?.asString ?: this["sn"].asString)
                getAsJsonArray("product").forEachIndexed { i, p ->
                    p.asJsonObject.addProperty("id", i + 1)
                    p.asJsonObject.addProperty("order_id", this["id"].asInt)
                    p.asJsonObject.addProperty("freight", this["freight"].asString)
                    p.asJsonObject.addProperty("is_comment", if (this["evaluate_time"].asString.isEmpty()) 0 else 1)
                    p.asJsonObject.addProperty("integral", "0")
                }
            }
        }
        s.route("order/cancel") { call ->
            move(order(call, call.str("id")), 1, 9, "cancel_time", "订单不能取消")
        }
        s.route("order/delete") { call ->
            order(call, call.str("id")).addProperty("is_del", 1)
            null
        }
        s.route("order/confirm") { call ->
            move(order(call, call.str("id")), 3, 4, "receipt_time", "订单不是待收货状态")
        }
        s.route("refund/apply") { call ->
            val order = order(call, call.str("order_id"))
            val type = call.int("type")
            if (type !in 1..3) throw ApiError(0, "请选择退款类型")
            if (order["state"].asInt !in 2..4) throw ApiError(0, "订单不能申请退款")
            order.addProperty("refund_from", order["state"].asInt)
            order.addProperty("state", 6)
            order.addProperty("apply_time", now())
            order.addProperty("refund_type", type)
            order.addProperty("refund_content", call.str("content"))
            order.add("refund_images", images(call.opt("images")))
            null
        }
        s.route("comment/create") { call ->
            val user = s.user(call)
            val order = order(call, call.str("order_id"))
            val comment = com.google.gson.JsonParser.parseString(call.str("comments")).asJsonObject
            move(order, 4, 5, "evaluate_time", "订单不是待评价状态")
            val record = JsonObject()
            record.addProperty("id", s.nextId("comments"))
            record.addProperty("product_id", comment["product_id"].asInt)
            record.addProperty("member_id", user["id"].asInt)
            record.addProperty("order_id", order["id"].asString)
            record.addProperty("star", comment["dcore"].asInt)
            record.addProperty("content", comment["description"].asString)
            record.add("images", images(comment["images"].asString))
            record.addProperty("create_time", now())
            s.list("comments").add(record)
            null
        }
        s.route("member/my_comment") { call ->
            val user = s.user(call)
            val mine = s.list("comments").map { it.asJsonObject }.filter { it["member_id"].asInt == user["id"].asInt }.reversed()
                .map { c ->
                    val product = s.find("products", "id", c["product_id"].asString)
                    JsonObject().apply {
                        for (k in listOf("id", "product_id", "member_id", "order_id", "images", "create_time")) add(k, c[k])
                        add("dcore", c["star"])
                        add("description", c["content"])
                        addProperty("nickname", user["nickname"].asString)
                        addProperty("photo", "")
                        addProperty("status", 1)
                        addProperty("reject_msg", "")
                        add("update_time", c["create_time"])
                        add("product", JsonObject().apply {
                            addProperty("title", product?.get("title")?.asString ?: "")
                            addProperty("price", product?.get("price")?.asString ?: "")
                            addProperty("picture", product?.get("icon")?.asString ?: "")
                            addProperty("spec", s.list("orders").map { it.asJsonObject }.firstOrNull { it["id"].asString == c["order_id"].asString }
                                ?.getAsJsonArray("product")?.map { it.asJsonObject }?.firstOrNull { it["pid"].asString == c["product_id"].asString }
                                ?.get("spec")?.asString ?: "")
                        })
                    }
                }
            page(mine, call.int("page", 1), call.int("count", 15))
        }
        s.route("uploads/index") { call ->
            s.user(call)
            val bytes = call.files["file"] ?: throw ApiError(0, "请选择文件")
            val name = "uploads/" + UUID.randomUUID().toString().replace("-", "") + ".jpg"
            uploads[name] = bytes
            mapOf("path" to System.getProperty("shop.base.url", "") + "/" + name)
        }
    }

    /** The caller's own order with this id. */
    private fun order(call: Call, id: String): JsonObject {
        val order = s.find("orders", "id", id)
        if (order == null || order["member_id"].asString != s.user(call)["id"].asString) throw ApiError(0, "订单不存在")
        return order
    }

    /** Moves the order from one state to the next, stamping the time field; refuses from any other state. */
    private fun move(order: JsonObject, from: Int, to: Int, timeField: String, refusal: String): Any? {
        if (order["state"].asInt != from) throw ApiError(0, refusal)
        order.addProperty("state", to)
        if (order[timeField].asJsonPrimitive.isNumber) order.addProperty(timeField, System.currentTimeMillis() / 1000)
        else order.addProperty(timeField, now())
        order.addProperty("update_time", now())
        return null
    }

    private fun page(items: List<JsonObject>, page: Int, count: Int) = JsonObject().apply {
        addProperty("current_page", page)
        add("data", JsonArray().also { a -> items.drop((page - 1) * count).take(count).forEach { a.add(it) } })
        addProperty("last_page", maxOf(1, (items.size + count - 1) / count))
        addProperty("per_page", count.toString())
        addProperty("total", items.size)
    }

    private fun images(joined: String) = JsonArray().also { a -> joined.split(',').filter { it.isNotBlank() }.forEach { a.add(it) } }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun time(seconds: Long) = if (seconds == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(seconds * 1000))
}
