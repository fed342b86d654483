/*
 * Throttles clicks on a view and, for each accepted click, has MyBankAddActivity request a
 * verification code.
 */
package com.galletia.ldrefuel.mine.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

class MyBankAddActivityVerifyCodeClickListener(
    private val view: View,
    private val time: Long,
    private val activity: MyBankAddActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Repeat clicks within `time` ms are ignored, unless the view is Checkable.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            // The time is read and stored on the constructor's view, not the clicked v; with time
            // 500, clicks at 1000 and 1300 send one request.
            view.lastClickTime = currentTime
            activity.getVerifyCode()
        }
    }
}
