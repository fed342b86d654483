/*
 * Lists orders requested with state 2 in a RecyclerView, with pull-to-refresh and manually
 * triggered load-more, and sends cancel, delete and confirm-receipt requests from row buttons and
 * long-press. getOrderListData owns the paging counter curPage and the current page list mData.
 * After a mutation succeeds, confirm receipt reloads page one directly, while cancel and delete
 * post sticky MsgEvents. This fragment, registered on EventBus for its view's lifetime, receives
 * those events in onEvent and reloads as well. Every network callback checks isAdded first because
 * replies can arrive after the fragment has left.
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

/**
 * 我的--我的订单--待发货
 */
class OrderNotSendGoodsFragment : BaseFragment<FragmentOrderAllBinding>() {
    /**
     * Assigned in onViewCreated; the list success callback checks isInitialized before using it.
     */
    lateinit var adapter: MyOrderListNewAdapter
    /**
     * Sent as "count"; a page shorter than this is treated as the last one, so with 9999 nearly
     * every response ends paging.
     */
    var limit: Int = 9999 // 每页数量
    /**
     * One-based page index; reset to 1 on refresh and rolled back when a load-more fails.
     */
    var curPage: Int = 1
    /**
     * Holds the list from the most recent response, since onSuccess replaces it instead of
     * appending to it.
     */
    var mData: ArrayList<MyOrderListBean.Data.DataX> =
        ArrayList<MyOrderListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second register when the view is recreated, which EventBus would
        // otherwise reject for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        adapter = MyOrderListNewAdapter(R.layout.item_my_order_list, arrayListOf())
        // Only these two views are routed to the child-click listener below.
        adapter.addChildClickViewIds(R.id.tvSub, R.id.tvConfirmReceipt)
        // Tapping a row opens the detail screen, passing the id as a string and the raw state.
        adapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as MyOrderListBean.Data.DataX
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderDetailsActivity::class.java)
            intent.putExtra(
                "intent_key_order_id",
                itemBean.id.toString()
            )
            intent.putExtra("intent_key_state", itemBean.state)
            startActivity(intent)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as MyOrderListBean.Data.DataX

            // On tvSub the action depends on the order state: state 1 opens payment, state 3 asks
            // to confirm receipt, state 4 opens the comment screen, and any other state does
            // nothing.
            if (view.id == R.id.tvSub) {
                when (itemBean.state) {
                    1 -> {
                        val intent = Intent()
                        intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                        // Entry type 3 is passed to PaymentOrderActivity along with the creation
                        // time, the id and real_amount.
                        intent.putExtra("intent_key_into_type", 3)
                        intent.putExtra("intent_key_time", itemBean.create_time)
                        intent.putExtra(
                            "intent_key_order_id",
                            itemBean.id.toString()
                        )
                        intent.putExtra(
                            "intent_key_order_xianjin",
                            itemBean.real_amount
                        )
                        startActivity(intent)
                    }
                    2 -> {

                    }
                    3 -> {// 确认收货
                        XPopup.Builder(requireContext())
                            .asConfirm(
                                "确认收货吗？", ""
                            ) {
                                // The second argument is accepted by confirmReceiptData but not
                                // sent in the request.
                                confirmReceiptData(itemBean.id.toString(), 1)
                            }.show()

                    }
                    4 -> { // 评价
                        val intent = Intent()
                        intent.setClass(requireContext(), CommentSubmitActivity::class.java)
                        intent.putExtra("intent_key_order_id", itemBean.id.toString())
                        intent.putExtra("intent_key_order_data", itemBean.product)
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
            } else if (view.id == R.id.tvConfirmReceipt) {
                // On tvConfirmReceipt, only state 1 reacts, by asking whether to cancel the order.
                when (itemBean.state) {
                    1 -> {// 取消
                        XPopup.Builder(requireContext())
                            .asConfirm(
                                "取消", "您是否确认要取消该笔订单？"
                            ) {
                                cancelOrder(itemBean.id)
                            }.show()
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

        // Long-press sends the delete request at once with no dialog; returning true marks the
        // gesture as consumed.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MyOrderListBean.Data.DataX

            deleteOrder(bean.id)
            return@setOnItemLongClickListener true
        }
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh reloads from page one.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getOrderListData(false)
        }
        // Scrolling to the end does not fire the next page automatically; the listener below runs
        // only when the module requests more.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }
        getOrderListData(false)
    }

    /**
     * Fetches one page of orders in state 2 and either replaces or extends the adapter. Example:
     * the first load sets curPage to 1; load-more makes it 2; if that request fails, curPage
     * returns to 1 so a retry asks for page 2 again.
     */
    fun getOrderListData(isLoadMore: Boolean) {
        // Load-more stays disabled while a request is in flight, so two page requests cannot
        // overlap; every callback path turns it back on.
        adapter.loadMoreModule?.isEnableLoadMore = false
        if (isLoadMore)
            curPage++
        else
            curPage = 1
        val params = OkHttpUtils.get(
            URLConstants.getOrder
        )
            .withTag(this)
            .addBody("state", 2)
            .addBody("page", curPage)
            .addBody("count", limit)
        params.build(object : OkHttpCallback<MyOrderListBean> {
            override fun onSuccess(bean: MyOrderListBean) {
                // Skips the update if the view has not been set up or the fragment is detached.
                if (!this@OrderNotSendGoodsFragment::adapter.isInitialized || !isAdded) return
                if (!isLoadMore)
                    binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule?.isEnableLoadMore = true
                mData = bean.data.data
                //没有数据
                if (mData.isEmpty()) {
                    // An empty page 1 clears the list, while an empty later page leaves the
                    // existing rows untouched.
                    if (curPage == 1)
                        adapter.setList(mData)
                    // Leaves load-more open so the user can pull again.
                    adapter.loadMoreModule?.loadMoreComplete() //可以继续上拉
                    return
                }
                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }
                // A page shorter than limit counts as the end of paging. Example: 12 rows gives 12
                // < 9999, so loadMoreEnd is called with adapter.data.size < limit, which is true
                // here.
                if (mData.size < limit) {
                    adapter.loadMoreModule?.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule?.loadMoreComplete()
                }
            }

            // Server-reported error: restores the paging and refresh state, then shows the
            // server's message.
            override fun onError(code: Int, msg: String) {
                if (!isAdded || view == null) return
                adapter.loadMoreModule?.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment from the failed load-more.
                    curPage--
                    adapter.loadMoreModule?.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            // Transport failure: handled like onError, but shows a fixed network message.
            override fun onFailure(e: Exception) {
                if (!isAdded || view == null) return
                adapter.loadMoreModule?.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule?.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String) {
        // Posts the order id; on success, sticky event 67 is posted, and onEvent turns it into a
        // list reload.
        val params = OkHttpUtils.post(URLConstants.cancelOrder)
            .withTag(this)
            .addBody("id", orderId)

        params.build(object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("取消成功")
                EventBus.getDefault().postSticky(MsgEvent<Any?>(67))
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderId: String) {
        // Posts the order id; on success, sticky event 68 triggers the reload through onEvent.
        val params = OkHttpUtils.post(URLConstants.deleteOrder)
            .withTag(this)
            .addBody("id", orderId)
        params.build(object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("删除订单成功")
                EventBus.getDefault().postSticky(MsgEvent<Any?>(68))
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * 确认收货
     */
    fun confirmReceiptData(
        orderId: String, type: Int
    ) {
        // Posts the order id, and on success reloads page one directly instead of posting an
        // event.
        val params = OkHttpUtils.post(URLConstants.confirmReceipt)
            .withTag(this)
            .addBody("id", orderId)
        params.build(object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("收货成功")
                mData.clear()
                getOrderListData(false)
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Unregisters to pair with the registration in onViewCreated, so events do not reach a
     * fragment whose binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    // 在主线程接收订单相关事件并刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes 65, 67, 68, 69 and 70 all clear the list and reload page one; any other code is
        // ignored.
        when (messageEvent.code) {
            65 -> {
                mData.clear()
                getOrderListData(false)
            }
            67 -> {//取消订单
                mData.clear()
                getOrderListData(false)
            }
            68 -> {//删除订单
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
