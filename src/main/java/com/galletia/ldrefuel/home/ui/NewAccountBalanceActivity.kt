/*
 * Shows the member's balance log in a list. The first load fetches the whole log in one request.
 * The title bar's right button opens a filter dialog whose options come from a separate config
 * request. Picking a filter switches the list to paged requests that carry the filter values. The
 * filter fields, the `filterChosen` flag and the page counters are shared by the dialog callback,
 * `getBillList`, pull-to-refresh and load-more. Refresh and load-more only send requests once a
 * filter has been picked. `onCreate` must run `initView` first, because it creates the adapter
 * that every network callback writes to.
 */
package com.galletia.ldrefuel.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hjq.bar.OnTitleBarListener
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.gone
import com.galletia.common.extentions.valid
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.BillListData
import com.galletia.ldrefuel.bean.BillListItem
import com.galletia.ldrefuel.bean.ConfigTypeData
import com.galletia.ldrefuel.bean.ConfigTypeItem
import com.galletia.ldrefuel.bean.MyBillListData
import com.galletia.ldrefuel.databinding.ActivityNewAccountBalanceBinding
import com.galletia.ldrefuel.home.adapters.NewAccountBalanceAdapter
import com.galletia.ldrefuel.widget.SelectBalanceTypeDialog

/**
 * The activity serves as its own load-more, refresh and title-bar listener. `initView` and
 * `initListeners` register it for each.
 */
