/*
 * Drives the home, category, search, product-list and red-envelope screens against the shop
 * server, which is reset before each test. Most tests log in through TestShop, build MainActivity
 * and read the fragments it hosts, then tap views and call TestShop.settle so server answers are
 * handled before asserting. Helpers lay out a RecyclerView and tap a row, read the latest dialog's
 * texts or press its confirm button, fire a pull-to-refresh, and open the search screen with
 * storage ready.
 */
package com.galletia.ldrefuel.home

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.SPUtils
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.home.ui.RedEnvelopeWarActivity
import com.galletia.ldrefuel.home.ui.ReplenishEnergyActivity
import com.galletia.ldrefuel.home.ui.SearchNewsActivity
import com.galletia.ldrefuel.home.ui.fragment.ClassifyFragment
import com.galletia.ldrefuel.home.ui.fragment.HomeFragment
import com.galletia.ldrefuel.mine.ui.SystemNoticeDetailsActivity
import com.galletia.ldrefuel.shopping.ui.ProductAllActivity
import com.galletia.ldrefuel.shopping.ui.ProductAllFragment
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.ldrefuel.shopping.ui.ProductListActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import com.galletia.ldrefuel.home.ui.AddAccountActivity
import com.galletia.ldrefuel.home.ui.BillingDetailsActivity
import com.galletia.ldrefuel.mine.ui.SubtooActivity

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() = TestShop.reset()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * nextStartedActivity removes the intent it returns, so each read of started yields the next
     * started activity, or null when none is left.
     */
    private val started get() = shadowOf(app).nextStartedActivity

    /** Lets the clock pass the lists' 3-second guard against double taps. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    /** Lays the list out and taps its row at position. */
    private fun tap(list: RecyclerView, position: Int) {
        // Runs first so the tap is past the guard left by any earlier tap.
        later()
        // A 1080 by 1920 layout makes the adapter bind rows, so a view holder exists at position
        // before the tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestShop.settle()
    }

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun dialogTexts() = views(dialogView()).filterIsInstance<TextView>().map { it.text.toString() }

    private fun confirmDialog() {
        // first throws when the dialog has no button labelled 确定, which fails the test.
        views(dialogView()).filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        TestShop.settle()
    }

    private fun main(): MainActivity {
        TestShop.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestShop.settle()
        return main
    }

    /** Calls what the layout calls when it is pulled down, and waits for the reload. */
    private fun pull(layout: SwipeRefreshLayout) {
        // mListener is private in SwipeRefreshLayout, so it is read by reflection instead of
        // simulating a drag; a rename of that field in the library breaks this helper.
        val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pulled.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestShop.settle()
    }

    private fun search(words: String? = null): SearchNewsActivity {
        // Set before the activity is built, so its onCreate already sees the permission granted
        // and storage mounted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val search = Robolectric.buildActivity(SearchNewsActivity::class.java).setup().get()
        TestShop.settle()
        // With words, the query is typed and the search button tapped, then the answers settle;
        // null only opens the screen.
        if (words != null) {
            search.binding.edtSearchNews.setText(words)
            search.binding.tvSearch.performClick()
            TestShop.settle()
        }
        return search
    }

    @Test
    fun homeTabShowsCategoriesNoticesAndProducts() {
        val home = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Drops activities started while main opened, so started next returns what this test's
        // taps open.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(listOf(1, 2), home.adapter.data.map { it.id })
        // the newest notice first; a tap opens it
        val ticker = home.binding.noticeTextView
        // The ticker holds several TextViews; single picks the one showing text and fails when
        // none or more than one does.
        val notice = (0 until ticker.childCount).map { ticker.getChildAt(it) as TextView }.single { it.text.isNotEmpty() }
        assertEquals("系统维护通知", notice.text.toString())
        notice.performClick()
        val opened = started
        assertEquals(SystemNoticeDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("intent_key_id"))
        // Row 1 is the second category, and its id is passed on as the string "2".
        tap(home.binding.typeHomeRecyclerView, 1)
        val category = started
        assertEquals(ProductListActivity::class.java.name, category.component!!.className)
        assertEquals("2", category.getStringExtra("intent_key_category_id"))
        home.binding.imgBCNL.performClick()
        assertEquals(ReplenishEnergyActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun pullToRefreshReloadsTheHomeTab() {
        val home = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals(2, home.binding.typeHomeRecyclerView.adapter!!.itemCount)
        // The third category is added only on the server, so the count reaches 3 only if the pull
        // reloads from it.
        TestShop.server.list("categories").add(com.google.gson.JsonParser.parseString("""{"id": 6, "pid": 0, "title": "生鲜", "icon": ""}"""))
        pull(home.binding.swipeRefreshLayout)
        assertEquals(3, home.binding.typeHomeRecyclerView.adapter!!.itemCount)
        // The refresh indicator must be cleared once the reload is handled.
        assertFalse(home.binding.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun categoryTabShowsEachCategorysProducts() {
        val classify = main().supportFragmentManager.fragments.filterIsInstance<ClassifyFragment>().single()
        assertEquals(listOf("食品饮料", "日用百货"), classify.calssNameList)
        assertEquals(listOf(1, 2), classify.adapter.data.map { it.id })
        // Tapping the second tab loads that category's products in place of the first's.
        classify.binding.dynamicTabLayout.getChildAt(1).performClick()
        TestShop.settle()
        assertEquals(listOf("洗衣液 3kg"), classify.adapter.data.map { it.title })
        assertEquals(View.GONE, classify.binding.tvEmpty.visibility)
    }

    @Test
    fun categoryTabAfterRefreshShowsTheTappedCategory() {
        val classify = main().supportFragmentManager.fragments.filterIsInstance<ClassifyFragment>().single()
        val categories = TestShop.server.list("categories")
        categories.add(categories.remove(0)) // 食品饮料 now comes second
        pull(classify.binding.swipeRefreshLayout)
        assertEquals(listOf("日用百货", "食品饮料"), classify.calssNameList)
        classify.binding.dynamicTabLayout.getChildAt(1).performClick()
        TestShop.settle()
        // After the reorder, tab 1 is 食品饮料, so it shows the products with ids 1 and 2 that the
        // first tab held before.
        assertEquals(listOf(1, 2), classify.adapter.data.map { it.id })
    }

    @Test
    fun searchShowsResultsKeepsHistoryAndOpensDetails() {
        TestShop.login()
        val search = search()
        // The five terms are loaded from the server before anything is typed.
        assertEquals(listOf("龙井", "坚果", "洗衣液", "礼盒", "零食"), search.mData)
        search.binding.edtSearchNews.setText("坚果")
        search.binding.tvSearch.performClick()
        TestShop.settle()
        assertEquals(listOf("坚果礼包 1kg"), search.adapter.data.map { it.title })
        // The search is counted on the server: the 坚果 entry in hot_search reads 26 afterwards.
        assertEquals(26, TestShop.server.find("hot_search", "word", "坚果")!!["count"].asInt)
        tap(search.binding.productRecyclerView, 0)
        val details = started
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        // The id travels as an Int here, while the list screens pass category ids as strings.
        assertEquals(2, details.getIntExtra("intent_key_id", 0))
        // the next visit shows the term from the history file
        val again = search()
        // Only 坚果 was searched, so the history holds exactly one term.
        assertEquals(listOf("坚果"), again.mHistoryData)
        assertEquals(1, again.binding.rvSearchHistory.adapter!!.itemCount)
    }

    @Test
    fun searchSortsByPriceAndBySales() {
        val search = search("g")
        // g matches all three products, and the order asserted is the one before any sort.
        assertEquals(listOf(1, 2, 3), search.info.map { it.id })
        search.binding.rlPrice.performClick()
        TestShop.settle()
        // Prices are compared as the strings the server returns, rising after one tap on the price
        // header.
        assertEquals(listOf("39.90", "89.90", "128.00"), search.info.map { it.price })
        search.binding.rlXSL.performClick()
        TestShop.settle()
        // Sales rise after the sales header is tapped.
        assertEquals(listOf(36, 58, 120), search.info.map { it.sales })
    }

    @Test
    fun emptySearchIsRefused() {
        // An empty query shows a toast and sends no search, so info stays empty.
        val search = search("")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertTrue(search.info.isEmpty())
    }

    @Test
    fun clearingHistoryAsksThenDeletesTheFile() {
        val search = search("龙井")
        search.binding.tvSearch.lastClickTime = 0L // a second search, past the double-tap guard
        search.binding.edtSearchNews.setText("坚果")
        search.binding.tvSearch.performClick()
        TestShop.settle()
        val file = File(search.filesDir, "info.text")
        // Terms are stored in the order searched, each followed by a | separator.
        assertEquals("龙井|坚果|", file.readText())
        search.binding.imgSearchAllDelete.performClick()
        assertTrue(dialogTexts().contains("确认删除全部搜索历史吗？"))
        confirmDialog()
        // Confirming deletes the file itself, not only its text, and hides the history list.
        assertFalse(file.exists())
        assertEquals(View.GONE, search.binding.rvSearchHistory.visibility)
    }

    @Test
    fun productListAsksForLoginBeforeDetails() {
        // An empty token means logged out, so tapping a product asks to log in instead of opening
        // details.
        UserInfoMgr.token = ""
        val intent = Intent(app, ProductListActivity::class.java).putExtra("intent_key_type", 1)
            .putExtra("intent_key_category_id", "1").putExtra("intent_key_title", "食品饮料")
        val list = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        TestShop.settle()
        assertEquals("食品饮料", list.binding.tvTitle.text.toString())
        assertEquals(2, list.binding.recyclerView.adapter!!.itemCount)
        tap(list.binding.recyclerView, 0)
        assertTrue(dialogTexts().contains("您还未登录，确认登录吗？"))
        // Only the dialog appears; no activity starts until the user confirms.
        assertNull(started)
    }

    @Test
    fun homeListOfACategory() {
        // The home package has its own ProductListActivity, which reads the category id under an
        // upper-case key.
        val intent = Intent(app, com.galletia.ldrefuel.home.ui.ProductListActivity::class.java)
            .putExtra("intent_key_type", 1).putExtra("INTENT_KEY_CATEGORY_ID", "2")
        val list = Robolectric.buildActivity(com.galletia.ldrefuel.home.ui.ProductListActivity::class.java, intent).setup().get()
        TestShop.settle()
        assertEquals(listOf(3), list.adapter.data.map { it.id })
    }

    @Test
    fun emptyCatalogueStillOpensTheTabs() {
        // Empties the categories on the server, so the home and category tabs load with nothing to
        // show.
        with(TestShop.server.list("categories")) { while (size() > 0) remove(0) }
        // the answers are handled in coroutines, whose crashes go to the thread's handler
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Replaced only while main runs; finally restores the old handler even when main throws.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            main()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // Comparing against an empty list makes a failure print the collected exceptions.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun allProductsShowsSubCategoriesAndTheirProducts() {
        TestShop.login()
        val all = Robolectric.buildActivity(ProductAllActivity::class.java).setup().get()
        TestShop.settle()
        val pages = all.supportFragmentManager.fragments.filterIsInstance<ProductAllFragment>()
        assertEquals(2, pages.size) // a page for each category
        val page = pages.first()
        assertEquals(listOf("茶叶", "零食"), page.mData.map { it.name })
        assertEquals(listOf("西湖龙井 250g"), page.adapter.data.map { it.title })
        // rvSecond is the sub-category row; tapping index 1 switches the product list to the
        // second sub-category.
        tap(page.requireView().findViewById(R.id.rvSecond), 1)
        assertEquals(listOf("坚果礼包 1kg"), page.adapter.data.map { it.title })
        tap(page.binding.recyclerView, 0)
        val details = started
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(2, details.getIntExtra("intent_key_id", 0))
    }

    @Test
    fun advertOpensTheRedEnvelopeWhoseRewardIsPaidOnce() {
        main()
        // The advert dialog appears when main opens; tapping its body opens the red envelope
        // screen.
        views(dialogView()).first { it.id == R.id.rlDialog }.performClick()
        TestShop.settle()
        assertEquals(RedEnvelopeWarActivity::class.java.name, started.component!!.className)
        // The controller is kept so the activity can be destroyed at the end.
        val war = Robolectric.buildActivity(RedEnvelopeWarActivity::class.java).setup()
        // the rain's end with two envelopes caught
        EventBus.getDefault().post(MsgEvent<Any>(73, "2"))
        TestShop.settle()
        // The reward is read from the result dialog, and the user's integral on the server must
        // equal 300 plus it.
        val points = dialogView().findViewById<TextView>(R.id.tvJF).text.toString().removeSuffix("积分").toInt()
        assertEquals(300 + points, TestShop.server.find("users", "id", "1")!!["integral"].asInt)
        // Exactly one envelope record is stored for the reward.
        assertEquals(1, TestShop.server.list("red_envelopes").size())
        war.destroy()
        // the home button now finds today's envelope opened
        val home = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // later moves the clock past the guard before the home button is tapped.
        later()
        home.binding.fabTest.performClick()
        TestShop.settle()
        assertEquals("您今日已经领取过红包啦,请明日再来领取", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun advertShowsOnceOnANewDay() {
        // The stored state gives an earlier last advert date and marks this as the first entry, so
        // the first main shows the advert.
        SPUtils.putString(app, "pref_key_last_get_advertising_date", "2026-01-01")
        SPUtils.putPrivacy(app, "pref_key_is_first_today", true)
        SPUtils.putPrivacy(app, "pref_key_is_first_enter_app", true)
        fun adverts() = ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.rlDialog) != null }
        main()
        assertEquals(1, adverts())
        main()
        // The count stays 1 after a second start on the same day, so the advert is not shown
        // again.
        assertEquals(1, adverts())
    }

    @Test
    fun rainWithNothingCaughtShowsTheEmptyResult() {
        TestShop.login()
        val war = Robolectric.buildActivity(RedEnvelopeWarActivity::class.java).setup()
        // Eleven seconds of idling let the rain run out with no envelope tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        TestShop.settle()
        // The empty result dialog has a close button but no points text, and no envelope is
        // recorded.
        assertEquals(R.id.imgDel, views(dialogView()).first { it.id == R.id.imgDel }.id)
        assertNull(dialogView().findViewById<View>(R.id.tvJF))
        assertEquals(0, TestShop.server.list("red_envelopes").size())
        war.destroy()
    }

    /** The first commit's screens that nothing opens yet: each starts and shows its page. */
    @Test
    fun screensNothingOpensYetStart() {
        // Each screen is built with no extras and set up; none may finish itself on start.
        for (screen in listOf(AddAccountActivity::class.java, BillingDetailsActivity::class.java, SubtooActivity::class.java)) {
            assertFalse(Robolectric.buildActivity(screen).setup().get().isFinishing)
        }
    }
}
