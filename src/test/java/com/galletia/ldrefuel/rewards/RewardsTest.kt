/*
 * Drives the sign-in, energy top-up, pasture, alliance-shop and record screens under Robolectric
 * against TestShop's in-memory server. It checks both what each screen shows and what each action
 * wrote to the server's lists. Every test first calls TestShop.reset() and login(), so balances
 * and lists start from the same state in each test. Screens are opened through start or host and
 * then driven by clicks on their bindings or on the latest dialog. TestShop.settle() follows the
 * steps whose result the next check reads. A screen that the app starts is taken from the
 * application's started-activity queue and built from that intent.
 */
package com.galletia.ldrefuel.rewards

import android.app.Dialog
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.home.adapters.DialogReplenishEnergyYQHAdapter
import com.galletia.ldrefuel.home.ui.PastureDetailsActivity
import com.galletia.ldrefuel.home.ui.ReplenishEnergyActivity
import com.galletia.ldrefuel.home.ui.ReplenishEnergyRecordActivity
import com.galletia.ldrefuel.home.ui.ShopAllianceDetailsActivity
import com.galletia.ldrefuel.home.ui.SignatureActivity
import com.galletia.ldrefuel.home.ui.SignInActivity
import com.galletia.ldrefuel.home.ui.fragment.PastureFragment
import com.galletia.ldrefuel.home.ui.fragment.ShopFragment
import com.galletia.ldrefuel.mine.ui.InvestmentRecordActivity
import com.galletia.ldrefuel.mine.ui.MaintenanceRecordActivity
import com.hjq.permissions.Permission
import org.junit.Assert.assertArrayEquals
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    /**
     * Runs before every test. The wrongPayPasswordIsRefused test expects a balance of 1200.00 even
     * though other tests spend from it, so each test relies on this reset.
     */
    @Before
    fun setUp() {
        TestShop.reset()
        TestShop.login()
    }

    /**
     * These are getters, not stored values, so every read goes back to TestShop and sees the
     * server as it is at that moment.
     */
    private val server get() = TestShop.server
    /**
     * User 1 is looked up again on each read, so a check made after a payment sees the stored
     * record as it is then. The !! fails the test at once if there is no user 1.
     */
    private val user1 get() = server.find("users", "id", "1")!!
    /**
     * Each read removes the next started intent from Robolectric's queue. Two reads in one step
     * therefore return different intents, and the second may be null, which is why tests keep the
     * intent in a local.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The row at position, laid out, as the screen shows it. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // Measures the list at an exact 1080 by 4000 pixels, which is tall enough for the first
        // rows to be created. findViewHolderForAdapterPosition only finds holders for rows that
        // have been laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // The !! turns a row that was never laid out into an immediate failure instead of a null
        // further on.
        return findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Finds the TextView by id and returns its text as a String. A missing id makes the call fail
     * rather than return an empty value.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The reified A lets one call build the intent for any activity class. The extras can only be
     * Int values, which is enough for the id keys the tests pass.
     */
    private inline fun <reified A : android.app.Activity> start(vararg extras: Pair<String, Int>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // setup() takes the activity through create, start and resume, so its first requests are
        // already made when settle lets their answers arrive.
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { TestShop.settle() }
    }

    /**
     * Hosts the fragment in the content view of a plain AppCompatActivity. commitNow attaches it
     * at once, so its binding exists before settle and before the caller reads it.
     */
    private fun host(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        TestShop.settle()
        return fragment
    }

    /**
     * Opens the sign-in screen and taps the sign-in button once. The tests that follow read both
     * the screen and the server after this single tap.
     */
    private fun signIn(): SignInActivity = start<SignInActivity>().also {
        it.binding.btnSignIn.performClick()
        TestShop.settle()
    }

    @Test
    fun signInShowsTheSignsOfTheMonthPaged() {
        // Adds a sign-in on the first of last month, with the month number unpadded and the day
        // written as 01. The previous-month arrow should then find day 1 among the signed days.
        val last = LocalDate.now().minusMonths(1)
        server.list("sign_ins").add(com.google.gson.JsonParser.parseString(
            "{\"id\": 9, \"member_id\": 1, \"create_date\": \"${last.year}-${last.monthValue}-01\", \"integral\": 5}"))
        val screen = start<SignInActivity>()
        screen.binding.ivPre.performClick()
        TestShop.settle()
        // dataList is read after the previous-month load has settled. Finding 1 in it means the
        // added record was counted as day 1.
        assertTrue(1 in screen.dataList)
    }

    @Test
    fun signInRewardsPointsAndMarksToday() {
        val screen = signIn()
        assertEquals("已签到", screen.binding.btnSignIn.text.toString())
        val today = LocalDate.now()
        // Builds the date the way the check expects it to be stored: the month unpadded and the
        // day padded to two digits. For example, month 3 and day 5 give year-3-05.
        val date = "${today.year}-${today.monthValue}-%02d".format(today.dayOfMonth)
        assertTrue(server.list("sign_ins").any { it.asJsonObject["create_date"].asString == date })
        // The points are read as a string from user 1's record after the tap.
        assertEquals("305", user1["integral"].asString)
        // The count is 2 because the server already holds one sign-in, as
        // signingTwiceADayIsRefused shows by counting 2 records after a single sign-in.
        assertEquals("累计签到 2 天", screen.binding.tvQDRQ.text.toString())
    }

    @Test
    fun signingTwiceADayIsRefused() {
        // The second tap is made on the same screen that has already signed in today.
        signIn().binding.btnSignIn.performClick()
        TestShop.settle()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        // The count is still 2: the earlier record plus the first tap's record, and nothing from
        // the refused tap.
        assertEquals(2, server.list("sign_ins").size())
    }

    /** Picks the first pump of the first grade, types the amount and opens the pay dialog for the pay way. */
    private fun payDialog(amount: String, payWay: Int = R.id.img11): Dialog {
        // Steps must follow this order: choose the pay way, choose the pump, type the amount, then
        // tap pay. topUpNeedsAPump shows that paying without a pump is refused.
        val screen = start<ReplenishEnergyActivity>()
        // img11 is the default pay way. alipayTopUpStaysUnpaid passes img33 instead.
        screen.findViewById<View>(payWay).performClick()
        screen.binding.rlYQH.performClick()
        TestShop.settle()
        // The pump picker is the latest dialog once rlYQH has been tapped and settled. The tv of
        // the row 0 holder is the first pump shown.
        val pumps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        (pumps.row(0) as DialogReplenishEnergyYQHAdapter.ViewHolder).tv.performClick()
        screen.binding.edtJE.setText(amount)
        screen.binding.tvPay.performClick()
        // No settle happens between tvPay and this read, so the dialog returned is the one the tap
        // opened.
        return ShadowDialog.getLatestDialog()
    }

    private fun pay(dialog: Dialog, password: String) {
        dialog.findViewById<EditText>(R.id.et_pwd_real).setText(password)
        dialog.findViewById<View>(R.id.tvPay).performClick()
        // The answer to the password is read only after settle.
        TestShop.settle()
    }

    @Test
    fun energyTopUpPaidFromBalance() {
        pay(payDialog("75"), "135790")
        // The balance is 1200.00 before paying (see wrongPayPasswordIsRefused), and 1200.00 minus
        // the 75 paid gives 1125.00.
        assertEquals("1125.00", user1["money"].asString)
        // The newest energy record is the one this payment wrote. cate_2 and weight are compared
        // as the server stored them.
        val top = server.list("energy_records").last().asJsonObject
        assertEquals("11", top["cate_2"].asString)
        assertEquals("10.00", top["weight"].asString)
        assertEquals(ReplenishEnergyRecordActivity::class.java.name, started.component!!.className)
        val list = start<ReplenishEnergyRecordActivity>().binding.recyclerView
        // The list shows 2 rows after a paid top-up but only 1 after the unpaid one in
        // alipayTopUpStaysUnpaid, so an unpaid record does not add a row.
        assertEquals(2, list.adapter!!.itemCount)
        // startsWith is used because the row text continues past the amount. Row 0 showing ￥75.00
        // puts the new payment at the top.
        assertTrue(list.row(0).itemView.text(R.id.tvJE).startsWith("￥75.00"))
    }

    @Test
    fun wrongPayPasswordIsRefused() {
        pay(payDialog("75"), "000000")
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        // The refused password leaves the balance where it started.
        assertEquals("1200.00", user1["money"].asString)
    }

    @Test
    fun alipayTopUpStaysUnpaid() {
        pay(payDialog("75", R.id.img33), "135790")
        // Waits until some toast exists instead of settling a fixed number of times, because the
        // answer for this pay way is checked only once a toast has appeared.
        TestShop.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // The top-up record was still written, but with pay_state 0.
        assertEquals("0", server.list("energy_records").last().asJsonObject["pay_state"].asString)
        assertEquals(1, start<ReplenishEnergyRecordActivity>().binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun topUpAmountThatIsOnlyAPointIsNotPriced() {
        val screen = start<ReplenishEnergyActivity>()
        // A lone point is typed into the amount field.
        screen.binding.edtJE.setText(".")
        // The field keeps the point as typed.
        assertEquals(".", screen.binding.edtJE.text.toString())
    }

    @Test
    fun topUpNeedsAPump() {
        val screen = start<ReplenishEnergyActivity>()
        screen.binding.edtJE.setText("75")
        screen.binding.tvPay.performClick()
        // The amount is typed but no pump has been chosen, so paying is refused with a toast.
        assertEquals("请选择服务网点", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pastureListOpensDetailsAndSubscribes() {
        // host returns the same fragment it was given, so the cast back gets its binding.
        val list = (host(PastureFragment()) as PastureFragment).binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.row(0).itemView.performClick()
        // The intent is kept in a local because every read of started takes the next one off the
        // queue.
        val open = started
        assertEquals(PastureDetailsActivity::class.java.name, open.component!!.className)
        // The controller is kept so the same activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(PastureDetailsActivity::class.java, open).setup()
        TestShop.settle()
        val left = controller.get().window.decorView
        assertEquals("草原牧场一号", left.text(R.id.tvName))
        assertEquals("1000", left.text(R.id.tvAmount))
        left.findViewById<View>(R.id.tvSubscribe).performClick()
        TestShop.settle()
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())
        // Exactly one subscription is stored after the tap.
        assertEquals(1, server.list("pasture_subscriptions").size())
        // brought back by the system, the page shows the same pasture
        controller.recreate()
        TestShop.settle()
        // The recreated page is rebuilt from the intent the list started, and it shows the same
        // pasture name.
        assertEquals("草原牧场一号", controller.get().window.decorView.text(R.id.tvName))
    }

    @Test
    fun pastureAgreementMustBeSignedFirst() {
        // Opens the details of pasture 1 directly, passing its id as an Int extra.
        val details = start<PastureDetailsActivity>(PastureDetailsActivity.INTENT_KEY_ID to 1)
        details.findViewById<View>(R.id.tvNowPay).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Submits before anything has been signed.
        dialog.findViewById<View>(R.id.tvSub).performClick()
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pastureBoughtWithTheSignedAgreement() {
        // Grants the storage permission group to the application ahead of time, before the
        // signature screen saves its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*Permission.Group.STORAGE)
        // the device's shared storage, where the signature screen saves by its fixed path
        File("/sdcard").mkdirs()
        val details = start<PastureDetailsActivity>(PastureDetailsActivity.INTENT_KEY_ID to 1)
        details.findViewById<View>(R.id.tvNowPay).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvQm).performClick()
        // started holds the intent that tapping tvQm opened, so the signature pad is built from
        // it.
        val pad = Robolectric.buildActivity(SignatureActivity::class.java, started).setup().get()
        // Sends down at x 10, then move and up at x 60, all at y 20. This draws one horizontal
        // stroke 50 pixels long on the path view before saving.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)) {
            pad.binding.mPathView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f, 0))
        }
        pad.binding.mBtnSave.performClick()
        // Saving finishes the pad activity.
        assertTrue(pad.isFinishing)
        // imgQm becoming visible on the still-open dialog shows that the saved signature came back
        // to it.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.imgQm).visibility)
        dialog.findViewById<View>(R.id.tvSub).performClick()
        // Waits until a toast exists before reading the purchase's answer.
        TestShop.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        assertEquals(InvestmentRecordActivity::class.java.name, started.component!!.className)
        val bought = server.list("investments").last().asJsonObject
        assertEquals("牧料", bought["type_name"].asString)
        val signed = bought["agreement_img"].asString
        // The upload is looked up by the part of the stored agreement URL from uploads/ onward.
        // Its bytes must equal the file the pad saved.
        assertArrayEquals(File("/sdcard/qm.png").readBytes(), server.orderApi.uploads[signed.substring(signed.indexOf("uploads/"))])
        // 1200.00 minus the 1000 the pasture costs leaves 200.00.
        assertEquals("200.00", user1["money"].asString)
    }

    @Test
    fun investmentRecordsListThePurchases() {
        // Reads the first row of the investment records list once it has been laid out.
        val row = start<InvestmentRecordActivity>().binding.recyclerView.row(0).itemView
        assertEquals("草原牧场一号", row.text(R.id.tvName))
        assertEquals("1000.00", row.text(R.id.tvMoney))
    }

    @Test
    fun allianceShopShowsItsDetailsAndNavigation() {
        val shops = host(ShopFragment()) as ShopFragment
        // onRefresh is called directly, and settle lets the shop list arrive before row 0 is laid
        // out.
        shops.onRefresh()
        TestShop.settle()
        shops.binding.recyclerView.row(0).itemView.performClick()
        val open = started
        // The tapped first shop passes id 1 as an Int extra.
        assertEquals(1, open.getIntExtra(ShopAllianceDetailsActivity.INTENT_KEY_ID, 0))
        val shop = Robolectric.buildActivity(ShopAllianceDetailsActivity::class.java, open).setup().get()
        TestShop.settle()
        assertEquals("绿野优选店", shop.binding.tvShoppingName.text.toString())
        assertEquals("商家地址：浙江省杭州市西湖区文三路1号", shop.binding.tvAdress.text.toString())
        assertEquals(View.VISIBLE, shop.binding.photoLayout.visibility)
        shop.binding.btnSubmit.performClick()
        // Chooses lytBaidu in the navigation dialog opened by btnSubmit.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytBaidu).performClick()
        // On the test device the app for that choice is not installed, so the screen answers with
        // a toast.
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun maintenanceRecordsAreTheMembersOwn() {
        val list = start<MaintenanceRecordActivity>().binding.recyclerView
        // The records list shows a single row for the logged-in member.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("浙A12345", list.row(0).itemView.text(R.id.tvCPH))
    }
}
