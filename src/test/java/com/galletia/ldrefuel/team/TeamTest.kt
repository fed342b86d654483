/*
 * Covers the member's team screens and tabs, adding a member to a group, the promotion QR codes,
 * the copy actions for welfare codes and customer service, the inbox, left messages and the
 * agreement pages. All of it runs under Robolectric against TestShop's in-memory server, reset and
 * logged in before each test. Helpers lay lists out to reach their rows, search view trees for a
 * labelled button, and read toasts either from the shadow's text or from a toast's message view.
 * waitFor polls the looper and sleeps until images loaded off the main thread arrive. Before
 * tapping the same view a second time, the tests set its lastClickTime to 0.
 */
package com.galletia.ldrefuel.team

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.mine.adapters.MineTeamPagerAdapter
import com.galletia.ldrefuel.mine.adapters.MyCommercialAdapter
import com.galletia.ldrefuel.mine.adapters.MyTeamAdapter
import com.galletia.ldrefuel.mine.ui.AddGroupActivity
import com.galletia.ldrefuel.mine.ui.LeaveMessageActivity
import com.galletia.ldrefuel.mine.ui.MessageListActivity
import com.galletia.ldrefuel.mine.ui.MineTeamActivity
import com.galletia.ldrefuel.mine.ui.MineTeamLeftFragment
import com.galletia.ldrefuel.mine.ui.MineTeamMiddleFragment
import com.galletia.ldrefuel.mine.ui.MssageActivity
import com.galletia.ldrefuel.mine.ui.MyCommercialActivity
import com.galletia.ldrefuel.mine.ui.MyPrivateTrafficActivity
import com.galletia.ldrefuel.mine.ui.MyTeamActivity
import com.galletia.ldrefuel.mine.ui.NewMessageDetailsActivity
import com.galletia.ldrefuel.mine.ui.NewMessageListActivity
import com.galletia.ldrefuel.mine.ui.OurTeamActivity
import com.galletia.ldrefuel.mine.ui.OnlineServiceActivity
import com.galletia.ldrefuel.mine.ui.PrivacyStatementActivity
import com.galletia.ldrefuel.mine.ui.PromotionCenterActivity
import com.galletia.ldrefuel.mine.ui.RightsAndInterestsPackageActivity
import com.galletia.ldrefuel.mine.ui.SellAgreementActivity
import com.galletia.ldrefuel.settings.ui.PrivatePolicyActivity
import com.galletia.ldrefuel.settings.ui.SpecialDeclareActivity
import com.galletia.ldrefuel.widget.DialogShareQrCode
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeamTest {
    @Before
    fun setUp() {
        TestShop.reset()
        TestShop.login()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The id is turned into a string for find. The !! fails the test if the user is missing.
     */
    private fun user(id: Int) = TestShop.server.find("users", "id", "$id")!!

    /** The row at position of the list, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Measures the list at an exact 1080 by 1920 pixels and lays it out, because
        // findViewByPosition only returns rows that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails here if the position was not laid out within that height.
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    /** Runs the main looper until done holds (Glide's image loads come back on their own threads). */
    private fun waitFor(done: () -> Boolean) {
        // Allows five seconds in total. The final assert fails the test if done still does not
        // hold by then.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round settles and then sleeps 20 ms, giving the other threads' results time to
            // be posted before done is asked again.
            TestShop.settle(100)
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The latest toast's text: the app's own toasts, or utilcode's, which put their text in a view. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The button labelled text in view's tree (a popup's confirm). */
    private fun button(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        // Searches depth-first, checking children in index order, and returns the first matching
        // Button. It gives null when nothing matches.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    private fun searchMember(phone: String): MyTeamActivity {
        val team = Robolectric.buildActivity(MyTeamActivity::class.java).setup().get()
        TestShop.settle()
        // moreText opens the team screen's search dialog. The phone is typed into it and its 确定
        // button is tapped.
        team.binding.titleMyTeam.moreText.performClick()
        team.dialog.editText.setText(phone)
        button(team.dialog, "确定")!!.performClick()
        TestShop.settle()
        return team
    }

    private fun addGroup(invitePhone: String, code: String): AddGroupActivity {
        // The member being added always comes from the fixed extra_phone. The parent_id checks
        // show that this is user 3.
        val intent = Intent(app, AddGroupActivity::class.java).putExtra("extra_phone", "13800000003")
        val add = Robolectric.buildActivity(AddGroupActivity::class.java, intent).setup().get()
        // The inviter's phone and the invite code are typed before the submit tap. Each call
        // builds a new activity.
        add.binding.edtInvitePerson.setText(invitePhone)
        add.binding.edtVerifyCode.setText(code)
        add.binding.btnSubmit.performClick()
        TestShop.settle()
        return add
    }

    @Test
    fun teamListsShowTheMembers() {
        val team = Robolectric.buildActivity(MineTeamActivity::class.java).setup().get()
        TestShop.settle()
        // The team screen lists two members by mobile, and its total shows 2.
        assertEquals(listOf("13800000002", "13800000003"), team.adapter.data.map { it.mobile })
        assertEquals("2", team.binding.tvZRS.text.toString())
        val myTeam = Robolectric.buildActivity(MyTeamActivity::class.java).setup().get()
        TestShop.settle()
        // MyTeam's adapter holds uids 2 and 3.
        assertEquals(listOf("2", "3"), (myTeam.binding.recyclerView.adapter as MyTeamAdapter).data.map { it.uid })
        val invited = Robolectric.buildActivity(MyPrivateTrafficActivity::class.java).setup().get()
        val shops = Robolectric.buildActivity(MyCommercialActivity::class.java).setup().get()
        TestShop.settle()
        assertEquals("2", invited.binding.tvInviteNum.text.toString())
        assertEquals(listOf("绿野优选店"), (shops.binding.recyclerView.adapter as MyCommercialAdapter).data.map { it.shop_name })
        // OurTeam only has to open without finishing.
        assertTrue(!Robolectric.buildActivity(OurTeamActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun teamTabsListByLevel() {
        val host = Robolectric.buildActivity(MineTeamActivity::class.java).setup().get()
        // The pager adapter is built by hand with three tab titles on the host.
        val pages = MineTeamPagerAdapter(host.supportFragmentManager, host, arrayOf("直推", "间推", "全部"))
        pages.getViewForTab(0, null, null)
        val tabs = (0..2).map { pages.getFragmentForPage(it) }
        // All three tab fragments are added to the host at once so each one makes its request
        // before the settle.
        tabs.forEach { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        TestShop.settle()
        // The first tab lists members 2 and 3.
        assertEquals(listOf(2, 3), (tabs[0] as MineTeamLeftFragment).adapter.data.map { it.id })
        // the card level: 普卡会员, and none for the member who is not VIP
        assertEquals(listOf(1, 0), (tabs[0] as MineTeamLeftFragment).adapter.data.map { it.agent_id })
        // The second tab is empty.
        assertEquals(emptyList<Int>(), (tabs[1] as MineTeamMiddleFragment).adapter.data.map { it.id })
    }

    @Test
    fun directTeamLoadsItsNextPage() {
        val users = TestShop.server.list("users")
        (100 until 114).forEach { users.add(com.google.gson.JsonParser.parseString("{\"id\": $it, \"mobile\": \"13900000$it\", \"parent_id\": 1}")) }
        val host = Robolectric.buildActivity(MineTeamActivity::class.java).setup().get()
        val left = MineTeamLeftFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, left).commitNow()
        TestShop.settle()
        // getListData(true) is called after the first load has settled.
        left.getListData(true)
        TestShop.settle()
        // Both lists are sorted before comparing, so the order the pages arrive in does not
        // matter.
        assertEquals((listOf(2, 3) + (100 until 114)).sorted(), left.adapter.data.map { it.id }.sorted())
    }

    @Test
    fun searchByPhoneOpensAddGroupAndAddsTheMember() {
        searchMember("13800000003")
        // The search result opens AddGroup with the found phone in extra_phone.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddGroupActivity::class.java.name, next.component!!.className)
        assertEquals("13800000003", next.getStringExtra("extra_phone"))
        addGroup("13800000002", "LS0002")
        assertEquals("添加成功", toast())
        // The add succeeded, so user 3's parent_id now points to user 2.
        assertEquals(2, user(3)["parent_id"].asInt)
    }

    @Test
    fun unknownPhoneIsNotFound() {
        searchMember("13999999999")
        assertEquals("该用户不存在", toast())
        // After the unknown phone, no activity was started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun addGroupChecksTheInviteCode() {
        addGroup("13800000001", "WRONG")
        assertEquals("邀请码错误", toast())
        // A wrong code leaves user 3 under parent 1.
        assertEquals(1, user(3)["parent_id"].asInt)
        // A second, fresh AddGroup with an empty inviter phone is refused before any code check.
        addGroup("", "ZS0001")
        assertEquals("请输入邀请人手机号", toast())
    }

    @Test
    fun promotionShowsTheQrCodes() {
        val intent = Intent(app, PromotionCenterActivity::class.java)
            .putExtra(PromotionCenterActivity.INTENT_KEY_CODE, "ZS0001").putExtra(PromotionCenterActivity.INTENT_KEY_SHARE_CODE, "share-ZS0001")
        val promotion = Robolectric.buildActivity(PromotionCenterActivity::class.java, intent).setup().get()
        // The code text is set straight from the intent extra, with no settle needed.
        assertEquals("ZS0001", promotion.binding.tvMyCode.text.toString())
        // The QR bitmap arrives through Glide off the main thread, so this polls until the view
        // holds a BitmapDrawable.
        waitFor { promotion.binding.imgQRCode.drawable is BitmapDrawable }
        val dialog = DialogShareQrCode(promotion, "share-ZS0001", "ZS0001", "张三")
        XPopup.Builder(promotion).asCustom(dialog).show()
        TestShop.settle()
        // After the popup is shown and settled, its item carries a width_px of 350.
        assertEquals("350", dialog.item!!.width_px)
        waitFor { dialog.popupImplView.findViewById<android.widget.ImageView>(com.galletia.ldrefuel.R.id.ivQRCode).drawable != null }
    }

    @Test
    fun welfareCodeIsCopied() {
        // The rights package screen lists two items.
        val rights = Robolectric.buildActivity(RightsAndInterestsPackageActivity::class.java).setup().get()
        TestShop.settle()
        assertEquals(2, rights.adapter.data.size)
        // Tapping tvCopy on row 0 puts that row's code on the system clipboard.
        row(rights.binding.recyclerView, 0).findViewById<View>(com.galletia.ldrefuel.R.id.tvCopy).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("VIP-2026-8841", clip.getItemAt(0).text.toString())
    }

    @Test
    fun inboxMarksTheSelectedRead() {
        val inbox = Robolectric.buildActivity(NewMessageListActivity::class.java).setup().get()
        TestShop.settle()
        assertEquals(3, inbox.adapter.data.size)
        inbox.binding.tvSure.performClick()
        // tvSure with nothing selected is refused with a toast.
        assertEquals("请先选中未读消息", toast())
        // The title bar's third child is tapped before row 0 is chosen through the adapter's own
        // item click listener.
        inbox.binding.titleBar.getChildAt(2).performClick()
        inbox.adapter.getOnItemClickListener()!!.onItemClick(inbox.adapter, row(inbox.binding.recyclerView, 0), 0)
        // Sets tvSure's lastClickTime to 0 before its second tap.
        inbox.binding.tvSure.lastClickTime = 0
        inbox.binding.tvSure.performClick()
        TestShop.settle()
        val stored = TestShop.server.list("messages").map { it.asJsonObject }
        // The server holds four messages while the inbox lists three. The statuses read 1, 0, 1, 0
        // after marking.
        assertEquals(listOf("1", "0", "1", "0"), stored.map { it["status"].asString })
        // The adapter's first item is updated to status 1 as well.
        assertEquals("1", inbox.adapter.data[0].status)
        // Opens the details of message 2 by id.
        val intent = Intent(app, NewMessageDetailsActivity::class.java).putExtra("extra_message_id", "2")
        val details = Robolectric.buildActivity(NewMessageDetailsActivity::class.java, intent).setup().get()
        TestShop.settle()
        assertEquals("积分到账", details.binding.tvTitle.text.toString())
        assertTrue(!Robolectric.buildActivity(MssageActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun leftMessageShowsInTheList() {
        val leave = Robolectric.buildActivity(LeaveMessageActivity::class.java).setup().get()
        leave.binding.btnSubmit.performClick()
        // Submitting with an empty title is refused with a toast.
        assertEquals("请输入标题", toast())
        leave.binding.edtTitle.setText("退货")
        leave.binding.edtComment.setText("商品有破损")
        // Sets the submit button's lastClickTime to 0 before its second tap.
        leave.binding.btnSubmit.lastClickTime = 0
        leave.binding.btnSubmit.performClick()
        TestShop.settle()
        assertEquals("留言成功", toast())
        leave.binding.titleLeaveMessage.moreText.performClick()
        // moreText opens the message list.
        assertEquals(MessageListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val list = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        TestShop.settle()
        // The message just left comes first, followed by one already stored, whose reply text is
        // checked on the next line.
        assertEquals(listOf("退货", "发货太慢"), list.mData.map { it.title })
        assertEquals("已催促商家尽快发货，感谢您的反馈。", list.mData[1].reContent)
    }

    @Test
    fun customerServiceCopiesTheWeChatAccount() {
        val service = Robolectric.buildActivity(OnlineServiceActivity::class.java).setup().get()
        TestShop.settle()
        // The customer service list has four rows.
        assertEquals(4, service.binding.recyclerView.adapter!!.itemCount)
        // Tapping row 1 copies that row's account to the clipboard.
        row(service.binding.recyclerView, 1).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("shop_kefu01", clip.getItemAt(0).text.toString())
    }

    @Test
    fun agreementsShowTheirText() {
        val sell = Robolectric.buildActivity(SellAgreementActivity::class.java).setup().get()
        val statement = Robolectric.buildActivity(PrivacyStatementActivity::class.java).setup().get()
        val declare = Robolectric.buildActivity(SpecialDeclareActivity::class.java).setup().get()
        val policy = Robolectric.buildActivity(PrivatePolicyActivity::class.java).setup().get()
        TestShop.settle()
        assertTrue(shadowOf(sell.binding.webView).lastLoadDataWithBaseURL.data.contains("特产商家协议"))
        assertTrue(shadowOf(statement.binding.webView).lastLoadDataWithBaseURL.data.contains("商家入驻协议"))
        // Two of the pages put a WebView as the first child of their container instead of in the
        // binding. This lambda reads the HTML last loaded into that child.
        val text = { v: ViewGroup -> shadowOf(v.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data }
        assertTrue(text(declare.binding.frSpecialDeclareContainer).contains("用户服务协议"))
        assertTrue(text(policy.binding.frSpecialDeclareContainer).contains("隐私政策"))
    }
}
