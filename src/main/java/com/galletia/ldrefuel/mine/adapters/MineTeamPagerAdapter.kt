/*
 * Supplies tab views and pages for an indicator-driven ViewPager, with one tab per entry in names.
 * The fragments list is filled only inside getViewForTab, which appends the three team fragments
 * on each call. getFragmentForPage reads the first three entries of that list, so a tab view must
 * be requested before pages 0 to 2. Any other position gets a new plain BaseFragment.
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
import com.galletia.ldrefuel.mine.ui.MineTeamLeftFragment
import com.galletia.ldrefuel.mine.ui.MineTeamMiddleFragment
import com.galletia.ldrefuel.mine.ui.MineTeamRightFragment

import java.util.ArrayList

class MineTeamPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        val textView = convertView as TextView
        // The modulo keeps the index inside names; for example, position 4 with three names picks
        // names[1].
        textView.text = names[position % names.size]
        // 10dp is converted to pixels with the application context, so the horizontal spacing
        // looks the same on every screen density.
        val padding: Int = DisplayUtils.dp2px(APP.context, 10f)
        textView.setPadding(padding, 0, padding, 0)

        fragments.add(MineTeamLeftFragment())
        fragments.add(MineTeamMiddleFragment())
        fragments.add(MineTeamRightFragment())

        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        // Positions 0 to 2 throw IndexOutOfBoundsException if getViewForTab has not yet filled
        // fragments.
        var fragment = when (position) {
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
        return fragment
    }

    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged
        // instead of keeping the existing ones.
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        // The page count follows names, so any name past the third gets a plain BaseFragment.
        return names.size
    }

}
