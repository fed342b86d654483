/*
 * Lists the orders the server returns for state 1 (the 待支付 filter) in a RecyclerView with
 * pull-to-refresh and user-triggered load-more, and routes row taps to the detail, payment,
 * receipt-confirmation, review and cancel flows. getOrderListData is the single loader: it resets
 * or advances curPage, requests that page, then replaces or appends adapter rows, and each of its
 * callbacks restores the refresh and load-more state. cancelOrder and deleteOrder never reload
 * themselves; they post MsgEvent codes 67 and 68, which reach onEvent here while the fragment is
 * registered and trigger a page-1 reload. confirmReceiptData reloads directly. Registration in
 * onViewCreated is paired with unregistration in onDestroyView, so events are handled only while a
 * view exists.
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
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentOrderAllBinding
import com.galletia.ldrefuel.mine.adapters.MyOrderListNewAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.MyOrderListBean
import com.galletia.ldrefuel.shopping.ui.MyOrderDetailsActivity
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderObligationFragment : BaseFragment<FragmentOrderAllBinding>() {
    /**
     * Holds only the rows of the most recent successful page, because each success reassigns it to
     * the response list. It is not the accumulated list that the adapter shows.
     */
    var mData: ArrayList<MyOrderListBean.Data.DataX> = arrayListOf()
    lateinit var adapter: MyOrderListNewAdapter
    /**
     * One-based page index. It is advanced before a load-more request and rolled back if that
     * request fails.
     */
    var curPage = 1
    /**
     * Sent as the "count" page size. With 9999, one page normally holds every order, so a first
     * page of, say, 12 rows gives 12 < 9999 and load-more ends at once.
     */
    var limit = 9999

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Starts empty; rows arrive only through getOrderListData.
        adapter = MyOrderListNewAdapter(R.layout.item_my_order_list, arrayListOf())
        // The item-child listener below receives taps only on views registered here.
        adapter.addChildClickViewIds(R.id.tvSub, R.id.tvConfirmReceipt)
        // A tap anywhere else on a row opens the detail screen with the id as a string plus the
        // numeric state.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val dataX = baseQuickAdapter.getItem(position) as MyOrderListBean.Data.DataX
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderDetailsActivity::class.java)
            intent.putExtra("intent_key_order_id", dataX.id.toString())
            intent.putExtra("intent_key_state", dataX.state)
            startActivity(intent)
        }
        // What the two buttons do depends on the row's state, so each one branches on dataX.state.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val dataX = baseQuickAdapter.getItem(position) as MyOrderListBean.Data.DataX
            when (view.id) {
                R.id.tvSub -> {
                    when (dataX.state) {
                        // Unpaid order: opens the payment screen with entry type 3, the creation
                        // time, the id as a string and real_amount.
                        1 -> {
                            // 去支付
                            val intent = Intent()
                            intent.setClass(
                                requireContext(),
                                PaymentOrderActivity::class.java
                            )
                            intent.putExtra("intent_key_into_type", 3)
                            intent.putExtra(
                                "intent_key_time",
                                dataX.create_time
                            )
                            intent.putExtra(
                                "intent_key_order_id",
                                dataX.id.toString()
                            )
                            intent.putExtra(
                                "intent_key_order_xianjin",
                                dataX.real_amount
                            )
                            startActivity(intent)
                        }

                        2 -> {
                        }

                        3 -> {
                            // confirmReceiptData runs only if the user accepts the dialog.
                            XPopup.Builder(requireContext())
                                .asConfirm(
                                    "确认收货吗？",
                                    ""
                                ) {
                                    confirmReceiptData(dataX.id.toString(), 1)
                                }
                                .show()
                        }

                        // Opens the review screen with the order id and its product data.
                        4 -> {
                            val intent = Intent()
                            intent.setClass(
                                requireContext(),
                                CommentSubmitActivity::class.java
                            )
                            intent.putExtra(
                                "intent_key_order_id",
                                dataX.id.toString()
                            )
                            intent.putExtra(
                                "intent_key_order_data",
                                dataX.product
                            )
                            startActivity(intent)
                        }

                        5 -> {
                        }

                        6 -> {
                        }

                        7 -> {
                        }

                        8 -> {
                        }
                        9 -> {
                        }
                    }
                }

                R.id.tvConfirmReceipt -> {
                    when (dataX.state) {
                        1 -> {
                            // For unpaid orders the second button cancels, after the user
                            // confirms.
                            XPopup.Builder(requireContext())
                                .asConfirm(
                                    "取消",
                                    "您是否确认要取消该笔订单？"
                                ) {
                                    cancelOrder(dataX.id)
                                }
                                .show()
                        }

                        2 -> {

                        }

                        3 -> {

                        }

                        4 -> {

                        }

                        5 -> {

                        }

                        6 -> {

                        }

                        7 -> {

                        }

                        8 -> {

                        }

                        9 -> {

                        }
                    }
                }
            }
        }
        // Long-press deletes straight away. Returning true marks the long press as consumed.
        adapter.setOnItemLongClickListener { baseQuickAdapter, view, position ->
            val dataX = baseQuickAdapter.getItem(position) as MyOrderListBean.Data.DataX

            deleteOrder(dataX.id)

            return@setOnItemLongClickListener true
        }

        binding.recyclerView.adapter = adapter

        // Pull-to-refresh always goes back to page 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getOrderListData(false)
        }

        // Load-more then runs only when the user triggers the footer, not automatically on
        // reaching the end of the list.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }

        getOrderListData(false)
    }

    /**
     * Loads page 1 when isLoadMore is false, otherwise the next page. Success replaces or appends
     * rows; failure restores the previous page number and UI state.
     */
    fun getOrderListData(isLoadMore: Boolean) {
        // Blocks a second load-more while this request is in flight and curPage has already
        // changed. Every callback re-enables it.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: with curPage 1, a load-more sends page 2; if it fails, curPage drops back to 1,
        // so a retry asks for page 2 again.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }

        val params = OkHttpUtils.RequestParams(URLConstants.getOrder, "GET")
            .withTag(this)
            .addBody("state", 1) // 1: 待支付
            .addBody("page", curPage)
            .addBody("count", limit)

        val callback: OkHttpCallback<MyOrderListBean> = object : OkHttpCallback<MyOrderListBean> {
            override fun onSuccess(bean: MyOrderListBean) {
                // The response can arrive after the fragment is detached, when touching its views
                // is no longer valid.
                if (!this@OrderObligationFragment::adapter.isInitialized) return
                if (!isAdded) return

                // Only a refresh shows the swipe spinner; load-more progress appears in the
                // adapter footer.
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // Turned back on for every success, including the empty-page early return below.
                adapter.loadMoreModule.isEnableLoadMore = true

                mData = bean.data.data
                // An empty later page leaves the adapter contents as they were; an empty page 1
                // clears them.
                if (mData.isEmpty()) {
                    if (curPage == 1) adapter.setList(arrayListOf())
                    adapter.loadMoreModule.loadMoreComplete()
                    return
                }

                // Page 1 replaces the whole list, while later pages are appended to the existing
                // rows.
                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }

                // A page shorter than limit means the server has nothing more. The argument is
                // true while the adapter holds fewer than limit rows, so for 5 rows
                // loadMoreEnd(true) hides the end footer.
                if (mData.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Server-reported error. It gets the same recovery as a transport failure but shows
            // the server's message.
            override fun onError(code: Int, msg: String) {
                if (!isAdded || view == null) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment made before the request so the page number matches the
                    // rows shown.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Network or transport failure, for example no connection. It shows a fixed message.
            override fun onFailure(e: Exception) {
                if (!isAdded || view == null) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        params.build(callback)
    }

    // 取消
    fun cancelOrder(orderId: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.cancelOrder, "POST")
            .withTag(this)
            .addBody("id", orderId)

        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) return

                // Clears a refresh spinner that may have been started by a pull during the call.
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("取消成功")

                // postSticky also keeps the event for subscribers that register later with sticky
                // delivery.
                val msgEvent = MsgEvent<Any>(67)
                EventBus.getDefault().postSticky(msgEvent)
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

        params.build(callback)
    }

    // 删除订单
    fun deleteOrder(orderId: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.deleteOrder, "POST")
            .withTag(this)
            .addBody("id", orderId)

        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) return

                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("删除订单成功")

                // 刷新页面
                val msgEvent = MsgEvent<Any>(68)
                EventBus.getDefault().postSticky(msgEvent)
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

        params.build(callback)
    }

    // 确认收货
    fun confirmReceiptData(orderId: String, type: Int) {
        val params = OkHttpUtils.RequestParams(URLConstants.confirmReceipt, "POST")
            .withTag(this)
            .addBody("id", orderId)

        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) return

                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("收货成功")
                mData.clear()
                // The confirmed order leaves state 1, so a fresh page 1 drops it from the list.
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

        params.build(callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Ties the subscription to the view's lifetime, so events stop calling getOrderListData
        // once the binding's view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it touches the adapter and views. The subscriber is not
     * sticky, so it receives only events posted while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes 65, 67, 68, 69 and 70 all reload page 1; 67 and 68 are the ones this fragment
        // posts itself. Any other code is ignored.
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
