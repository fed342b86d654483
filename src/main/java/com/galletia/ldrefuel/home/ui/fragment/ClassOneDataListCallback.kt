/*
 * Receives the product list for HomeFragment and shows it in a two-column grid. Tapping a product
 * opens ProductDetailsActivity with that item's id. When no token is stored, the tap asks the user
 * to log in first. Each outcome stops the swipe-refresh spinner, and errors and failures show a
 * toast.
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

class ClassOneDataListCallback(private val fragment: HomeFragment) : OkHttpCallback<ProductIndexListBean> {
    override fun onSuccess(bean: ProductIndexListBean) {
        // The result can arrive after the fragment is detached. Returning here keeps
        // requireContext from throwing an IllegalStateException.
        if (!fragment.isAdded) {
            return
        }
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        val data = bean.data.data
        // An empty list hides the grid. The fragment's earlier adapter and layout manager are left
        // as they were.
        if (data.size == 0) {
            fragment.binding.recyclerView.visibility = View.GONE
        } else {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            // Each non-empty load builds a new layout manager and adapter and stores both on the
            // fragment, so its fields refer to what the grid now shows.
            fragment.gridLayoutManager = GridLayoutManager(fragment.requireContext(), 2)
            fragment.binding.recyclerView.apply {
                layoutManager = fragment.gridLayoutManager
                itemAnimator = DefaultItemAnimator()
                fragment.adapter = ProductListAdapter(R.layout.item_product_list, data)
                adapter = fragment.adapter
                (fragment.adapter).setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int, id: Int) {
                        // An empty token counts as logged out. Confirming the dialog finishes
                        // every activity in the stack before opening LoginActivity.
                        if (UserInfoMgr.token.isEmpty()) {
                            val builder = XPopup.Builder(fragment.requireContext())
                            builder.asConfirm("提示", "您还未登录，确认登录吗？") {
                                val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                ActivityStackManager.getInstance().finishAllActivities()
                                fragment.startActivity(intent)
                            }.show()
                        } else {
                            val intent = Intent(fragment.requireContext(), ProductDetailsActivity::class.java)
                            // position indexes the list captured when this adapter was built, so
                            // the id matches the tapped cell.
                            intent.putExtra("intent_key_id", data[position].id)
                            fragment.startActivity(intent)
                        }
                    }
                })
            }
        }
    }

    override fun onError(code: Int, msg: String) {
        // Server errors show the message the server returned.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    /**
     * Network failures show a fixed message instead of the exception text.
     */
    override fun onFailure(e: Exception) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }
}
