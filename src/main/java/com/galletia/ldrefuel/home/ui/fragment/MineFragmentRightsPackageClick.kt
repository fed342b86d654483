/*
 * Starts the rights and interests package screen on a throttled tap from the mine fragment, with
 * no extras on the intent.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.RightsAndInterestsPackageActivity

class MineFragmentRightsPackageClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // With time 1000 and a last accepted tap at 5000, a tap at 5800 gives 800 and is dropped,
        // while a tap at 6200 gives 1200 and opens the screen.
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //权益包
            var intent = Intent()
            intent.setClass(
                fragment.requireContext(),
                RightsAndInterestsPackageActivity::class.java
            )
            fragment.startActivity(intent)
        }
    }
}
