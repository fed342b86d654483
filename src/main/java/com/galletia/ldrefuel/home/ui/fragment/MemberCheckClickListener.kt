/*
 * Debounces red-envelope button clicks and, for each accepted one, sends a member login check
 * tagged with the fragment. MemberCheckLoginCallback turns the result into either a toast or a
 * jump to the red-envelope screen.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import okhttp3.Request

/**
 * 红包按钮点击事件
 */
internal class MemberCheckClickListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Accepts the click only if more than time ms have passed since the last recorded one;
        // with time 500 and last 1000, a click at 1400 is dropped and one at 1501 passes, while
        // Checkable views skip this check.
        if (currentTimeMillis - getLastClickTime(singleClickView) > time || singleClickView is Checkable) {
            setLastClickTime(singleClickView, currentTimeMillis)

            // 检查会员登录状态
            val params = OkHttpUtils.RequestParams(URLConstants.memberCheckLogin, "GET").withTag(fragment)
            val callback = MemberCheckLoginCallback(fragment)
            val builder = Request.Builder()
            builder.url(params.url)
            LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
            if (params.requestType == "POST") {
                params.getPostCall(builder).enqueue(MemberCheckLoginPostCallback(callback, params))
            } else if (params.requestType == "GET") {
                params.getGetCall(builder).enqueue(MemberCheckLoginGetCallback(callback, params))
            }
        }
    }
}
