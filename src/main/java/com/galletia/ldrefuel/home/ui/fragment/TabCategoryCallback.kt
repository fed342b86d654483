/*
 * Rebuilds the home fragment's top category tabs from a ProductCateIndexBean result. On success it
 * stops the refresh spinner and refills the fragment's name and id lists in the same order. It
 * then replaces every tab with one centered TextView per name, so tab index i matches
 * calssIdList[i]. The error and failure paths only stop the spinner and show a toast.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.Gravity
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean

class TabCategoryCallback(private val fragment: HomeFragment,private val layout: DslTabLayout) : OkHttpCallback<ProductCateIndexBean> {
    override fun onSuccess(bean: ProductCateIndexBean) {
        if (fragment.isAdded){
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            val data = bean.data //得到顶部tab分类列表数据
            fragment.calssNameList.clear()
            fragment.calssIdList.clear()
            data.forEach {
                fragment.calssNameList.add(it.title)
                fragment.calssIdList.add(it.id.toString())
            }
            //根据回调参数data动态创建Tabs
            layout.removeAllViews()
            fragment.calssNameList.forEach {
                val view = TextView(layout.context).apply {
                    text = it
                    gravity = Gravity.CENTER
                    // setPadding takes raw pixels: 30 on the left and 16 at the bottom.
                    setPadding(30, 0, 0, 16)
                }
                layout.addView(view)
            }

        }
    }

    override fun onError(code: Int, msg: String) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }
}