class NewAccountBalanceActivity : BaseActivity<ActivityNewAccountBalanceBinding>(),
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnTitleBarListener {


    companion object{
        private const val TAG = "NewAccountBalanceActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX
                .with(this)
                .colorRes(R.color.white)
                .light(true)
                .applyStatusBar()
        // `initData` and `initBalanceType` only start requests, and their replies arrive later.
        // Because of that, the adapter from `initView` already exists when those replies are
        // handled.
        initView()
        initData()
        initBalanceType()
        initListeners()
    }

    /**
     * This is assigned in `initView`. The `initData` callbacks and the `getBillList` success
     * callback still check `isInitialized` before using it.
     */
    private lateinit var adapter: NewAccountBalanceAdapter



    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = NewAccountBalanceAdapter(R.layout.item_new_account_balance, arrayListOf())
        binding.recyclerView.adapter = adapter

        // The view is inflated against the RecyclerView for layout params but is not attached to
        // it. The adapter shows it whenever the list is empty, with the top image hidden.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter.setEmptyView(emptyView)
        val tvHint = emptyView.findViewById<TextView>(R.id.tvHint)
        tvHint.text = "暂无数据"
        emptyView.findViewById<ImageView>(R.id.ivTopImage).gone()

        // With auto load-more off, reaching the end of the list does not fire `onLoadMore` on its
        // own.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // The cast assumes every row is a `BillListItem`. Only the item's id is passed to the
        // details screen.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as BillListItem
            val intent = Intent(this, MyBillRecordDetailsActivity::class.java)
            intent.putExtra("my-bill-item-id", item.id)
            startActivity(intent)
        }

    }

    private fun initData() {
        // This is the unfiltered first load. It replaces the list with `bean.info.log` in one step
        // and never touches `curPageIndex` or `pageCounts`.
        OkHttpUtils.RequestParams(URLConstants.memberMoney, "POST")
                .withTag(this)
                .addBody("token", UserInfoMgr.token)
                .build(object : OkHttpCallback<MyBillListData> {
                    override fun onSuccess(bean: MyBillListData) {
                        // The reply can arrive after the activity has finished, so nothing is
                        // touched in that case.
                        if (isFinished || !::adapter.isInitialized) return
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.setNewInstance(bean.info.log)
                    }

                    override fun onError(code: Int, msg: String) {
                        if (isFinished || !::adapter.isInitialized) return
                        // Code 2 is handled as an expired login and opens the login dialog. Any
                        // other code shows the server's message as a toast.
                        if (code == 2) {
                            showLoginExpireDialog(msg)
                        } else {
                            showToastLong(msg)
                        }
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    override fun onFailure(e: Exception) {
                        if (isFinished || !::adapter.isInitialized) return
                        adapter.loadMoreModule.loadMoreComplete()
                        showToastLong("网络连接失败")
                    }
                })
    }

    private fun initListeners() {
        binding.titleBar.setOnTitleBarListener(this)
    }

    override fun onLeftClick(v: View?) {
        finish()
    }

    override fun onTitleClick(v: View?) {
    }


    override fun onRightClick(v: View?) {
        // `configType` is set only when the `initBalanceType` request succeeds. Until then a tap
        // shows a toast and sends the request again, so a later tap can open the dialog.
        if(!::configType.isInitialized){
            showToastLong("数据初始化失败，请稍后重试")
            initBalanceType()
            return
        }

        val builder = XPopup.Builder(this)
        // Choosing in the dialog stores all three filter values and marks the filter as chosen. It
        // then restarts paging at page 1.
        val customDialog = SelectBalanceTypeDialog(this, configType) { type, startDate, endDate ->
            filterType = type
            filterStartDate = startDate
            filterEndDate = endDate
            filterChosen = true
            getBillList(false)
        }
        builder.asCustom(customDialog).show()
    }

    /**
     * The first entry is always the preselected "all" option, and the server's types follow it.
     */
    lateinit var configType: List<ConfigTypeItem>

    /**
     * Errors and failures are ignored here, which leaves `configType` uninitialized.
     * `onRightClick` relies on that state to retry.
     */
    private fun initBalanceType() {
        OkHttpUtils.RequestParams(URLConstants.config_type, "POST")
                .withTag(this)
                .build(object : OkHttpCallback<ConfigTypeData> {
                    override fun onSuccess(bean: ConfigTypeData) {
                        configType = transformData(bean.info.money_type)
                    }

                    override fun onError(code: Int, msg: String) {

                    }

                    override fun onFailure(e: Exception) {

                    }

                })
    }

    /**
     * The empty key of the leading entry matches the initial empty `filterType`. For example, a
     * map {a→X, b→Y} becomes [""→all (selected), a→X, b→Y], with the server entries in the map's
     * iteration order.
     */
    private fun transformData(data: Map<String, String>): List<ConfigTypeItem> {
        val dataList = mutableListOf<ConfigTypeItem>()
        val item = ConfigTypeItem().apply {
            keyName = ""
            valueName = "全部"
            isSelected = true
        }
        dataList.add(item)
        data.forEach {
            val keyName = it.key
            val value = it.value
            val configTypeItem = ConfigTypeItem().apply {
                this.keyName = keyName
                this.valueName = value
            }
            dataList.add(configTypeItem)
        }
        return dataList
    }

    /**
     * These values are sent unchanged in every `getBillList` request. Empty strings are sent until
     * the dialog sets them.
     */
    private var filterType: String = ""
    private var filterStartDate: String = ""
    private var filterEndDate: String = ""
    private var filterChosen = false

    /**
     * `pageCounts` stays -1 until the first paged reply arrives. `curPageIndex` is 1-based.
     */
    private var pageCounts = -1
    private var curPageIndex = 1

    private fun getBillList(isLoadMore: Boolean) {
        showLoading()
        // Load-more stays disabled while a request is in flight, so a second page request cannot
        // overlap it. Every reply path turns it back on except the early return for a finished
        // activity or a missing adapter.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // The index moves before the request is sent. The error and failure paths move it back
            // so the same page can be asked for again.
            curPageIndex++
        } else {
            curPageIndex = 1
        }
        OkHttpUtils.RequestParams(URLConstants.moneylog, "POST")
                .addBody("token", UserInfoMgr.token)
                .addBody("page", curPageIndex)
                .addBody("type", filterType)
                .addBody("startDate", filterStartDate)
                .addBody("endDate", filterEndDate)
                .build(object : OkHttpCallback<BillListData> {
                    override fun onSuccess(bean: BillListData) {
                        if (!::adapter.isInitialized || isFinished) {
                            return
                        }
                        // Only a non-load-more request clears the refresh spinner here.
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true

                        val page = bean.info.page
                        // `toInt` throws if the server's page value is not numeric.
                        pageCounts = page.toInt()
                        val list = bean.info.list
                        // A null list leaves the rows unchanged and only settles the footer and
                        // the loading indicator.
                        if (list == null) {
                            LogUtils.dTag(TAG, "getBillList list return")
                            adapter.loadMoreModule.loadMoreComplete()
                            hideLoading()
                            return
                        }
                        // Page 1 replaces the rows, so a refresh or a new filter discards earlier
                        // pages. Later pages are appended.
                        if (curPageIndex == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }

                        // For example, with page "3", replies for pages 1 to 3 leave the footer
                        // ready for more. A reply for page 4 ends loading and hides the footer.
                        if (curPageIndex <= pageCounts) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                        hideLoading()
                    }

                    override fun onError(code: Int, msg: String) {
                        if (isFinished) {
                            return
                        }

                        // This uses the same code-2 rule as `initData`. It then resets the
                        // spinner, the loading indicator and the footer, putting the footer in its
                        // failed state.
                        if (code == 2) {
                            showLoginExpireDialog(msg)
                        } else {
                            showToastLong(msg)
                        }
                        hideLoading()
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        adapter.loadMoreModule.loadMoreFail()
                        // A failed page 3 drops the index back to 2, so the next load-more asks
                        // for page 3 again. Page 1 is never decremented.
                        if (curPageIndex > 1) {
                            curPageIndex--
                        }
                    }

                    // This handles transport failures the same way as `onError`, but always with a
                    // fixed network-failure toast.
                    override fun onFailure(e: Exception) {
                        if (isFinished) {
                            return
                        }
                        showToastLong("网络连接失败")
                        hideLoading()
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        adapter.loadMoreModule.loadMoreFail()
                        if (curPageIndex > 1) {
                            curPageIndex--
                        }
                    }

                })
    }

    /**
     * Paging only runs once a filter has been chosen; otherwise the footer is just settled and no
     * request is made.
     */
    override fun onLoadMore() {
        if (!filterChosen) {
            adapter.loadMoreModule.loadMoreComplete()
            return
        }
        getBillList(true)
    }

    /**
     * Before a filter is chosen, a pull only stops the spinner and the unfiltered log is not
     * fetched again. After that, it reloads page 1 with the current filter.
     */
    override fun onRefresh() {
        if (!filterChosen) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        getBillList(false)
    }
}
