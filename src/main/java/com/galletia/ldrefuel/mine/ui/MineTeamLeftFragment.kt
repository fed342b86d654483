/*
 * Shows a paged list of team entries (request type 1) with pull-to-refresh and user-triggered
 * load-more. onViewCreated wires the swipe layout and the adapter's load-more module to
 * getListData, then loads page 1. getListData sets curPage before each request and turns load-more
 * off while it runs. Each callback turns it back on, then replaces or appends rows on success, or
 * steps curPage back on a failed load-more so a retry asks for the same page.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentMineTeamLeftBinding
import com.galletia.ldrefuel.mine.adapters.MineTeamLeftNewAdapter
import com.galletia.ldrefuel.mine.bean.MineTeamBean

class MineTeamLeftFragment : BaseFragment<FragmentMineTeamLeftBinding>() {
    // 当前页码
    var curPage = 1
    /**
     * Assigned in onViewCreated; the success callback checks isInitialized before touching it.
     */
    lateinit var adapter: MineTeamLeftNewAdapter
    /**
     * Page size sent to the server and also compared with each returned page to detect the last
     * page.
     */
    var limit = 15
    var mData : ArrayList<MineTeamBean.Data.DataX> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { getListData(false) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MineTeamLeftNewAdapter(R.layout.item_mine_team, ArrayList())
        binding.recyclerView.adapter = adapter
        // Auto load-more is off, so the next page is requested only through the listener set
        // below.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getListData(true) }
        getListData(false)
    }


    fun getListData(isLoadMore: Boolean){
        // Off while a request is pending so a refresh and a load-more cannot overlap; every
        // callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if(isLoadMore){
            // Advanced before the request is sent; both failure callbacks undo this for a
            // load-more.
            curPage++
        }else{
            curPage = 1
        }
        val params = OkHttpUtils.RequestParams(URLConstants.myTeamList, "GET").withTag(this).addBody("type", 1)
            .addBody("curPage", curPage).addBody("limit", limit)
        params.build(object : OkHttpCallback<MineTeamBean> {
            override fun onSuccess(bean: MineTeamBean) {
                // The response can arrive after the fragment is detached, so binding and adapter
                // are used only while it is added.
                if (this@MineTeamLeftFragment::adapter.isInitialized && isAdded) {
                    if(!isLoadMore){
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    if (list == null) {
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }
                    // Page 1 replaces the rows, so a refresh discards earlier pages; later pages
                    // append.
                    if(curPage == 1){
                        adapter.setList(list)
                    }else{
                        adapter.addData(list)
                    }
                    // A page shorter than limit is the last one. With limit 15 and 9 rows on page
                    // 1, the total is 9, so true is passed. With 9 rows on page 3, the total is
                    // 39, so false is passed.
                    if (list.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                // A failed load-more rolls the page back so a retry reloads it; a failed refresh
                // only stops the spinner.
                if(isLoadMore){
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                // Same recovery as onError, but with a fixed network-failure message instead of
                // the server's.
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore){
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
