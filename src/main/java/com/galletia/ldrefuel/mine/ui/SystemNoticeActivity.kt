/*
 * Shows a refreshable list of system notices fetched from the server. On creation the activity
 * sets up a SwipeRefreshLayout and a RecyclerView whose adapter shares the mData list, then
 * requests the notices. Each successful response replaces mData's contents in place and tells the
 * adapter to redraw. Tapping an item opens SystemNoticeDetailsActivity with that item's id under
 * "intent_key_id".
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivitySystemNoticeBinding
import com.galletia.ldrefuel.mine.adapters.SystemNoticeAdapter
import com.galletia.ldrefuel.mine.bean.SystemNoticeBean

/**
 * 通知
 */
class SystemNoticeActivity : BaseActivity<ActivitySystemNoticeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter is given this same list object, so it is refilled in place rather than
     * reassigned, keeping the adapter's view in sync.
     */
    var mData: ArrayList<SystemNoticeBean.Data.DataX> = ArrayList()
    lateinit var listAdapter: SystemNoticeAdapter

    override fun onRefresh() {
        getData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = SystemNoticeAdapter(this, mData)
        listAdapter.onItemClickListener = object : SystemNoticeAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int, id: String) {
                val intent = Intent()
                intent.setClass(this@SystemNoticeActivity, SystemNoticeDetailsActivity::class.java)
                intent.putExtra("intent_key_id", id)
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = listAdapter
        getData()
    }

    private fun getData() {
        // Every callback below returns early once the activity is destroyed, so the binding and
        // views are not touched after teardown.
        OkHttpUtils.RequestParams(URLConstants.getSystemNews, "GET").withTag(this)
            .build(object : OkHttpCallback<SystemNoticeBean> {
                override fun onSuccess(bean: SystemNoticeBean) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data = bean.data.data
                    // A null list leaves the previous items on screen, while an empty list clears
                    // them.
                    data?.let {
                        mData.clear()
                        mData.addAll(data)
                        listAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A network-level failure shows a fixed connection-failed message, unlike
                    // onError, which shows the server's msg.
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

}
