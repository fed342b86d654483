/*
 * Shows a paged list of account records for the wallet type passed in the launching intent, with
 * the amount from the intent shown above it, and supports pull-to-refresh and tap-to-load-more.
 * onCreate reads the extras, sets up the adapter and the refresh listener, then requests the first
 * page and the member info. getData moves the shared curPage counter before each request, and its
 * callbacks either replace or append rows, or step the counter back on failure. Load-more is
 * switched off while a page request is pending and switched back on in every callback.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityWalletBenefitsBinding
import com.galletia.ldrefuel.home.adapters.WalletListNewAdapter
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.home.model.bean.WalletListBean

class WalletBenefitsActivity : BaseActivity<ActivityWalletBenefitsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    var type = ""
    var price = ""
    /**
     * Sent as page. getData resets it to 1 on refresh and advances it on load-more.
     */
    var curPage = 1
    /**
     * Sent as count. It is also compared with the returned row count to detect the last page.
     */
    var limit = 15

    lateinit var adapter: WalletListNewAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null, and the cast then throws, so the launcher must supply both
        // type and price.
        type = intent.getStringExtra("type") as String
        price = intent.getStringExtra("price") as String

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = WalletListNewAdapter(R.layout.item_wallet_list, ArrayList())
        binding.recyclerView.adapter = adapter
        // With auto load-more off, the next page is requested only when the user taps the
        // load-more footer, not on scroll.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(type, true)
        }

        // Any type other than these three keeps the layout's default title text.
        if (type == "balance") {
            binding.titleWallet.setTitleText("余额")
            binding.tvName.setText("余额")
        } else if (type == "jifen") {
            binding.titleWallet.setTitleText("消费积分")
            binding.tvName.setText("消费积分")
        } else if (type == "yongjin") {
            binding.titleWallet.setTitleText("佣金")
            binding.tvName.setText("佣金")
        }

        binding.tvPrice.setText(price)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        getData(type, false)
        getUserInfo()
    }

    private fun getData(type : String, isLoadMore : Boolean) {
        // Disabling load-more first stops the footer from firing a second page request while this
        // one is pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }

        OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type", type)
            .addBody("page", curPage)
            .addBody("count", limit)
            .build<WalletListBean>(object : OkHttpCallback<WalletListBean> {
                override fun onSuccess(bean: WalletListBean) {
                    // The response can arrive after the activity is finished; returning early
                    // keeps it from touching the views.
                    if (!this@WalletBenefitsActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    // A null list only finishes the footer state and leaves the existing rows as
                    // they are.
                    if (data == null) {
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }

                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }

                    // A short page means there is no more data. For example, if page 1 returns 10
                    // rows, the argument is 10 < 15, which is true. If page 2 returns 10 rows
                    // after 15, the total is 25, so the argument is false.
                    if (data.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Stepping back lets the retry request the same page again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    private fun getUserInfo() {
        OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
            .build<UserInfoBean>(object : OkHttpCallback<UserInfoBean> {
                override fun onSuccess(bean: UserInfoBean) {
                    if (isDestroyed) {
                        return
                    }
                    bean.data
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Pull-to-refresh restarts from page 1 and reloads the member info, the same as onCreate does.
     */
    override fun onRefresh() {
        getData(type, false)
        getUserInfo()
    }
}
