/*
 * Turns a product-list result into ClassifyFragment's UI. On success it stops the refresh spinner.
 * It then either shows the empty label or builds a two-column grid backed by ProductListAdapter.
 * Tapping an item opens product details, or first asks a logged-out user to log in. On errors and
 * failures it stops the spinner and shows a toast.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.user.ui.LoginActivity

class ClassOneListResultCallback(private val fragment: ClassifyFragment) :
    OkHttpCallback<ProductIndexListBean> {

    override fun onSuccess(bean: ProductIndexListBean) {
        // Results can arrive after the fragment is detached, and requireContext would then throw,
        // so binding is skipped.
        if (!fragment.isAdded) return
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        val data: ArrayList<ProductIndexListBean.Data.DataX> = bean.data.data
        // An empty list shows tvEmpty instead of the grid. For example, zero items gives a visible
        // label and a gone RecyclerView.
        if (data.size == 0) {
            fragment.binding.tvEmpty.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.GONE
        } else {
            fragment.binding.tvEmpty.visibility = View.GONE
            fragment.binding.recyclerView.visibility = View.VISIBLE
            // Each success builds a new layout manager and adapter, so a refresh replaces the
            // previous list rather than appending to it.
            fragment.gridLayoutManager = GridLayoutManager(fragment.requireContext(), 2)
            fragment.binding.recyclerView.layoutManager = fragment.gridLayoutManager
            fragment.binding.recyclerView.itemAnimator = DefaultItemAnimator()
            fragment.adapter = ProductListAdapter(R.layout.item_product_list, data)
            fragment.binding.recyclerView.adapter = fragment.adapter
            // The adapter was assigned on the previous lines, so the non-null assertion holds.
            fragment.adapter!!.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, position: Int, id: Int) {
                    // An empty token counts as logged out, and the user is asked to confirm before
                    // going to login.
                    if (UserInfoMgr.token.isEmpty()) {
                        XPopup.Builder(fragment.requireContext())
                            .asConfirm("提示", "您还未登录，确认登录吗？") {
                                val intent =
                                    Intent(fragment.requireContext(), LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // All tracked activities are finished before login starts, so the
                                // login screen opens without the earlier screens beneath it.
                                ActivityStackManager.getInstance().finishAllActivities()
                                fragment.startActivity(intent)
                            }.show()
                    } else {
                        val intent =
                            Intent(fragment.requireContext(), ProductDetailsActivity::class.java)
                        // Position indexes the same list the adapter was built with. Tapping the
                        // third cell, for example, sends data[2].id under intent_key_id.
                        intent.putExtra("intent_key_id", data[position].id)
                        fragment.startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * For server-reported errors, the spinner is stopped and the server's own message is shown.
     */
    override fun onError(code: Int, msg: String) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    /**
     * Network failures show a fixed connection-failure message instead of the exception text.
     */
    override fun onFailure(e: Exception) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }
}
