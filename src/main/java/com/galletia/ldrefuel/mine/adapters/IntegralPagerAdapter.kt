/*
 * Supplies tab views and pages for an indicator view pager, with one tab for each name. Each tab
 * is a TextView inflated from tab_home_top, labelled by position and padded 10dp on each side.
 * Pages 0 to 2 come from the fragments list, which only getViewForTab fills. Tab views therefore
 * have to be built before those pages are requested. Any other position gets a new plain
 * BaseFragment.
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
import com.galletia.ldrefuel.mine.ui.IntegralLeftFragment
import com.galletia.ldrefuel.mine.ui.IntegralMidFragment
import com.galletia.ldrefuel.mine.ui.IntegralRightFragment

class IntegralPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {


    /**
     * This list starts empty and is filled only as tab views are built.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View? {
        var convertView = convertView
        if (convertView == null)
            convertView =
                LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        val textView = convertView as TextView
        // The modulo keeps the index inside names; for example, with three names, position 4 would
        // use index 1.
        textView.text = names[position % names.size]
        val padding = DisplayUtils.dp2px(APP.context, 10f)
        textView.setPadding(padding, 0, padding, 0)
        // Each call adds three more fragments, but getFragmentForPage reads only indices 0 to 2,
        // which are created by the first call.
        fragments.add(IntegralLeftFragment())
        fragments.add(IntegralMidFragment())
        fragments.add(IntegralRightFragment())
        return convertView
    }

    /**
     * If no tab view has been built yet, the list is empty and indexing it for positions 0 to 2
     * throws.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            else -> BaseFragment<ViewBinding>()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the pager that every page is gone after notifyDataSetChanged, so it
        // destroys and recreates them.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * The count follows names, so a fourth name or more would produce plain BaseFragment pages
     * from position 3 onwards.
     */
    override fun getCount(): Int {
        return names.size
    }

}
