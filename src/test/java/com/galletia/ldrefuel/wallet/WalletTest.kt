/*
 * Robolectric tests that drive the wallet, points, transfer, bank-card and withdrawal screens
 * against the in-memory backend in TestShop.server. Each test opens a screen and fills its views.
 * It taps the controls, calls TestShop.settle() so the work those taps start is finished, and then
 * asserts on the screen, the latest toast, or the stored JSON rows. Because the helpers read those
 * rows from the live store, a test sees the effect of an action on the next read without reloading
 * anything. Screens that start other screens are followed by hand: the test takes the next started
 * Intent from the application shadow, builds that activity, and passes any result back with
 * receiveResult.
 */
package com.galletia.ldrefuel.wallet

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.home.adapters.NewAccountBalanceAdapter
import com.galletia.ldrefuel.home.ui.MyBillRecordDetailsActivity
import com.galletia.ldrefuel.home.ui.RechargeRecordActivity
import com.galletia.ldrefuel.home.ui.WalletBenefitsActivity
import com.galletia.ldrefuel.mine.ui.BonusRecordActivity
import com.galletia.ldrefuel.mine.ui.BrokerageDetailActivity
import com.galletia.ldrefuel.mine.adapters.BonusRecordNewAdapter
import com.galletia.ldrefuel.mine.ui.ConversionRatioActivity
import com.galletia.ldrefuel.home.ui.NewAccountBalanceActivity
import com.galletia.ldrefuel.mine.ui.AddBankActivity
import com.galletia.ldrefuel.mine.ui.BankAccountActivity
import com.galletia.ldrefuel.mine.ui.GetBenefitsActivity
import com.galletia.ldrefuel.mine.ui.HZActivity
import com.galletia.ldrefuel.mine.ui.HZRecordActivity
import com.galletia.ldrefuel.mine.ui.IntegralActivity
import com.galletia.ldrefuel.mine.ui.IntegralMidFragment
import com.galletia.ldrefuel.mine.ui.MyWalletActivity
import com.galletia.ldrefuel.mine.ui.MyWalletLeftFragment
import com.galletia.ldrefuel.mine.ui.MyWalletRightFragment
import com.galletia.ldrefuel.mine.ui.SettlementRecordActivity
import com.galletia.ldrefuel.mine.ui.WithdrawInfoActivity
import com.galletia.ldrefuel.mine.ui.WithdrawRecordInfoActivity
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.mine.ui.MyBankActivity
import com.galletia.ldrefuel.mine.ui.MyBankAddActivity
import com.galletia.ldrefuel.mine.ui.RandomNumberActivity
import com.galletia.ldrefuel.mine.ui.WithdrawForNormalActivity
import com.galletia.ldrefuel.mine.ui.WithdrawRecordActivity
import com.galletia.ldrefuel.mine.ui.WithdrawRecordDetailsActivity
import com.galletia.ldrefuel.settings.ui.RealNameAuthenticateActivity
import android.view.ViewGroup
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * Every test starts from the same reset store, logged in. The balance checks on user 1 below
     * show that user 1 is the logged-in account.
     */
    @Before
    fun setUp() {
        TestShop.reset()
        TestShop.login()
    }

    /**
     * Looks up the stored user row by its id as a string; the !! throws if no such user exists.
     * The returned object is what later assertions read after an action.
     */
    private fun user(id: Int) = TestShop.server.find("users", "id", id.toString())!!

    /**
     * Builds the activity with the given extras, runs it through setup (create, start, resume),
     * then settles so its startup loading is done before the caller reads views. Int values go in
     * as int extras; every other value goes in as its toString() form, so a caller passing a
     * number as text gets a String extra.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get().also { TestShop.settle() }
    }

    /** Lays the list out so its rows exist, and returns row [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView creates no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only rows that fit in the 1080x1920 area get a holder, so position must be one of the
        // first visible rows.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * With type "all", the wallet shows the seeded balance, four records in the left tab and one
     * record in the right tab.
     */
    @Test
    fun walletTabsShowBalanceAndRecordsByDirection() {
        val wallet = open(MyWalletActivity::class.java, MyWalletActivity.INTENT_KEY_TYPE to "all")
        assertEquals("￥1200.00", wallet.binding.tvYE.text.toString())
        val fragments = wallet.supportFragmentManager.fragments
        assertEquals(4, fragments.filterIsInstance<MyWalletLeftFragment>().single().adapter.data.size)
        assertEquals(listOf("订单支付"), fragments.filterIsInstance<MyWalletRightFragment>().single().adapter.data.map { it.intro })
    }

    /**
     * Recreating the activity rebuilds its fragments through the FragmentManager. The restored
     * left tab must still load the same four records, which shows the account type reaches the
     * fragment again after recreation.
     */
    @Test
    fun walletTabsComeBackWithTheirAccountAfterRecreation() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyWalletActivity::class.java).putExtra(MyWalletActivity.INTENT_KEY_TYPE, "all")
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, intent).setup()
        TestShop.settle()
        wallet.recreate()
        TestShop.settle()
        assertEquals(4, wallet.get().supportFragmentManager.fragments.filterIsInstance<MyWalletLeftFragment>().single().adapter.data.size)
    }

    /**
     * The points screen creates the income fragment only when the pager moves to page 1, so the
     * test settles after the switch before looking it up.
     */
    @Test
    fun pointsShowTheBalanceAndIncome() {
        val points = open(IntegralActivity::class.java)
        assertEquals("300", points.binding.tvJF.text.toString())
        points.binding.viewPager.currentItem = 1
        TestShop.settle()
        val income = points.supportFragmentManager.fragments.filterIsInstance<IntegralMidFragment>().single()
        assertEquals(listOf("签到积分"), income.adapter.data.map { it.intro })
    }

    /**
     * Row 1 is worth 12.00: claiming it raises the balance from 1200.00 to 1212.00. Afterwards the
     * settlement record screen lists two rows.
     */
    @Test
    fun claimOneCommissionCreditsTheBalance() {
        val screen = open(GetBenefitsActivity::class.java)
        row(screen.binding.recyclerView, 1).findViewById<View>(R.id.tvSub).performClick()
        TestShop.settle()
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1212.00", user(1)["money"].asString)
        val settled = open(SettlementRecordActivity::class.java)
        assertEquals(2, settled.binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * Claiming everything adds 37.50 in total (1200.00 to 1237.50) and closes the screen. A second
     * claim-all on a fresh screen then finds nothing and only shows a toast.
     */
    @Test
    fun claimAllThenNothingLeft() {
        val screen = open(GetBenefitsActivity::class.java)
        screen.binding.titleGetBanefits.moreText.performClick()
        TestShop.settle()
        assertEquals("1237.50", user(1)["money"].asString)
        assertTrue(screen.isFinishing)
        open(GetBenefitsActivity::class.java).binding.titleGetBanefits.moreText.performClick()
        TestShop.settle()
        assertEquals("暂无可领取的佣金", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Fills the transfer form for member WW0003, which the checks tie to user 3, with an amount of
     * 100 and the given pay password. It then submits and settles, and returns the screen so
     * callers can check whether it finished.
     */
    private fun transfer(password: String): HZActivity = open(HZActivity::class.java).also {
        it.binding.edtHYBH.setText("WW0003")
        it.binding.edtJE.setText("100")
        it.binding.edtZFMM.setText(password)
        it.binding.btnSub.performClick()
        TestShop.settle()
    }

    /**
     * With the accepted password, 100 moves from user 1 (1200.00 to 1100.00) to user 3, who ends
     * at 150.00 and so held 50.00 before.
     */
    @Test
    fun transferMovesMoneyAndIsListed() {
        assertTrue(transfer("135790").isFinishing)
        assertEquals("1100.00", user(1)["money"].asString)
        assertEquals("150.00", user(3)["money"].asString)
        assertEquals(1, open(HZRecordActivity::class.java).binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * One real transfer plus 15 deep copies gives 16 stored rows. The copies are added straight
     * into the live list, so the record screen sees them. Triggering load-more and settling must
     * leave all 16 in the adapter.
     */
    @Test
    fun transferRecordsLoadPageByPage() {
        transfer("135790")
        val transfers = TestShop.server.list("transfers")
        repeat(15) { transfers.add(transfers[0].deepCopy()) }
        val records = open(HZRecordActivity::class.java)
        records.adapter.loadMoreModule.loadMoreToLoading()
        TestShop.settle()
        assertEquals(16, records.adapter.data.size)
    }

    /**
     * A wrong pay password leaves the form open, shows the error toast and leaves the balance
     * untouched.
     */
    @Test
    fun transferWithWrongPayPasswordIsRefused() {
        assertFalse(transfer("000000").isFinishing)
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("1200.00", user(1)["money"].asString)
    }

    /**
     * By default this opens a new add-card form with intent_key_type 1; a caller may pass an
     * existing form instead. Spinner position 2 is the bank the next test expects as the stored
     * bank name. The code lambda receives the code the server issued for the phone after the
     * send-code tap. The !! fails if no code was issued. The test can return it unchanged or swap
     * in a wrong one, and the rlBank tap then submits the form.
     */
    private fun addCard(form: AddBankActivity = open(AddBankActivity::class.java, "intent_key_type" to 1), code: (String) -> String = { it }) = form.apply {
        binding.spinner1.setSelection(2)
        binding.edtCKR.setText("张三")
        binding.edtSFZH.setText("110101199001011234")
        binding.edtYHKH.setText("6217000011112222")
        binding.edtSJHM.setText("13800000001")
        binding.tvGetVerificationCode.performClick()
        TestShop.settle()
        binding.edtCode.setText(code(TestShop.server.userApi.codes["13800000001"]!!))
        binding.rlBank.performClick()
        TestShop.settle()
    }

    /**
     * Adding from the bank-account flow keeps the seeded card, so the list shows two rows.
     * Deleting row 1 then brings the stored count back to one.
     */
    @Test
    fun addBankCardThenListAndDeleteIt() {
        assertTrue(addCard { it }.isFinishing)
        val card = TestShop.server.list("bank_cards").last().asJsonObject
        assertEquals("中国建设银行", card["bank_name"].asString)
        val list = open(BankAccountActivity::class.java, BankAccountActivity.INTENT_KEY_TYPE to 1)
        assertEquals(2, list.binding.recyclerView.adapter!!.itemCount)
        row(list.binding.recyclerView, 1).findViewById<View>(R.id.rlDelete).performClick()
        TestShop.settle()
        assertEquals(1, TestShop.server.list("bank_cards").size())
    }

    /**
     * Adding a card through the withdrawal screen's mode picker leaves only the new number stored.
     * The earlier card is replaced, where the flow in the previous test adds a second one.
     */
    @Test
    fun withdrawScreenChangesTheBoundCard() {
        open(WithdrawInfoActivity::class.java).binding.lytWithdrawMode.performClick()
        val form = Robolectric.buildActivity(AddBankActivity::class.java, app().nextStartedActivity).setup().get().also { TestShop.settle() }
        assertTrue(addCard(form).isFinishing)
        assertEquals(listOf("6217000011112222"), TestShop.server.list("bank_cards").map { it.asJsonObject["bank_number"].asString })
    }

    /**
     * A wrong code keeps the form open, shows the code-error toast, and leaves the one seeded card
     * as the only card.
     */
    @Test
    fun addBankCardWithWrongCodeIsRefused() {
        assertFalse(addCard { "000000" }.isFinishing)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(1, TestShop.server.list("bank_cards").size())
    }

    /**
     * Entering an amount and tapping submit opens a dialog. The password goes into that dialog's
     * field, and its confirm tap sends the withdrawal before the test settles.
     */
    private fun withdraw(amount: String, password: String): WithdrawInfoActivity = open(WithdrawInfoActivity::class.java).also {
        it.binding.edtInputAmount.setText(amount)
        it.binding.btnSubmit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt).setText(password)
        dialog.findViewById<View>(R.id.tvSub).performClick()
        TestShop.settle()
    }

    /**
     * A withdrawal of 200 lowers both the on-screen available amount and the stored balance from
     * 1200.00 to 1000.00. The new record starts in the pending state, and its review-time label
     * has no time after the colon yet.
     */
    @Test
    fun withdrawLowersTheBalanceAndIsListed() {
        val screen = withdraw("200", "135790")
        assertEquals("￥1000.00", screen.binding.tvKTXJE.text.toString())
        assertEquals("1000.00", user(1)["money"].asString)
        val records = open(WithdrawRecordInfoActivity::class.java)
        assertEquals(1, records.binding.recyclerView.adapter!!.itemCount)
        val row = row(records.binding.recyclerView, 0)
        assertEquals("待审核", row.findViewById<TextView>(R.id.tvState).text.toString())
        assertEquals("审核时间：", row.findViewById<TextView>(R.id.tvSHTime).text.toString())
    }

    /**
     * The wrong password shows the error toast and the balance stays at 1200.00.
     */
    @Test
    fun withdrawWithAWrongPayPasswordIsRefused() {
        withdraw("200", "000000")
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("1200.00", user(1)["money"].asString)
    }

    /**
     * No settle is needed: the over-balance check runs as the text changes. It shows a toast and
     * empties the field, because 5000 exceeds the 1200.00 available.
     */
    @Test
    fun withdrawAmountOverTheBalanceIsCleared() {
        val screen = open(WithdrawInfoActivity::class.java)
        screen.binding.edtInputAmount.setText("5000")
        assertEquals("超过可提现金额", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.binding.edtInputAmount.text.toString())
    }

    /**
     * A lone "." is kept in the withdrawal field but is not treated as an amount. On the
     * conversion screen, submitting it gives the same toast as an empty entry.
     */
    @Test
    fun amountsThatAreOnlyAPointAreRefused() {
        val screen = open(WithdrawInfoActivity::class.java)
        screen.binding.edtInputAmount.setText(".")
        assertEquals(".", screen.binding.edtInputAmount.text.toString())
        val convert = open(ConversionRatioActivity::class.java)
        convert.binding.edtMuquan.setText(".")
        convert.binding.btnSub.performClick()
        assertEquals("请输入商家牧券数量", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The item click listener is called directly with row 0's view. The details screen it starts
     * formats the amount with a space after the currency sign.
     */
    @Test
    fun billListOpensARecordsDetails() {
        val bills = open(NewAccountBalanceActivity::class.java)
        val rows = bills.binding.recyclerView.adapter as NewAccountBalanceAdapter
        rows.getOnItemClickListener()!!.onItemClick(rows, row(bills.binding.recyclerView, 0), 0)
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val details = Robolectric.buildActivity(MyBillRecordDetailsActivity::class.java, started).setup().get()
        TestShop.settle()
        assertEquals("￥ 100.00", details.findViewById<android.widget.TextView>(R.id.tv_myBillItem_money).text.toString())
    }

    /**
     * The price extra is shown as passed, and the "balance" type lists three entries.
     */
    @Test
    fun walletBenefitsListsTheAccountType() {
        val screen = open(WalletBenefitsActivity::class.java, "type" to "balance", "price" to "1200.00")
        assertEquals("1200.00", screen.binding.tvPrice.text.toString())
        assertEquals(3, screen.adapter.data.size)
    }

    /**
     * The conversion dialog has no confirm tap here. Setting the password text and settling is
     * enough for the conversion to be sent, so the test relies on the dialog acting on the entered
     * text.
     */
    private fun convert(password: String) {
        val screen = open(ConversionRatioActivity::class.java)
        screen.binding.edtMuquan.setText("20")
        screen.binding.btnSub.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_pwd_real).setText(password)
        TestShop.settle()
    }

    /**
     * The wallet object is read once, before both conversions. It only shows new values because
     * the server updates that same stored object. The wrong password leaves 200 shop units in
     * place. The accepted one converts 20 of them, leaving 180, and the coins end at 130.5.
     */
    @Test
    fun muQuanConvertsOnlyBehindThePayPassword() {
        val wallet = TestShop.server.list("wallets")[0].asJsonObject
        convert("000000")
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(200, wallet["shopMuQuan"].asInt)
        convert("135790")
        assertEquals("转换完成", ShadowToast.getTextOfLatestToast())
        assertEquals(180, wallet["shopMuQuan"].asInt)
        assertEquals(130.5, wallet["coins"].asDouble, 0.001)
    }

    /**
     * Each record screen reads its list from the store: one recharge row and one bonus row. The
     * brokerage screen shows the same 1200.00 figure as the balance.
     */
    @Test
    fun recordScreensListTheStoredRecords() {
        assertEquals(1, open(RechargeRecordActivity::class.java).binding.recyclerView.adapter!!.itemCount)
        val bonus = open(BonusRecordActivity::class.java).binding.recyclerView.adapter as BonusRecordNewAdapter
        assertEquals(listOf("推广奖励"), bonus.data.map { it.intro })
        assertEquals("1200.00", open(BrokerageDetailActivity::class.java).binding.tvKTXYJ.text.toString())
    }

    /**
     * Shadow of the application, used to take the next Intent a screen started.
     */
    private fun app() = shadowOf(RuntimeEnvironment.getApplication())

    /** The latest toast's text: the app's own toasts, or utilcode's, which put their text in a view. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Depth-first search in child order for the first TextView whose text equals the given string
     * exactly; buttons match too, since they are TextViews. It returns null when nothing matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the choice with this text in the dialog on top. */
    private fun choose(text: String) {
        // The !! fails the test when no view in the top dialog has this exact text.
        find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        TestShop.settle()
    }

    /** Home loads MainActivity.info, which the real-name check reads. */
    private fun openHome() = Robolectric.buildActivity(MainActivity::class.java).setup().also { TestShop.settle() }

    /**
     * Home must be open first for the real-name check. Deleting goes through the row's more menu,
     * then a confirm dialog. With no card left, the add-card area is shown. Tapping it, for a user
     * without real-name data, asks for confirmation and then starts the real-name screen.
     */
    @Test
    fun bankCardsListedDeletedAndAddingWaitsForRealName() {
        openHome()
        val screen = open(MyBankActivity::class.java)
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)
        row(screen.binding.recyclerView, 0).findViewById<View>(R.id.tv_item_bankCard_more).performClick()
        choose("删除银行卡")
        choose("确定")
        assertEquals(0, TestShop.server.list("bank_cards").size())
        assertEquals(View.VISIBLE, screen.binding.llBank.visibility)
        screen.binding.llBank.performClick()
        choose("确定")
        assertEquals(RealNameAuthenticateActivity::class.java.name, app().nextStartedActivity.component!!.className)
    }

    /**
     * The id_card value is stored before home opens, because the home screen is what loads the
     * user info the real-name check reads. The title's more button starts the add form, which the
     * test builds from the started Intent.
     */
    private fun addCardScreen(): MyBankAddActivity {
        user(1).addProperty("id_card", "110101199001011234")
        openHome()
        open(MyBankActivity::class.java).binding.titleMyBank.moreText.performClick()
        return Robolectric.buildActivity(MyBankAddActivity::class.java, app().nextStartedActivity).setup().get()
            .also { TestShop.settle() }
    }

    /** Picks a bank, types the card and phone, has the code sent and types it (or [code]). */
    private fun fillCard(screen: MyBankAddActivity, code: String? = null) = with(screen.binding) {
        // Picking this bank is what the stored card's bank code 4 comes from in the next test.
        // When no code is passed, the code field gets the server-issued code for the phone, read
        // after the send tap has settled.
        lytBankType.performClick()
        choose("招商银行")
        editBankNum.setText("6225880012345678")
        editTelNum.setText("13800000001")
        tvVerifyCode.performClick()
        TestShop.settle()
        edtTel.setText(code ?: TestShop.server.userApi.codes["13800000001"])
    }

    /**
     * A switched-on default toggle is stored as is_default "1". The form finishes after the
     * success toast.
     */
    @Test
    fun verifiedMemberAddsADefaultCard() {
        val screen = addCardScreen()
        fillCard(screen)
        screen.binding.switchButton.isChecked = true
        screen.binding.tvSubmit.performClick()
        TestShop.settle()
        assertEquals("添加成功", toast())
        assertTrue(screen.isFinishing)
        val card = TestShop.server.list("bank_cards").last().asJsonObject
        assertEquals(listOf("招商银行", "6225880012345678", "4", "1"),
            listOf("bank_name", "bank_number", "bank_code", "is_default").map { card[it].asString })
    }

    /**
     * The empty-number check runs before any request, so no settle comes before its toast. The
     * wrong code is refused, and only the seeded card stays stored.
     */
    @Test
    fun cardFormRefusesAnEmptyNumberAndAWrongCode() {
        val screen = addCardScreen()
        screen.binding.tvSubmit.performClick()
        assertEquals("请输入银行卡卡号", toast())
        fillCard(screen, "000000")
        screen.binding.tvSubmit.lastClickTime = 0L // a second tap within 500 ms counts once
        screen.binding.tvSubmit.performClick()
        TestShop.settle()
        assertEquals("验证码错误", toast())
        assertEquals(1, TestShop.server.list("bank_cards").size())
    }

    /** Types the amount on the older withdrawal screen and the pay password on its keypad; returns the screen. */
    private fun withdrawToCard(amount: String, password: String): WithdrawForNormalActivity {
        // This screen is built without extras and settled before the amount is typed.
        val controller = Robolectric.buildActivity(WithdrawForNormalActivity::class.java).setup()
        TestShop.settle()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.edt_withdraw_money).setText(amount)
        screen.findViewById<View>(R.id.btn_withdraw_exe).performClick()
        // The withdraw tap starts the keypad screen. The test builds that screen from the captured
        // Intent, because nothing else runs it in Robolectric.
        val pay = app().nextStartedActivity
        val keypad = Robolectric.buildActivity(RandomNumberActivity::class.java, pay).setup().get()
        // Keys are found by resource name keyboard_0 to keyboard_9, but each digit is pressed by
        // matching a key's shown text, so the test works whichever digit each key displays.
        val keys = (0..9).map { keypad.findViewById<TextView>(keypad.resources.getIdentifier("keyboard_$it", "id", keypad.packageName)) }
        for (d in password) keys.first { it.text.toString() == d.toString() }.performClick()
        TestShop.settle()
        // Only the accepted password brings up the confirm dialog. After dismissing it, the
        // keypad's result code is handed back to the withdrawal screen by hand, since separately
        // built activities do not pass results to each other. For a wrong password no result is
        // returned.
        if (password == "135790") {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm_exit).performClick()
            shadowOf(screen).receiveResult(pay, shadowOf(keypad).resultCode, null)
            TestShop.settle()
        }
        return screen
    }

    /**
     * After 200 is withdrawn, the balance line shows 1000.00 both as the balance and as the amount
     * that can be withdrawn, and the screen's list has one record.
     */
    @Test
    fun withdrawToTheCardBehindThePayPassword() {
        val screen = withdrawToCard("200", "135790")
        assertEquals("1000.00", user(1)["money"].asString)
        assertEquals("当前余额1000.00元,可提现金额1000.00元", screen.findViewById<TextView>(R.id.tv_withdraw_balance).text.toString())
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recycler_withdraw_list).adapter!!.itemCount)
    }

    /**
     * The wrong password shows the error toast and leaves the balance alone. Typing 50 then shows
     * the below-minimum message at once and disables the withdraw button.
     */
    @Test
    fun withdrawToCardRefusesSmallAmountsAndAWrongPayPassword() {
        val screen = withdrawToCard("200", "000000")
        assertEquals("支付密码错误", toast())
        assertEquals("1200.00", user(1)["money"].asString)
        screen.findViewById<EditText>(R.id.edt_withdraw_money).setText("50")
        assertEquals("输入金额不能少于最小提现金额", screen.findViewById<TextView>(R.id.tv_withdraw_than_all).text.toString())
        assertFalse(screen.findViewById<View>(R.id.btn_withdraw_exe).isEnabled)
    }

    /**
     * Removing index 0 leaves no stored card, so the screen warns and disables the amount field.
     * Tapping the card line starts the add form for a result. The form's result code and Intent
     * are passed back by hand. The title then shows the chosen bank with the last four digits of
     * 6225880012345678, and the amount field is enabled again.
     */
    @Test
    fun withdrawScreenWithoutACardHasOneAddedFirst() {
        TestShop.server.list("bank_cards").remove(0)
        openHome()
        val screen = Robolectric.buildActivity(WithdrawForNormalActivity::class.java).setup().get()
        TestShop.settle()
        assertEquals("请先绑定提现储蓄卡", toast())
        assertFalse(screen.findViewById<View>(R.id.edt_withdraw_money).isEnabled)
        screen.findViewById<View>(R.id.tv_withdraw_bankCardNo).performClick()
        val add = shadowOf(screen).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(MyBankAddActivity::class.java, add).setup().get()
        TestShop.settle()
        fillCard(form)
        form.binding.tvSubmit.performClick()
        TestShop.settle()
        shadowOf(screen).receiveResult(add, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertEquals("账户余额将提现到招商银行(5678)", screen.findViewById<TextView>(R.id.tvWithdrawTitle).text.toString())
        assertTrue(screen.findViewById<View>(R.id.edt_withdraw_money).isEnabled)
    }

    /**
     * One withdrawal of 200 makes one record. Tapping its row opens the details screen, which
     * shows the pending title, the amount and the masked seeded card.
     */
    @Test
    fun withdrawRecordsOpenTheirDetails() {
        withdraw("200", "135790")
        val records = open(WithdrawRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recycler_withdraw_record_list)
        assertEquals(1, list.adapter!!.itemCount)
        row(list, 0).performClick()
        val details = Robolectric.buildActivity(WithdrawRecordDetailsActivity::class.java, app().nextStartedActivity).setup().get()
        TestShop.settle()
        assertEquals("提现待审中", details.findViewById<TextView>(R.id.tv_withdraw_details_title).text.toString())
        assertEquals("￥200.00", details.findViewById<TextView>(R.id.tv_withdraw_details_money).text.toString())
        assertEquals("****5678(中国工商银行)", details.findViewById<TextView>(R.id.tv_withdraw_details_freezeAccount).text.toString())
    }

    /**
     * The filter popup is added to the window manager, so the test takes the last view added
     * there. The dates are set straight on the labels, and confirming with a start after the end
     * gives a toast without any settle.
     */
    @Test
    fun withdrawRecordFilterRefusesAStartAfterTheEnd() {
        val records = open(WithdrawRecordActivity::class.java)
        records.findViewById<View>(R.id.btn_toolbar_handle).performClick()
        val popup = Shadow.extract<ShadowWindowManagerImpl>(records.windowManager).views.last()
        popup.findViewById<TextView>(R.id.tv_popup_cashStartDate).text = "2026-12-10"
        popup.findViewById<TextView>(R.id.tv_popup_cashEndDate).text = "2026-12-01"
        popup.findViewById<View>(R.id.tv_popup_cashCertain).performClick()
        assertEquals("起始日期不能晚于结束日期", toast())
    }

    /**
     * The record id is passed as the String "99", which matches no stored record, so the details
     * screen shows the not-found toast.
     */
    @Test
    fun withdrawDetailsOfAnUnknownRecordAreRefused() {
        open(WithdrawRecordDetailsActivity::class.java, WithdrawRecordDetailsActivity.Key_Withdraw_Item to "99")
        assertEquals("记录不存在", toast())
    }

    /** WalletFragment, which no screen hosts yet, in a plain activity: each account's figure, and a row opens its records. */
    @Test
    fun walletFragmentShowsTheAccountsAndOpensOne() {
        // commitNow attaches the fragment into the content view at once, so its binding exists
        // before settle loads the figures. The rl9 row stays hidden. Tapping rl1 opens the
        // benefits screen with the shown figure as its price extra. Tapping r21 opens it with a
        // type extra for another account.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val wallet = com.galletia.ldrefuel.home.ui.fragment.WalletFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, wallet).commitNow()
        TestShop.settle()
        assertEquals("80", wallet.binding.tvMuQuan.text.toString())
        assertEquals("200", wallet.binding.tvShangJiaMuQuan.text.toString())
        assertEquals(View.GONE, wallet.binding.rl9.visibility)
        wallet.binding.rl1.performClick()
        val records = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WalletBenefitsActivity::class.java.name, records.component!!.className)
        assertEquals("80", records.getStringExtra("price"))
        wallet.binding.r21.performClick()
        assertEquals("金积分账户", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("type"))
    }
}
