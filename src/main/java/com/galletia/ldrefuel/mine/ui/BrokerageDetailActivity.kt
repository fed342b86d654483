/*
 * Shows the commission detail screen. It has a paged list of balance records from
 * URLConstants.getAccountRecord, a total income figure, and a withdrawable balance taken from the
 * member info request. getData drives paging through curPage and the adapter's load-more module:
 * pull-to-refresh restarts at page 1 and load-more moves one page ahead. Both requests go out
 * through OkHttp and return through the small Callback classes, which hand results to the
 * OkHttpCallback objects built here. The activity is registered on EventBus from onCreate to
 * onDestroy, so an event with code 71 can re-fetch the balance.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityBrokerageDetailBinding
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.mine.adapters.BrokerageDetailAdapter
import com.galletia.ldrefuel.mine.bean.MyWalletListBean
import com.galletia.ldrefuel.mine.bean.MyWalletListBean.Data.List.DataX
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 佣金明细
 */
class BrokerageDetailActivity :BaseActivity<ActivityBrokerageDetailBinding>(){
    /**
     * Created in onCreate before the first getData call. getData reads its load-more module right
     * away, so calling getData earlier would throw for an uninitialized lateinit.
     */
    lateinit var adapter: BrokerageDetailAdapter
    /**
     * Holds only the latest page from the server, because onSuccess replaces it; the rows built up
     * across pages live in the adapter.
     */
    var mData = ArrayList<DataX>()
    /**
     * One-based page number sent as "page". It moves forward before a load-more request and back
     * again if that request fails.
     */
    var curPage = 1
    /**
     * Page size sent as "count". A page with fewer rows than this is treated as the last one.
     */
    var limit = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        binding.titleBack.singleClick {
            finish()
        }
        getUserInfo()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive through setList or addData in getData.
        adapter = BrokerageDetailAdapter(R.layout.item_brokerage_detail, ArrayList())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }
        binding.tvTX.singleClick {
            startActivity(Intent().setClass(this, WithdrawInfoActivity::class.java))
        }
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        // Must come after the adapter setup above, since getData touches adapter.loadMoreModule.
        getData(false)
    }

    /**
     * Requests one page of balance records. With isLoadMore true it fetches the next page and
     * appends it; with false it restarts at page 1 and replaces the list. Load-more stays disabled
     * until the request settles, and the success, error and failure paths each turn it back on.
     */
    fun getData(isLoadMore: Boolean) {
        // Blocks a second load-more trigger while this request is in flight.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage ++
        } else {
            curPage = 1
        }
        val params = OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type", "balance")
            .addBody("page", curPage)
            .addBody("count", limit)
        val callback = object : OkHttpCallback<MyWalletListBean> {
                override fun onSuccess(bean: MyWalletListBean) {
                    // The response can arrive after the screen has closed, and then the view
                    // updates are skipped.
                    if (!this@BrokerageDetailActivity::adapter.isInitialized || this@BrokerageDetailActivity.isDestroyed) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.list.data
                    binding.tvZSY.text = bean.data.totalIncome.toString()
                    // An empty page ends paging. On a refresh it also clears the shown list.
                    if (mData.isEmpty()) {
                        if (curPage == 1) {
                            adapter.setList(mData)
                        }
                        // Example with limit 15: a refresh that returns nothing leaves 0 rows, so
                        // loadMoreEnd gets true. An empty third page after 30 rows gets false.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        if (curPage == 1) {
                            adapter.setList(mData)
                        } else {
                            adapter.addData(mData)
                        }
                        // Example: page 2 returns 10 rows after a full first page, so the adapter
                        // holds 25 and loadMoreEnd(false) is called. A first page of only 10 rows
                        // gives loadMoreEnd(true).
                        if (mData.size < limit) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else {
                            // A full page means more rows may follow, so load-more stays
                            // available.
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment so the next attempt asks for the same page; a
                        // failed page 3 leaves curPage at 2. The guard keeps it at 1 or above.
                        if (curPage > 1) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner and keeps the rows already
                        // shown.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // As in onError, the page is rolled back so a retry repeats it.
                        if (curPage > 1) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Send the call according to the request type
        if (params.requestType == "POST") {
            // A request type other than POST or GET sends nothing and leaves load-more disabled
            // from the start of this method.
            params.getPostCall(builder).enqueue(GetDataPostCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(GetDataGetCallback(callback, params))
        }
    }
    /**
     * Fetches the member record and shows its asset balance in tvKTXYJ. It does not use the
     * adapter, so it can run before the list is set up.
     */
    private fun getUserInfo() {
        val params = OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
        val callback = object : OkHttpCallback<UserInfoBean> {
                override fun onSuccess(bean: UserInfoBean) {
                    if (isDestroyed) {
                        return
                    }
                    val data = bean.data
                    // A member with no assets shows "0" rather than an empty field.
                    if (data.assets != null) {
                        binding.tvKTXYJ.text = data.assets.balance
                    } else {
                        binding.tvKTXYJ.text = "0"
                    }
                }
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Send the call according to the request type
        if (params.requestType == "POST") {
            // POST goes through GetUserInfoPostCallback and GET through GetUserInfoGetCallback;
            // any other type sends nothing.
            params.getPostCall(builder).enqueue(GetUserInfoPostCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(GetUserInfoGetCallback(callback, params))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            // After this, EventBus no longer delivers events to the finished activity.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so the re-fetch starts from there; only code 71 triggers it, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        if (messageEvent.code == 71) {
            getUserInfo()
        }
    }
}
