/*
 * Drives the order screens under Robolectric against the in-process TestShop server. Each test
 * resets the shop and logs in, builds an activity from an Intent, clicks views through its
 * binding, and calls TestShop.settle so pending work finishes. It then checks both what the screen
 * shows and the order or comment records stored on the server. Helpers build the list, details and
 * refund screens, lay out RecyclerView rows so view holders exist, click inside the newest dialog,
 * and replay a started-for-result picker back into its caller. States and refund types are
 * compared as raw integers read from the stored JSON.
 */
package com.galletia.ldrefuel.orders

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.home.ui.fragment.MineFragment
import com.galletia.ldrefuel.mine.adapters.MyOrderListNewAdapter
import com.galletia.ldrefuel.mine.ui.CommentSubmitActivity
import com.galletia.ldrefuel.mine.ui.MyEvaluationActivity
import com.galletia.ldrefuel.mine.ui.MyOrderActivity
import com.galletia.ldrefuel.mine.ui.OrderAllFragment
import com.galletia.ldrefuel.mine.ui.OrderCommentFragment
import com.galletia.ldrefuel.mine.ui.OrderNotReceivedGoodsFragment
import com.galletia.ldrefuel.mine.ui.OrderNotSendGoodsFragment
import com.galletia.ldrefuel.mine.ui.OrderObligationFragment
import com.galletia.ldrefuel.mine.ui.OrderSalesReturnFragment
import com.galletia.ldrefuel.shopping.ui.MyOrderDetailsActivity
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import com.galletia.ldrefuel.shopping.ui.ReturnsRefundsActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * Index here must equal the ViewPager page index, because list() picks the fragment whose
     * class is exactly tabs[tab] and the first test asserts currentItem equals that same index.
     */
    private val tabs = listOf(OrderAllFragment::class.java, OrderObligationFragment::class.java, OrderNotSendGoodsFragment::class.java,
        OrderNotReceivedGoodsFragment::class.java, OrderCommentFragment::class.java, OrderSalesReturnFragment::class.java)

    @Before
    fun setUp() {
        // Reset comes before login so every test starts from the same server data with a signed-in
        // user.
        TestShop.reset()
        TestShop.login()
        // sticky events of earlier tests would close or reload these screens
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Robolectric removes the intent from the application's queue when it is read, so each access
     * returns the next started activity and reading it twice skips one.
     */
    private val started: Intent get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Looks the record up by its "id" field on the server after settle, so it shows what the app
     * wrote; a missing order fails the test through the !!.
     */
    private fun order(id: String) = TestShop.server.find("orders", "id", id)!!

    /**
     * The tab index travels in INTENT_KEY_IS_CHOOSE to select the starting page; settle runs after
     * setup so the lists are loaded before rows are read.
     */
    private fun orders(tab: Int = 0): MyOrderActivity = Robolectric.buildActivity(MyOrderActivity::class.java,
        Intent().putExtra(MyOrderActivity.INTENT_KEY_IS_CHOOSE, tab)).setup().get().also { TestShop.settle() }

    /** The list a tab of the orders screen shows. */
    private fun list(screen: MyOrderActivity, tab: Int): RecyclerView =
        screen.supportFragmentManager.fragments.first { it.javaClass == tabs[tab] }.requireView().findViewById(R.id.recyclerView)

    /** A row of the list, laid out as a phone screen would. */
    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView makes no view holders until measured and laid out; a row that does not
        // fit in 1080 by 4000 gets no holder and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the adapter's data rather than the visible rows, so it counts every loaded order
     * whether or not it was laid out.
     */
    private fun ids(list: RecyclerView) = (list.adapter as MyOrderListNewAdapter).data.map { it.id }

    private fun details(id: String) = Robolectric.buildActivity(MyOrderDetailsActivity::class.java,
        Intent().putExtra(MyOrderDetailsActivity.INTENT_KEY_ORDER_ID, id)).setup().get().also { TestShop.settle() }

    /**
     * The refund screen is given the order id under the details screen's key.
     */
    private fun refund(id: String) = Robolectric.buildActivity(ReturnsRefundsActivity::class.java,
        Intent().putExtra(MyOrderDetailsActivity.INTENT_KEY_ORDER_ID, id)).setup().get().also { TestShop.settle() }

    /** Taps a view of the popup on top. */
    private fun tapInPopup(id: Int) {
        // Only the most recently shown dialog is searched, so the id must belong to the popup
        // opened last.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        TestShop.settle()
    }

    private fun confirmPopup() {
        val found = ArrayList<View>()
        // The button is found by its text; single() fails if no view or more than one view in the
        // popup carries it.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        TestShop.settle()
    }

    /** Runs the picker the screen started for a result and hands its answer back to the screen. */
    private fun pick(screen: Activity) {
        // Takes the request the screen started for a result; the picker is then built from that
        // same intent so its own code chooses the answer.
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().get()
        // Reads the picker's result right after setup, so this only hands back a real answer when
        // the picker sets its result while being created.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestShop.settle()
    }

    private fun putPicture() {
        // mkdirs makes sure the public pictures folder exists before an 8 by 8 PNG is written
        // there for the picker to return.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(dir, "photo.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun eachOrderButtonOfMineOpensItsTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestShop.settle()
        // single() fails unless exactly one MineFragment is attached.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val buttons = with(mine.binding) { listOf(tvAllOrder, rlDZF, rlDFH, rlDSH, rlDPJ, rlYWC) }
        // The all-orders tab lists every seeded order with the highest id first; each status tab
        // holds exactly one order.
        val expected = listOf(listOf("7", "6", "5", "4", "3", "2", "1"), listOf("1"), listOf("2"), listOf("3"), listOf("4"), listOf("5"))
        buttons.forEachIndexed { tab, button ->
            button.performClick()
            // Building the orders screen from the intent the button started checks that the
            // button's extra opens the matching page.
            val screen = Robolectric.buildActivity(MyOrderActivity::class.java, started).setup().get()
            TestShop.settle()
            assertEquals(tab, screen.binding.viewPager.currentItem)
            assertEquals(expected[tab], ids(list(screen, tab)))
        }
    }

    @Test
    fun deleteTakesAnOrderOffTheList() {
        val screen = orders()
        // Position 1 of the all-orders list is order "6", since the list runs 7, 6, 5 and so on.
        row(list(screen, 0), 1).performLongClick()
        TestShop.settle()
        // The delete is a flag set to 1 on the server record, not removal of it.
        assertEquals(1, order("6")["is_del"].asInt)
        assertEquals(listOf("7", "5", "4", "3", "2", "1"), ids(list(screen, 0)))
    }

    @Test
    fun cancelAnUnpaidOrder() {
        val screen = details("1")
        screen.binding.tvLeftSub.performClick()
        confirmPopup()
        assertEquals(9, order("1")["state"].asInt)
        // The status text is read from the same open screen, so the details page must refresh
        // itself after the cancel.
        assertEquals("已取消", screen.binding.tvState.text.toString())
    }

    @Test
    fun cancelInTheUnpaidTabTakesTheOrderOffIt() {
        // deepCopy keeps order "1" unchanged while the copy gets id 8, giving the unpaid tab two
        // rows.
        TestShop.server.list("orders").add(order("1").deepCopy().apply { addProperty("id", 8) })
        val screen = orders(1)
        assertEquals(listOf("8", "1"), ids(list(screen, 1)))
        // Row 1 is order "1"; its tvConfirmReceipt view carries the cancel action in this tab, as
        // the state check below shows.
        row(list(screen, 1), 1).findViewById<View>(R.id.tvConfirmReceipt).performClick()
        confirmPopup()
        assertEquals(9, order("1")["state"].asInt)
        // Only the cancelled order leaves the tab; the copy with id 8 stays.
        assertEquals(listOf("8"), ids(list(screen, 1)))
    }

    @Test
    fun payAnUnpaidOrder() {
        // On an unpaid order, tvSQTK starts payment; on order "3" below, the same view confirms
        // receipt.
        details("1").binding.tvSQTK.performClick()
        val pay = started
        assertEquals(PaymentOrderActivity::class.java.name, pay.component!!.className)
        // The default of 0 makes a missing extra fail the check.
        assertEquals(3, pay.getIntExtra("intent_key_into_type", 0))
        assertEquals("89.90", pay.getStringExtra("intent_key_order_xianjin"))
    }

    @Test
    fun writeOffOrderShowsItsCode() {
        val screen = details("7")
        assertEquals("核销码：HX20261207", screen.binding.tvHXM.text.toString())
        // A non-null drawable shows that an image was produced for the write-off code.
        assertTrue(screen.binding.imgCode.drawable != null)
    }

    @Test
    fun confirmReceipt() {
        val screen = details("3")
        assertEquals("待收货", screen.binding.tvState.text.toString())
        screen.binding.tvSQTK.performClick()
        confirmPopup()
        assertEquals(4, order("3")["state"].asInt)
        assertTrue(ShadowToast.showedToast("收货成功"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refundWithTypeAndReason() {
        val screen = refund("2")
        screen.binding.rlType.performClick()
        // Choosing lytFCH is what makes refund_type 2 on the server and sets the type label.
        tapInPopup(R.id.lytFCH)
        assertEquals("仅退款", screen.binding.tvTheReturnReason.text.toString())
        screen.binding.edtDescribe.setText("不想要了")
        screen.binding.btnSubmit.performClick()
        TestShop.settle()
        assertTrue(ShadowToast.showedToast("申请已提交"))
        assertTrue(screen.isFinishing)
        // The state moves from 2 to 6 only once the request is accepted.
        assertEquals(6, order("2")["state"].asInt)
        assertEquals(2, order("2")["refund_type"].asInt)
        assertEquals("不想要了", order("2")["refund_content"].asString)
    }

    @Test
    fun refundPhotosAreUploadedFirst() {
        // The picture must exist before the picker runs, or it has nothing to return.
        putPicture()
        val screen = refund("4")
        screen.binding.rlType.performClick()
        tapInPopup(R.id.lytZLWT)
        screen.binding.edtDescribe.setText("破损")
        // The first cell of the photo grid starts the picker that pick() then answers.
        screen.binding.photoLayout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pick(screen)
        screen.binding.btnSubmit.performClick()
        TestShop.settle()
        assertEquals(6, order("4")["state"].asInt)
        val images = order("4")["refund_images"].asJsonArray
        assertEquals(1, images.size())
        // A server upload URL in place of a local path shows the photo was uploaded before the
        // refund was sent.
        assertTrue(images[0].asString.startsWith(TestShop.url + "/uploads/"))
    }

    @Test
    fun refundWithoutReasonIsNotSent() {
        val screen = refund("2")
        screen.binding.rlType.performClick()
        tapInPopup(R.id.lytFCH)
        screen.binding.btnSubmit.performClick()
        TestShop.settle()
        assertTrue(ShadowToast.showedToast("请填写描述"))
        // State still 2 shows that the empty description stopped the request before it reached the
        // server.
        assertEquals(2, order("2")["state"].asInt)
    }

    @Test
    fun refundWithoutTypeIsRefused() {
        val screen = refund("2")
        screen.binding.edtDescribe.setText("不想要了")
        screen.binding.btnSubmit.performClick()
        TestShop.settle()
        assertTrue(ShadowToast.showedToast("请选择退款类型"))
        // Without a chosen type the request is refused even though a description was entered.
        assertEquals(2, order("2")["state"].asInt)
    }

    @Test
    fun reviewWithStarsAndPhotoThenListed() {
        putPicture()
        val screen = orders(4)
        // The review tab holds only order "4", so row 0 is that order; tvSub starts the review
        // screen read back through started.
        row(list(screen, 4), 0).findViewById<View>(R.id.tvSub).performClick()
        val review = Robolectric.buildActivity(CommentSubmitActivity::class.java, started).setup().get()
        val row = review.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.img_comment_star4).performClick()
        row.findViewById<android.widget.EditText>(R.id.edtComment).setText("好茶")
        // Each product row has its own photo grid; tapping a cell opens a popup whose album option
        // starts the picker.
        row.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fiv).performClick()
        tapInPopup(R.id.tv_choose_from_photo_album)
        pick(review)
        // The title bar's moreText view submits the review.
        review.binding.titleCommentSubmit.moreText.performClick()
        TestShop.settle()
        assertTrue(ShadowToast.showedToast("评论成功"))
        assertEquals(5, order("4")["state"].asInt)
        // last() is taken as the comment just written, so the comment list must append new
        // entries.
        val comment = TestShop.server.list("comments").last().asJsonObject
        assertEquals(4, comment["star"].asInt)
        assertEquals("好茶", comment["content"].asString)
        assertEquals(1, comment["images"].asJsonArray.size())

        // A fresh evaluation screen loads from the server, so its first row proves the comment is
        // listed there.
        val mine = Robolectric.buildActivity(MyEvaluationActivity::class.java).setup().get()
        TestShop.settle()
        val first = mine.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("好茶", first.findViewById<android.widget.TextView>(R.id.tvComment).text.toString())
    }

    @Test
    fun reviewOfTwoProductsKeepsTheFirstOnesStars() {
        // Two products whose fourth argument is 1 and 2 are passed straight in the intent, without
        // opening the orders list.
        val products = ArrayList((1..2).map { com.galletia.ldrefuel.mine.bean.MyOrderListBean.Data.DataX.Product("", 1, "", it, "", "", "", "") })
        val review = Robolectric.buildActivity(CommentSubmitActivity::class.java, Intent()
            .putExtra(CommentSubmitActivity.INTENT_KEY_ORDER_ID, "4").putExtra(CommentSubmitActivity.INTENT_KEY_ORDER_DATA, products)).setup().get()
        // measure(0, 0) passes UNSPECIFIED specs, so both product rows are laid out and get view
        // holders.
        val list = review.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_comment_star5).performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img_comment_star2).performClick()
        review.binding.titleCommentSubmit.moreText.performClick()
        TestShop.settle()
        // The first product was given 5 stars and the second 2; the stored comment's star is 5.
        assertEquals(5, TestShop.server.list("comments").last().asJsonObject["star"].asInt)
    }

    @Test
    fun reviewOfAnOrderNotAwaitingOneIsRefused() {
        val products = ArrayList(listOf(com.galletia.ldrefuel.mine.bean.MyOrderListBean.Data.DataX.Product("", 1, "", 1, "", "", "", "")))
        val review = Robolectric.buildActivity(CommentSubmitActivity::class.java, Intent()
            .putExtra(CommentSubmitActivity.INTENT_KEY_ORDER_ID, "5").putExtra(CommentSubmitActivity.INTENT_KEY_ORDER_DATA, products)).setup().get()
        review.binding.titleCommentSubmit.moreText.performClick()
        TestShop.settle()
        assertTrue(ShadowToast.showedToast("订单不是待评价状态"))
        // Checks that no comment at all was stored for order "5", not only that a toast appeared.
        assertTrue(TestShop.server.list("comments").none { it.asJsonObject["order_id"].asString == "5" })
    }
}
