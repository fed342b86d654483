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

/**
 * Shows the home product grid and sends taps either to login or to product details.
 */
class ProductListCallback( private val fragment: HomeFragment) : OkHttpCallback<ProductIndexListBean> {
    override fun onSuccess(bean: ProductIndexListBean) {
        // A reply after the fragment is detached is dropped, because binding and requireContext
        // would fail.
        if (!fragment.isAdded){
            return
        }
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        val data = bean.data.data
        fragment.binding.recyclerView.visibility = View.VISIBLE
        // Each successful load builds a new two-column layout manager and adapter, replacing the
        // previous ones.
        fragment.gridLayoutManager  = GridLayoutManager(fragment.requireContext(), 2)
        fragment.binding.recyclerView.layoutManager = fragment.gridLayoutManager//网格布局
        fragment.binding.recyclerView.itemAnimator = DefaultItemAnimator()
        fragment.adapter = ProductListAdapter(R.layout.item_product_list, data)
        fragment.binding.recyclerView.adapter = fragment.adapter
        //给RecyclerView添加点击事件
        fragment.adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: Int) {
                // An empty token means no logged-in user; the user must confirm before going to
                // login.
                if (UserInfoMgr.token.isEmpty()){
                    XPopup.Builder(fragment.requireContext())
                        .asConfirm("提示", "您还未登录，确认登录吗？") {
                            val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Every activity in the stack is finished first, so login opens with
                            // no screens beneath it.
                            ActivityStackManager.getInstance().finishAllActivities()
                            fragment.startActivity(intent)
                        }.show()
                }else{
                    val intent = Intent(fragment.requireContext(), ProductDetailsActivity::class.java).apply {
                        // position indexes the data list captured from this response, the same
                        // list given to the adapter.
                        putExtra("intent_key_id",data[position].id)
                    }
                    fragment.startActivity(intent)
                }
            }
        })
    }

    override fun onError(
        code: Int,
        msg: String
    ) {
        // The refresh spinner is stopped on every outcome, success, error or failure.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }
}
