/*
 * Fetches the agreement text for the current member with a POST request and shows it as HTML in a
 * WebView. On success with non-null data and comment, the view height is fixed, the text is passed
 * through getHtmlData and loaded; server errors and connection failures only show a toast.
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
import com.galletia.ldrefuel.databinding.ActivityPrivacyStatementBinding
import com.galletia.ldrefuel.mine.bean.GetAgreementBean

/**
 *  隐私声明
 */
class PrivacyStatementActivity : BaseActivity<ActivityPrivacyStatementBinding>() {
    /**
     * Holds the HTML last loaded into the WebView; it stays empty until a successful response
     * carries a comment.
     */
    var content: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInfoData()
    }

    private fun getInfoData() {
        OkHttpUtils.RequestParams(URLConstants.getAgreement, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .build(object : OkHttpCallback<GetAgreementBean> {
                override fun onSuccess(bean: GetAgreementBean) {
                    val data = bean.data
                    if (data != null) {
                        if(data.comment!=null){
                            // 固定WebView高度
                            var params: RelativeLayout.LayoutParams = binding.webView.layoutParams as RelativeLayout.LayoutParams
                            // LayoutParams height is in pixels, so the view is 1920 px tall
                            // whatever the screen density or text length.
                            params.height=1920
                            binding.webView.layoutParams=params
                            content = getHtmlData(data.comment)
                            // With a null base URL, relative links in the markup cannot resolve.
                            binding.webView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", null, null);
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
