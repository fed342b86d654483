/*
 * Shows an order list split into tabs, where each ViewPager page is a fragment held in
 * MyOrderPagerAdapter.fragments at the same index as its label in names. onCreate styles the tab
 * indicator, binds it to the pager, and opens the tab given by the launching intent. After that,
 * three triggers reload a tab with getOrderListData(false): selecting a page, restarting the
 * activity while tab 0 shows, and an EventBus MsgEvent whose code matches the visible tab. Every
 * reload casts fragments[i] to a fixed fragment class, so the adapter must keep that order.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.FixedIndicatorView
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityMyOrderBinding
import com.galletia.ldrefuel.mine.adapters.MyOrderPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lateinit indicatorViewPager and isChoose are the only state shared between onCreate, the
 * page callbacks and the event handler.
 */
class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Assigned in onCreate. onRestart, onPageSelected and onEvent read it, so none of them may run
     * before that assignment.
     */
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard skips a second register call for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Gives every tab label the same width instead of sizing it to its text.
        binding.scrolledIndicatorView.setSplitMethod(FixedIndicatorView.SPLITMETHOD_EQUALS)
        // The underline under the selected tab uses colorPrimary, with 5 as the bar's size
        // argument.
        val colorBar: ColorBar = ColorBar(this, resources.getColor(R.color.colorPrimary), 5)
        // The width is converted from 28 sp, so it grows with the user's font scale.
        colorBar.width = DisplayUtils.sp2px(28F)
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        // The first value of each pair applies to the selected tab and the second to the rest. The
        // selected tab gets font13 in black333, the others font12 in gray_text2.
        binding.scrolledIndicatorView.setOnTransitionListener(
                OnTransitionTextListener()
                        .setSizeId(this, R.dimen.font13, R.dimen.font12)
                        .setColor(resources.getColor(R.color.black333), resources.getColor(
                                R.color.gray_text2))
        )
        // Six pages with a limit of 5 keeps every page alive from any position, so each
        // fragments[i] keeps its view while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 5
        // Registered before the starting tab is set, so a programmatic move to tab 3 also fires
        // onPageSelected(3) and loads it. Starting at 0 fires nothing, because the pager is
        // already there.
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // names is a property initializer and runs during construction, so it is filled even
        // though it is declared further down.
        indicatorViewPager.setAdapter(MyOrderPagerAdapter(supportFragmentManager, this, names))
        // Defaults to 0 when the extra is missing. It is not checked here, but ViewPager clamps
        // it, so 9 becomes page 5 and -1 becomes page 0.
        isChoose = intent.getIntExtra(INTENT_KEY_IS_CHOOSE, 0)
        // The item is set directly only when the pager already has a finished layout. Otherwise
        // selection waits for the first layout pass.
        if (ViewCompat.isLaidOut(binding.viewPager) && !binding.viewPager.isLayoutRequested) {
            binding.viewPager.currentItem = isChoose
        } else {
            binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // Removing itself first means only the first layout applies isChoose. Later
                    // relayouts will not override tabs the user picked.
                    v.removeOnLayoutChangeListener(this)
                    binding.viewPager.currentItem = isChoose
                }
            })
        }
    }

    /**
     * Runs only when coming back from the stopped state. Only the all-orders tab (position 0) is
     * refreshed here; other visible tabs keep their data.
     */
    override fun onRestart() {
        super.onRestart()
        if (binding.viewPager.currentItem == 0) {
            val indicatorAdapter: MyOrderPagerAdapter =
                    indicatorViewPager.adapter as MyOrderPagerAdapter
            val orderAllFragment: OrderAllFragment =
                    indicatorAdapter.fragments[0] as OrderAllFragment
            orderAllFragment.getOrderListData(false)
        }
    }

    /**
     * Starting tab index read from INTENT_KEY_IS_CHOOSE. After onCreate, only the deferred layout
     * listener uses it.
     */
    private var isChoose: Int = 0

    companion object {
        /**
         * Intent extra key for the tab to open first. Callers pass an Int in 0..5.
         */
        const val INTENT_KEY_IS_CHOOSE: String = "intent_key_is_choose"
    }

    /**
     * Required by OnPageChangeListener and left empty.
     */
    override fun onPageScrollStateChanged(arg0: Int) {
    }

    /**
     * Required by OnPageChangeListener and left empty; scroll offsets are not used.
     */
    override fun onPageScrolled(
            arg0: Int,
            arg1: Float,
            arg2: Int
    ) {
    }

    /**
     * Reloads whichever page becomes selected. A ClassCastException is thrown if the adapter's
     * fragment order differs from these casts. Positions outside 0..5 do nothing.
     */
    override fun onPageSelected(position: Int) {
        val indicatorAdapter: MyOrderPagerAdapter =
                indicatorViewPager.adapter as MyOrderPagerAdapter
        when (position) {
            0 -> {
                val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                orderAllFragment.getOrderListData(false)
            }
            1 -> {
                val orderFrament: OrderObligationFragment =
                        indicatorAdapter.fragments[1] as OrderObligationFragment
                orderFrament.getOrderListData(false)
            }
            2 -> {
                val orderNotSendGoodsFragment: OrderNotSendGoodsFragment =
                        indicatorAdapter.fragments[2] as OrderNotSendGoodsFragment
                orderNotSendGoodsFragment.getOrderListData(false)
            }
            3 -> {
                val orderNotReceivedGoodsFragment: OrderNotReceivedGoodsFragment =
                        indicatorAdapter.fragments[3] as OrderNotReceivedGoodsFragment
                orderNotReceivedGoodsFragment.getOrderListData(false)
            }

            4 -> {
                val orderCommentFrament: OrderCommentFragment =
                        indicatorAdapter.fragments[4] as OrderCommentFragment
                orderCommentFrament.getOrderListData(false)
            }

            5 -> {
                val orderSalesReturnFrament: OrderSalesReturnFragment =
                        indicatorAdapter.fragments[5] as OrderSalesReturnFragment
                orderSalesReturnFrament.getOrderListData(false)
            }
        }
    }

    /**
     * Six tab labels; index i names the page at position i and the fragment at fragments[i].
     */
    private var names: Array<String> = arrayOf(
            "全部",
            "待支付",
            "待发货",
            "待收货",
            "待评价",
            "已评价"
    )

    /**
     * Reloads the order list of the visible tab when an order event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Each code refreshes a tab only when it is the current item, checking the specific tab
        // first and then tab 0. For example, code 10 with the pager on page 2 reloads
        // fragments[2], while on page 4 nothing happens. Codes not listed are ignored.
        when (messageEvent.code) {
            // Code 22 refreshes tab 4 or tab 0.
            22 -> {
                if (binding.viewPager.currentItem == 4) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderCommentFragment: OrderCommentFragment =
                        indicatorAdapter.fragments[4] as OrderCommentFragment
                    orderCommentFragment.getOrderListData(false)
                }else if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)
                }
            }

            // Code 8 refreshes only tab 0.
            8 -> {
                if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)

                }
            }

            // Code 26 follows the same rule as 22: tab 4, otherwise tab 0.
            26 -> {
                if (binding.viewPager.currentItem == 4) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderCommentFragment: OrderCommentFragment =
                        indicatorAdapter.fragments[4] as OrderCommentFragment
                    orderCommentFragment.getOrderListData(false)

                }else if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)
                }
            }
            // Code 12 refreshes tab 3 or tab 0.
            12 -> {
                if (binding.viewPager.currentItem == 3) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderNotReceivedGoodsFragment: OrderNotReceivedGoodsFragment =
                        indicatorAdapter.fragments[3] as OrderNotReceivedGoodsFragment
                    orderNotReceivedGoodsFragment.getOrderListData(false)
                }else if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)
                }
            }
            // Code 23 follows the same rule as 12: tab 3, otherwise tab 0.
            23 -> {
                if (binding.viewPager.currentItem == 3) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderNotReceivedGoodsFragment: OrderNotReceivedGoodsFragment =
                        indicatorAdapter.fragments[3] as OrderNotReceivedGoodsFragment
                    orderNotReceivedGoodsFragment.getOrderListData(false)
                }else if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)
                }
            }
            // Code 10 is the only code that covers three tabs: 2, 1 and 0, checked in that order.
            10 -> {
                if (binding.viewPager.currentItem == 2) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderNotSendGoodsFragment: OrderNotSendGoodsFragment =
                        indicatorAdapter.fragments[2] as OrderNotSendGoodsFragment
                    orderNotSendGoodsFragment.getOrderListData(false)
                }else if (binding.viewPager.currentItem == 1) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderFrament: OrderObligationFragment =
                        indicatorAdapter.fragments[1] as OrderObligationFragment
                    orderFrament.getOrderListData(false)
                }else if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)
                }
            }
            // Code 9 refreshes tab 1 or tab 0.
            9 -> {
                 if (binding.viewPager.currentItem == 1) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderFrament: OrderObligationFragment =
                        indicatorAdapter.fragments[1] as OrderObligationFragment
                    orderFrament.getOrderListData(false)
                }else if (binding.viewPager.currentItem == 0) {
                    val indicatorAdapter: MyOrderPagerAdapter =
                        indicatorViewPager.adapter as MyOrderPagerAdapter
                    val orderAllFragment: OrderAllFragment =
                        indicatorAdapter.fragments[0] as OrderAllFragment
                    orderAllFragment.getOrderListData(false)
                }
            }
        }
    }

    /**
     * Unregistering stops MAIN-thread events from reaching a destroyed activity, whose binding and
     * fragments would no longer be valid.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
