/*
 * Shows a paged list of shop orders requested with state 2, with swipe-to-refresh and a load-more
 * footer. onViewCreated sets up the adapter, the item button handler and both listeners, then
 * loads the first page. getData sets the page number, posts state, page and count, and on success
 * either replaces or appends the list and tells the load-more module whether more pages may
 * follow. On failure or error a load-more page number is rolled back, so the next attempt asks for
 * the same page.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentMerchantsOrdersAllBinding
import com.galletia.ldrefuel.mine.adapters.MerchantsOrdersNewAdapter
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersBean

/**
 *商家订单-已接单
 */
class MerchantsOrdersWaitdeliverFragment: BaseFragment<FragmentMerchantsOrdersAllBinding>()  {

    lateinit var adapter: MerchantsOrdersNewAdapter

    /**
     * Shared by getData and its callback: the callback replaces the list when this is 1 and
     * appends otherwise.
     */
    var curPage = 1
    /**
     * Page size sent as count; a page shorter than this is taken as the last one.
     */
    var limit = 15
    /**
     * Holds only the most recently fetched page; the whole shown list lives in adapter.data.
     */
    var mData: ArrayList<MerchantsOrdersBean.Data.DataX> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MerchantsOrdersNewAdapter(R.layout.item_merchants_orders, ArrayList())
        adapter.addChildClickViewIds(R.id.tvSub)
        // Only states 2 and 3 open the details screen, with type 1 and type 2 respectively; a tap
        // on any other state does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MerchantsOrdersBean.Data.DataX
            when (view.id) {
                R.id.tvSub ->{
                    if(bean.state == 2){
                        //-已接单去送达
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 1)
                        intent.putExtra("intent_key_id", bean.id)
                        startActivity(intent)
                    }else if(bean.state == 3){
                        //已送达去结算
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantsOrdersDetailsActivity::class.java)
                        intent.putExtra("intent_key_type", 2)
                        intent.putExtra("intent_key_id", bean.id)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        //上拉加载更多
        adapter.loadMoreModule.isAutoLoadMore = false
        // A load-more trigger fetches the page after curPage.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }

        getData(false)
    }

    private fun getData(isLoadMore:Boolean){
        // Disabled until the response arrives, so a load-more cannot start while this request is
        // still pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if(isLoadMore){
            curPage++
        }else{
            curPage = 1
        }

        var params = OkHttpUtils.post(URLConstants.getShopOrder)
            .withTag(this)
            .addBody("state", 2)
            .addBody("page", curPage)
            .addBody("count", limit)

        params.build(object : OkHttpCallback<MerchantsOrdersBean> {
            override fun onSuccess(bean: MerchantsOrdersBean) {
                // The response can arrive after the fragment is detached; this check keeps a late
                // reply from touching the view.
                if (this@MerchantsOrdersWaitdeliverFragment::adapter.isInitialized && isAdded) {
                    if(!isLoadMore)
                        binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.data
                    // An empty page ends loading; on a refresh it also clears the shown list.
                    if (mData.isEmpty()) {
                        if (curPage == 1) adapter.setList(mData)
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }
                    //刷新
                    if (curPage == 1) adapter.setList(mData)
                    //加载更多
                    else adapter.addData(mData)

                    if (mData.size < limit){
                        // True hides the end footer when the whole list fits in one page. Example
                        // with limit 15: a first page of 8 gives loadMoreEnd(true); a third page
                        // of 4 after two full pages gives 34 items and loadMoreEnd(false).
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    }
                    else{
                        adapter.loadMoreModule
                            .loadMoreComplete()
                    }
                }

            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore) {
                    // Example: if page 2 fails, curPage goes back to 1, and a retry increments it
                    // to 2 again.
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

            override fun onError(code: Int, msg: String) {
                // Same recovery as onFailure, but shows the server's message instead of a fixed
                // text.
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore) {
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }
        })
    }
}
