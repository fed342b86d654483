/*
 * Shows the member's orders that are fetched with state 3 in a pull-to-refresh list and lets the
 * user act on each one. onViewCreated sets up the adapter's click, child-click and long-click
 * handlers and the refresh and load-more listeners, then starts the first fetch through
 * getOrderListData. Cancel, delete and confirm-receipt each build an OkHttp call the same way and
 * report back through an OkHttpCallback. Cancel and delete post a sticky MsgEvent, which onEvent
 * receives and answers by reloading page one; confirm-receipt reloads directly. The fetch and its
 * callbacks share curPage and mData, so a failed load-more rolls curPage back.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentOrderAllBinding
import com.galletia.ldrefuel.mine.adapters.MyOrderListNewAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.MyOrderListBean
import com.galletia.ldrefuel.shopping.ui.MyOrderDetailsActivity
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses FragmentOrderAllBinding for its recyclerView and swipeRefreshLayout, and keeps its paging
 * state per instance in curPage and mData.
 */
class OrderNotReceivedGoodsFragment : BaseFragment<FragmentOrderAllBinding>() {
    /**
     * Assigned in onViewCreated; the list success callback checks isInitialized before it touches
     * the adapter.
     */
    lateinit var adapter: MyOrderListNewAdapter
    /**
     * Holds the rows of the latest page response. onSuccess replaces the reference with the bean's
     * list, and every refresh path clears it before refetching.
     */
    var mData = arrayListOf<MyOrderListBean.Data.DataX>()

