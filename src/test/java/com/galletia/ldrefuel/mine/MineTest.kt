/*
 * Robolectric tests for the member's own screens: profile, addresses, favourites, browsing
 * history, notices, settings, passwords and the real-name check, each run as the default buyer on
 * a freshly reset TestShop. Screens open through open(), which points the intent at the class and
 * settles start-up requests. A follow-on screen is built from the intent the previous one started,
 * taken from the application's shadow by started. Results are checked on screen and in the
 * server's JSON rows, with mine() narrowing a table to member 1. Helpers find dialog views by
 * their text, lay out lists so rows exist, answer the picture picker, and tap keypad digits by
 * their labels.
 */
package com.galletia.ldrefuel.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.home.ui.fragment.MineFragment
import com.galletia.ldrefuel.mine.ui.AboutActivity
import com.galletia.ldrefuel.mine.ui.AddShoppingAddressActivity
import com.galletia.ldrefuel.mine.ui.ChangePasswordActivity
import com.galletia.ldrefuel.mine.ui.ChangePasswordListActivity
import com.galletia.ldrefuel.mine.ui.ForgetPasswordActivity
import com.galletia.ldrefuel.mine.ui.CollectActivity
import com.galletia.ldrefuel.mine.ui.FootprintActivity
import com.galletia.ldrefuel.mine.ui.MineSettingActivity
import com.galletia.ldrefuel.mine.ui.PromotionCenterActivity
import com.galletia.ldrefuel.mine.ui.ShoppingAddressActivity
import com.galletia.ldrefuel.mine.ui.SystemNoticeActivity
import com.galletia.ldrefuel.mine.ui.SystemNoticeDetailsActivity
import com.galletia.ldrefuel.mine.ui.UserInfoActivity
import com.galletia.ldrefuel.mine.ui.UserInfoNicknameActivity
import com.galletia.ldrefuel.settings.ui.ModifyPassWordActivity
import com.galletia.ldrefuel.settings.ui.ModifyPayPasswordActivity
import com.galletia.ldrefuel.settings.ui.PayPasswordSettingNew2Activity
import com.galletia.ldrefuel.settings.ui.PayPasswordSettingNewActivity
import com.galletia.ldrefuel.settings.ui.PayPasswordSettingSmsNewActivity
import com.galletia.ldrefuel.settings.ui.RealNameAuthenticateActivity
import com.galletia.ldrefuel.settings.ui.SettingActivity
import com.galletia.common.common.UserInfoMgr
import com.galletia.user.ui.LoginActivity
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelectorActivity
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
class MineTest {
    /**
     * Reset first, then login, so that every test runs as member 1 on seeded data.
     */
    @Before
    fun setUp() {
        TestShop.reset()
        TestShop.login()
    }

    /**
     * Each read takes the next pending started intent off the application's queue, so one read
     * consumes it; it is null when nothing was started.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    private val user get() = TestShop.server.find("users", "id", "1")!!
    /**
     * member_id is compared through asString, so ids stored as numbers and ids stored as strings
     * both match "1".
     */
    private fun mine(name: String) = TestShop.server.list(name).map { it.asJsonObject }.filter { it["member_id"].asString == "1" }

    /**
     * setClass overwrites any component already in the intent, so an intent taken from started can
     * be reused to build the screen it targets.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
            .also { TestShop.settle() }

    /** The first view under root showing text, or whose own child does: the tap target. */
    private fun find(root: View, text: String): View? {
        // Depth-first in child order: the first TextView whose whole text equals text wins, which
        // for a button is the view to tap.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Depth-first search for the first ListView under root; the region picker's columns are found
     * this way.
     */
    private fun listIn(root: View): ListView? = root as? ListView
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    private fun tapInDialog(text: String) {
        find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        TestShop.settle()
    }

    /** Past the screens' double-tap guard (at most 3 s of the wall clock). */
    private fun later() = Thread.sleep(3100)

    /**
     * Measures and lays out the list by hand so the holder at i exists; 4000 px tall is enough for
     * the rows used here.
     */
    private fun row(list: RecyclerView, i: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Picks the newest picture through the picker stand-in for the screen that asked for one. */
    private fun pickPicture(host: Activity) {
        // Writes an 8x8 PNG into the public Pictures folder so the picker has a newest picture to
        // return.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, "me.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Takes the intent the host started for a result, runs the picker on it and hands back
        // RESULT_OK with the picker's own result data.
        val pick = shadowOf(host).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, pick).setup().get()
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        TestShop.settle()
    }

    /** Home loads MainActivity.info, which the settings screens read. */
    private fun openHome() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestShop.settle() }

