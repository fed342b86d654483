/*
 * Opens SearchNewsActivity from the home fragment when the bound search text is clicked, unless
 * the click comes within time ms of the last accepted click.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.home.ui.SearchNewsActivity

/**
 * 搜索字体
 */
internal class SearchNewsTextClickListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 300 and the last accepted click at 2000, a click at 2300 is dropped and one at
        // 2301 opens search; Checkable views skip the check.
        if (currentTimeMillis - getLastClickTime(singleClickView) > time || singleClickView is Checkable) {
            setLastClickTime(singleClickView, currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), SearchNewsActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
