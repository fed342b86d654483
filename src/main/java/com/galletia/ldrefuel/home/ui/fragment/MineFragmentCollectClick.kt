/*
 * Launches the collection screen when the tapped view passes the click throttle, so a quick double
 * tap starts the activity once rather than twice.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.CollectActivity

class MineFragmentCollectClick  (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            // The timestamp is stored before launching, so the next tap is measured from this
            // accepted tap and not from any ignored ones.
            targetView.lastClickTime = nowTime
            //收藏
           var intent = Intent()
           intent.setClass(fragment.requireContext(), CollectActivity::class.java)
           fragment.startActivity(intent)
        }
    }
}
