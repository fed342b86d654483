/*
 * Supplies the tab views and page fragments for a three-page wallet indicator pager, with one tab
 * per entry in names. Tab views are built in getViewForTab, which also fills the fragments list.
 * getFragmentForPage reads from that list, so tab views must be created before pages 0 to 2 are
 * requested. Every fragment receives the same type string.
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
import com.galletia.ldrefuel.mine.ui.MyWalletLeftFragment
import com.galletia.ldrefuel.mine.ui.MyWalletMidFragment
import com.galletia.ldrefuel.mine.ui.MyWalletRightFragment

class MyWalletPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    val type: String
) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Filled three at a time by getViewForTab; getFragmentForPage reads only slots 0 to 2.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        var view = convertView
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = view as TextView
        // The modulo keeps the index inside names; with three names, position 1 gives names[1].
        textView.text = names[position % names.size]
        // 10 dp of horizontal padding, converted to pixels for the device density.
        val padding = DisplayUtils.dp2px(APP.context, 10f)
        textView.setPadding(padding, 0, padding, 0)
        // Each call appends three new fragments, so after the first call indices 0, 1 and 2 hold
        // the left, mid and right pages.
        fragments.add(MyWalletLeftFragment(type))
        fragments.add(MyWalletMidFragment(type))
        fragments.add(MyWalletRightFragment(type))
        return view
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> {
                fragments[0]
            }
            1 -> {
                fragments[1]

            }
            2 -> {
                fragments[2]

            }
            else -> BaseFragment<ViewBinding>()
        }
    }

    override fun getCount() = names.size

    /**
     * POSITION_NONE makes ViewPager rebuild every page whenever notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any?) = PagerAdapter.POSITION_NONE
}
