/* Stand-in shop server (see ShopServer.kt): the home tab (banners, its category grid, notices), hot search words and the daily red envelope. */
package shopserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/**
 * Each route in init reads or changes the lists of the shared ShopServer. member/check_login and
 * member/reward both rely on todays(), which looks for a red envelope of that user whose
 * create_time starts with today's date, so reward pays out once per user per day.
 */
class HomeApi(private val s: ShopServer) {
    val catalog = CatalogApi(s)
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    init {
        s.route("banner/index") {
            s.list("banners").map { it.asJsonObject }.filter { it["IsShow"].asInt == 1 && it["is_del"].asInt == 0 }
                .sortedBy { it["sort"].asInt }
        }
        s.route("index/index") { mapOf("cate" to catalog.categories(0).map { catalog.cate(it) }, "service_phone" to s.store["service_phone"]) }
        s.route("notice/index") { call ->
            val all = s.list("notices").map { it.asJsonObject }.sortedByDescending { it["create_time"].asString }
            val page = call.int("page", 1)
            val count = call.int("count", 15)
            mapOf(
                "current_page" to page, "data" to all.drop((page - 1) * count).take(count),
                "last_page" to (all.size + count - 1) / count, "per_page" to count.toString(), "total" to all.size
            )
        }
        s.route("index/hot_search") {
            mapOf("data" to s.list("hot_search").map { it.asJsonObject }.sortedByDescending { it["count"].asInt }.take(10).map { it["word"].asString })
        }
        // reward "0": today's red envelope is still to be opened.
        s.route("member/check_login") { call -> mapOf("login" to "1", "reward" to if (todays(s.user(call)) == null) "0" else "1") }
        // Once a day: 1 to 20 points onto the user's integral; a second try gets the "抱歉" answer.
        s.route("member/reward") { call ->
            val user = s.user(call)
            if (todays(user) != null) return@route "抱歉，今日红包已领取"
            val points = Random.nextInt(1, 21)
            user.addProperty("integral", (user["integral"].asInt + points).toString())
            s.list("red_envelopes").add(JsonObject().apply {
                addProperty("id", s.nextId("red_envelopes"))
                addProperty("member_id", user["id"].asInt)
                addProperty("integral", points)
                addProperty("create_time", LocalDateTime.now().format(time))
            })
            "${points}积分"
        }
    }

    private fun todays(user: JsonObject): JsonObject? = s.list("red_envelopes").map { it.asJsonObject }
        .firstOrNull { it["member_id"].asInt == user["id"].asInt && it["create_time"].asString.startsWith(LocalDate.now().toString()) }
}
