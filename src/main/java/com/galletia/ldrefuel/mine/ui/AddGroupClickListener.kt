/*
 * Handles taps on the add-group button by dropping rapid repeat clicks and checking the phone,
 * inviter and code fields in order. Only when all three are filled does it POST them, with the
 * stored token, to the group-add endpoint. The request is tagged with the activity, and the reply
 * is reported through AddGroupCallback.
 */
package com.galletia.ldrefuel.mine.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.OkHttpUtils

class AddGroupClickListener(
    private val target: View,
    private val time: Long,
    private val activity: AddGroupActivity
): View.OnClickListener {
    override fun onClick(v: View) {
        //处理双击，三击造成的多次回掉释放
        val currentTime = System.currentTimeMillis()
        // A tap passes only if more than time milliseconds have gone by since the last accepted
        // one, or if the target is Checkable. With time 500, taps at 1000 and 1300 let only the
        // first through.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            // Only the first empty field gets a toast, and no request is sent.
            if (TextUtils.isEmpty(activity.binding.edtPhone.text.toString())) {
                ToastUtils.showShort("请输入业务员手机号")
            } else if (TextUtils.isEmpty(activity.binding.edtInvitePerson.text.toString())) {
                ToastUtils.showShort("请输入邀请人手机号")
            } else if (TextUtils.isEmpty(activity.binding.edtVerifyCode.text.toString())) {
                ToastUtils.showShort("请输入邀请码")
            } else {
                val params = OkHttpUtils.RequestParams(
                    URLConstants.groupAdd,
                    "POST"
                ).withTag(activity)
                    .addBody("token", UserInfoMgr.token)
                    .addBody("phone", activity.binding.edtPhone.text.toString())
                    .addBody("invite_phone", activity.binding.edtInvitePerson.text.toString())
                    .addBody("rate", "10")
                    .addBody("code", activity.binding.edtVerifyCode.text.toString())
                // Enqueues the request as POST or GET depending on the request type
                OkHttpUtils.build(params, AddGroupCallback(activity))
            }
        }
    }
}
