/*
 * Robolectric tests that drive the merchant screens against the in-process TestShop server and
 * check both what the screens show and the stored JSON rows. Each test starts from
 * TestShop.reset() and logs in by phone number; login() with no argument switches to the buyer
 * whose records use member id 1. Screens are built with start(), which puts the type and id extras
 * the screens read, and each tap that talks to the server is followed by TestShop.settle() before
 * toasts or rows are read. Several tests chain the two sides, such as a refund the buyer asks for
 * that the merchant then approves and finishes, or an application whose fee is paid on the screen
 * it opens.
 */
package com.galletia.ldrefuel.merchant

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.mine.ui.BusinessApplicationActivity
import com.galletia.ldrefuel.mine.ui.BusinessTurnoverActivity
import com.galletia.ldrefuel.mine.ui.CommodityManagementActivity
import com.galletia.ldrefuel.mine.ui.CommoditiesEditorDetailsActivity
import com.galletia.ldrefuel.mine.ui.CommoditiesEditorInfoFragment
import com.galletia.ldrefuel.mine.ui.CommoditiesEditorSizeFragment
import com.galletia.ldrefuel.mine.ui.MerchantsOrdersActivity
import com.galletia.ldrefuel.mine.ui.MerchantsOrdersAllFragment
import com.galletia.ldrefuel.mine.ui.MerchantsOrdersDetailsActivity
import com.galletia.ldrefuel.mine.ui.MerchantsOrdersRefundActivity
import com.galletia.ldrefuel.mine.ui.MerchantsOrdersWaitdeliverFragment
import com.galletia.ldrefuel.mine.ui.MyOrderActivity
import com.galletia.ldrefuel.mine.ui.OrderNotReceivedGoodsFragment
import com.galletia.ldrefuel.shopping.ui.MyOrderDetailsActivity
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import com.galletia.ldrefuel.shopping.ui.ReturnsRefundsActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * Every screen, dialog and toast runs in the JVM under Robolectric, while the data lives in the
 * shared TestShop object.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantTest {
    /**
     * Tests change orders, products and balances in place, so each one starts again from the
     * seeded store.
     */
    @Before
    fun setUp() = TestShop.reset()

    /**
     * A getter, so each read returns the newest toast at that moment, not one fixed when the test
     * began.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()
    /**
     * Looks the order up again on every call, so a read after an action sees that action's change;
     * the !! fails the test at once if the id is absent.
     */
    private fun order(id: String) = TestShop.server.find("orders", "id", id)!!
    /**
     * User ids are matched as strings, so the Int is turned into text before the lookup.
     */
    private fun user(id: Int) = TestShop.server.find("users", "id", id.toString())!!

    /**
     * Always puts intent_key_type (0 unless given) and puts intent_key_id only for a non-null id;
     * setup() runs the screen through create, start and resume, and settle follows so its start-up
     * requests have been answered before the caller asserts.
     */
    private fun <T : android.app.Activity> start(cls: Class<T>, id: String? = null, type: Int = 0): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("intent_key_type", type)
        id?.let { intent.putExtra("intent_key_id", it) }
        return Robolectric.buildActivity(cls, intent).setup().get().also { TestShop.settle() }
    }

    /** Clicks the view with this id in the row at position, as the merchant taps it. */
    private fun clickInRow(list: RecyclerView, position: Int, viewId: Int) {
        // Forces a measure and layout pass so view holders exist for the rows; the 5000 px height
        // leaves room for every row used here, and without it findViewHolderForAdapterPosition
        // gives null and the !! fails.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(viewId).performClick()
        TestShop.settle()
    }

    @Test
    fun merchantShipsAnOrderToTheBuyer() {
        // This account is the merchant whose orders carry merchant_id 1 in the store.
        TestShop.login("13800000002")
        val orders = start(MerchantsOrdersActivity::class.java)
        val fragments = orders.supportFragmentManager.fragments
        // The expected count is taken from the store, so the check still holds if the seed gains
        // orders for this merchant.
        val all = TestShop.server.list("orders").filter { it.asJsonObject["merchant_id"].asInt == 1 }
        assertEquals(all.size, fragments.filterIsInstance<MerchantsOrdersAllFragment>().single().adapter.data.size)
        // Among this merchant's seeded orders, only order 2 waits for shipping.
        val toShip = fragments.filterIsInstance<MerchantsOrdersWaitdeliverFragment>().single().adapter.data
        assertEquals(listOf("2"), toShip.map { it.id })
        // the unpaid tab's own label is the one marked
        orders.binding.tvDFK.performClick()
        // Only the tapped tab's label turns black; the others keep the grey black666.
        assertEquals(orders.getColor(R.color.black), orders.binding.tvDFK.currentTextColor)
        assertEquals(orders.getColor(R.color.black666), orders.binding.tvDFH.currentTextColor)

        // Type 1 with id 2 opens the ship form for order 2.
        val details = start(MerchantsOrdersDetailsActivity::class.java, "2", 1)
        // The carrier spinner starts on this carrier, and the submit stores that choice as
        // express_name.
        assertEquals("顺丰速运", details.binding.spinner.selectedItem)
        details.binding.tvLogisticsNum.setText("SF1234567890")
        details.binding.tvSub.performClick()
        TestShop.settle()
        assertEquals("发货成功", toast)
        // A successful shipment closes the detail screen.
        assertTrue(details.isFinishing)
        val shipped = order("2")
        // Shipping moves the order to state 3 and stores the typed tracking number and the carrier
        // with it.
        assertEquals(3, shipped["state"].asInt)
        assertEquals("SF1234567890", shipped["express_code"].asString)
        assertEquals("顺丰速运", shipped["express_name"].asString)

        // From here on the buyer is logged in; INTENT_KEY_IS_CHOOSE 3 opens the buyer's orders on
        // the tab that lists goods not yet received.
        TestShop.login()
        val buyer = Robolectric.buildActivity(MyOrderActivity::class.java, Intent().putExtra(MyOrderActivity.INTENT_KEY_IS_CHOOSE, 3)).setup().get()
        TestShop.settle()
        val toReceive = buyer.supportFragmentManager.fragments.filterIsInstance<OrderNotReceivedGoodsFragment>().single().adapter.data
        assertTrue(toReceive.any { it.id == "2" })
        // The buyer's order details show the carrier that the merchant chose.
        val seen = Robolectric.buildActivity(MyOrderDetailsActivity::class.java,
            Intent().putExtra(MyOrderDetailsActivity.INTENT_KEY_ORDER_ID, "2")).setup().get().also { TestShop.settle() }
        assertEquals("顺丰速运", seen.binding.tvWLMC.text.toString())
    }

    @Test
    fun shippingNeedsANumberAndAnOrderToShip() {
        TestShop.login("13800000002")
        val details = start(MerchantsOrdersDetailsActivity::class.java, "2", 1)
        // The empty tracking number is refused on the screen itself: the toast is there without a
        // settle.
        details.binding.tvSub.performClick()
        assertEquals("请输入物流单号", toast)
        // Order 3 is already in state 3, so the server refuses the shipment and the state stays as
        // it was.
        val shipped = start(MerchantsOrdersDetailsActivity::class.java, "3", 1)
        shipped.binding.tvLogisticsNum.setText("SF1")
        shipped.binding.tvSub.performClick()
        TestShop.settle()
        assertEquals("该订单不是待发货状态", toast)
        assertEquals(3, order("3")["state"].asInt)
    }

    @Test
    fun onlyAMerchantSeesMerchantOrders() {
        // The default login is a buyer with no merchant standing, so the order list toasts instead
        // of loading.
        TestShop.login()
        start(MerchantsOrdersActivity::class.java)
        assertEquals("您还不是商家", toast)
    }

    /** The buyer asks a refund of order 4 (received, to review) through the buyer's refund screen. */
    private fun requestRefund() {
        // Order 4 belongs to the default buyer; tapping rlType opens a dialog, and its lytFCH row
        // sets the refund type.
        TestShop.login()
        val screen = Robolectric.buildActivity(ReturnsRefundsActivity::class.java,
            Intent().putExtra(MyOrderDetailsActivity.INTENT_KEY_ORDER_ID, "4")).setup().get()
        screen.binding.rlType.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.lytFCH).performClick()
        screen.binding.edtDescribe.setText("商品与描述不符")
        screen.binding.btnSubmit.performClick()
        TestShop.settle()
        // State 6 marks a refund that is waiting for the merchant; both refund tests start from
        // it.
        assertEquals(6, order("4")["state"].asInt)
    }

    @Test
    fun merchantAgreesThenFinishesARefund() {
        requestRefund()
        TestShop.login("13800000002")
        // Type 5 opens the refund review screen for order 4, which shows the type and the
        // description the buyer gave.
        val refund = start(MerchantsOrdersRefundActivity::class.java, "4", 5)
        assertEquals("仅退款", refund.binding.tvRefundReason.text.toString())
        assertEquals("商品与描述不符", refund.binding.tvDescribe.text.toString())
        // tvLeftSub finishes the refund, but before any approval it is refused on the screen, with
        // no settle needed for the toast.
        refund.binding.tvLeftSub.performClick()
        assertEquals("请先进行审批操作", toast)
        // tvSub submits the review with spinner1 still on its first entry, which approves the
        // refund.
        refund.binding.tvSub.performClick()
        TestShop.settle()
        assertEquals("同意退款", toast)

        // A fresh screen reloads the approved order before the refund is finished.
        start(MerchantsOrdersRefundActivity::class.java, "4", 5).binding.tvLeftSub.performClick()
        TestShop.settle()
        assertEquals("完成退款", toast)
        // State 7 marks a finished refund.
        assertEquals(7, order("4")["state"].asInt)
        val paid = order("4")["real_amount"].asString.toBigDecimal()
        // The buyer's balance grows by what the order cost: the seeded 1200.00 plus real_amount,
        // written with two decimals as it is stored; a real_amount of 99.50, for example, would
        // give 1299.50.
        assertEquals("%.2f".format("1200.00".toBigDecimal() + paid), user(1)["money"].asString)
    }

    @Test
    fun rejectedRefundPutsTheOrderBack() {
        requestRefund()
        TestShop.login("13800000002")
        val refund = start(MerchantsOrdersRefundActivity::class.java, "4", 5)
        // Entry 1 turns the review into a rejection; idling the main looper delivers the spinner's
        // selection callback before the reason is typed.
        refund.binding.spinner1.setSelection(1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        refund.binding.edtBHLY.setText("已签收超过七天")
        refund.binding.tvSub.performClick()
        TestShop.settle()
        // A rejection puts the order back in state 4, the state it had before the request.
        assertEquals(4, order("4")["state"].asInt)
        start(MerchantsOrdersRefundActivity::class.java, "4", 5).binding.tvLeftSub.performClick()
        // The refund of a rejected order is refused on the screen itself, with no settle before
        // the toast.
        assertEquals("无法对驳回的订单进行退款", toast)
    }

    @Test
    fun merchantTakesAProductOffSaleAndDeletesOne() {
        TestShop.login("13800000002")
        val screen = start(CommodityManagementActivity::class.java)
        val list = screen.binding.recyclerView
        // Three products are seeded for this merchant.
        assertEquals(3, list.adapter!!.itemCount)
        // The toggle in row 0 takes product 1 off sale, which is stored as status 0.
        clickInRow(list, 0, R.id.tvStandUpOrDown)
        assertEquals("下架成功", toast)
        assertEquals(0, TestShop.server.find("products", "id", "1")!!["status"].asInt)
        clickInRow(list, 2, R.id.tvDelete)
        assertEquals("删除成功", toast)
        // Deleting row 2 removes product 3 from the store, not just from the list.
        assertNull(TestShop.server.find("products", "id", "3"))
    }

    @Test
    fun merchantEditsAProductsTitleAndPrice() {
        // Product 1 gets one image first, because a product without photos is not saved (see
        // productWithoutPhotosAsksForThem).
        TestShop.server.find("products", "id", "1")!!.add("images", JsonParser.parseString("[\"uploads/p1.jpg\"]"))
        TestShop.login("13800000002")
        // Type 2 opens the editor for product 1; the second settle lets its pages load the
        // product.
        val editor = start(CommoditiesEditorDetailsActivity::class.java, "1", 2)
        TestShop.settle()
        val fragments = editor.supportFragmentManager.fragments
        val sizes = fragments.filterIsInstance<CommoditiesEditorSizeFragment>().single().binding.recyclerView
        sizes.measure(0, 0); sizes.layout(0, 0, 1080, 5000)
        val row = sizes.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.tvShoujia).setText("118.00")
        row.findViewById<EditText>(R.id.tvKucun).setText("50")
        // Only spec row 0 is saved with the new price and stock; row 1 keeps its seeded values.
        row.findViewById<TextView>(R.id.tvSave).performClick()
        val info = fragments.filterIsInstance<CommoditiesEditorInfoFragment>().single()
        info.binding.edtTitle.setText("西湖龙井 新茶 250g")
        // The info page's save sends the new title together with the specs and turns the call's
        // success into the toast.
        info.binding.tvSave.performClick()
        TestShop.settle()
        assertEquals("修改信息成功", toast)
        val product = TestShop.server.find("products", "id", "1")!!
        assertEquals("西湖龙井 新茶 250g", product["title"].asString)
        // The product's own price follows spec 0's new price of 118.00.
        assertEquals("118.00", product["price"].asString)
        // the spec not saved stays as it was
        assertEquals(listOf("118.00", "158.00"), product["skus"].asJsonArray.map { it.asJsonObject["price"].asString })
        // Stock is the sum over all specs: the 50 typed for row 0 plus the 40 of the spec left
        // alone.
        assertEquals(50 + 40, product["stock"].asInt)
    }

    @Test
    fun productWithoutATitleIsNotSaved() {
        TestShop.login("13800000002")
        // Built without start() so the controller stays at hand for destroying the screen at the
        // end.
        val screen = Robolectric.buildActivity(CommoditiesEditorDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            CommoditiesEditorDetailsActivity::class.java).putExtra("intent_key_type", 2).putExtra("intent_key_id", "1")).setup()
        TestShop.settle()
        val info = screen.get().supportFragmentManager.fragments.filterIsInstance<CommoditiesEditorInfoFragment>().single()
        info.binding.edtTitle.setText("")
        info.binding.tvSave.performClick()
        TestShop.settle()
        assertEquals("请输入商品标题", toast)
        // The empty title is refused, and the stored title keeps its seeded value.
        assertEquals("西湖龙井 250g", TestShop.server.find("products", "id", "1")!!["title"].asString)
        // While alive, its pages answer save requests, so the screen is torn down before the next
        // test.
        screen.pause().stop().destroy() // its pages answer save requests until they are gone
    }

    @Test
    fun productWithoutPhotosAsksForThem() {
        TestShop.login("13800000002")
        val screen = Robolectric.buildActivity(CommoditiesEditorDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            CommoditiesEditorDetailsActivity::class.java).putExtra("intent_key_type", 2).putExtra("intent_key_id", "1")).setup()
        TestShop.settle()
        // Product 1 has no images in the seed, so even an unchanged save is refused with the photo
        // album toast.
        screen.get().supportFragmentManager.fragments.filterIsInstance<CommoditiesEditorInfoFragment>().single().binding.tvSave.performClick()
        TestShop.settle()
        assertEquals("请上传商品相册", toast)
        screen.pause().stop().destroy()
    }

    @Test
    fun turnoverCountsThePaidOrders() {
        TestShop.login("13800000002")
        val screen = start(BusinessTurnoverActivity::class.java)
        // States 2, 3, 4, 5 and 10 count as paid; the expected figures are worked out from the
        // store in the same way.
        val paid = TestShop.server.list("orders").map { it.asJsonObject }.filter { it["state"].asInt in listOf(2, 3, 4, 5, 10) }
        assertEquals(paid.size.toString(), screen.binding.tvOrderCount.text.toString())
        // The turnover shows only the whole part of the sum, because toInt() drops the decimals: a
        // sum of 1234.56 shows as 1234.
        assertEquals(paid.sumOf { it["real_amount"].asString.toBigDecimal() }.toInt().toString(), screen.binding.tvTurnoverETotal.text.toString())
    }

    @Test
    fun merchantSeesTheApplicationApproved() {
        TestShop.login("13800000002")
        // Type 2 opens the application status view; for an approved merchant it shows the stored
        // shop name and hides the submit button.
        val status = start(BusinessApplicationActivity::class.java, type = 2)
        assertEquals("申请已通过", status.binding.tvShopStatus.text.toString())
        assertEquals("绿野优选店", status.binding.edtName.text.toString())
        assertEquals(android.view.View.GONE, status.binding.btnSubmit.visibility)
    }

    /** Taps the photo slot and chooses the newest picture on the device in the gallery it opens. */
    private fun pickPhoto(activity: android.app.Activity, slot: android.view.View) {
        // Writes an 8x8 PNG into the public Pictures folder so the gallery has a picture to
        // return.
        val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        java.io.File(dir, "shop.png").outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        slot.performClick()
        // The slot's click starts the gallery for a result; the test builds that gallery from the
        // same intent and hands its result code and data back to the screen.
        val request = shadowOf(activity).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(com.luck.picture.lib.PictureSelectorActivity::class.java, request.intent).setup().get()
        shadowOf(activity).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        TestShop.settle()
    }

    /** Picks the first row of the picker the view opens. */
    private fun pickFirst(view: TextView) {
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = ArrayList<android.view.View>()
        // Confirms the picker on its first row, finding the confirm button by its text within the
        // dialog's views.
        dialog.window!!.decorView.findViewsWithText(texts, "确定", android.view.View.FIND_VIEWS_WITH_TEXT)
        texts.first().performClick()
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun newMerchantAppliesAndPaysTheFeeByBalance() {
        // This account is not a merchant yet; submitting the empty form is refused first with the
        // shop-type toast.
        TestShop.login("13800000003")
        val apply = start(BusinessApplicationActivity::class.java, type = 1)
        apply.binding.btnSubmit.performClick()
        assertEquals("请选择店铺类型", toast)

        pickFirst(apply.binding.tvType)
        pickFirst(apply.binding.tvZYLM)
        assertEquals("食品饮料", apply.binding.tvZYLM.text.toString())
        with(apply.binding) {
            // Fills all eleven text fields with numbered values so that none is empty.
            listOf(edtName, edtHYMS, edtSJJJ, edtTel, edtPhone, edtStartTime, edtEndTime, edtAddress, edtSKDW, edtKHH, edtKHHKH)
                .forEachIndexed { i, edit -> edit.setText("王五$i") }
        }
        // Only the logo goes through the gallery and the upload; the other four image fields are
        // set straight to upload paths.
        pickPhoto(apply, apply.binding.imgLog)
        assertTrue(apply.logoImgUrl.contains("uploads/"))
        apply.licenseImgUrl = "uploads/license.jpg"; apply.otherImgUrl = "uploads/other.jpg"
        apply.outIntoImgUrl = "uploads/out.jpg"; apply.inIntoImgUrl = "uploads/in.jpg"
        // Setting lastClickTime to 0 gets past the button's repeat-click guard after the earlier
        // tap.
        apply.binding.btnSubmit.lastClickTime = 0L
        apply.binding.btnSubmit.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the store every 20 ms, for up to 10 s, until member 3's application appears;
        // DeviceGeocoder answers the address lookup along the way.
        while (TestShop.server.find("merchant_applies", "member_id", "3") == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        TestShop.settle()
        assertEquals("申请成功，请您耐心等待系统审核", toast)
        val application = TestShop.server.find("merchant_applies", "member_id", "3")!!
        // Status 1 is an application whose fee is still unpaid.
        assertEquals(1, application["status"].asInt)
        // The fee's pay page opens with the application's id, shows the fee and pays it behind the pay password.
        val pay = Robolectric.buildActivity(PaymentOrderActivity::class.java, shadowOf(apply).nextStartedActivity).setup().get()
        TestShop.settle() // the page asks for its order's pay state as it resumes
        // The fee is 30.00, and paying it leaves the balance at 20.00.
        assertEquals("￥30.00", pay.binding.tvXianjin.text.toString())
        // Each try clears the pay button's click guard, confirms the dialog through its clickable
        // confirm view and types the password into the password dialog; settle brings the server's
        // answer.
        fun payWith(password: String) {
            pay.binding.tvPay.lastClickTime = 0L
            pay.binding.tvPay.performClick()
            val confirm = ArrayList<android.view.View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(confirm, "确定", android.view.View.FIND_VIEWS_WITH_TEXT)
            confirm.first { it.hasOnClickListeners() }.performClick()
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_pwd_real).setText(password)
            TestShop.settle()
        }
        // img33 selects payment from the balance before any attempt.
        pay.binding.img33.performClick()
        payWith("000000")
        assertEquals("支付密码错误", toast)
        // The record read after the submit is expected to show the status change in place; a wrong
        // password leaves it at 1.
        assertEquals(1, application["status"].asInt)
        payWith(user(3)["pay_password"].asString)
        // The stored pay password goes through: the status becomes 2, the fee comes off the
        // balance and both screens close.
        assertEquals(2, application["status"].asInt)
        assertEquals("20.00", user(3)["money"].asString)
        assertTrue(pay.isFinishing && apply.isFinishing)
    }
}

/** The device's geocoder, which Robolectric lacks: every address is found at one point. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Ignores name and max and always returns one address at fixed coordinates, so the
     * application's address lookup has a result.
     */
    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { latitude = 30.28; longitude = 120.13 })
}
