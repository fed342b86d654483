/*
 * Handles the reply to the product category request. If the fragment is still attached, it stops
 * the refresh spinner, refills the fragment's parallel name and id lists from the returned
 * categories, and rebuilds one centered TextView tab per name. Errors and failures only stop the
 * spinner and show a toast.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.Gravity
import android.widget.TextView

import com.angcyo.tablayout.DslTabLayout
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean

class ClassifyCategoryCallback constructor(
    private val fragment: ClassifyFragment,
    private val layout: DslTabLayout
) : OkHttpCallback<ProductCateIndexBean> {
    override fun onSuccess(bean: ProductCateIndexBean) {
        // A reply that arrives after the fragment is detached is ignored, so the lists and tabs
        // stay as they were.
        if (!fragment.isAdded) {
            return
        }
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        val data = bean.data

        // Both lists are cleared and then filled in the same loop, so index i of the names matches
        // index i of the ids. The select listener relies on this to map a tab position to a
        // category id.
        fragment.calssNameList.clear()
        fragment.calssIdList.clear()
        for (item in data) {
            fragment.calssNameList.add(item.title)
            fragment.calssIdList.add(item.id.toString())
        }
        // Old tabs are removed first so that a refresh does not add duplicates. An empty category
        // list leaves the layout with no tabs.
        layout.removeAllViews()
        for (index in fragment.calssNameList.indices) {
            val itemView = TextView(layout.context)
            itemView.text = fragment.calssNameList[index]
            itemView.gravity = Gravity.CENTER
            itemView.setPadding(30, 0, 0, 16)
            layout.addView(itemView)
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
