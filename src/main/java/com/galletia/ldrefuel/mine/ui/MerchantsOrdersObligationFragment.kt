/*
 * Shows a paged list of shop orders requested with state 1, with pull-to-refresh, a
 * tap-to-load-more footer and a tvSub button that opens an order detail screen. onViewCreated
 * wires the RecyclerView, the adapter, the click handler and both listeners, then loads the first
 * page. getData sends the request through OkHttp and passes the outcome to an OkHttpCallback,
 * which updates the adapter and the refresh spinner. curPage is shared between getData and the
 * callbacks: it moves before the request and is rolled back when a load-more fails.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentMerchantsOrdersAllBinding
import com.galletia.ldrefuel.mine.adapters.MerchantsOrdersNewAdapter
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersBean
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersBean.Data.DataX
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class MerchantsOrdersObligationFragment : BaseFragment<FragmentMerchantsOrdersAllBinding>() {
    /**
     * 1-based page number sent to the server. It is reset to 1 on refresh and raised by one on
     * load-more, and a failed load-more lowers it again but never below 1.
     */
    var curPage = 1
    /**
     * Page size, sent as "count". A page shorter than this is treated as the last page.
     */
    var limit = 15

    lateinit var adapter: MerchantsOrdersNewAdapter
    /**
     * Holds only the most recently received page. The accumulated list lives in adapter.data.
     */
    var mData: ArrayList<DataX> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.layoutManager=
            LinearLayoutManager(requireContext())
        // The adapter starts empty. The first getData call fills it through setList.
        adapter = MerchantsOrdersNewAdapter(R.layout.item_merchants_orders, ArrayList())
        adapter.addChildClickViewIds(R.id.tvSub)
        adapter.setOnItemChildClickListener(
            OnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DataX
                // Items in any state other than 2 or 3 ignore the tap.
                if (view.id == R.id.tvSub) {
                    if (item.state == 2) { //待验收去验收
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 1)
                        intent.putExtra("intent_key_id", item.id)
                        startActivity(intent)
                    } else if (item.state == 3) { // 已验收去评价
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 2)
                        intent.putExtra("intent_key_id", item.id)
                        startActivity(intent)
                    }
                }
            })
        binding!!.recyclerView.adapter=adapter
        //设置刷新事件
        binding!!.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            getData(false)
        })

        // The load-more listener is not fired automatically when the list end scrolls into view,
        // so the user has to trigger the footer.
        adapter!!.loadMoreModule.isAutoLoadMore = false
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            getData(
                true)
            }
        // The initial load takes the refresh path, so curPage is 1 and the list is replaced.
        getData(false)
    }

    // 获取商家订单列表数据
    private fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight, so a second load-more cannot move
        // curPage again before this one settles. The callbacks turn it back on.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The state filter is fixed at 1. Only page and count change between calls.
        val params = OkHttpUtils.RequestParams(URLConstants.getShopOrder, "POST")
            .withTag(this)
            .addBody("state", 1)
            .addBody("page", curPage)
            .addBody("count", limit)
        //定义一个回调接口
        val callback: OkHttpCallback<MerchantsOrdersBean> =
            object : OkHttpCallback<MerchantsOrdersBean> {
                override fun onSuccess(bean: MerchantsOrdersBean) {
                    // The response can arrive after the fragment is detached. In that case nothing
                    // is touched, and load-more stays disabled.
                    if (!this@MerchantsOrdersObligationFragment::adapter.isInitialized
                        || !this@MerchantsOrdersObligationFragment.isAdded) {
                        return
                    }
                    if (!isLoadMore) {
                        binding!!.swipeRefreshLayout.isRefreshing = false //取消刷新状态
                    }
                    adapter!!.loadMoreModule.isEnableLoadMore = true

                    mData = (bean.data.data as ArrayList<DataX>?)!!
                    // An empty first page clears the list; otherwise an empty page only stops the
                    // load-more spinner, the list is left as it is and the end state is not set.
                    if (mData.isEmpty()) {
                        if (curPage == 1) {
                            adapter!!.setList(mData)
                        }
                        adapter!!.loadMoreModule.loadMoreComplete()
                        return
                    }
                    // Page 1 replaces the list, whether it came from a refresh or from the first
                    // load. Later pages append.
                    if (curPage == 1) {
                        adapter!!.setList(mData)
                    } else {
                        adapter!!.addData(mData)
                    }
                    // For example, with limit 15, a first page of 10 items ends paging with
                    // adapter.data.size 10 < 15, so the end footer is hidden. A third page of 5
                    // after 30 items leaves 35, so the end footer is shown.
                    if (mData.size < limit) {
                        adapter!!.loadMoreModule.loadMoreEnd(adapter!!.data.size < limit)
                    } else {
                        adapter!!.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Load-more is re-enabled so the user can retry.
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoing the increment means a retry asks for the same page again.
                        if (curPage > 1) curPage--
                        adapter!!.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh keeps the list that is already shown.
                        binding!!.swipeRefreshLayout.isRefreshing = false //取消刷新状态
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Transport exceptions get the same rollback as server errors, but show a
                    // fixed message instead of the server's.
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (curPage > 1) curPage--
                        adapter!!.loadMoreModule.loadMoreFail()
                    } else {
                        binding!!.swipeRefreshLayout.isRefreshing = false //取消刷新状态
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }

        //创建一个请求
        val builder = Request.Builder()
        // Only the URL is set here. The request type chosen in the RequestParams constructor
        // decides which branch below builds the call.
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)

        //创建一个 Call 对象，调用它的 enqueue() 方法，并把请求加入调度
        if (params.requestType == "POST") {
            // The POST branch is taken because the params are built with "POST".
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    //请求取消的话会进入这个回调，但是不进入异常回调
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs enqueue callbacks on a background thread. The UI callback is
                    // moved to the main dispatcher because it touches views.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        // Closing the response releases its body and connection even though the
                        // result is discarded.
                        response.close()
                        return
                    }
                    // handleResult gets the response, the bean class and the callback, and hands
                    // the outcome to that callback.
                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        MerchantsOrdersBean::class.java,
                        callback
                    )
                }
            })
        } else if (params.requestType == "GET") {
            // The GET branch mirrors the POST branch, but it does not print the stack trace on
            // failure.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // As in the POST branch, a cancelled call's response is closed and then
                    // dropped without any callback.
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        MerchantsOrdersBean::class.java,
                        callback
                    )
                }
            })
        }
    }
}
