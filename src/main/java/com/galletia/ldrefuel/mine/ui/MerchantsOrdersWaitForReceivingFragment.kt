/*
 * Shows a paged list of shop orders fetched with state 3, with pull-to-refresh and a tap-triggered
 * load-more. Each request goes through getData, which moves curPage forward or resets it, then
 * either replaces or appends adapter rows when the response arrives. curPage is shared by all the
 * callbacks: failed load-more calls roll it back, and page 1 always replaces the list. While the
 * view exists, an EventBus message with code 54 forces a reload from page 1. Tapping the row's
 * tvSub button opens the detail screen, with a type chosen from the order's state.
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

class MerchantsOrdersWaitForReceivingFragment :
    BaseFragment<FragmentMerchantsOrdersAllBinding>() {

    /**
     * Holds only the most recent page returned, not the whole list, because onSuccess replaces it
     * on every response.
     */
    var mData = arrayListOf<MerchantsOrdersBean.Data.DataX>()

    var curPage = 1
    /**
     * Page size, sent as "count" and also used to detect the last page.
     */
    var limit = 15

    lateinit var adapter: MerchantsOrdersNewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check stops a second registration when the view is recreated while the fragment is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MerchantsOrdersNewAdapter(R.layout.item_merchants_orders, arrayListOf())
        adapter.addChildClickViewIds(R.id.tvSub)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MerchantsOrdersBean.Data.DataX
            when (view.id) {
                R.id.tvSub -> {
                    // State 2 opens details with type 1 and state 3 with type 2. Any other state
                    // does nothing.
                    if (item.state == 2) {
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra(
                            "intent_key_type",
                            1
                        )
                        intent.putExtra("intent_key_id", item.id)
                        startActivity(intent)
                    }else if (item.state == 3){
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra(
                            "intent_key_type",
                            2
                        )
                        intent.putExtra("intent_key_id", item.id)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        // Load-more runs only when triggered through the footer, not automatically on scroll.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        getData(false)
    }

    private fun getData(isLoadMore: Boolean) {

        // Turned off during the request so a refresh and a load-more can't overlap. Every callback
        // path turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        curPage = if (isLoadMore) {
            curPage + 1
        } else {
            1
        }

        OkHttpUtils
            .post(URLConstants.getShopOrder)
            .withTag(this)
            .addBody("state", 3)
            .addBody("page", curPage)
            .addBody("count", limit)
            .build(object : OkHttpCallback<MerchantsOrdersBean> {

                override fun onSuccess(bean: MerchantsOrdersBean) {

                    // These guards drop responses that arrive after the view or fragment has gone.
                    if (!this@MerchantsOrdersWaitForReceivingFragment::adapter.isInitialized) return
                    if (!isAdded) return

                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    mData = bean.data.data
                    if (mData.isEmpty()) {
                        // An empty first page clears stale rows. An empty later page leaves the
                        // existing rows in place.
                        if (curPage == 1) adapter.setList(mData)
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }

                    if (curPage == 1) adapter.setList(mData) else adapter.addData(mData)
                    // A short page ends paging. The flag is true only while the whole list holds
                    // fewer than limit items. For example, a first page of 8 gives true, but after
                    // two full pages a third page of 5 makes 35 rows, which gives false.
                    if (mData.size < limit) adapter.loadMoreModule.loadMoreEnd(
                        adapter.data.size < limit
                    ) else adapter.loadMoreModule.loadMoreComplete()

                }

                override fun onError(code: Int, msg: String) {

                    adapter.loadMoreModule.isEnableLoadMore = true

                    if (isLoadMore) {
                        // Undoes the increment made in getData, so a retry asks for the same page
                        // again.
                        if (curPage > 1) curPage -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh keeps the rows already shown and only stops the
                        // spinner.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {

                    adapter.loadMoreModule.isEnableLoadMore = true

                    if (isLoadMore) {
                        if (curPage > 1) curPage -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {

        when (messageEvent.code) {

            // Clears the cached page and reloads from page 1.
            54 -> {
                mData.clear()
                getData(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so events stop reaching a fragment that
        // has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
