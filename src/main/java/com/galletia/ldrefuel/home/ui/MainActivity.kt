/*
 * Hosts the app's four main tabs in a ViewPager kept in step with a bottom navigation bar, and on
 * creation starts an update check, a profile request and the once-a-day advertising dialog logic.
 * Tapping a menu item moves the pager, and a page change checks the matching menu item, so menu
 * order and fragment order must agree. The profile response is stored in the companion `info`,
 * shared beyond this activity. EventBus is registered in onCreate and unregistered in onDestroy,
 * and an event with code 55 logs the user out to the login route.
 */
package com.galletia.ldrefuel.home.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.AppConfig
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.barTransparent
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.SPUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.common.widgets.AppUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.PersonalInfoBean
import com.galletia.ldrefuel.databinding.ActivityMainBinding
import com.galletia.ldrefuel.home.adapters.MainPagerAdapter
import com.galletia.ldrefuel.home.model.bean.MemberCheckLoginBean
import com.galletia.ldrefuel.home.model.bean.UpdateVersionBean
import com.galletia.ldrefuel.home.ui.fragment.ClassifyFragment
import com.galletia.ldrefuel.home.ui.fragment.HomeFragment
import com.galletia.ldrefuel.home.ui.fragment.MineFragment
import com.galletia.ldrefuel.home.ui.fragment.ShoppingCarFragment
import com.galletia.ldrefuel.widget.DialogAdvertising
import com.galletia.ldrefuel.widget.UpdateDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), ViewPager.OnPageChangeListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * These indices are both pager positions and bottom-menu item positions, because
     * onPageSelected passes the page position straight to menu.getItem.
     */
    private var HOME_HOME_INDEX = 0
    private val HOME_PASTURE_INDEX = 1
    private val HOME_SHOP_INDEX = 2
    private val HOME_MINE_INDEX = 3

    private lateinit var homeFragment: HomeFragment
    private lateinit var classifyFragment:ClassifyFragment
    private lateinit var shoppingCarFragment: ShoppingCarFragment
    private lateinit var mineFragment: MineFragment
    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Replaced by a fresh list in initViewPager, so the adapter gets exactly the four fragments
     * added there.
     */
    private var fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //配置订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Utils.hideSoftInputWindow(this)
        barTransparent(this)
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this)
        // A null tint list makes the bar draw the icons in their own colours instead of tinting
        // them.
        binding.bottomNavigationView.itemIconTintList = null

        initViewPager()
        checkUpdate()
        getMineInfo()

        //广告弹窗
        val nowDate = Utils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd")
        // lastDate is read before today's date is written back, so it holds the previous launch's
        // date, or no value on the first launch.
        val lastDate = SPUtils.getString(this, "pref_key_last_get_advertising_date")
        SPUtils.putString(this, "pref_key_last_get_advertising_date", nowDate)
        // A differing date string means the first launch of a new day, so the dialog is shown.
        if (lastDate != nowDate) {
            showDialog()
        } else {
            // On the same day, the dialog is shown once more if this flag is still false, and the
            // flag is then set to true.
            val isTodayComeFirst = SPUtils.getPrivacy(this, "pref_key_is_first_today", false) as Boolean
            if (!isTodayComeFirst) {
                SPUtils.putPrivacy(this, "pref_key_is_first_today", true)
                showDialog()
            } else {
                // If the day flag is already true, the dialog still appears while this flag reads
                // false.
                val isFirstEnterApp = SPUtils.getPrivacy(this, "pref_key_is_first_enter_app", false) as Boolean
                if (!isFirstEnterApp) {
                    showDialog()
                }
            }
        }

    }


    private fun initViewPager() {
        fragments = ArrayList()
        homeFragment = HomeFragment()
        classifyFragment= ClassifyFragment()
        shoppingCarFragment = ShoppingCarFragment()
        mineFragment = MineFragment()

        fragments.add(HOME_HOME_INDEX, homeFragment)
        fragments.add(HOME_PASTURE_INDEX, classifyFragment)
        fragments.add(HOME_SHOP_INDEX, shoppingCarFragment)
        fragments.add(HOME_MINE_INDEX, mineFragment)

        // Only the visible fragment is moved to RESUMED. The other pages stay no further than
        // STARTED.
        pagerAdapter = MainPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        binding.myPager.adapter = pagerAdapter
        binding.myPager.addOnPageChangeListener(this)
        // With four pages, a limit of 3 keeps every fragment attached, so switching tabs never
        // destroys one.
        binding.myPager.offscreenPageLimit = 3
    }



    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


    }

    override fun onPageSelected(position: Int) {
        // Keeps the bar in sync when the user swipes. This only works if the menu has at least as
        // many items as there are pages.
        binding.bottomNavigationView.menu.getItem(position).setChecked(true);
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_main -> {
                binding.myPager.currentItem = HOME_HOME_INDEX
            }
            R.id.tab_pasture -> {
                binding.myPager.currentItem = HOME_PASTURE_INDEX
            }
            R.id.tab_shopping -> {
                binding.myPager.currentItem = HOME_SHOP_INDEX
                // The cart tab reloads its data on every tap, not only the first.
                shoppingCarFragment.getCart()
                shoppingCarFragment.getCarShopData()
            }
            R.id.tab_mine -> {
                binding.myPager.currentItem = HOME_MINE_INDEX
                mineFragment.getUserInfo_2()
            }
            else -> {

            }
        }
        // Returning false stops the bar from checking the item itself. The checked state comes
        // from onPageSelected once the pager changes page.
        return false
    }


    /** The profile the settings screens read from info. */
    private fun getMineInfo() {
        // Failures and error codes are ignored here, so `info` stays uninitialised if this request
        // never succeeds.
        OkHttpUtils.RequestParams(URLConstants.getMineInfo, "POST").withTag(this)
            .build(object : OkHttpCallback<PersonalInfoBean> {
                override fun onSuccess(bean: PersonalInfoBean) {
                    info = bean.info
                }

                override fun onError(code: Int, msg: String) {}

                override fun onFailure(e: java.lang.Exception) {}
            })
    }

    private fun checkUpdate() {
        val url = URLConstants.updateVersion
        val tag: Any = this
        OkHttpUtils.RequestParams(url, "POST").withTag(tag)
            .build(object : OkHttpCallback<UpdateVersionBean> {
                override fun onSuccess(bean: UpdateVersionBean) {
                    // The response can arrive after the activity is gone, and a popup must not be
                    // built on a destroyed activity.
                    if (isDestroyed) return
                    // The server sends the version as a string. toInt throws on non-numeric text.
                    // For example, server 12 against a local versionCode of 11 shows the dialog,
                    // and 11 shows nothing.
                    val newAppVersion = bean.data.version.toInt()
                    val downloadUrl = bean.data.url
                    Log.e("服务器版本号", newAppVersion.toString())
                    Log.e("本地版本号", AppConfig.versionCode.toString())
                    if (newAppVersion > AppConfig.versionCode) { //有新版本，弹出升级提醒对话框
                        // Neither an outside tap nor back can close this dialog, so the user must
                        // act inside UpdateDialog.
                        XPopup.Builder(this@MainActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                UpdateDialog(
                                    this@MainActivity,
                                    downloadUrl,
                                    newAppVersion.toString() + ""
                                )
                            )
                            .show()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }



    private fun showDialog() {
        val dialog = DialogAdvertising(this, object : DialogAdvertising.OnConfirmListener {
            override fun editInputFinished(id: String?) {
                val url = URLConstants.memberCheckLogin
                // Inside this anonymous listener, `this` is the listener object, so the request is
                // tagged with it rather than with the activity.
                val tag: Any = this
                OkHttpUtils.RequestParams(url, "GET").withTag(tag)
                    .build(object : OkHttpCallback<MemberCheckLoginBean> {
                        override fun onSuccess(bean: MemberCheckLoginBean) {
                            if (isDestroyed) return
                            val reward = bean.data.reward
                            // Only a reward of exactly "0" opens the red-envelope screen. Any
                            // other string shows the already-claimed toast.
                            if (reward != "0") {
                                ToastUtil.showShort("您今日已经领取过红包啦,请明日再来领取")
                            } else {
                                val intent = Intent()
                                intent.setClass(this@MainActivity, RedEnvelopeWarActivity::class.java)
                                startActivity(intent)
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: java.lang.Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    })
            }
        })
        // An outside tap cannot dismiss the advertising dialog. Closing depends on the dialog's
        // own controls or back.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which finish and navigation need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            // Code 55 clears the session with AppUtils.logout, opens the login route and closes
            // this screen.
            55 -> {
                AppUtils.logout()
                ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering releases EventBus's reference to this activity, so it no longer gets
        // events after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {

        /**
         * Written only by getMineInfo's success callback. Reading it before that succeeds throws
         * UninitializedPropertyAccessException.
         */
        lateinit var info: PersonalInfoBean.PersonalInfo
    }

}
