/*
 * Shows a centered consent popup with the policy text, plus disagree and agree buttons. Two
 * bracketed titles in the text open the service agreement and privacy policy screens. onCreate
 * sets the scroll area's height, wires both buttons with a three-second per-view tap throttle,
 * then builds the clickable text. Either button stores the choice with SPUtils.putPrivacy under
 * "pref_key_is_first_enter_app". It then calls the matching listener method and dismisses.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.SPUtils
import com.galletia.ldrefuel.PrivacyPolicyActivity
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.ServiceAgreementActivity

class PrivacyDialog(context: Context, val onChangeClickListener: OnChangeClickListener) : CenterPopupView(context) {
    interface OnChangeClickListener {
        fun onDisagreeClick(v: View)
        fun onAgreementClick(v: View)
    }

    //隐私政策及用户协议弹窗
    val str = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供服务，我们需要收集您的设备信息、操作日志等个人信息、您可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onCreate() {
        val scrollView = findViewById<ScrollView>(R.id.scrollView)
        val tvCancel = findViewById<View>(R.id.tvCancel)
        val tvAgree = findViewById<View>(R.id.tvAgree)
        val tv1 = findViewById<TextView>(R.id.tv_1)
        val ll = scrollView.layoutParams
        // The height is 0.6 of the screen height in pixels, truncated; for example, a 2340 px
        // screen gives 1404 px. Assigning layoutParams back makes the view apply the new height.
        ll.height = (DisplayUtils.getScreenHeightPixels(context) * 0.6f).toInt()
        scrollView.layoutParams = ll
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val view = tvCancel
                val lastClickTime = view.getLastClickTime()
                if (currentTime - lastClickTime > 3000L || view is Checkable) {
                    view.setLastClickTime(currentTime)

                    // Disagree stores false and agree stores true under the same key. The value is
                    // written before the listener runs, so the listener can read the new choice.
                    SPUtils.putPrivacy(context, "pref_key_is_first_enter_app", false)

                    onChangeClickListener.onDisagreeClick(tvCancel)
                    dismiss()
                }
            }
        })
        tvAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val view = tvAgree
                val lastClickTime = view.getLastClickTime()
                if (currentTime - lastClickTime > 3000L || view is Checkable) {
                    view.setLastClickTime(currentTime)

                    SPUtils.putPrivacy(context, "pref_key_is_first_enter_app", true)

                    onChangeClickListener.onAgreementClick(tvAgree)
                    dismiss()
                }
            }
        })

        val spannableString = SpannableStringBuilder(str)
        // This span starts at the first "《" and covers 6 characters, which is exactly 《服务协议》: two
        // brackets around four characters.
        spannableString.setSpan(TextClick1(), str.indexOf("《"), str.indexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Log.e("qqq", str.indexOf("《").toString())
        // This span uses the fixed offsets 109 to 115 rather than a search, so any edit to str
        // before that point changes which characters become the policy link.
        spannableString.setSpan(TextClick2(), 109, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // neither link would respond.
        tv1.movementMethod = LinkMovementMethod.getInstance()
        tv1.text = spannableString

    }

    /**
     * Both spans start their activity with the popup's context, which they reach as inner classes.
     */
    inner class TextClick1 : ClickableSpan() {

        override fun onClick(widget: View) {
            val intent = Intent(context, ServiceAgreementActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * This override does not call super, so ClickableSpan's default link color and underline
         * are skipped and only the color set here applies.
         */
        override fun updateDrawState(ds: TextPaint) {

            ds.color = Color.parseColor("#FF7B02")     // 设置文字颜色
        }
    }

    inner class TextClick2 : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF7B02")     // 设置文字颜色
        }
    }
}
