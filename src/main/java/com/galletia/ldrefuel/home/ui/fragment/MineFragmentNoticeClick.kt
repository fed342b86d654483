/*
 * Opens SystemNoticeActivity from MineFragment when the target view is clicked. A click is
 * accepted only when more than time milliseconds have passed since the last accepted one on that
 * view, or when the view is Checkable.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.SystemNoticeActivity

class MineFragmentNoticeClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime

            //消息
            var intent = Intent()
            intent.setClass(fragment.requireContext(), SystemNoticeActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
