package com.galletia.ldrefuel.widget

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import org.greenrobot.eventbus.EventBus

/**
 * No red envelope this time. Closing it closes the red envelope page too (MsgEvent 80).
 */
class DialogRedEnvelopeWarResultEmpty(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_red_envelope_war_result_empty

    override fun onCreate() {
        findViewById<ImageView>(R.id.imgDel).singleClick { dismiss() }
    }

    override fun onDismiss() {
        EventBus.getDefault().post(MsgEvent<Any>(80))
    }
}
