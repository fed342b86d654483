/*
 * Fills the window with a page that starts the binding's fallingView and then waits for EventBus
 * messages. A code-73 message with data "0" opens the empty-result popup directly, and any other
 * value POSTs to the memberReward endpoint. The reply then selects the empty popup or the result
 * popup that shows the returned text. The subscription lasts from onCreate to onDestroy.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityRedEnvelopeWarBinding
import com.galletia.ldrefuel.widget.DialogRedEnvelopeWarResult
import com.galletia.ldrefuel.widget.DialogRedEnvelopeWarResultEmpty
import org.greenrobot.eventbus.EventBus

class RedEnvelopeWarActivity : BaseActivity<ActivityRedEnvelopeWarBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the window to match its parent in both dimensions after the base setup has run.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.fallingView.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so a destroyed page no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    // 80 closes the page, 73 carries the reward state as a string
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            80 -> finish()
            // The data must be a String here, or the cast throws.
            73 -> {
                // "0" shows the empty result without asking the server
                if (messageEvent.data as String != "0") memberReward()
                else DialogRedEnvelopeWarResultEmpty(this).let {
                    XPopup.Builder(this).dismissOnTouchOutside(false)
                        .asCustom(it).show()
                }
            }
        }
    }

    private fun memberReward() {
        OkHttpUtils.RequestParams(URLConstants.memberReward, "POST").withTag(this).build(object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // The reply can arrive after the page is gone, so no popup is built then.
                if (isDestroyed) return
                // A reply containing "抱歉" ("sorry") gets the same empty dialog as "0".
                if (bean.data.toString().contains("抱歉"))
                    XPopup.Builder(this@RedEnvelopeWarActivity)
                        .dismissOnTouchOutside(false).asCustom(DialogRedEnvelopeWarResultEmpty(this@RedEnvelopeWarActivity)).show()
                else
                    XPopup.Builder(this@RedEnvelopeWarActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(DialogRedEnvelopeWarResult(this@RedEnvelopeWarActivity).apply {
                            // The text is set before show(), so the dialog opens with it.
                            text_2 = bean.data as String
                        }).show()
            }

            override fun onError(code: Int, msg: String) {
                // Both failure paths close the page and then toast, with the server's message here
                // and a fixed network-failure text below.
                finish()
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                finish()
                ToastUtil.showShort("网络连接失败")
            }
        })
    }


}
