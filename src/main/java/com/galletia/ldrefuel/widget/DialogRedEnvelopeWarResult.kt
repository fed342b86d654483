package com.galletia.ldrefuel.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import org.greenrobot.eventbus.EventBus

/**
 * The red envelope's reward: text_2 is the reward the server gave. Closing it closes the red
 * envelope page too (MsgEvent 80).
 */
class DialogRedEnvelopeWarResult(context: Context) : CenterPopupView(context) {
    var text_2: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_red_envelope_war_result

    override fun onCreate() {
        findViewById<TextView>(R.id.tvJF).text = text_2
        findViewById<ImageView>(R.id.imgDel).singleClick { dismiss() }
        findViewById<TextView>(R.id.tvSub).singleClick { dismiss() }
    }

    override fun onDismiss() {
        EventBus.getDefault().post(MsgEvent<Any>(80))
    }
}
