/*
 * Supplies the tab views and the page fragments for an order-list pager driven by
 * IndicatorViewPager, with one tab per entry in names. The page count comes from names, while
 * pages 0 to 5 are served from the fragments list. That list is filled inside getViewForTab, so
 * getFragmentForPage relies on tab views having been requested first. Any position beyond 5 gets a
 * new BaseFragment.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

import com.shizhefei.view.indicator.IndicatorViewPager
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.utils.DisplayUtils
import com.galletia.ldrefuel.APP
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.ui.OrderAllFragment
import com.galletia.ldrefuel.mine.ui.OrderCommentFragment
import com.galletia.ldrefuel.mine.ui.OrderNotReceivedGoodsFragment
import com.galletia.ldrefuel.mine.ui.OrderNotSendGoodsFragment
import com.galletia.ldrefuel.mine.ui.OrderObligationFragment
import com.galletia.ldrefuel.mine.ui.OrderSalesReturnFragment

class MyOrderPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Filled six entries per getViewForTab call, in the order OrderAllFragment,
     * OrderObligationFragment, OrderNotSendGoodsFragment, OrderNotReceivedGoodsFragment,
     * OrderCommentFragment, OrderSalesReturnFragment; getFragmentForPage reads only indexes 0 to
     * 5.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()

    override fun getCount(): Int {
        return names.size
    }

    // 始终返回POSITION_NONE，notifyDataSetChanged时页面会重新创建
    override fun getItemPosition(object1: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getViewForTab(
        position: Int,
        convertView: View?,
        container: ViewGroup?
    ): View? {
        // Reuses convertView when one is passed, otherwise inflates tab_home_top; the cast below
        // requires that layout's root view to be a TextView.
        var tabView = convertView
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(
                R.layout.tab_home_top,
                container,
                false
            )
        }
        val textView = tabView as TextView
        // The modulo keeps the index inside names; for any position below getCount it is the
        // position itself, e.g. 2 % 6 = 2.
        textView.text = names.get(
            position % names.size
        )
        // 重用的tab保持了之前的padding，需要重新设置一遍padding大小，保持一样
        val padding = DisplayUtils.dp2px(
            APP.context,
            10f
        )
        textView.setPadding(
            padding,
            0,
            padding,
            0
        )

        // Appends all six fragments on every call, so after n tab views the list holds 6n entries;
        // only the first six are ever returned as pages.
        fragments.add(OrderAllFragment())
        fragments.add(OrderObligationFragment())
        fragments.add(OrderNotSendGoodsFragment())
        fragments.add(OrderNotReceivedGoodsFragment())
        fragments.add(OrderCommentFragment())
        fragments.add(OrderSalesReturnFragment())
        return tabView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        val fragment: Fragment
        // Positions 0 to 5 map to the same list index; any other position gets a new empty
        // BaseFragment, e.g. position 6 when names has seven entries.
        when (position) {
            0 -> fragment = fragments.get(0)
            1 -> fragment = fragments.get(1)
            2 -> fragment = fragments.get(2)
            3 -> fragment = fragments.get(3)
            4 -> fragment = fragments.get(4)
            5 -> fragment = fragments.get(5)
            else -> fragment = BaseFragment<ViewBinding>()
        }
        return fragment
    }
}
