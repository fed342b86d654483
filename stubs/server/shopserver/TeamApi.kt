/* Stand-in shop server (see ShopServer.kt): the team, promotion, welfare codes, messages, customer service, agreements. */
package shopserver

import com.google.gson.JsonObject

class TeamApi(private val s: ShopServer) {
    private val pageSize = 10

    init {
        s.route("member/my_team") { call ->
            val me = s.user(call)
            val team = team(me, 0)
            val parent = s.find("users", "id", me["parent_id"].asString)
            mapOf(
                "total" to team.size.toString(), "today" to "0", "yesterday" to "0", "month" to "0",
                "my_amount" to amount(listOf(me)), "team_amount" to amount(team),
                "recommend" to parent?.let { row(it) }
            )
        }
        s.route("member/my_team_list") { call ->
            val team = team(s.user(call), call.int("type"))
            page(team.map { row(it) }, call.int("curPage", 1), call.int("limit", 15))
        }
        s.route("member/group.html") { call ->
            val me = s.user(call)
            val direct = team(me, 1)
            val list = direct.drop((call.int("page", 1) - 1) * pageSize).take(pageSize).map {
                mapOf("uid" to it["id"].asString, "nickname" to str(it, "nickname"), "realname" to str(it, "realname"),
                    "rate" to str(it, "rate", "0"), "regdate" to str(it, "create_time"))
            }
            info(mapOf("worker_num" to direct.size.toString(), "agent_num" to direct.count { team(it, 1).isNotEmpty() }.toString(),
                "page" to pages(direct.size).toString(), "list" to list))
        }
        s.route("member/search.html") { call ->
            s.user(call)
            info(s.find("users", "mobile", call.str("phone"))?.let {
                mapOf("uid" to it["id"].asString, "nickname" to str(it, "nickname"), "realname" to str(it, "realname"),
                    "realname_status" to str(it, "realname_status", "0"), "status" to str(it, "status", "1"),
                    "user_type" to str(it, "user_type", "1"),
                    "invite_phone" to (s.find("users", "id", it["parent_id"].asString)?.get("mobile")?.asString ?: ""))
            })
        }
        s.route("member/group_add.html") { call ->
            s.user(call)
            val member = s.find("users", "mobile", call.str("phone")) ?: throw ApiError(0, "该用户不存在")
            val inviter = s.find("users", "mobile", call.str("invite_phone")) ?: throw ApiError(0, "邀请人不存在")
            if (inviter["code"].asString != call.str("code")) throw ApiError(0, "邀请码错误")
            if (inviter["id"] == member["id"]) throw ApiError(0, "不能邀请自己")
            member.addProperty("parent_id", inviter["id"].asInt)
            member.addProperty("rate", call.opt("rate"))
            Envelope(mapOf("msg" to "添加成功"))
        }
        s.route("member/private_domain.html") { call ->
            val team = team(s.user(call), 0)
            val list = team.drop((call.int("page", 1) - 1) * pageSize).take(pageSize).map { u ->
                val up = s.find("users", "id", u["parent_id"].asString)
                mapOf("nickname" to str(u, "nickname"), "realname" to str(u, "realname"), "regdate" to str(u, "create_time"),
                    "superior" to mapOf("nickname" to up?.let { str(it, "nickname") }, "realname" to up?.let { str(it, "realname") }))
            }
            info(mapOf("count" to team.size.toString(), "page" to pages(team.size).toString(), "list" to list))
        }
        s.route("member/myshops.html") { call ->
            val ids = team(s.user(call), 0).map { it["id"].asInt }
            val shops = s.list("shops").map { it.asJsonObject }.filter { it["user_id"].asInt in ids }
            info(mapOf("page" to pages(shops.size).toString(), "list" to shops.drop((call.int("page", 1) - 1) * pageSize).take(pageSize).map {
                mapOf("shoper_id" to it["id"].asString, "shop_name" to str(it, "name"), "shop_nickname" to str(it, "name"),
                    "shop_logo" to str(it, "logo"), "address" to str(it, "address"), "province" to "", "city" to "", "country" to "",
                    "distance" to "%.1f".format(distance(call, it)), "profit_money" to "0.00", "return_percent" to "0")
            }))
        }
        s.route("member/myWelfare") { call ->
            val me = s.user(call)["id"].asString
            page(s.list("welfare").map { it.asJsonObject }.filter { it["member_id"].asString == me }, call.int("page", 1), call.int("limit", 15))
        }
        s.route("member/invite_image.html") { call -> s.user(call); info(s.list("invite_images")) }
        s.route("message/index.html") { call ->
            val mine = messages(s.user(call))
            info(mapOf("page" to pages(mine.size).toString(),
                "list" to mine.drop((call.int("page", 1) - 1) * pageSize).take(pageSize).map { message(it) }))
        }
        s.route("message/read.html") { call ->
            val mine = messages(s.user(call))
            val ids = call.str("ids").split(',')
            mine.filter { it["id"].asString in ids }.forEach { it.addProperty("status", "1") }
            mapOf<String, Any>()
        }
        s.route("message/info.html") { call ->
            val msg = messages(s.user(call)).firstOrNull { it["id"].asString == call.str("id") } ?: throw ApiError(0, "消息不存在")
            info(message(msg))
        }
        s.route("My/AddMsg") { call ->
            val me = s.user(call)
            val msg = JsonObject()
            msg.addProperty("msgId", s.nextId("leave_messages"))
            msg.addProperty("id", s.nextId("leave_messages"))
            msg.addProperty("member_id", me["id"].asString)
            msg.addProperty("title", call.str("Title"))
            msg.addProperty("content", call.str("Content"))
            msg.addProperty("createTime", (System.currentTimeMillis() / 1000).toString())
            msg.addProperty("reContent", "")
            msg.addProperty("state", 0)
            s.list("leave_messages").add(msg)
            null
        }
        s.route("My/SendMsgList") { call ->
            val me = s.user(call)["id"].asString
            mapOf("msgList" to s.list("leave_messages").map { it.asJsonObject }.filter { it["member_id"].asString == me }.reversed())
        }
        s.route("setting/service.html") { info(s.store["customer_service"]) }
        s.route("index/commonality") { call -> s.store["commonality"]?.asJsonObject?.get(call.str("type")) ?: throw ApiError(0, "没有该配置") }
        s.route("Merchant/GetAgreement") { s.store["merchant_agreement"] }
        s.route("Merchant/GetSellAgreement") { s.store["sell_agreement"] }
    }

