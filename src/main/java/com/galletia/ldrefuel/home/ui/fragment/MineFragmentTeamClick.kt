/*
 * Launches the team screen from the mine fragment after a click throttle keyed on the target
 * view's last recorded click time.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MineTeamActivity

class MineFragmentTeamClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Since both sides are in milliseconds from currentTimeMillis, a time of 0 lets every tap
        // through except one landing in the same millisecond, whose difference of 0 is not above
        // 0.
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //我的团队
            var intent = Intent()
            intent.setClass(fragment.requireContext(), MineTeamActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