    /**
     * Page number sent to the server. It starts at 1, is reset to 1 on refresh, is raised on
     * load-more and is lowered again if that load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as count. It is also the threshold for deciding whether more pages may exist,
     * since any page shorter than this ends paging.
     */
    var limit = 9999

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard matters because onViewCreated runs again each time the view is recreated, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 初始化适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts with an empty list; rows arrive only through setList or addData in
        // getOrderListData.
        adapter = MyOrderListNewAdapter(R.layout.item_my_order_list, arrayListOf())
        // Only these two child ids reach the child-click listener below, and both branches then
        // decide what to do from the order's state.
        adapter.addChildClickViewIds(R.id.tvSub, R.id.tvConfirmReceipt)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyOrderListBean.Data.DataX
            if (view.id == R.id.tvSub) {
                // For state 1 the first button opens PaymentOrderActivity with into-type 3 and the
                // order's creation time, id and real_amount as extras; states 2 and 5 to 9 do
                // nothing here.
                if (item.state == 1) {
                    val intent = Intent()
                    intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                    intent.putExtra("intent_key_into_type", 3)
                    intent.putExtra("intent_key_time", item.create_time)
                    intent.putExtra("intent_key_order_id", item.id.toString())
                    intent.putExtra("intent_key_order_xianjin", item.real_amount)
                    startActivity(intent)
                } else if (item.state == 2) {
                } else if (item.state == 3) {//确认收货
                    // Confirming the dialog sends the receipt request for this order, and that
                    // request's success reloads page one.
                    XPopup.Builder(requireContext()).asConfirm("确认收货吗？", "") {
                        confirmReceiptData(item.id.toString(), 1)
                    }.show()
                } else if (item.state == 4) {//立即评价
                    val intent = Intent()
                    // For state 4 the first button opens CommentSubmitActivity with the order id
                    // and the order's product as extras.
                    intent.setClass(requireContext(), CommentSubmitActivity::class.java)
                    intent.putExtra("intent_key_order_id", item.id.toString())
                    intent.putExtra("intent_key_order_data", item.product)
                    startActivity(intent)
                } else if (item.state == 5) {

                } else if (item.state == 6) {

                } else if (item.state == 7) {

                } else if (item.state == 8) {

                } else if (item.state == 9) {

                }
            } else if (view.id == R.id.tvConfirmReceipt) {
                // For state 1 the second button asks for confirmation before cancelling; every
                // other state ignores this button.
                if (item.state == 1) {
                    XPopup.Builder(requireContext()).asConfirm("取消", "您是否确认要取消该笔订单？") {
                        cancelOrder(item.id)
                    }.show()
                } else if (item.state == 2) {

                } else if (item.state == 3) {

                } else if (item.state == 4) {

                } else if (item.state == 5) {

                } else if (item.state == 6) {

                } else if (item.state == 7) {

                } else if (item.state == 8) {

                } else if (item.state == 9) {

                }
            }


        }
        // Tapping a row opens the details screen with the order id as a string and the raw state
        // value.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyOrderListBean.Data.DataX
            // 处理 item 点击事件
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderDetailsActivity::class.java)
            intent.putExtra("intent_key_order_id", item.id.toString())
            intent.putExtra("intent_key_state", item.state)
            startActivity(intent)
        }
        // A long press deletes at once, with no confirmation dialog. Returning true consumes the
        // long press so no ordinary click follows it.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyOrderListBean.Data.DataX
            deleteOrder(item.id)
            true
        }
        binding.recyclerView.adapter = adapter

        // 设置下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // 刷新数据
            mData.clear()
            // Passing false resets curPage to 1, and on success the whole adapter list is replaced
            // rather than appended to.
            getOrderListData(false)
        }

        // 设置上拉加载更多
        // 关闭自动加载更多功能
        adapter.loadMoreModule.isAutoLoadMore = false
        // Auto load is off, so this runs only when the load-more footer is triggered by the user.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }
        // First fetch of page one, made once the adapter and listeners are in place.
        getOrderListData(false)
    }

    /**
     * Posts the order id to the cancel endpoint. On success it shows a toast and posts sticky
     * MsgEvent 67, which this fragment's own onEvent also receives and answers by reloading.
     * Errors and failures stop the refresh spinner and show a toast.
     */
    fun cancelOrder(orderId: String) {
        val params =
            OkHttpUtils.RequestParams(URLConstants.cancelOrder, "POST")
                .withTag(this)
                .addBody("id", orderId)

        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                // Callbacks can arrive after the fragment has left its activity, so each one
                // returns before touching binding.
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("取消成功")
                EventBus.getDefault().postSticky(MsgEvent(67))
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }

        // The call is built by hand. requestType chooses between getPostCall and getGetCall, and
        // only the matching branch enqueues; params were created with POST, so the GET branch is
        // not taken here.
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            val call = params.getPostCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    // A cancelled call reports nothing to the callback.
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs onFailure on a background thread, so the callback is moved to
                    // the main dispatcher before it touches views or shows a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // Closes the body of a cancelled call, since nothing else will read it and an
                    // unclosed response holds its connection.
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        // Hands the URL, the raw response, the bean class to parse into and the
                        // callback to OkHttpUtils.handleResult.
                        OkHttpUtils.handleResult<BaseNullDataBean>(
                            params.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<BaseNullDataBean>(
                            params.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * Same request pattern as cancelOrder, sent to the delete endpoint. On success it posts sticky
     * MsgEvent 68, which reloads the list through onEvent.
     */
    fun deleteOrder(orderId: String) {
        val params =
            OkHttpUtils.RequestParams(URLConstants.deleteOrder, "POST")
                .withTag(this)
                .addBody("id", orderId)

        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("删除订单成功")
                EventBus.getDefault().postSticky(MsgEvent(68))
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            val call = params.getPostCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<BaseNullDataBean>(
                            params.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<BaseNullDataBean>(
                            params.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * Fetches one page of state-3 orders for the current member and merges it into the adapter.
     * Example: a load-more from page 1 sets curPage to 2 before the request; if that fails,
     * onError or onFailure sets it back to 1, so the next attempt asks for page 2 again.
     */
    fun getOrderListData(isLoadMore: Boolean) {
        // 停止自动加载更多功能
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The server filters by MemberId and state 3 and pages by page and count; curPage has
        // already been adjusted when it is read here.
        var params =
            OkHttpUtils.RequestParams(URLConstants.getOrder, "GET")
                .withTag(this)
                .addBody("MemberId", UserInfoMgr.memberId)
                .addBody("state", 3)
                .addBody("page", curPage)
                .addBody("count", limit)


        val callback: OkHttpCallback<MyOrderListBean> = object : OkHttpCallback<MyOrderListBean> {
            override fun onSuccess(bean: MyOrderListBean) {
                // Skips all UI work if the adapter was never created or the fragment is no longer
                // added.
                if (this@OrderNotReceivedGoodsFragment::adapter.isInitialized && isAdded) {
                    if (!isLoadMore) {
                        // Only the non-load-more path stops the swipe spinner, since a load-more
                        // never starts it.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // mData now points at the response's list rather than being filled in place,
                    // so later clear calls act on this list.
                    mData = bean.data.data

                    // An empty page one clears the adapter so no rows are shown. An empty later
                    // page keeps the existing rows and only completes the load.
                    if (mData.isEmpty()) {
                        if (curPage == 1) {
                            adapter.setList(mData)
                        }
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }
                    // Page one replaces the adapter contents; later pages are appended after the
                    // rows already shown.
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // A page shorter than limit is taken as the last page. Example: 12 rows on
                    // page 1 with limit 9999 calls loadMoreEnd(true), since the adapter also holds
                    // 12 < 9999 rows. A full page of 9999 calls loadMoreComplete, so another page
                    // can be requested.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded || view == null) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment made before the request, so a retry asks for the same
                    // page.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // A refresh failure only stops the spinner, and the rows already shown stay in
                    // place.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded || view == null) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Same rollback as in onError, so a network failure and a server error leave
                    // the paging state alike.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            val call = params.getPostCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<MyOrderListBean>(
                            params.url,
                            response,
                            MyOrderListBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<MyOrderListBean>(
                            params.url,
                            response,
                            MyOrderListBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }

    //3是确认收货
    fun confirmReceiptData(orderId: String, type: Int) {
        // Posts the order id to the confirm-receipt endpoint. On success it clears mData and
        // reloads page one directly rather than posting an event; errors and failures only stop
        // the spinner and show a toast.
        var params =
            OkHttpUtils.RequestParams(URLConstants.confirmReceipt, "POST")
                .withTag(this)
                .addBody("id", orderId)

        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("收货成功")
                mData.clear()
                getOrderListData(false)
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            val call = params.getPostCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<BaseNullDataBean>(
                            params.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(requestBuilder)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult<BaseNullDataBean>(
                            params.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * Unregistering here pairs with the registration in onViewCreated, so no event reaches the
     * fragment while it has no view and binding is unusable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 注册在主线程执行
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        messageEvent: MsgEvent<Any>
    ) {
        // Codes 65, 67, 68, 69 and 70 all do the same thing: clear mData and reload page one. 67
        // and 68 are the codes this class posts itself after a cancel or a delete. Any other code
        // is ignored.
        when (messageEvent.code) {
            65 -> {
                mData.clear()
                getOrderListData(false)
            }
            67 -> {
                mData.clear()
                getOrderListData(false)
            }
            68 -> {
                mData.clear()
                getOrderListData(false)
            }
            69 -> {
                mData.clear()
                getOrderListData(false)
            }
            70 -> {
                mData.clear()
                getOrderListData(false)
            }
        }
    }
}