    /** Taps the digits on the screen's shuffled keypad. */
    private fun type(screen: Activity, digits: String) {
        // Resolves the ids keyboard_0 to keyboard_9 by name at run time; each digit is then
        // matched to a key by its label, not by its id.
        val keys = (0..9).map { screen.findViewById<TextView>(screen.resources.getIdentifier("keyboard_$it", "id", screen.packageName)) }
        // first() throws if no key shows that digit, failing the test.
        for (d in digits) keys.first { it.text.toString() == d.toString() }.performClick()
        TestShop.settle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsMemberAndUploadsAvatar() {
        // Selecting the mine tab makes MainActivity create MineFragment, whose bindings are read
        // below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.tab_mine
        TestShop.settle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        with(mine.binding) {
            assertEquals("张三", tvName.text.toString())
            // The phone is shown masked, with its middle four digits hidden.
            assertEquals("138****0001", tvPhone.text.toString())
            // The seed gives member 1 one unpaid order, two favourites and a balance of 1200.00.
            assertEquals("1", tvDZFCount.text.toString())
            assertEquals("2", tvSC.text.toString())
            assertEquals("￥1200.00", tvZHYE.text.toString())
            llPromotionCenter.performClick()
            assertEquals(PromotionCenterActivity::class.java.name, started.component!!.className)
            assertEquals("13800000001", MainActivity.info.telephone)

            // The avatar button starts the picker, which pickPicture answers for the main screen;
            // the upload path then lands in users.photo.
            ivDialogMsgPayShop.performClick()
        }
        pickPicture(main)
        assertTrue(user["photo"].asString.contains("/uploads/"))
    }

    @Test
    fun profileBirthdayAndNicknameSaved() {
        val info = open(UserInfoActivity::class.java)
        assertEquals("张三", info.binding!!.tvNC.text.toString())
        assertEquals("暂未设置生日", info.binding!!.tvSR.text.toString())
        info.binding!!.rlSR.performClick()
        // Confirming the date dialog unchanged stores today's date, formatted yyyy-MM-dd.
        tapInDialog("确定")
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()), user["birthday"].asString)
        info.binding!!.rlNC.performClick()
        // The nickname screen is built from the intent the profile screen started.
        val screen = open(UserInfoNicknameActivity::class.java, started)
        assertEquals("张三", screen.binding.edtName.text.toString())
        screen.binding.edtName.setText("张小三")
        screen.binding.btnSubmit.performClick()
        TestShop.settle()
        assertEquals("张小三", user["nickname"].asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun addressAddedWithRegionPicker() {
        // Type 1 opens the form for adding a new address.
        val add = open(AddShoppingAddressActivity::class.java, Intent().putExtra("intent_key_type", 1))
        add.binding.rlAddress.performClick()
        TestShop.settle()
        // Province, city and district are chosen in turn; each choice fills the dialog with the
        // next column, so the list is found afresh each round.
        for (name in listOf("浙江省", "杭州市", "上城区")) {
            val list = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
            val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
            // getView makes a row view for the chosen position so that performItemClick can pass
            // it to the listener.
            list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
            TestShop.settle()
        }
        with(add.binding) {
            assertEquals("浙江省杭州市上城区", edtSZDQ.text.toString())
            edtName.setText("王小二")
            edtPhone.setText("13900000009")
            edtAddressDetailed.setText("解放路1号")
            rlAddressSub.performClick()
        }
        TestShop.settle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        val stored = mine("addresses").last()
        // The new address is stored with the district's county id and name, and with default 0, so
        // it is not the default.
        assertEquals(listOf("王小二", "330102", "上城区", "0"),
            listOf(stored["name"], stored["county_id"], stored["county_name"], stored["default"]).map { it.asString })
    }

    @Test
    fun addressWithBadPhoneRefused() {
        val add = open(AddShoppingAddressActivity::class.java, Intent().putExtra("intent_key_type", 1))
        with(add.binding) {
            edtName.setText("王小二")
            // A five-digit phone fails the format check, so the single seeded address stays alone.
            edtPhone.setText("12345")
            edtAddressDetailed.setText("解放路1号")
            rlAddressSub.performClick()
        }
        TestShop.settle()
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        assertEquals(1, mine("addresses").size)
    }

    @Test
    fun addressEditedThenDeleted() {
        val list = open(ShoppingAddressActivity::class.java, Intent().putExtra("intent_key_type", 1))
        // The edit icon on row 0 starts the editor for that address, which opens with its stored
        // region.
        row(list.binding.recyclerView, 0).findViewById<View>(R.id.imgEdit).performClick()
        val edit = open(AddShoppingAddressActivity::class.java, started)
        assertEquals("浙江省杭州市西湖区", edit.binding.edtSZDQ.text.toString())
        edit.binding.edtAddressDetailed.setText("文三路99号")
        edit.binding.rlAddressSub.performClick()
        TestShop.settle()
        // Only the detail changes; the county id stays as it was.
        assertEquals(listOf("文三路99号", "330106"), mine("addresses")[0].let { listOf(it["details"].asString, it["county_id"].asString) })

        // Deleting from the same list screen removes the row from both the store and the adapter.
        row(list.binding.recyclerView, 0).findViewById<View>(R.id.rlDelete).performClick()
        TestShop.settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, mine("addresses").size)
        assertEquals(0, list.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun addressPickedForAnOrder() {
        // Type 2 is choose mode: tapping a row returns that address's id as the result and closes
        // the list.
        val list = open(ShoppingAddressActivity::class.java, Intent().putExtra("intent_key_type", 2))
        row(list.binding.recyclerView, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(1, shadowOf(list).resultIntent.getIntExtra("intent_key_addaddress_address_id", 0))
        assertTrue(list.isFinishing)
    }

    @Test
    fun collectsSelectedAndDeleted() {
        val screen = open(CollectActivity::class.java)
        with(screen.binding) {
            assertEquals(2, recyclerView.adapter!!.itemCount)
            assertEquals("坚果礼包 1kg", row(recyclerView, 0).findViewById<TextView>(R.id.tvTitle).text.toString())
            // moreText switches the list into editing; delete with nothing ticked is refused.
            titleCollect.moreText.performClick()
            tvDel.performClick()
            assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast())
            // tvDel was just tapped, so the test waits past its guard before the real delete.
            later()
            // Ticking row 1 and deleting removes the second favourite and leaves only id 1.
            row(recyclerView, 1).findViewById<View>(R.id.rbtn).performClick()
            tvDel.performClick()
        }
        TestShop.settle()
        assertEquals(listOf("1"), mine("collects").map { it["id"].asString })
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun footprintsByDateDeletedAndCleared() {
        val screen = open(FootprintActivity::class.java)
        val days = screen.binding.recyclerView
        // Footprints are grouped by day: two day groups, the first holding two products.
        assertEquals(2, days.adapter!!.itemCount)
        val first = row(days, 0).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, first.adapter!!.itemCount)
        // A long press offers a delete that removes one footprint, leaving two.
        row(first, 0).performLongClick()
        tapInDialog("删除")
        assertEquals(2, mine("footprints").size)

        screen.binding.titleFootprint.moreText.performClick()
        screen.binding.tvDel.performClick()
        assertEquals("请选择要删除的图片", ShadowToast.getTextOfLatestToast())
        // Select all, then delete after the guard, clears every footprint and hides the day list.
        screen.binding.cbSelectAll.performClick()
        later()
        screen.binding.tvDel.performClick()
        TestShop.settle()
        assertEquals(0, mine("footprints").size)
        assertEquals(View.GONE, days.visibility)
    }

    @Test
    fun viewedProductComesFirstInTheHistory() {
        // Opening a product's details records a view, which leads the history's id list and forms
        // its own day group.
        open(ProductDetailsActivity::class.java, Intent().putExtra(ProductDetailsActivity.INTENT_KEY_ID, 1))
        val screen = open(FootprintActivity::class.java)
        assertEquals("1", screen.productIdList.first())
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount) // today's, then the day of the other two
    }

    @Test
    fun noticesListedAndOpened() {
        // Adds notice 7 to the live list before the screen loads, so it shows in row 0.
        TestShop.server.list("notices").add(JsonObject().apply {
            addProperty("id", 7); addProperty("title", "元旦放假通知"); addProperty("content", "<p>1月1日休息一天</p>")
            addProperty("create_time", "2026-12-30 10:00:00")
        })
        val screen = open(SystemNoticeActivity::class.java)
        val item = row(screen.binding.recyclerView, 0)
        assertEquals("元旦放假通知", item.findViewById<TextView>(R.id.tvTitle).text.toString())
        item.performClick()
        val details = open(SystemNoticeDetailsActivity::class.java, started)
        assertEquals("元旦放假通知", details.binding.tvTitle.text.toString())
        assertEquals("2026-12-30 10:00:00", details.binding.tvTime.text.toString())
    }

    @Test
    fun settingsShowVersionAndCheckForUpdate() {
        val settings = open(MineSettingActivity::class.java)
        assertEquals("V1.0.4", settings.binding.tvVersions.text.toString())
        // With the seeded version, the update check answers that the app is already up to date.
        settings.binding.rlBBGX.performClick()
        TestShop.settle()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        settings.binding.rlGY.performClick()
        assertEquals("v1.0.4", open(AboutActivity::class.java, started).binding.tvVersions.text.toString())
    }

    @Test
    fun updateDownloadThatBreaksOffCanBeTriedAgain() {
        // A one-connection loopback server promises 100000 bytes but sends four and closes, so the
        // download breaks off part way.
        val socket = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        kotlin.concurrent.thread(isDaemon = true) { socket.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\npart".toByteArray()) } }
        // Raising the stored version to 5 and pointing url at that server makes the check offer an
        // update.
        TestShop.server.store.getAsJsonObject("version").apply {
            addProperty("version", "5")
            addProperty("url", "http://${socket.inetAddress.hostAddress}:${socket.localPort}/app.apk")
        }
        val settings = open(MineSettingActivity::class.java)
        settings.binding.rlBBGX.performClick()
        TestShop.settle()
        tapInDialog("立即更新")
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        // After the failure the update button is enabled again, so the download can be tried once
        // more.
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, "立即更新")!!.isEnabled)
        socket.close()
    }

