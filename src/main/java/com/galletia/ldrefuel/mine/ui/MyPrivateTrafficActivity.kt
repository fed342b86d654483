/*
 * Shows a paged list of the user's private traffic entries and an invite count, fetched from a
 * POST endpoint with the token, type 1 and a page number. onCreate sets up the list,
 * pull-to-refresh and load-more, then asks for page 1. A refresh restarts at page 1 and a
 * load-more asks for the next page. curPage is shared between building the request and its
 * callbacks: page 1 replaces the rows, later pages append, and an empty page ends load-more.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.gone
import com.galletia.common.extentions.visible
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MyPrivateTrafficBean
import com.galletia.ldrefuel.databinding.ActivityPrivateTrafficBinding
import com.galletia.ldrefuel.mine.adapters.MyPrivateTrafficAdapter

/**
 * 我的私域流量页
 */
class MyPrivateTrafficActivity : BaseActivity<ActivityPrivateTrafficBinding>() {

    private lateinit var adapter: MyPrivateTrafficAdapter

    /**
     * The page of the request in flight; onSuccess reads it to choose between replacing and
     * appending rows.
     */
    var curPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        // initViews must run first, because getData and its callbacks use the lateinit adapter.
        initViews()
        getData()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The divider is 0.5 dp, converted to pixels.
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, getDp(0.5f).toInt(), false, false))
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        adapter = MyPrivateTrafficAdapter(R.layout.item_private_traffic, ArrayList())
        binding.recyclerView.adapter = adapter
        // With auto load-more off, reaching the end of the list does not by itself request the
        // next page; only the load-more listener does.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(loadMore = true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(
            color(R.color.colorAccent)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
    }

    private fun getData(loadMore: Boolean = false) {
        // Turn off load-more until this request answers, so a second page request can't start
        // meanwhile. Every reply turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (loadMore) {
            // The page number moves before the request is sent. onError and onFailure take it back one step,
            // so a failed load-more asks for the same page again.
            curPage++
        } else {
            // A pull-to-refresh starts over, so onSuccess replaces the list instead of appending.
            curPage = 1
        }
        OkHttpUtils.RequestParams(
            URLConstants.getMyPrivateTrafficInfo, "POST"
        )
            .withTag(this)
            .addBody("token", UserInfoMgr.token)
            .addBody("type", 1)
            .addBody("page", curPage)
            .build(object : OkHttpCallback<MyPrivateTrafficBean> {
                override fun onSuccess(bean: MyPrivateTrafficBean) {
                    // Views are only touched while the adapter exists and the activity is not
                    // finished. When info is null, the rows, the empty view and the load-more end
                    // state stay as they were.
                    if (this@MyPrivateTrafficActivity::adapter.isInitialized && !isFinished()) {
                        if (!loadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (bean.info != null) {
                            binding.tvInviteNum.text = bean.info.count

                            var list = bean.info.list
                            if (list != null && list.isNotEmpty()) {
                                binding.llEmptyView.gone()
                                // For example, page 1 swaps in the new rows, while page 3 adds
                                // them under pages 1 and 2.
                                if (curPage == 1) {
                                    adapter.setList(list)
                                } else adapter.addData(list)
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                // An empty page after page 1 keeps the rows already shown and only
                                // marks that there is no more data.
                                if (curPage == 1) {
                                    adapter.setList(null)
                                    binding.llEmptyView.visible()
                                }
                                adapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished()) return
                    stopLoading(loadMore)
                    // Only a load-more steps back. A refresh is already at page 1.
                    if (loadMore && curPage > 1) curPage--
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        showToastLong(msg)
                    }
                }

                override fun onFailure(e: Exception) {
                    showToastLong("网络连接失败")
                    if (curPage > 1) curPage--
                    if (!isFinished()) stopLoading(loadMore)
                }
            })
    }

    /**
     * Clears the refresh spinner, re-enables load-more, and puts a failed load-more into its
     * failed state so it can be tried again.
     */
    private fun stopLoading(loadMore: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true
        if (loadMore) adapter.loadMoreModule.loadMoreFail()
    }
}
