/*
 * Shows the privacy policy fetched from the server. It also defines showAgreement, which
 * ServiceAgreementActivity uses too to load an agreement's HTML into a WebView.
 */
package com.galletia.ldrefuel

import android.os.Bundle
import android.webkit.WebView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityPrivacyPolicyBinding

/**
 * 隐私政策, opened from the first-run consent dialog.
 */
class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlePrivacy.setTitleText("隐私政策")
        showAgreement(this, URLConstants.privacies, binding.webView)
    }
}

/** Loads an agreement's HTML from the server into the screen's WebView. */
fun showAgreement(activity: BaseActivity<*>, url: String, webView: WebView) {
    OkHttpUtils.RequestParams(url, "GET")
        .withTag(activity)
        .build(object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // The data field is turned into text and wrapped by the activity's getHtmlData,
                // then loaded as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, activity.getHtmlData("${bean.data}"), "text/html;charset=utf-8", null, null)
            }

            // Errors that come with a code show the server's message. Failures of the request
            // itself show a fixed connection-failure notice instead.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
}
