/*
 * Drives the product pages, spec popups, order confirmation, payment, the cart screen and cart
 * tab, and product comments under Robolectric against TestShop's in-memory server. It checks the
 * text each screen shows and the records each action leaves behind. Each test resets and logs in
 * first. Cart rows are put straight into the server's carts list by the cart helper. Popups are
 * found as the latest dialog and searched by their visible text, and laidOut gives lists a
 * phone-width layout so their rows exist before they are searched or tapped. Screens reached
 * through a click are built from the intent the app started.
 */
package com.galletia.ldrefuel.shopping

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.common.UserInfoMgr
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.databinding.FragmentProductLeftBinding
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.home.ui.fragment.ShoppingCarFragment
import com.galletia.ldrefuel.shopping.ui.ConfirmOrderActivity
import com.galletia.ldrefuel.shopping.ui.OrderSuccessActivity
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import com.galletia.ldrefuel.shopping.ui.ProductCommentActivity
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.ldrefuel.shopping.ui.ShoppingCarActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
    /**
     * Runs before every test. Balances of 1200.00 and order 1 in state 1 are checked by tests that
     * run after others have paid, so each test relies on this reset.
     */
    @Before
    fun setUp() {
        TestShop.reset()
        TestShop.login()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each read removes the next started intent from the queue. assertNull(started) therefore
     * means nothing was started since the last read or clear.
     */
    private val started get() = shadowOf(app).nextStartedActivity
    /**
     * The user and the order are looked up again on each call, so a check sees the record as the
     * server holds it at that moment. The !! fails the test if the record is absent.
     */
    private fun user() = TestShop.server.find("users", "id", "1")!!
    private fun order(id: String) = TestShop.server.find("orders", "id", id)!!

    /** Taps what shows this text in the top dialog (the popups are dialogs): the button, or the list row holding it. */
    private fun tapInDialog(text: String) {
        // Collects every TextView in the top dialog whose text equals the given text exactly, in
        // tree order.
        val views = ArrayList<TextView>()
        collect(laidOut(ShadowDialog.getLatestDialog().window!!.decorView), text, views)
        (views.firstOrNull { it.hasOnClickListeners() } ?: views.first().parent as View).performClick()
    }

    private fun collect(view: View, text: String, into: MutableList<TextView>) {
        if (view is TextView && view.text.toString() == text) into.add(view)
        // Searches depth-first, visiting children in index order, so matches come out in the order
        // the tree holds them.
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), text, into) }
    }

    /** Measures and lays the view out on a phone-sized screen, so its lists make their rows. */
    private fun <V : View> laidOut(view: V): V {
        // Idles the main looper before measuring so that posted work, such as list data being set,
        // lands before the layout.
        shadowOf(Looper.getMainLooper()).idle()
        // The width is fixed at 1080 and the height is UNSPECIFIED, so the view measures at its
        // full content height. The layout then gives it exactly that height, so every row gets a
        // place.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    /**
     * Returns both the activity and the binding of its leftFragment, because the tests read the
     * price, buttons and badges from that binding.
     */
    private fun product(id: Int): Pair<ProductDetailsActivity, FragmentProductLeftBinding> {
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtra(ProductDetailsActivity.INTENT_KEY_ID, id)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        TestShop.settle()
        return page to page.leftFragment.binding
    }

    /** Chooses a spec in the open spec popup and waits for its price. */
    private fun chooseSpec(title: String) {
        tapInDialog(title)
        // Settles after the tap so the spec's price has been set before the dialog is read.
        TestShop.settle()
    }

    /** Types the pay password into the password dialog that paying opens, and waits for the answer. */
    private fun enterPayPassword(password: String) {
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_pwd_real).setText(password)
        // There is no separate submit tap: the test types the password and settles, and then reads
        // the answer.
        TestShop.settle()
    }

    /**
     * Opens the payment screen directly with into_type 3, an order id, a cash amount of 89.90 and
     * a time string, all under the literal keys shown.
     */
    private fun payment(orderId: String) = Robolectric.buildActivity(PaymentOrderActivity::class.java,
        Intent(app, PaymentOrderActivity::class.java).putExtra("intent_key_into_type", 3)
            .putExtra("intent_key_order_id", orderId).putExtra("intent_key_order_xianjin", "89.90")
            .putExtra("intent_key_time", "2026-12-01 10:00:00")).setup().get().also { TestShop.settle() }

    /**
     * Returns the list's child views after layout. These are the rows laid out in child order, not
     * adapter positions past the ones shown.
     */
    private fun rows(list: RecyclerView): List<View> = laidOut(list).let { (0 until it.childCount).map { i -> it.getChildAt(i) } }

    /**
     * Adds a cart row straight to the server: the id comes from nextId, the member is 1, and the
     * product id is the first character of the sku. For example, sku 21 gives product 2.
     */
    private fun cart(sku: String, num: Int) = JsonObject().apply {
        addProperty("id", TestShop.server.nextId("carts"))
        addProperty("member_id", 1)
        addProperty("product_id", sku.substring(0, 1).toInt())
        addProperty("sku_id", sku)
        addProperty("num", num)
        TestShop.server.list("carts").add(this)
    }

    @Test
    fun productPageShowsPriceCommentsAndCollects() {
        val (_, page) = product(1)
        // The price, the comment count and a new footprint for product 1 all come from opening the
        // page once.
        assertEquals("￥128.00", page.tvPrice.text.toString())
        assertEquals("用户评价(5)", page.tvComment.text.toString())
        assertEquals("1", TestShop.server.list("footprints").last().asJsonObject["product_id"].asString)
        page.imgCollect.performClick()
        TestShop.settle()
        assertEquals("已收藏", page.tvSCZT.text.toString())
        assertTrue(TestShop.server.list("collects").any { it.asJsonObject["product_id"].asInt == 1 })
        // A page opened fresh for the same product reads the collected state back from the server.
        assertEquals("已收藏", product(1).second.tvSCZT.text.toString())
    }

    @Test
    fun specChoiceShowsItsPriceAndGoesInTheCart() {
        val (_, page) = product(2)
        page.tvGoCar.performClick()
        chooseSpec("盐焗")
        val dialog = ShadowDialog.getLatestDialog()
        // The price in the dialog follows the chosen spec.
        assertEquals("￥115.00", dialog.findViewById<TextView>(R.id.tvXianJin).text.toString())
        dialog.findViewById<View>(R.id.tvGoPay).performClick()
        TestShop.settle()
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast())
        val stored = TestShop.server.list("carts")[0].asJsonObject
        // The stored row holds sku 22 with num 1, so the chosen spec became the cart's sku.
        assertEquals("22" to 1, stored["sku_id"].asString to stored["num"].asInt)
        // The badge on the page counts the one row just added.
        assertEquals("1", page.tvShoppingCarCount.text.toString())
    }

    @Test
    fun buyNowConfirmAndPayByBalance() {
        UserInfoMgr.integral = "" // nothing has stored the member's points after a login: the cart tab reads them
        // Opens the main screen on the cart tab first.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.bottomNavigationView.selectedItemId = R.id.tab_shopping
        TestShop.settle()
        // Clears the queue of started activities, so the intents read later belong to this
        // purchase only.
        shadowOf(app).clearNextStartedActivities()
        val (_, page) = product(1)
        page.tvGoPay.performClick()
        chooseSpec("礼盒")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGoPay).performClick()
        TestShop.settle()
        // The confirm screen is built from the intent that the spec dialog's tvGoPay started.
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, started).setup().get()
        TestShop.settle()
        // The total is shown with one decimal, while tvXianjin on the next line uses two.
        assertEquals("￥158.0", confirm.binding.tvAllXianjin.text.toString())
        assertEquals("￥158.00", confirm.binding.tvXianjin.text.toString()) // a gift-zone product's unit price is its member price
        assertEquals("使用5.0代金券抵扣￥", confirm.binding.tvJFDK.text.toString())
        // The address comes back from the address list opened in its picking mode.
        confirm.binding.rlAddress.performClick()
        // started is the address list that rlAddress opened. receiveResult hands the confirm
        // screen an RESULT_OK answer carrying the picked address's id, name, phone and address.
        shadowOf(confirm).receiveResult(started, Activity.RESULT_OK, Intent()
            .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_ADDRESS_ID, 1)
            .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_NAME, "张三")
            .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_PHONE, "13800000001")
            .putExtra(ConfirmOrderActivity.INTENT_KEY_ADDADDRESS_ADDRESS, "浙江省杭州市西湖区文三路88号"))
        confirm.binding.edtBZ.setText("工作日送达")
        confirm.binding.tvPay.performClick()
        TestShop.settle()
        val placed = TestShop.server.list("orders").last().asJsonObject
        // The new order is stored with state 1, an amount of 158.00, the typed remark and sku 12
        // of the chosen spec.
        assertEquals(listOf("1", "158.00", "工作日送达", "12"), listOf(placed["state"].asString, placed["real_amount"].asString,
            placed["remark"].asString, placed["product"].asJsonArray[0].asJsonObject["sku_id"].asString))
        // The payment screen is built from the intent that placing the order started.
        val pay = Robolectric.buildActivity(PaymentOrderActivity::class.java, started).setup().get()
        TestShop.settle()
        pay.binding.img33.performClick()
        pay.binding.tvPay.performClick()
        // With img33 chosen, tapping pay first shows a confirm dialog, which is passed before the
        // password is typed.
        tapInDialog("确定")
        enterPayPassword("135790")
        assertEquals(OrderSuccessActivity::class.java.name, started.component!!.className)
        // 1200.00 minus the 158.00 order leaves 1042.00.
        assertEquals("1042.00", user()["money"].asString)
        // placed was read before paying, so seeing state 2 on it means the server changed that
        // same object.
        assertEquals(2, placed["state"].asInt)
    }

    @Test
    fun cartIconOfTheProductPageOpensTheCart() {
        // Clears the nickname so the check below can only pass if opening the cart read the
        // member's record again.
        UserInfoMgr.nickName = ""
        val (_, page) = product(1)
        page.rlShoppingCar.performClick()
        val car = Robolectric.buildActivity(ShoppingCarActivity::class.java, started).setup().get()
        TestShop.settle()
        // The nickname is read back from the stored member record.
        assertEquals("张三", UserInfoMgr.nickName) // the member's record was read to its end
        assertEquals("1", UserInfoMgr.isVip)
        // The cart screen was built and is not finishing.
        assertTrue(!car.isFinishing)
    }

    @Test
    fun wrongPayPasswordIsRefused() {
        val pay = payment("1")
        pay.binding.img33.performClick()
        pay.binding.tvPay.performClick()
        tapInDialog("确定")
        // The pay way, dialog and confirm steps match buyNowConfirmAndPayByBalance, but the
        // password is wrong.
        enterPayPassword("000000")
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("1200.00", user()["money"].asString)
        // After the refused password, the order keeps state 1 and the balance stays at 1200.00.
        assertEquals(1, order("1")["state"].asInt)
        // No activity was started, so the success screen was never opened.
        assertNull(started)
    }

    @Test
    fun buyNowAsksForASpec() {
        val (_, page) = product(1)
        page.tvGoPay.performClick()
        // Taps the dialog's buy button without choosing a spec first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGoPay).performClick()
        TestShop.settle()
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
        // Nothing was started, so the confirm screen never opened.
        assertNull(started)
    }

    @Test
    fun alipayAnswersUnpaid() {
        val pay = payment("1")
        // Unlike the img33 path, this pay way goes straight to the password with no confirm
        // dialog.
        pay.binding.img11.performClick()
        pay.binding.tvPay.performClick()
        enterPayPassword("135790")
        // Waits until some toast exists, then reads the answer.
        TestShop.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // Order 1's pay_state remains 0.
        assertEquals(0, order("1")["pay_state"].asInt)
    }

    @Test
    fun cartChangesQuantityAndSettles() {
        // Adds two rows: sku 11 with num 1 as cart id 1, and sku 21 with num 2 as cart id 2.
        cart("11", 1)
        cart("21", 2)
        val car = Robolectric.buildActivity(ShoppingCarActivity::class.java).setup().get()
        TestShop.settle()
        val first = rows(car.binding.recyclerView)[0]
        // The plus button of row 0 changes the stored num of cart 1 from 1 to 2.
        first.findViewById<View>(R.id.ivPlus).performClick()
        TestShop.settle()
        assertEquals(2, TestShop.server.find("carts", "id", "1")!!["num"].asInt)
        // The member's record says VIP, so the cart shows member prices: 2 x 89.90.
        rows(car.binding.recyclerView)[1].findViewById<View>(R.id.rbShop).performClick()
        // The total counts only the checked row.
        assertEquals("￥179.80", car.binding.tvAllXianjin.text.toString())
        car.binding.tvPay.performClick()
        TestShop.settle()
        val next = started
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        // CHECKVAL carries the id of the checked cart row: the sku 21 row was added second, so its
        // id is 2.
        assertEquals("2", next.getStringExtra(ConfirmOrderActivity.INTENT_KEY_CHECKVAL))
    }

    @Test
    fun cartTabListsTheCartAndSettles() {
        // A single row with sku 31 and num 3, which gets cart id 1.
        cart("31", 3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_shopping
        TestShop.settle()
        // single() fails if the cart tab made no ShoppingCarFragment or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ShoppingCarFragment>().single()
        val row = rows(tab.binding.recyclerView)[0]
        assertEquals("洗衣液 3kg", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        row.findViewById<View>(R.id.rbShop).performClick()
        assertEquals("￥179.70", tab.binding.tvAllXianjin.text.toString()) // 3 x 59.90, not a cent short
        tab.binding.tvPay.performClick()
        TestShop.settle()
        val next = started
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        // The only row's cart id is 1, which is what CHECKVAL carries here.
        assertEquals("1", next.getStringExtra(ConfirmOrderActivity.INTENT_KEY_CHECKVAL))
    }

    @Test
    fun cartQuantityStaysAtLeastOne() {
        cart("11", 1)
        val car = Robolectric.buildActivity(ShoppingCarActivity::class.java).setup().get()
        TestShop.settle()
        // Taps minus while the count is already 1.
        rows(car.binding.recyclerView)[0].findViewById<View>(R.id.ivMinus).performClick()
        TestShop.settle()
        assertEquals("1", rows(car.binding.recyclerView)[0].findViewById<TextView>(R.id.tvCount).text.toString())
        // Both the screen and the server keep the count at 1.
        assertEquals(1, TestShop.server.find("carts", "id", "1")!!["num"].asInt)
    }

    @Test
    fun buyNowBeforeTheProductIsThereOpensNothing() {
        // Built without an id extra, the page has no product to act on.
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java).setup().get()
        TestShop.settle()
        page.leftFragment.binding.tvGoPay.performClick()
        // The tap started nothing.
        assertNull(started)
    }

    @Test
    fun cartSettlesNothingUnchecked() {
        cart("11", 1)
        val car = Robolectric.buildActivity(ShoppingCarActivity::class.java).setup().get()
        TestShop.settle()
        // Settles with no row checked.
        car.binding.tvPay.performClick()
        assertEquals("可选商品为空，请检查购物车", ShadowToast.getTextOfLatestToast())
        // A toast is shown and no confirm screen is started.
        assertNull(started)
    }

    @Test
    fun cartDeletesTheCheckedItems() {
        cart("11", 1)
        cart("21", 1)
        val car = Robolectric.buildActivity(ShoppingCarActivity::class.java).setup().get()
        TestShop.settle()
        // moreText switches the cart so that tvPay deletes the checked rows instead of settling
        // them.
        car.binding.titleShoppingCar.moreText.performClick()
        rows(car.binding.recyclerView)[0].findViewById<View>(R.id.rbShop).performClick()
        car.binding.tvPay.performClick()
        TestShop.settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Only the unchecked sku 21 row remains on the server.
        assertEquals(listOf("21"), TestShop.server.list("carts").map { it.asJsonObject["sku_id"].asString })
    }

    @Test
    fun commentsPageFiltersByTab() {
        val intent = Intent(app, ProductCommentActivity::class.java).putExtra(ProductCommentActivity.INTENT_KEY_ID, "1")
        val comments = Robolectric.buildActivity(ProductCommentActivity::class.java, intent).setup().get()
        TestShop.settle()
        // The tab labels show the counts, and the adapter holds all 6 comments at first.
        assertEquals("全部(6)", comments.binding.tvAll.text.toString())
        assertEquals("差评(1)", comments.binding.tvCP.text.toString())
        assertEquals(6, comments.adapter.data.size)
        comments.binding.tvHP.performClick()
        TestShop.settle()
        // After the tvHP tab is tapped and settled, the adapter holds 4 comments.
        assertEquals(4, comments.adapter.data.size)
    }
}