    @Test
    fun settingsLogOutToLogin() {
        val settings = open(MineSettingActivity::class.java)
        settings.binding.tvTCDL.performClick()
        tapInDialog("确定")
        assertEquals("", UserInfoMgr.token) // the next start asks for a login again
        assertEquals("", com.galletia.common.utils.OkHttpUtils.getCommonHeader()["token"]) // and no call is made as the member
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun storedLoginKeepsTheMobileApartFromTheNickname() {
        // The nickname is set before login, so loadUserInfo must keep it and the mobile in
        // separate fields.
        UserInfoMgr.nickName = "张三"
        TestShop.login()
        UserInfoMgr.loadUserInfo() // as the next start reads it
        assertEquals("13800000001", UserInfoMgr.mobile)
        assertEquals("张三", UserInfoMgr.nickName)
    }

    @Test
    fun loginPasswordChangedWithOldOne() {
        // Type 1 changes the login password; a wrong old one is refused by the server.
        val screen = open(ChangePasswordActivity::class.java, Intent().putExtra("intent_key_type", 1))
        with(screen.binding) {
            edtName.setText("wrong")
            edtName2.setText("new-pass2")
            edtName3.setText("new-pass2")
            btnSubmit.performClick()
            TestShop.settle()
            assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())
            edtName.setText("abc12345")
            // The submit was tapped moments ago, so the test waits past its guard.
            later()
            btnSubmit.performClick()
        }
        TestShop.settle()
        assertEquals("new-pass2", user["password"].asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun loginPasswordChangedWithSmsCode() {
        // openHome loads MainActivity.info, which gives the phone the code is sent to.
        openHome()
        val screen = open(ModifyPassWordActivity::class.java)
        screen.findViewById<View>(R.id.tv_register_getValidateCode).performClick()
        TestShop.settle()
        screen.findViewById<EditText>(R.id.edt_register_password).setText("new-pass3")
        screen.findViewById<EditText>(R.id.edt_register_password2).setText("new-pass3")
        // The code the user API issued for this phone is read back from its codes map.
        screen.findViewById<EditText>(R.id.edt_register_validateCode).setText(TestShop.server.userApi.codes["13800000001"])
        screen.findViewById<View>(R.id.btn_forgetPwd_modify).performClick()
        TestShop.settle()
        assertEquals("new-pass3", user["password"].asString)
    }

    @Test
    fun payPasswordSetWithSmsCode() {
        openHome()
        val sms = open(PayPasswordSettingSmsNewActivity::class.java)
        // The masked phone comes from MainActivity.info.
        assertEquals("138****0001", text(sms, R.id.tv_payPwdNew_phone))
        sms.findViewById<View>(R.id.tv_payPwdNew_getValidateCode).performClick()
        TestShop.settle()
        sms.findViewById<EditText>(R.id.edt_payPwdNew_checkCode).setText(TestShop.server.userApi.codes["13800000001"])
        sms.findViewById<View>(R.id.btn_payPwdNew_check).performClick()
        TestShop.settle()
        // Each step of the chain is built from the intent the previous screen started.
        val first = open(PayPasswordSettingNewActivity::class.java, started)
        type(first, "258036")
        val second = open(PayPasswordSettingNew2Activity::class.java, started)
        type(second, "258037")
        // A second entry that differs shows the mismatch reason and stores nothing.
        assertEquals("两次输入的密码不一致", text(second, R.id.tv_payPwd_setting_newErrorReason))
        type(second, "258036")
        assertEquals("258036", user["pay_password"].asString)
        // Closing the success dialog finishes the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm_exit).performClick()
        assertTrue(second.isFinishing)
    }

    @Test
    fun newPayPasswordRules() {
        // Source 0 with origin 135790 sets the screen to change from that old password, which the
        // third rule compares against.
        val screen = open(PayPasswordSettingNewActivity::class.java, Intent()
            .putExtra("modify-pay-pass-source", 0).putExtra("modify-pay-pass-origin", "135790"))
        val reason = R.id.tv_payPwd_setting_new_newErrorReason
        // Six equal digits, six ascending digits and the old password are each refused with their
        // own reason.
        type(screen, "777777")
        assertEquals("支付密码不能是重复的数字", text(screen, reason))
        type(screen, "345678")
        assertEquals("支付密码不能是连续的数字", text(screen, reason))
        type(screen, "135790")
        assertEquals("您输入的新密码与原密码相同", text(screen, reason))
        type(screen, "246813")
        // A valid entry starts the confirm screen, carrying the first entry as pay-pass-first.
        assertEquals("246813", started.getStringExtra("pay-pass-first"))
    }

    @Test
    fun payPasswordChangeStartsWithOldOne() {
        val screen = open(ModifyPayPasswordActivity::class.java)
        // A wrong old password starts nothing; six taps on delete clear it before the right one is
        // typed.
        type(screen, "000000")
        assertEquals(null, started)
        repeat(6) { screen.findViewById<View>(R.id.keyboard_delete).performClick() }
        type(screen, "135790")
        // The right old password is handed on to the next screen as modify-pay-pass-origin.
        assertEquals("135790", started.getStringExtra("modify-pay-pass-origin"))
    }

    @Test
    fun realNameSubmittedWithThreePhotos() {
        openHome()
        val screen = open(RealNameAuthenticateActivity::class.java)
        screen.findViewById<EditText>(R.id.tv_idAuth_name).setText("张三")
        // An 18-character number ending in X; each of the three photo slots is answered through
        // the picker and uploaded.
        screen.findViewById<EditText>(R.id.tv_idAuth_idCard).setText("11010519491231002X")
        for (slot in listOf(R.id.lnr_idAuth_front, R.id.lnr_idAuth_back, R.id.lnr_idAuth_portrait)) {
            screen.findViewById<View>(slot).performClick()
            pickPicture(screen)
        }
        find(screen.findViewById(R.id.title_template), "提交")!!.performClick()
        TestShop.settle()
        assertEquals(listOf("张三", "11010519491231002X"), listOf(user["realname"].asString, user["id_card"].asString))
        assertTrue(user["idcard_image3"].asString.startsWith("/uploads/"))
        // The submit also refreshes MainActivity.info with the real name.
        assertEquals("张三", MainActivity.info.realname)
    }

    @Test
    fun realNameWithBadIdNumberRefused() {
        openHome()
        val screen = open(RealNameAuthenticateActivity::class.java)
        screen.findViewById<EditText>(R.id.tv_idAuth_name).setText("张三")
        // The same number with a different last character is refused; nothing is stored and the
        // screen stays open.
        screen.findViewById<EditText>(R.id.tv_idAuth_idCard).setText("110105194912310021")
        find(screen.findViewById(R.id.title_template), "提交")!!.performClick()
        TestShop.settle()
        assertEquals(null, user["realname"])
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun passwordListOpensPayPasswordChange() {
        val list = open(ChangePasswordListActivity::class.java)
        // The pay-password row opens ChangePasswordActivity with the extras it started, and the
        // change goes from 135790 to 864202.
        list.binding.rlChangePayPassword.performClick()
        val change = open(ChangePasswordActivity::class.java, started)
        with(change.binding) {
            edtName.setText("135790")
            edtName2.setText("864202")
            edtName3.setText("864202")
            btnSubmit.performClick()
        }
        TestShop.settle()
        assertEquals("864202", user["pay_password"].asString)
    }

    @Test
    fun forgottenPasswordResetWithCode() {
        // The code is preset, so the reset needs no request for it; type 1 resets the login
        // password.
        TestShop.server.userApi.codes["13800000001"] = "246810"
        val screen = open(ForgetPasswordActivity::class.java, Intent().putExtra("intent_key_type", 1))
        with(screen.binding) {
            edtPhone.setText("13800000001")
            edtName1.setText("246810")
            edtName2.setText("new-pass4")
            edtName3.setText("new-pass4")
            btnSubmit.performClick()
        }
        TestShop.settle()
        assertEquals("new-pass4", user["password"].asString)
    }

    @Test
    fun settingsHubLogsOut() {
        val hub = open(SettingActivity::class.java)
        // Logging out through the confirm dialog clears the token and starts the login screen.
        hub.findViewById<View>(R.id.btn_setting_exit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm_exit).performClick()
        assertEquals("", UserInfoMgr.token)
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }
}
