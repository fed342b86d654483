/*
 * Shows a paged list of welfare entries, each with an exchange code that can be copied, fetched by
 * page and limit from URLConstants.myWelfare. Pull-to-refresh reloads page 1, and load-more
 * fetches the next page only when the load-more view is triggered. getData builds a request and
 * hands it to the POST or GET wrapper. Both wrappers report back to one OkHttpCallback, which
 * re-enables refresh and load-more and either replaces or appends rows. curPage is shared state:
 * it is raised before a load-more and lowered again if that request fails.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityRightsAndInterestsPackageBinding
import com.galletia.ldrefuel.mine.adapters.RightsAndInterestsPackageAdapter
import com.galletia.ldrefuel.mine.bean.MyWelfareBean
import okhttp3.Request

class RightsAndInterestsPackageActivity : BaseActivity<ActivityRightsAndInterestsPackageBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page sent with each request. It is reset to 1 on refresh, incremented before a load-more,
     * and decremented if that load-more fails.
     */
    var curPage = 1
    /**
     * Page size. A response with fewer than this many items ends load-more.
     */
    var limit = 15
    /**
     * Holds only the latest page, because onSuccess replaces it with the response list; the
     * accumulated rows live in the adapter.
     */
    var mData: ArrayList<MyWelfareBean.Data.Data_2> = ArrayList()

    lateinit var adapter: RightsAndInterestsPackageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))

        adapter = RightsAndInterestsPackageAdapter(
            R.layout.item_rights_and_interests_package, ArrayList()
        )
        // Registering tvCopy is what routes taps on it to the child-click listener below.
        adapter.addChildClickViewIds(R.id.tvCopy)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyWelfareBean.Data.Data_2
            when (view.id) {
                R.id.tvCopy -> {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip holds the exchange code as plain text under the label
                    // "ExchangeCode".
                    val clip = ClipData.newPlainText("ExchangeCode", item.exchange_code.toString())
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.showShort("复制成功")
                }
            }
        }
        binding.recyclerView.setAdapter(adapter)

        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }

        // 关闭自动加载更多
        adapter.loadMoreModule.isAutoLoadMore = false
        // Auto load-more is off, so the next page is requested only when the load-more view
        // triggers this listener.
        adapter.loadMoreModule.setOnLoadMoreListener { this@RightsAndInterestsPackageActivity.getData(true) }

        getData(false)
    }

    override fun onRefresh() {
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while any request is in flight. onError and onFailure always turn it
        // back on; onSuccess does so only while the activity is alive.
        adapter.loadMoreModule.isEnableLoadMore = false///防止下拉刷新的时候还可以上拉加载
        if (isLoadMore) {
            // Swipe refresh is disabled during load-more, so a refresh cannot reset curPage
            // mid-request.
            curPage++
            binding.swipeRefreshLayout.isEnabled = false
        } else {
            curPage = 1
        }
        val params =
            OkHttpUtils.RequestParams(URLConstants.myWelfare, "POST").withTag(this)
                .addBody("page", curPage)
                .addBody("limit", limit)
        val callback: OkHttpCallback<MyWelfareBean> = object : OkHttpCallback<MyWelfareBean> {
            override fun onSuccess(bean: MyWelfareBean) {
                // Skips all view updates when the response arrives after the activity has been
                // destroyed.
                if (this@RightsAndInterestsPackageActivity::adapter.isInitialized && !this@RightsAndInterestsPackageActivity.isDestroyed) {
                    if (!isLoadMore) binding.swipeRefreshLayout.setRefreshing(false)
                    adapter.loadMoreModule.isEnableLoadMore = true
                    binding.swipeRefreshLayout.isEnabled = true
                    mData = bean.data.data
                    //完成本次请求
                    if (mData.isEmpty()) {
                        if (!isLoadMore) adapter.setList(mData)
                        // Example: if page 3 is empty after two full pages of 15,
                        // adapter.data.size is 30 and loadMoreEnd(false) is called. If a refresh
                        // comes back empty, the list is cleared and true is passed.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    // curPage is 1 only for a refresh, so the list is replaced; later pages are
                    // appended.
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }

                    //完成本次加载更多数据的操作
                    if (mData.size < limit) {
                        adapter.loadMoreModule
                            .loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                binding.swipeRefreshLayout.isEnabled = true
                if (isLoadMore) {
                    // Rolls back the increment so the next load-more requests the same page again.
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                binding.swipeRefreshLayout.isEnabled = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // params was built with "POST", so this branch is the one taken. Both wrappers deliver to
        // the same callback.
        if ("POST" == params.requestType) {
            params.getPostCall(builder).enqueue(
                RightsAndInterestsPackagePostCallback(
                    callback,
                    params
                )
            )
        } else if ("GET" == params.requestType) {
            params.getGetCall(builder).enqueue(
                RightsAndInterestsPackageGetCallback(
                    callback,
                    params
                )
            )
        }
    }
}
