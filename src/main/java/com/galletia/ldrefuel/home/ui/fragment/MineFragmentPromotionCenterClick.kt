/*
 * Opens the promotion center after the same tap throttle used by the other mine fragment
 * listeners, passing the fragment's share code and code URL as intent extras.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.PromotionCenterActivity

class MineFragmentPromotionCenterClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //推广中心
            var intent = Intent()
            intent.setClass(fragment.requireContext(), PromotionCenterActivity::class.java)
            // Both values are read from the fragment when the tap is handled, so they carry
            // whatever the fragment holds at that moment, even if that is not yet filled in.
            intent.putExtra("intent_key_code", fragment.shareCode)
            intent.putExtra("intent_key_share_code", fragment.codeUrl)
            fragment.startActivity(intent)
        }
    }
}
