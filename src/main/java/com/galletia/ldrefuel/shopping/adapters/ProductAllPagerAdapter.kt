/*
 * Supplies pages and tab views for an IndicatorViewPager. The page count and the pages come from
 * fragments, while tab titles come from the names in data. A tab at a given position therefore
 * needs data to hold at least position + 1 entries. getItemPosition always answers POSITION_NONE,
 * so a data-set change makes the pager recreate every page.
 */
package com.galletia.ldrefuel.shopping.adapters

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
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.HomeClassifyBean

class ProductAllPagerAdapter(fragmentManager: FragmentManager, val context: Context, val data: ArrayList<HomeClassifyBean.Info.ShopProductCategoryInfo>, val fragments: ArrayList<BaseFragment<out ViewBinding>>) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Accumulates tab titles across getViewForTab calls and is never cleared.
     */
    var names:ArrayList<String> = arrayListOf()
    override fun getCount(): Int {
       return  fragments.size
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        // A recycled tab view is reused; otherwise a new one is inflated from tab_home_top.
        var convertView = convertView

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // Copies the name of every entry, one per page. Names are appended on each call, so
        // position indexes the first copy.
        for (i in 0 until data.size){
            names.add(data[i].name)
        }
        // The cast requires the root of tab_home_top to be a TextView; any other root throws
        // ClassCastException.
        val  tv : TextView = convertView as TextView
        tv.text = names[position]
        return convertView
    }
    override fun getItemPosition(`object`: Any): Int {
        //返回 POSITION_NONE，刷新数据时页面会重新创建
        return PagerAdapter.POSITION_NONE
    }
}
