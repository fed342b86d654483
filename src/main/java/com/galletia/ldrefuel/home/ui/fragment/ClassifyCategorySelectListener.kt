/*
 * Handles tab selection by loading the products for the chosen category. It maps the first
 * selected tab index to a category id through the fragment's id list and sends the request through
 * OkHttp. On the main thread it then either shows the empty view or installs a two-column grid
 * whose item clicks open product details or ask the user to log in. A sequence counter throws away
 * replies from selections that have since been replaced.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.angcyo.tablayout.DslTabLayoutConfig
import com.lxj.xpopup.XPopup
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.user.ui.LoginActivity

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ClassifyCategorySelectListener constructor(
    private val fragment: ClassifyFragment,
    private val config: DslTabLayoutConfig
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    /**
     * Incremented on every selection, and each request captures its own value so only the latest
     * reply updates the UI. Example: tab A is selected (seq 1), then tab B (seq 2). If A's reply
     * arrives last, 1 != 2 and it is dropped.
     */
    private var requestSeq = 0

    override fun invoke(p1: Int, selectIndexList: List<Int>, p3: Boolean, p4: Boolean) {
        // Only the first selected index is used, and first() throws if the list is empty. The
        // index must fall within calssIdList, which the category callback fills in tab order.
        val selectedIndex = selectIndexList.first()
        val s = fragment.calssIdList[selectedIndex]
        val seq = ++requestSeq
        val callback = object : OkHttpCallback<ProductIndexListBean> {
            override fun onSuccess(bean: ProductIndexListBean) {
                // Ignores replies for a detached fragment or for a selection that a newer one has
                // replaced.
                if (!fragment.isAdded || seq != requestSeq) {
                    return
                }
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                val data = bean.data.data
                // An empty product list hides the grid and shows the empty text, leaving the
                // previous adapter attached but hidden.
                if (data.size == 0) {
                    fragment.binding.tvEmpty.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility =
                        View.GONE
                } else {
                    fragment.binding.tvEmpty.visibility = View.GONE
                    fragment.binding.recyclerView.visibility =
                        View.VISIBLE

                    // A new two-column layout manager, animator and adapter are created for each
                    // non-empty result, replacing whatever the previous category installed.
                    fragment.gridLayoutManager = GridLayoutManager(fragment.requireContext(), 2)
                    fragment.binding.recyclerView.setLayoutManager(
                        fragment.gridLayoutManager
                    )
                    fragment.binding.recyclerView.itemAnimator =
                        DefaultItemAnimator()
                    fragment.adapter = ProductListAdapter(R.layout.item_product_list, data)
                    fragment.binding.recyclerView.adapter =
                        fragment.adapter
                    // The listener captures this reply's data list, so position indexes the
                    // products shown by this adapter.
                    fragment.adapter!!.setOnItemClickListener(object :
                        ProductListAdapter.OnItemClickListener {
                        override fun onItemClick(v: View?, position: Int, id: Int) {
                            // An empty token counts as logged out. A confirm dialog is shown, and
                            // only on confirm is every activity in the stack finished before the
                            // login screen starts.
                            if (UserInfoMgr.token.isEmpty()) {
                                val title = "提示"
                                val message = "您还未登录，确认登录吗？"
                                XPopup.Builder(fragment.requireContext()).asConfirm(
                                    title,
                                    message
                                ) {
                                    // 关闭所有页面后跳转登录页
                                    val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    ActivityStackManager.getInstance().finishAllActivities()
                                    fragment.startActivity(intent)
                                }.show()
                            } else {
                                // Passes the clicked product's id to the details screen under the
                                // intent_key_id extra.
                                val intent = Intent(fragment.requireContext(), ProductDetailsActivity::class.java)
                                intent.putExtra(
                                    "intent_key_id",
                                    data[position].id
                                )
                                fragment.startActivity(intent)
                            }
                        }
                    })
                }
            }

            // A server error stops the refresh spinner and shows the server's message as a toast.
            override fun onError(code: Int, msg: String) {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            // A connection failure stops the spinner and shows a fixed failure toast.
            override fun onFailure(e: Exception) {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        val getProductIndexList = URLConstants.getProductIndexList
        // Targets the product-list URL, is tagged with the tab config, and carries the selected
        // category id as the cate_1 parameter.
        val params =
            OkHttpUtils.RequestParams(getProductIndexList, "GET").withTag(config)
                .addBody("cate_1", s)
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(
            OkHttpUtils.TAG,
            "build requestType = " + params.requestType
        )
        // Branches on the request type set above. A type other than POST or GET sends nothing, and
        // no callback fires.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing, so it never reaches the UI callback.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(
                        OkHttpUtils.TAG,
                        "onFailure: " + e.message
                    )
                    // OkHttp calls back on a background thread, so the failure is moved to the
                    // main dispatcher before any views are touched.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        // A discarded response is still closed so its connection is released.
                        response.close()
                        return
                    }
                    callback?.let {
                        // Hands the raw response to OkHttpUtils.handleResult, along with the bean
                        // class to parse into and the callback to report to.
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductIndexListBean::class.java, it
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Same flow as the POST branch, except the failure is logged without printing a stack
            // trace.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(
                        OkHttpUtils.TAG,
                        "onFailure:" + e.message
                    )
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductIndexListBean::class.java, it
                        )
                    }
                }
            })
        }
    }
}
