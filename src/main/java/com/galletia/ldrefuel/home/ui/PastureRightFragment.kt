/*
 * Shows a pasture's HTML detail: once the view exists, it POSTs the id stored in the fragment
 * arguments. It then points image sources at the image host, passes the markup through getHtmlData
 * and loads it into the web view. Server errors toast the returned message, and transport failures
 * toast a fixed one.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentPastureRightBinding
import com.galletia.ldrefuel.home.model.bean.PastureDetailsBean
import com.zzhoujay.richtext.RichText

class PastureRightFragment(id: String = "") : BaseFragment<FragmentPastureRightBinding>() {
    /** Kept in the arguments, which the fragment manager hands back when it restores this fragment. */
    val id: String get() = requireArguments().getString("id", "")
    /**
     * Inside init, id means the constructor parameter, not the property, so the caller's value is
     * what gets stored.
     */
    init { arguments = Bundle().apply { putString("id", id) } }
    var content = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view sends a fresh request, so coming back from the back stack fetches the
        // content again.
        getInfoData(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(requireContext())
    }

    private fun getInfoData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.getPastureDetail, "POST").withTag(this).addBody("Id", id).build(object :
            OkHttpCallback<PastureDetailsBean> {
            override fun onSuccess(bean: PastureDetailsBean) {
                bean.data?.let {
                    content = it.content
                    val layoutParams = binding.webView.layoutParams as RelativeLayout.LayoutParams
                    binding.webView.layoutParams = layoutParams

                    // Prefix image sources with the image host
                    if (content.toString().contains("img")) {
                        // Every src=" gets the host in front, so src="/a.png" becomes src="
                        // followed by BASE_IMG_URL and /a.png.
                        content = content.replace("src=\"", "src=\"" + URLConstants.BASE_IMG_URL)
                    }
                    content = getHtmlData(content)
                    // The null base URL leaves relative links with nothing to resolve against,
                    // which is why the image paths were made absolute above.
                    binding.webView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", null, null)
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
