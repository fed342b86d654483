/* Stand-in shop server (see ShopServer.kt): categories and product lists, filtered, sorted and paged from catalog.json. */
package shopserver

import com.google.gson.JsonObject

class CatalogApi(private val s: ShopServer) {
    init {
        s.route("product_cate/index") { call -> categories(call.int("pid")).map { cate(it) } }
        s.route("product/index") { call -> productList(call) }
        s.route("Shop/GetShopProductCategory") { _ -> shopCategories(0) }
        s.route("Shop/GetCategory") { call -> shopCategories(call.int("CategoryId")) }
        s.route("Shop/SearchProduct") { call ->
            val found = products().filter { it["cate_1"].asInt == call.int("CategoryId") && it["cate_2"].asInt == call.int("CategoryId2") }
                .filter { it["title"].asString.contains(call.opt("KeyWords").trim()) }
            page(found, 1, maxOf(found.size, 1))
        }
    }

    fun categories(pid: Int) = s.list("categories").map { it.asJsonObject }.filter { it["pid"].asInt == pid }

    /** Categories under pid, in the shape the Shop endpoints answer (ProductSecondBean, HomeClassifyBean). */
    private fun shopCategories(pid: Int) = mapOf("shopProductCategory" to categories(pid).map {
        mapOf("ID" to it["id"].asInt, "Layer" to if (pid == 0) 1 else 2, "Logo" to it["icon"].asString, "name" to it["title"].asString, "PID" to pid)
    })

    fun cate(c: JsonObject) = mapOf("id" to c["id"].asInt, "title" to c["title"].asString, "icon" to c["icon"].asString)

    /** Products on sale. */
    private fun products() = s.list("products").map { it.asJsonObject }.filter { it["status"].asInt == 1 }

    /**
     * Products of a top category (cate_1) or sub-category (cate_2), whose title or description holds
     * the keyword; ordered by price, sales or newness ("asc"/"desc"; price first when more are given),
     * then paged (page from 1, count a page). A keyword is counted for the hot search words.
     */
    private fun productList(call: Call): Any {
        val keyword = call.opt("keyword").trim()
        var found = products()
            .filter { call.int("cate_1") == 0 || it["cate_1"].asInt == call.int("cate_1") }
            .filter { call.int("cate_2") == 0 || it["cate_2"].asInt == call.int("cate_2") }
            .filter { keyword.isEmpty() || it["title"].asString.contains(keyword) || it["describe"].asString.contains(keyword) }
        for ((key, field) in listOf("news" to "create_time", "sales" to "sales", "price" to "price")) {
            val order = call.opt(key)
            val selector: (JsonObject) -> Comparable<*> =
                if (field == "create_time") { p -> p[field].asString } else { p -> p[field].asDouble }
            val cmp = compareBy(selector)
            if (order == "asc") found = found.sortedWith(cmp)
            if (order == "desc") found = found.sortedWith(cmp.reversed())
        }
        if (keyword.isNotEmpty()) countSearch(keyword)
        return page(found, call.int("page", 1), call.int("count", 15))
    }

    private fun page(found: List<JsonObject>, page: Int, count: Int): Any {
        val rows = found.drop((page - 1) * count).take(count).map { p ->
            mapOf(
                "id" to p["id"].asInt, "title" to p["title"].asString, "describe" to p["describe"].asString,
                "icon" to p["icon"].asString, "price" to p["price"].asString, "market_price" to p["market_price"].asString,
                "sales" to p["sales"].asInt, "stock" to p["stock"].asInt, "integral" to p["integral"].asInt,
                "type" to p["type"].asInt
            )
        }
        return mapOf(
            "current_page" to page, "data" to rows, "last_page" to (found.size + count - 1) / count,
            "per_page" to count.toString(), "total" to found.size
        )
    }

    private fun countSearch(word: String) {
        val hot = s.find("hot_search", "word", word)
        if (hot != null) hot.addProperty("count", hot["count"].asInt + 1)
        else s.list("hot_search").add(JsonObject().apply { addProperty("word", word); addProperty("count", 1) })
    }
}
