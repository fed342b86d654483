/*
 * Shows a wallet screen whose title and withdraw row depend on a string extra, loads the member's
 * balance over HTTP and hosts three tabbed pages in a ViewPager tied to a scrolling indicator.
 * onCreate reads the extra, starts the balance request, then builds the indicator bar, the pager
 * adapter and the click handlers. When a page is selected, or when the activity restarts on the
 * first page, the activity casts the adapter's fragment at that index to its concrete type and
 * calls getData(false) to reload it. The adapter must therefore hold the left, mid and right
 * fragments in that order.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityMyWalletBinding
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.mine.adapters.MyWalletPagerAdapter

class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>(), ViewPager.OnPageChangeListener {

    private lateinit var indicatorViewPager: IndicatorViewPager

    /**
     * Tab labels handed to the adapter; their order matches the three indexes handled in
     * onPageSelected.
     */
    private var names = arrayOf("全部", "收入", "支出")
    /**
     * Page type read from the intent and also forwarded to the pager adapter.
     */
    var type = ""

    companion object {
        const val INTENT_KEY_TYPE = "intent_key_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must supply this extra; a null value fails the cast to a non-null String.
        type = intent.getStringExtra(INTENT_KEY_TYPE) as String

        // Only these four values set a title. For any other type, the layout's default title and
        // withdraw row visibility stay as they are. The withdraw row is shown for "all" and
        // "blance" and hidden for "voucher" and "credit_value".
        if (type == "all") {
            binding.title.text = "我的钱包"
            binding.rlTX.visibility = View.VISIBLE

        } else if (type == "blance") {
            binding.title.text = "津贴"
            binding.rlTX.visibility = View.VISIBLE
        } else if (type == "voucher") {
            binding.title.text = "代金券"
            binding.rlTX.visibility = View.GONE
        } else if (type == "credit_value") {
            binding.title.text = "贡献值"
            binding.rlTX.visibility = View.GONE
        }
        // Started before the tabs are built; its result only writes tvYE.
        getUserInfo()


        //设置顶部标签栏的选定条
        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(
            this, resources.getColor(R.color.colorPrimary), 5
        )
        colorBar.setWidth(DisplayUtils.sp2px(28f))//设置滚动条的宽度
        binding.scrolledIndicatorView.setScrollBar(colorBar)

        //设置页卡切换的监听
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font16, R.dimen.font14)
                .setColor(
                    resources.getColor(R.color.colorAccent),
                    resources.getColor(R.color.logintext)
                )
        )

        //预加载两侧的页卡
        binding.viewPager.setOffscreenPageLimit(2)
        // The activity itself listens for page changes; only onPageSelected does any work.
        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(
            binding.scrolledIndicatorView,
            binding.viewPager
        )
        indicatorViewPager.setAdapter(
            MyWalletPagerAdapter(
                supportFragmentManager,
                this, names,type
            )
        )
        binding.rlTX.singleClick {
            val intent = Intent()
            intent.setClass(this, WithdrawInfoActivity::class.java)
            startActivity(intent)
        }
        binding.titleBack.singleClick {
            finish()
        }

    }

    /**
     * 获取用户信息并显示余额
     */
    private fun getUserInfo() {

        OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
            .build(object : OkHttpCallback<UserInfoBean> {
                override fun onSuccess(bean: UserInfoBean) {
                    // The response can arrive after the screen is gone, and binding must not be
                    // touched then.
                    if (isDestroyed){
                        return
                    }
                    val data = bean.data

                    // A missing assets object shows ￥0. Otherwise the balance is appended to the
                    // yuan sign, so a balance of 12.5 shows "￥12.5".
                    if (data.assets != null) {
                        binding.tvYE.text ="￥"+ data.assets.balance
                    } else {
                        binding.tvYE.text = "￥0"
                    }
                }

                override fun onError(code: Int, msg: String) {

                    // The server's message is shown as given, while a transport failure below
                    // shows a fixed text.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }


            })
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Each selection reloads that tab: index 0, 1 and 2 map to the left, mid and right fragments,
     * and any other index does nothing.
     */
    override fun onPageSelected(position: Int) {
        val fragmentAdapter = indicatorViewPager.adapter as MyWalletPagerAdapter
        when (position) {
            0 -> {
                val leftFragment =
                    fragmentAdapter.fragments[0] as MyWalletLeftFragment
                leftFragment.getData(false)


            }
            1 -> {
                val midFragment =
                    fragmentAdapter.fragments[1] as MyWalletMidFragment
                midFragment.getData(false)
            }
            2 -> {
                val rightFragment =
                    fragmentAdapter.fragments[2] as MyWalletRightFragment
                rightFragment.getData(false)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * When returning from another screen, such as the withdraw page opened above, only the first
     * tab is refreshed. The other tabs reload the next time they are selected.
     */
    override fun onRestart() {
        super.onRestart()
        if (binding.viewPager.currentItem==0) {
            val fragmentAdapter = indicatorViewPager.adapter as MyWalletPagerAdapter
            val leftFragment =
                fragmentAdapter.fragments[0] as MyWalletLeftFragment
            leftFragment.getData(false)

        }
    }

}
