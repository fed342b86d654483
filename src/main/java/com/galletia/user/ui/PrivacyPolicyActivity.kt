/*
 * Requests the privacy policy from the server once the screen is created and shows the returned
 * data as HTML in a WebView. On success the WebView height is fixed first, then the content is
 * loaded; errors only show a toast.
 */
package com.galletia.user.ui

import android.os.Bundle
import android.widget.RelativeLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.databinding.ActivityPrivacyPolicyBinding
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {

    /**
     * Holds the HTML built from the last successful response and stays empty until then.
     */
    var content =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInfoData()
    }

    private fun getInfoData() {
        val params = OkHttpUtils.RequestParams(
            URLConstants.privacy,
            "GET"
        )
            .withTag(this)
        // Parsed as BaseBean; onError shows the server message, while onFailure shows a fixed
        // network-failure toast.
        params.build<BaseBean>(object :
            OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                //隐私政策
                bean.data?.let {
                    binding.webView.layoutParams.apply {
                        // Assumes the WebView's parent is a RelativeLayout; any other parent makes
                        // this cast throw.
                        val layoutParams = this as RelativeLayout.LayoutParams
                        height = 1920

                        // Setting the params back makes the view request a new layout with the
                        // changed height.
                        binding.webView.layoutParams = layoutParams
                        content = getHtmlData("$it")
                        // The charset is given in the MIME type, so the encoding argument is left
                        // null.
                        binding.webView.loadDataWithBaseURL(
                            null,
                            content,
                            "text/html;charset=utf-8",
                            null,
                            null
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