    /** type 1: the members the user invited; 2: the ones they invited; anything else: both. */
    private fun team(me: JsonObject, type: Int): List<JsonObject> {
        val users = s.list("users").map { it.asJsonObject }
        val direct = users.filter { it["parent_id"]?.asInt == me["id"].asInt }
        val ids = direct.map { it["id"].asInt }
        val indirect = users.filter { (it["parent_id"]?.asInt ?: 0) in ids }
        return when (type) { 1 -> direct; 2 -> indirect; else -> direct + indirect }
    }

    /** What the users' paid orders (shipped onward, not cancelled or refunded) came to. */
    private fun amount(users: List<JsonObject>): String {
        val ids = users.map { it["id"].asString }
        return "%.2f".format(s.list("orders").map { it.asJsonObject }
            .filter { it["member_id"].asString in ids && it["state"].asInt in 2..5 }.sumOf { it["real_amount"].asDouble })
    }

    private fun row(u: JsonObject) = mapOf(
        "id" to u["id"].asInt, "agent_id" to (u["agent_id"]?.asInt ?: 0), "level_id" to (str(u, "is_vip", "0").toIntOrNull() ?: 0),
        "code" to str(u, "code"), "mobile" to str(u, "mobile"), "photo" to str(u, "photo"),
        "create_time" to str(u, "create_time"), "active_time" to str(u, "active_time"), "team_amount" to amount(listOf(u) + team(u, 0))
    )

    private fun messages(me: JsonObject) = s.list("messages").map { it.asJsonObject }.filter { it["member_id"].asString == me["id"].asString }

    private fun message(m: JsonObject) = mapOf("id" to m["id"].asString, "title" to str(m, "title"), "content" to str(m, "content"),
        "time" to str(m, "time"), "status" to str(m, "status", "0"))

    private fun page(rows: List<Any>, page: Int, limit: Int) = mapOf(
        "current_page" to page, "per_page" to limit.toString(), "total" to rows.size,
        "last_page" to maxOf(1, (rows.size + limit - 1) / limit), "data" to rows.drop((page - 1) * limit).take(limit)
    )

    private fun pages(count: Int) = maxOf(1, (count + pageSize - 1) / pageSize)

    private fun info(value: Any?) = Envelope(mapOf("info" to value, "status" to "1", "message" to ""))

    private fun str(o: JsonObject, key: String, default: String = ""): String =
        o[key]?.takeIf { !it.isJsonNull }?.asString ?: default

    /** Kilometres from the caller's longitude/latitude to the shop. */
    private fun distance(call: Call, shop: JsonObject): Double {
        val lat1 = Math.toRadians(call.opt("latitude", "0").toDouble())
        val lat2 = Math.toRadians(str(shop, "lat", "0").toDouble())
        val dLng = Math.toRadians(str(shop, "lng", "0").toDouble() - call.opt("longitude", "0").toDouble())
        val c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)
        return 6371 * Math.acos(c.coerceIn(-1.0, 1.0))
    }
}
