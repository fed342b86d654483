/*
 * Requests an agreement text from the getSellAgreement endpoint for the current member and shows
 * it in a WebView. When the response has a non-null comment, the WebView is given a fixed height,
 * the comment is passed through getHtmlData, and the result is loaded as inline HTML. Server
 * errors and network failures are shown as short toasts.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.widget.RelativeLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivitySellAgreementBinding
import com.galletia.ldrefuel.mine.bean.GetAgreementBean

class SellAgreementActivity : BaseActivity<ActivitySellAgreementBinding>() {

    /**
     * Holds the last HTML loaded into the WebView and stays empty until a response arrives with a
     * comment.
     */
    var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request is sent on every creation, and savedInstanceState is not used to skip it.
        getInfoData()
    }

    private fun getInfoData() {
        OkHttpUtils.RequestParams(URLConstants.getSellAgreement, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .build(object : OkHttpCallback<GetAgreementBean> {
                override fun onSuccess(bean: GetAgreementBean) {
                    bean.data?.apply {
                        // If data or comment is null, the WebView is left unchanged and no message
                        // is shown.
                        if (comment != null) {
                            // The cast works only while the WebView's parent is a RelativeLayout
                            // and throws ClassCastException otherwise.
                            val layoutParams =
                                binding.webView.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.height = 1920
                            binding.webView.layoutParams = layoutParams
                            content = getHtmlData(comment)
                            // With a null base URL, relative links inside the HTML have no base to
                            // resolve against.
                            binding.webView.loadDataWithBaseURL(
                                null, content, "text/html;charset=utf-8", null, null
                            )
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

}
