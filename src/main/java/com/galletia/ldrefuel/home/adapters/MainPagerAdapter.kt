/*
 * Serves a fixed list of fragments to a pager by position, and the page count equals the list
 * size.
 */
package com.galletia.ldrefuel.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding

import com.galletia.common.base.view.BaseFragment

class MainPagerAdapter(
    fm: FragmentManager?,
    behavior: Int,
    // 这里的 fragments 声明为BaseFragment<out ViewBinding>类型的集合
    private val fragments: ArrayList<BaseFragment<out ViewBinding>>
) : FragmentPagerAdapter(
    fm!!,
    behavior
) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size
}
