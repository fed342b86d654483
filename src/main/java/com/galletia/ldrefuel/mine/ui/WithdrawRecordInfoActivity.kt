/*
 * Shows the user's withdrawal records in a vertical list loaded from the withdrawal-detail
 * endpoint. onCreate connects pull-to-refresh and the adapter to the shared mData list, then
 * starts the first load. Each refresh runs the same getData call. The adapter holds mData itself,
 * so the callbacks change that list in place and notify the adapter instead of replacing it.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityWithdrawRecordInfoBinding
import com.galletia.ldrefuel.mine.adapters.WithdrawRecordInfoAdapter
import com.galletia.ldrefuel.mine.bean.WithdrawRecordBean

class WithdrawRecordInfoActivity : BaseActivity<ActivityWithdrawRecordInfoBinding>() {
    lateinit var listAdapter: WithdrawRecordInfoAdapter
    var curPage: Int = 1
    /**
     * Page stays at 1 and count is 9999, so one request is meant to return the whole history, and
     * each load replaces the list rather than appending to it.
     */
    var limit: Int = 9999
    var mData = ArrayList<WithdrawRecordBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = WithdrawRecordInfoAdapter(this, mData)
        binding.recyclerView.adapter = listAdapter

        getData()
    }

    private fun getData() {
        OkHttpUtils
                .RequestParams(
                        URLConstants.drawDetail, "GET"
                )
                .withTag(this)
                .addBody("page", curPage)
                .addBody("count", limit)
                .build(object : OkHttpCallback<WithdrawRecordBean> {
                    override fun onSuccess(bean: WithdrawRecordBean) {
                        // The reply can arrive after the activity is destroyed, so binding and the
                        // adapter are left untouched then.
                        if (isDestroyed) {
                            return
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                        // A null record list keeps the rows already shown, but the spinner still
                        // stops.
                        bean.data.data?.let {
                            mData.clear()
                            mData.addAll(it)
                            listAdapter.notifyDataSetChanged()
                        }

                    }

                    override fun onError(code: Int, msg: String) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Shows a fixed message instead of the exception text.
                        ToastUtil.showShort("网络连接失败")
                    }
                })
    }

}
