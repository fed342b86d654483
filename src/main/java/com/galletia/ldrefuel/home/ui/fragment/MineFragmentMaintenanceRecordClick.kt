/*
 * Launches the maintenance record activity from the mine fragment, guarding against rapid repeat
 * taps with a timestamp that is read from the target view and written back to it.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MaintenanceRecordActivity

class MineFragmentMaintenanceRecordClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            // Updating lastClickTime here makes any further tap within time milliseconds fail the
            // check above.
            targetView.lastClickTime = nowTime
            //保养记录
            var intent = Intent()
            intent.setClass(fragment.requireContext(), MaintenanceRecordActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
