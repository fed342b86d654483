/*
 * Lists orders from URLConstants.getOrder (state 0), page by page, in a pull-to-refresh
 * RecyclerView, and lets the user act on each row. A tap opens the details screen. The two child
 * buttons branch on the order's state to open payment or review screens, or to confirm receipt or
 * cancel after a popup; a long press deletes. Cancel and delete post sticky EventBus events that
 * this fragment's own onEvent receives, and, like confirm receipt, these clear mData and reload
 * page 1. Every network callback checks that the fragment is still added before it touches the
 * binding.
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
import com.galletia.ldrefuel.mine.bean.MyOrderListBean.Data.DataX
import com.galletia.ldrefuel.shopping.ui.MyOrderDetailsActivity
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderAllFragment : BaseFragment<FragmentOrderAllBinding>() {

    /**
     * Created in onViewCreated; getOrderListData's success path checks isInitialized before using
     * it.
     */
    lateinit var adapter: MyOrderListNewAdapter
    /**
     * A 1-based page number sent as "page": it is reset to 1 on refresh, raised before a
     * load-more, and lowered again when a load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as "count"; a page shorter than this is treated as the last one.
     */
    var limit = 15
    /**
     * Holds only the latest page, because onSuccess reassigns it to the response list; the clear()
     * calls before reloads empty that page, not the adapter's rows.
     */
    var mData = arrayListOf<DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListNewAdapter(R.layout.item_my_order_list, arrayListOf())
        // Taps on these two views reach the child-click listener below instead of the item-click
        // listener.
        adapter.addChildClickViewIds(R.id.tvSub, R.id.tvConfirmReceipt)
        adapter.setOnItemClickListener { adapter, view, position ->
            val orderData = adapter.getItem(position) as DataX
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderDetailsActivity::class.java)
            // The order id goes as a String and the state as its raw value, under the keys
            // MyOrderDetailsActivity reads.
            intent.putExtra("intent_key_order_id", orderData.id.toString())
            intent.putExtra("intent_key_state", orderData.state)
            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as DataX
            // For tvSub, state 1 opens payment with into_type 3, creation time and real_amount; 3
            // asks for confirmation, then calls confirmReceiptData; 4 opens CommentSubmitActivity
            // with the product; the other listed states do nothing.
            if (view.id == R.id.tvSub) {
                when (info.state) {
                    1 -> {
                        val intent = Intent()
                        intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                        intent.putExtra("intent_key_into_type", 3)
                        intent.putExtra("intent_key_time", info.create_time)
                        intent.putExtra("intent_key_order_id", info.id.toString())
                        intent.putExtra("intent_key_order_xianjin", info.real_amount)
                        startActivity(intent)
                    }
                    2 -> {

                    }
                    3 -> {
                        XPopup.Builder(requireContext()).asConfirm("\u786e\u8ba4\u6536\u8d27\u5417\uff1f", "") {
                            confirmReceiptData(info.id.toString(), 1)
                        }.show()
                    }
                    4 -> {
                        val intent = Intent()
                        intent.setClass(requireContext(), CommentSubmitActivity::class.java)
                        intent.putExtra("intent_key_order_id", info.id.toString())
                        intent.putExtra("intent_key_order_data", info.product)
                        startActivity(intent)
                    }
                    5, 6, 7, 8, 9 -> {

                    }
                }
            } else if (view.id == R.id.tvConfirmReceipt) {
                // tvConfirmReceipt acts only for state 1, where it asks for confirmation before
                // calling cancelOrder.
                when (info.state) {
                    1 -> {
                        XPopup.Builder(requireContext()).asConfirm("\u53d6\u6d88", "\u60a8\u662f\u5426\u786e\u8ba4\u8981\u53d6\u6d88\u8be5\u7b14\u8ba2\u5355\uff1f") {
                            cancelOrder(info.id)
                        }.show()
                    }
                    2, 3, 4, 5, 6, 7, 8, 9 -> {

                    }
                }
            }
        }
        // Returning true consumes the long press; deleteOrder is called at once, with no popup.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DataX
            deleteOrder(item.id)
            true
        }
        binding.recyclerView.adapter = adapter
        // A pull-to-refresh restarts at page 1; the adapter's rows stay on screen until setList
        // replaces them in onSuccess.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getOrderListData(false)
        }
        // Automatic load-more is off; the listener asks for the next page through
        // getOrderListData(true).
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }
        // Initial load of page 1 once the view exists.
        getOrderListData(false)
    }

    //取消订单
    fun cancelOrder(orderId: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.cancelOrder, "POST").withTag(this)
            .addBody("id", orderId)
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                // The response can arrive after the fragment is detached; returning early keeps
                // the callback off a binding whose view is gone.
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("\u53d6\u6d88\u6210\u529f")
                // postSticky also delivers to current subscribers, so this fragment's onEvent gets
                // code 67 and reloads page 1.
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
                ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
            }
        }
        params.build<BaseNullDataBean>(callback)
    }

    //删除订单
    fun deleteOrder(orderId: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.deleteOrder, "POST").withTag(this)
            .addBody("id", orderId)
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("\u5220\u9664\u8ba2\u5355\u6210\u529f")
                // As with cancel, posting code 68 makes this fragment's onEvent reload page 1
                // after the deletion.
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
                ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
            }
        }
        params.build<BaseNullDataBean>(callback)
    }

    //订单列表
    fun getOrderListData(isLoadMore: Boolean) {
        // Stays off until a callback turns it back on, so a second load-more cannot start while
        // this request is pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // Load-more asks for the next page; a refresh always restarts at page 1, and its
            // response replaces the list in onSuccess rather than appending.
            curPage++
        } else {
            curPage = 1
        }
        val params = OkHttpUtils.RequestParams(URLConstants.getOrder, "GET").withTag(this)
            .addBody("state", 0)
            .addBody("page", curPage)
            .addBody("count", limit)
        val callback = object : OkHttpCallback<MyOrderListBean> {
            override fun onSuccess(bean: MyOrderListBean) {
                // The adapter check covers a response arriving before onViewCreated has built it;
                // isAdded covers one arriving after detachment.
                if (this@OrderAllFragment::adapter.isInitialized && isAdded) {
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.data
                    // An empty page ends this load: a refresh clears the list, and the footer
                    // marks that there are no more pages.
                    if (mData.isEmpty()) {
                        if (!isLoadMore) {
                            adapter.setList(mData)
                        }
                        adapter.loadMoreModule.loadMoreEnd(!isLoadMore)
                        return
                    }
                    if (!isLoadMore) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // With limit 15: a first page of 10 leaves the adapter at 10, below 15, so
                    // loadMoreEnd(true) hides the end footer; a later page of 4 after 15 rows
                    // leaves 19, so the footer is shown; a full page of 15 calls loadMoreComplete
                    // and allows the next page.
                    if (mData.size < limit) {
                        if (adapter.data.size < limit) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                // Both are checked because the binding needs a live view, not just an attached
                // fragment.
                if (!isAdded || view == null) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment so a retry asks for the same page: if page 3 fails,
                    // curPage returns to 2, and the next load-more raises it to 3 again.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Same recovery as onError, but with a fixed toast text, since a failure carries
                // no server message.
                if (!isAdded || view == null) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
            }
        }
        params.build<MyOrderListBean>(callback)
    }

    //确认收货
    fun confirmReceiptData(orderId: String, type: Int) {
        val params = OkHttpUtils.RequestParams(URLConstants.confirmReceipt, "POST").withTag(this)
            .addBody("id", orderId)
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("\u6536\u8d27\u6210\u529f")
                // Reloads page 1 directly, without the EventBus round trip that cancel and delete
                // use.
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
                ToastUtil.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25")
            }
        }
        params.build<BaseNullDataBean>(callback)
    }

    override fun onDestroyView() {
        // Pairs with registration in onViewCreated, so no event reaches this fragment after its
        // view is gone.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, where the adapter and binding can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Each listed code does the same reload from page 1; any other code is ignored.
        when (messageEvent.code) {
            65 -> {
                mData.clear()
                getOrderListData(false)
            }
            67 -> {
                //取消订单回调
                mData.clear()
                getOrderListData(false)
            }
            68 -> {
                //删除订单回调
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
