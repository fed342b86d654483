/*
 * Shows the orders fetched with state 4 in a pull-to-refresh RecyclerView and sends each row's
 * buttons to payment, comment submission, receipt confirmation, cancellation or deletion.
 * getOrderListData fills the adapter page by page and tracks the page in curPage. It runs when the
 * view is created, on pull-to-refresh, on manual load-more and after a successful receipt
 * confirmation. cancelOrder and deleteOrder do not reload the list themselves. They post sticky
 * MsgEvent codes 67 and 68, and onEvent turns those codes into a full refresh; onEvent is
 * registered with EventBus from onViewCreated until onDestroyView. Every network callback returns
 * early once the fragment is no longer added.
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

class OrderCommentFragment : BaseFragment<FragmentOrderAllBinding>() {
    lateinit var adapter: MyOrderListNewAdapter
    /**
     * Page number sent to the server. It is reset to 1 on refresh, raised before a load-more
     * request and lowered again if that request errors or fails, so a retried load-more asks for
     * the same page.
     */
    var curPage = 1
    /**
     * Sent as the count parameter. It also decides whether more pages exist: a page with fewer
     * rows than this ends loading.
     */
    var limit = 9999
    /**
     * Holds only the most recently received page, because onSuccess replaces it rather than
     * appending to it. The adapter's own data holds the rows gathered so far.
     */
    var mData : ArrayList<MyOrderListBean.Data.DataX> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception, if the
        // view is created again while this fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListNewAdapter(R.layout.item_my_order_list, arrayListOf())
        // Only these two child ids reach the child click listener below. What each button does
        // depends on the item's state, not on the button alone.
        adapter.addChildClickViewIds(R.id.tvSub, R.id.tvConfirmReceipt)
        adapter.setOnItemChildClickListener { adapter, view1, position ->
            val item = adapter.getItem(position) as MyOrderListBean.Data.DataX
            when (view1.id) {
                R.id.tvSub -> {
                    when {
                        // State 1 opens PaymentOrderActivity with into-type 3 and the order's
                        // creation time, id and real_amount. States 2 and 5 to 9 do nothing for
                        // this button.
                        item.state == 1 -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                            intent.putExtra("intent_key_into_type", 3)
                            intent.putExtra("intent_key_time", item.create_time)
                            intent.putExtra(
                                "intent_key_order_id",
                                item.id.toString()
                            )
                            intent.putExtra("intent_key_order_xianjin", item.real_amount)
                            startActivity(intent)
                            
                        }
                        item.state == 2 -> {
                        }
                        // State 3 asks in an XPopup confirm dialog and calls confirmReceiptData
                        // with type 1 only after the user confirms.
                        item.state == 3 -> {
                            //确认收货
                            XPopup.Builder(requireContext()).asConfirm("确认收货吗？", "") {
                                confirmReceiptData(item.id.toString(), 1)
                            }.show()
                        }
                        // State 4, which is also the state this list requests from the server,
                        // opens CommentSubmitActivity with the order id and its product data.
                        item.state == 4 -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), CommentSubmitActivity::class.java)
                            intent.putExtra("intent_key_order_id", item.id.toString())
                            intent.putExtra("intent_key_order_data", item.product)
                            startActivity(intent)
                        }
                        item.state == 5 -> {

                        }
                        item.state == 6 -> {

                        }
                        item.state == 7 -> {
                        }
                        item.state == 8 -> {
                        }
                        item.state == 9 -> {

                        }
                    }
                }
                // On this button only state 1 does anything: once the user confirms, it cancels
                // the order. Every other state is ignored.
                R.id.tvConfirmReceipt -> {
                    when {
                        item.state == 1 -> {
                            //取消订单
                            XPopup.Builder(requireContext()).asConfirm("取消", "您是否确认要取消该笔订单？") {
                                cancelOrder(item.id)
                            }.show()
                        }
                        item.state == 2 -> {
                        }
                        item.state == 3 -> {
                        }
                        item.state == 4 -> {
                        }
                        item.state == 5 -> {

                        }
                        item.state == 6 -> {

                        }
                        item.state == 7 -> {
                        }
                        item.state == 8 -> {

                        }
                        item.state == 9 -> {

                        }
                    }
                }
            }
        }
        // Tapping the row itself opens the detail screen and passes the order id and the current
        // state as extras.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MyOrderListBean.Data.DataX
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderDetailsActivity::class.java)
            intent.putExtra("intent_key_order_id", item.id.toString())
            intent.putExtra("intent_key_state", item.state)
            startActivity(intent)
        }
        // A long press calls deleteOrder directly. Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyOrderListBean.Data.DataX
            deleteOrder(item.id)
            return@setOnItemLongClickListener true
        }
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh empties the current page list and asks for page 1 again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getOrderListData(false)
        }
        // With auto load-more off, the next page is requested only when the load-more listener
        // fires, not automatically when the list is scrolled to the end.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }
        getOrderListData(false)
    }

    /**
     * Posts the order id to the cancel endpoint. On success it shows a toast and posts sticky
     * MsgEvent 67, which this fragment's onEvent answers with a full refresh. Every outcome also
     * stops the refresh spinner.
     */
    fun cancelOrder(orderId : String) {

        OkHttpUtils.RequestParams(URLConstants.cancelOrder, "POST")
                .withTag(this)
            .addBody("id",orderId)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("取消成功")
                    // A sticky post is kept by EventBus, so subscribers declared sticky that
                    // register later still receive it.
                    EventBus.getDefault().postSticky(MsgEvent(67))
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
     * Follows the same request pattern as cancelOrder, but calls the delete endpoint and reports
     * success with sticky MsgEvent 68.
     */
    fun deleteOrder(orderId : String) {

        OkHttpUtils.RequestParams(URLConstants.deleteOrder, "POST")
            .withTag(this)
            .addBody("id",orderId)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("删除订单成功")
                    EventBus.getDefault().postSticky(MsgEvent(68))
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
     * 获取订单列表
     */
    fun getOrderListData(isLoadMore: Boolean) {
        // Load-more stays disabled while the request is in flight, so a second page request cannot
        // start. Every callback that gets past its isAdded check enables it again.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: after pages 1 and 2 have loaded, a load-more moves curPage to 3, while a
        // refresh sets it back to 1 whatever its current value.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        
        OkHttpUtils.RequestParams(URLConstants.getOrder, "GET")
            .withTag(this)
            .addBody("state",4)
            .addBody("page",curPage)
            .addBody("count",limit)
            .build(object : OkHttpCallback<MyOrderListBean> {
                
                override fun onSuccess(bean: MyOrderListBean) {
                    // The adapter check keeps the lateinit property from being read before
                    // onViewCreated sets it. The isAdded check drops responses that arrive after
                    // the fragment is detached.
                    if (!this@OrderCommentFragment::adapter.isInitialized || !isAdded) {
                        return
                    }
                    // Only a refresh shows the swipe spinner, so only a refresh clears it here.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.data
                    // An empty page ends loading here. On a refresh it also clears the adapter rows.
                    if (mData.isEmpty()) {
                        if (!isLoadMore) {
                            adapter.setList(mData)
                        }
                        // The argument is true whenever the adapter holds fewer than limit rows.
                        // For example, 40 rows against 9999 gives true.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    // Page 1 replaces the adapter rows and later pages append to them, so a
                    // refresh never keeps rows from earlier results.
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    
                    // A short page means there is nothing more to load. For example, 12 rows
                    // against a limit of 9999 ends loading, while a full page of 9999 marks this
                    // load complete so the next page can be requested.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                
                override fun onError(code: Int, msg: String) {
                    if (!isAdded || view == null) {
                        return
                    }
                    // Rolling curPage back makes the next load-more ask for the same page again
                    // instead of skipping it.
                    if (isLoadMore) {
                        curPage--
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // A failed load-more shows the adapter's failure state. A failed refresh only
                    // stops the spinner and leaves the existing rows in place.
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    
                    ToastUtil.showShort(msg)
                }
                
                // Recovers the same way as onError but shows a fixed network-failure toast instead
                // of the server's message.
                override fun onFailure(e: Exception) {
                    if (!isAdded || view == null) {
                        return
                    }
                    if (isLoadMore) {
                        curPage--
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    
                    ToastUtil.showShort("网络连接失败")
                }
                
            })
    }

    /**
     * 确认收货
     * @param orderId
     * @param type 1 收货 2 自提
     * */
    fun confirmReceiptData(orderId: String, type: Int) {
        // Only the order id is sent; type never reaches the server and only chooses the success
        // toast.
        OkHttpUtils.RequestParams(URLConstants.confirmReceipt, "POST")
            .withTag(this)
            .addBody("id", orderId)
            .build(object : OkHttpCallback<BaseNullDataBean> {

                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (type == 1){
                        ToastUtil.showShort("收货成功")
                    }else if (type == 2){
                        //自提
                        ToastUtil.showShort("自提成功")
                    }
                    // Unlike cancel and delete, a successful confirmation reloads page 1 directly
                    // instead of posting an event.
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
        // Unregistering here matches the registration in onViewCreated, so no events are delivered
        // while the view does not exist.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so it can touch the adapter and the views. Codes 65 and 67 to 70
     * all lead to the same refresh of page 1, and any other code, 66 included, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        messageEvent: MsgEvent<Any?>
    ) {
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
