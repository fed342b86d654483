/*
 * Turns the member check response into UI: a toast for an already-claimed reward, a server error
 * or a network failure, and otherwise a jump to RedEnvelopeWarActivity.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.MemberCheckLoginBean
import com.galletia.ldrefuel.home.ui.RedEnvelopeWarActivity

/**
 * 会员登录检查回调
 */
class MemberCheckLoginCallback(private val fragment: HomeFragment) : OkHttpCallback<MemberCheckLoginBean> {

    override fun onSuccess(bean: MemberCheckLoginBean) {
        val memberCheckData = bean.data
        // A response without data does nothing at all.
        if (null != memberCheckData) {
            // Any reward value other than the exact string "0" counts as already claimed.
            if (memberCheckData.reward != "0") {
                ToastUtil.showShort("您今日已经领取过红包啦,请明日再来领取")
            } else {
                // 今日尚未领取红包时跳转到红包界面
                val intent = Intent()
                // requireContext throws IllegalStateException if the fragment is detached by the
                // time this runs.
                intent.setClass(fragment.requireContext(), RedEnvelopeWarActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
