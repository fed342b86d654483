/*
 * Lists orders fetched from the order endpoint with state 5, and lets each row open its details,
 * start payment, confirm receipt, open the comment screen, cancel or delete, depending on the
 * row's state and the view tapped. getOrderListData fills the adapter and keeps curPage in step
 * with what was loaded. A successful change to an order ends with a page-1 reload.
 * confirmReceiptData reloads directly, while cancelOrder and deleteOrder post MsgEvent codes 67
 * and 68, which onEvent turns into a reload. The EventBus registration made in onViewCreated is
 * removed in onDestroyView, so events reach the fragment only while its view exists.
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

class OrderSalesReturnFragment : BaseFragment<FragmentOrderAllBinding>() {
    /**
     * Created in onViewCreated before the first request; the list callback checks isInitialized
     * before using it.
     */
    lateinit var adapter: MyOrderListNewAdapter

    var curPage = 1 //起始页
    /**
     * Also sent as the request's count, so a single page can hold up to 9999 rows, and a normal
     * result arrives whole on page 1.
     */
    var limit = 9999//一页显示数量
    /**
     * Holds the last page received, not the whole list: onSuccess replaces it with the response's
     * list, so after a load-more it contains only that page's rows.
     */
    var mData = arrayListOf<MyOrderListBean.Data.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, so registration is skipped when a
        // recreated view finds the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListNewAdapter(R.layout.item_my_order_list, ArrayList())
        // Child clicks are reported only for views whose ids are registered here.
        adapter.addChildClickViewIds(R.id.tvSub, R.id.tvConfirmReceipt)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MyOrderListBean.Data.DataX
            when (view.id) {
                R.id.tvSub -> {
                    // The tvSub button acts by order state: 1 opens payment, 3 asks to confirm
                    // receipt and 4 opens the comment screen. Every other state does nothing.
                    when (data.state) {
                        1 -> {//1待付款
                            val intent = Intent()
                            intent.setClass(this.requireContext(), PaymentOrderActivity::class.java)
                            // Payment gets entry type 3, the order id as a string and the order's
                            // real_amount.
                            intent.putExtra("intent_key_into_type", 3)
                            intent.putExtra("intent_key_order_id", data.id.toString())
                            intent.putExtra("intent_key_order_xianjin", data.real_amount)
                            startActivity(intent)
                        }
                        2 -> {

                        }
                        3 -> {//3待收货，确认收货
                            XPopup.Builder(this.requireContext())
                                .asConfirm("确认收货吗？", "", {
                                    confirmReceiptData(data.id.toString(), 1)
                                })
                                .show()
                        }
                        4 -> {//4待评价，去评价

                            val intent = Intent()
                            intent.setClass(this.requireContext(), CommentSubmitActivity::class.java)
                            intent.putExtra("intent_key_order_id", data.id.toString())
                            intent.putExtra("intent_key_order_data", data.product)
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
                    // The second button acts only on state 1, where it cancels the order after a
                    // confirmation dialog.
                    when (data.state) {
                        1 -> {//1待付款，取消订单
                            XPopup.Builder(this.requireContext())
                                .asConfirm("取消", "您是否确认要取消该笔订单？") {
                                    cancelOrder(data.id)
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
        // A row tap opens the detail screen with the order id (as a string) and its state.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MyOrderListBean.Data.DataX

            val intent = Intent()
            intent.setClass(this.requireContext(), MyOrderDetailsActivity::class.java)
            intent.putExtra("intent_key_order_id", data.id.toString())
            intent.putExtra("intent_key_state", data.state)
            startActivity(intent)

        }

        // A long press calls deleteOrder at once, with no dialog. Returning true consumes the
        // press.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as MyOrderListBean.Data.DataX
            deleteOrder(data.id)

            true
        }

        binding.recyclerView.adapter = adapter

        //刷新控件
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getOrderListData(false)
        }
        //加载更多
        adapter.loadMoreModule.isAutoLoadMore = false//手动加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }

        // The first load runs as a refresh, so it requests page 1.
        getOrderListData(false)

    }

    fun getOrderListData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight, so two page requests cannot overlap.
        // Each callback turns it back on once its guard passes.
        adapter.loadMoreModule.isEnableLoadMore = false
        // A load-more moves to the next page before sending. Example: curPage 1 becomes 2, and if
        // that request fails, the error handlers set it back to 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }

        // Every request asks for state 5, the current page and limit rows.
        OkHttpUtils.RequestParams(URLConstants.getOrder, "GET")
            .withTag(this)
            .addBody("state", 5)//5退款处理中
            .addBody("page", curPage)
            .addBody("count", limit)//一页显示数量
            .build(object : OkHttpCallback<MyOrderListBean> {

                override fun onSuccess(bean: MyOrderListBean) {
                    // The response can arrive after the fragment has left its activity; then
                    // nothing is touched.
                    if (this@OrderSalesReturnFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            // Only a refresh uses the pull-down spinner, so only a refresh stops
                            // it here.
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        // Load-more is enabled again before the page is applied. The empty-page
                        // exit below relies on this.
                        adapter.loadMoreModule.isEnableLoadMore = true

                        // The response list replaces mData outright rather than being appended.
                        mData = bean.data.data
                        // An empty page stops here; an empty page 1 empties the adapter, later
                        // pages leave its items as they are. On a load-more, curPage has already
                        // been incremented.
                        if (mData.isEmpty()) {
                            if (curPage == 1) {
                                adapter.setList(mData)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                            return
                        }

                        if (curPage == 1) {
                            adapter.setList(mData)
                        } else {
                            adapter.addData(mData)
                        }

                        // A page shorter than limit is the last one. Example: 12 rows on page 1
                        // gives 12 < 9999, so loadMoreEnd gets true. On later pages,
                        // adapter.data.size also counts the rows from earlier pages.
                        if (mData.size < limit) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // The view check matters because binding belongs to the view, and the view may
                    // be gone while the fragment is still added.
                    if (!isAdded || view == null) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment made before the request, so the retry asks for the
                        // same page.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    ToastUtil.showShort(msg)
                }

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
            })
    }

    // 取消订单
    fun cancelOrder(orderId: String) {
        // Cancelling does not touch the list locally. postSticky also delivers to current
        // subscribers, so this fragment's onEvent receives code 67 and reloads.
        OkHttpUtils.RequestParams(URLConstants.cancelOrder, "POST")
            .withTag(this)
            .addBody("id", orderId)
            .build(object : OkHttpCallback<BaseNullDataBean> {

                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort("取消成功")
                    // The sticky event is also kept by EventBus for the MsgEvent type until
                    // another sticky MsgEvent replaces it.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(67))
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

    // 订单删除
    fun deleteOrder(orderId: String) {
        // Called from a long press on a row. On success, code 68 reaches this fragment's onEvent
        // the same way code 67 does after a cancel, and triggers a reload.
        OkHttpUtils.RequestParams(URLConstants.deleteOrder, "POST")
            .withTag(this)
            .addBody("id", orderId)
            .build(object : OkHttpCallback<BaseNullDataBean> {

                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort("删除订单成功")
                    // Other screens that subscribe to MsgEvent receive code 68 as well.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(68))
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

    // 确认收货
    fun confirmReceiptData(orderId: String, type: Int) {
        // Unlike cancel and delete, a confirmed receipt posts no event; the success handler
        // reloads this list itself.
        OkHttpUtils.RequestParams(URLConstants.confirmReceipt, "POST")
            .withTag(this)
            .addBody("id", orderId)
            .build(object : OkHttpCallback<BaseNullDataBean> {

                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort("收货成功")
                    // Clears mData and requests page 1 again, so the confirmed order drops out of
                    // the list if the server no longer returns it as state 5.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // This mirrors the registration in onViewCreated, so a later view registers again and
        // events never reach a fragment that has no binding.
        if (EventBus.getDefault().isRegistered(this@OrderSalesReturnFragment)) {
            EventBus.getDefault().unregister(this@OrderSalesReturnFragment)
        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, because the handler drives the
     * adapter and the swipe layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes 65, 67, 68, 69 and 70 each trigger a page-1 reload, and any other code is ignored.
        // Codes 67 and 68 also come from this fragment's own cancel and delete.
        when (messageEvent.code) {
            65 -> {
                mData.clear()
                getOrderListData(false)
            }
            67 -> {//取消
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
