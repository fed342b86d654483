/*
 * Shows a paged, pull-to-refresh list of shops loaded by a POST request into a vertical
 * RecyclerView. initViews must run before getData, because getData uses the adapter. The refresh
 * listener and the load-more listener both call getData, which sets curPage and sends the request.
 * A reply replaces the list on page 1 and appends to it on later pages, and an error or failure
 * rolls curPage back so the next attempt asks for the same page.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MyCommercialBean
import com.galletia.ldrefuel.databinding.ActivityMyCommercialBinding
import com.galletia.ldrefuel.mine.adapters.MyCommercialAdapter

/**
 * Description:商圈区域
 */

class MyCommercialActivity : BaseActivity<ActivityMyCommercialBinding>() {

    /**
     * Page number sent with each request: reset to 1 on refresh, raised by one on load-more, and
     * lowered by one after an error or failure when it is above 1.
     */
    var curPage = 1
    private  lateinit var adapter: MyCommercialAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        initViews()
        getData(false)
    }


    private fun initViews(){
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Half a dp in pixels, truncated to Int; at density 3, 0.5 dp is 1.5 px and becomes 1.
        val dp05: Int = getDp(0.5f).toInt()
        val decoration = SpacesItemDecoration( RecyclerView.VERTICAL,dp05,false,false)
        binding.recyclerView.addItemDecoration(decoration)
        val itemAnimator: RecyclerView.ItemAnimator =  DefaultItemAnimator()
        binding.recyclerView.itemAnimator = itemAnimator
        adapter =  MyCommercialAdapter(R.layout.item_goods, ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
    }

    private fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight so a second page can't be requested
        // before this one returns; each reply turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // After pages 1 and 2 have loaded, load-more sends page 3, while a refresh sends page 1
        // whatever came before.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.getMyCommercialInfo, "POST")
            .withTag(this@MyCommercialActivity)
            .addBody("token",  UserInfoMgr.token)
            .addBody("page",  curPage)
            .addBody("type", "0")
            .addBody("longitude", "117.034612")
            .addBody("latitude", "36.703441")
            .build(object : OkHttpCallback<MyCommercialBean> {

                override fun onSuccess(bean: MyCommercialBean ) {
                    // The reply can arrive after the activity is finishing, so it returns before
                    // touching views or the adapter.
                    if (!this@MyCommercialActivity::adapter.isInitialized || isFinished()) {
                        return
                    }
                    // Only a refresh shows the swipe spinner, so only that path clears it here.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val info: MyCommercialBean.Info?  = bean.info

                    // If info is null, nothing changes apart from re-enabling load-more.
                    if (info != null) {
                        val infoList: List<MyCommercialBean.Info.Shop>?=  info.list
                        // A null list ends this round without changing the shown rows and leaves
                        // further pages possible.
                        if (infoList == null) {
                            adapter.loadMoreModule.loadMoreComplete()
                            return
                        }
                        // Page 1 replaces every row so a refresh drops old entries; later pages
                        // are appended.
                        if (curPage == 1) {
                            adapter.setList(infoList)
                        } else {
                            adapter.addData(infoList)
                        }
                        // Only an empty page counts as the end of the data; any non-empty page,
                        // even a short one, keeps load-more open.
                        if (infoList.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished()) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    // Undoes the increment from getData so a retry asks for the same page again;
                    // on page 1 there is nothing to undo.
                    if (curPage > 1) curPage--
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        showToastLong(msg)
                    }
                }

                // A request that never got a usable reply gets the same rollback as onError, with
                // a fixed message in place of the server's.
                override fun onFailure(e: Exception) {
                    showToastLong("网络连接失败")
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    if (curPage > 1) {
                        curPage--
                    }
                }
            })
    }

}
