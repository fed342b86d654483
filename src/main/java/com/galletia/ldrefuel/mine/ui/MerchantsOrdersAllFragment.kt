/*
 * Shows a paged list of shop orders requested with state 0, reloading from page one on first view
 * creation, on pull-to-refresh and on an EventBus event with code 54, and appending the next page
 * when the adapter's load-more listener fires. getData is the single entry point: it moves
 * curPage, posts the request, and its callback either replaces or appends rows and sets the
 * load-more footer. Tapping an item's tvSub view opens a details or refund screen chosen by the
 * order's state. The fragment registers on EventBus in onViewCreated and unregisters in
 * onDestroyView.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentMerchantsOrdersAllBinding
import com.galletia.ldrefuel.mine.adapters.MerchantsOrdersNewAdapter
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MerchantsOrdersAllFragment : BaseFragment<FragmentMerchantsOrdersAllBinding>() {
    lateinit var adapter: MerchantsOrdersNewAdapter
    /**
     * Holds only the rows from the latest successful response, not the whole list; the adapter's
     * own data is the full list shown.
     */
    var mData: ArrayList<MerchantsOrdersBean.Data.DataX> = arrayListOf()
    /**
     * One-based page number, moved before each request; callbacks compare it with their own page
     * to discard stale replies.
     */
    var curPage = 1
    var limit = 15

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MerchantsOrdersNewAdapter(R.layout.item_merchants_orders, arrayListOf())
        adapter.addChildClickViewIds(R.id.tvSub)
        // State 2 to 5 opens MerchantsOrdersDetailsActivity with intent_key_type 1 to 4, and state
        // 6 or 7 opens MerchantsOrdersRefundActivity with type 5 or 6; for example state 4 opens
        // details with type 3. Any other state does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var dataX = adapter.getItem(position) as MerchantsOrdersBean.Data.DataX
            when (view.id) {
                R.id.tvSub -> {
                    if (dataX.state == 2) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 1)
                        intent.putExtra("intent_key_id", dataX.id)
                        startActivity(intent)
                    } else if (dataX.state == 3) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 2)
                        intent.putExtra("intent_key_id", dataX.id)
                        startActivity(intent)
                    } else if (dataX.state == 4) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 3)
                        intent.putExtra("intent_key_id", dataX.id)
                        startActivity(intent)
                    } else if (dataX.state == 5) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 4)
                        intent.putExtra("intent_key_id", dataX.id)
                        startActivity(intent)
                    } else if (dataX.state == 6) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersRefundActivity::class.java)
                        intent.putExtra("intent_key_type", 5)
                        intent.putExtra("intent_key_id", dataX.id)
                        startActivity(intent)
                    } else if (dataX.state == 7) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersRefundActivity::class.java)
                        intent.putExtra("intent_key_type", 6)
                        intent.putExtra("intent_key_id", dataX.id)
                        startActivity(intent)
                    }
                }
                else -> {}
            }
        }
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        // Load-more does not start on its own here; getData(true) runs only when the module's
        // listener fires.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        getData(false)
    }

    private fun getData(isLoadMore: Boolean) {
        // Load-more stays off until a callback runs, so a second load-more cannot bump curPage
        // while a request is in flight; each callback path turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Snapshot of the page this request asks for. If a refresh resets curPage to 1 while page
        // 2 is pending, the page-2 reply sees 2 != 1 and is dropped.
        val page = curPage
        val params = OkHttpUtils.RequestParams(URLConstants.getShopOrder, "POST")
            .withTag(this)
            .addBody("state", 0)
            .addBody("page", curPage)
            .addBody("count", limit)
        val callback = object : OkHttpCallback<MerchantsOrdersBean> {
            override fun onSuccess(bean: MerchantsOrdersBean) {
                // Also drops replies that arrive once the fragment is no longer added.
                if (::adapter.isInitialized && isAdded && page == curPage) {
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.data
                    // An empty first page clears the list; an empty page always ends the
                    // load-more state.
                    if (mData.isEmpty()) {
                        if (curPage == 1) adapter.setList(mData)
                        // The argument is true when the whole list holds fewer than limit rows,
                        // e.g. 8 rows with limit 15, while 40 rows give false.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // A page shorter than limit is treated as the last one; a full page of 15
                    // keeps load-more open, so a total that is an exact multiple of 15 needs one
                    // more, empty, request to end.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                // Only the failed load-more step is undone: after page 3 fails, curPage is 2 again
                // and the next try asks for 3. A failed refresh leaves curPage at 1.
                if (isLoadMore && page == curPage) curPage--
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isLoadMore && page == curPage) curPage--
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                // Transport failures show this fixed text, while onError shows the server's msg.
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build(callback)
    }

    /**
     * Delivered on the main thread, so the adapter and binding can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Code 54 triggers a full reload from page one; other codes are ignored.
            54 -> {
                mData.clear()
                getData(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view registers again
        // without a duplicate subscription.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
