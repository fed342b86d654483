/*
 * Starts the evaluation screen from the mine fragment, ignoring taps that arrive within time
 * milliseconds of the last accepted tap on targetView.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MyEvaluationActivity

class MineFragmentEvaluationClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //我的评价
            var intent = Intent()
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // click runs, so in that case nothing is launched.
            intent.setClass(fragment.requireContext(), MyEvaluationActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
