/*
 * Opens the settings screen from the mine fragment when the tap is far enough from the previous
 * accepted one, or at once if the view is Checkable.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MineSettingActivity

class MineFragmentSettingClick  (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //设置
            var intent = Intent()
            // The intent names the activity class explicitly, so no intent filter resolution is
            // involved in choosing the screen.
            intent.setClass(fragment.requireContext(), MineSettingActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
