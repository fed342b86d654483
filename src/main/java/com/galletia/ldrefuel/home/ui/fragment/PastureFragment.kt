/*
 * Shows a pasture list that is loaded from the server when the view is created and again on each
 * swipe-to-refresh. Each load starts two POST requests, one for the list and one for banner data,
 * and they run side by side. A successful list reply builds a new adapter, whose item clicks open
 * the details screen with that item's id. Every callback ends the refresh spinner, so it stops
 * when the first of the two requests finishes. Every callback also returns early once the fragment
 * is detached.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentPastureBinding
import com.galletia.ldrefuel.home.adapters.PastureBannerAdapter
import com.galletia.ldrefuel.home.adapters.PastureListAdapter
import com.galletia.ldrefuel.home.model.bean.PastureBannerBean
import com.galletia.ldrefuel.home.model.bean.PastureListBean
import com.galletia.ldrefuel.home.ui.PastureDetailsActivity

class PastureFragment : BaseFragment<FragmentPastureBinding>(),SwipeRefreshLayout.OnRefreshListener{
    var arrayUrl: ArrayList<String> = ArrayList<String>()
    var arrayTitle: ArrayList<String> = ArrayList<String>()

    lateinit var bannerAdapter: PastureBannerAdapter
    lateinit var listAdapter: PastureListAdapter
    override fun onRefresh() {
        getData() // 调用初始数据加载方法
        getBannerData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh repeats the same two requests as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
            getBannerData()
        }
        getData()
        getBannerData()
    }

    private fun getData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getPastureList, "POST").withTag(this)
        val callback = object : OkHttpCallback<PastureListBean> {

            override fun onSuccess(bean: PastureListBean) {
                // Replies can arrive after the fragment is detached, and requireContext() would
                // then throw an IllegalStateException, so the reply is dropped instead.
                if (!isAdded) return
                val dataBeanList = bean.data.pastureList
                // A null list keeps whatever adapter was shown before, but the spinner is still
                // stopped below.
                if (dataBeanList != null) {
                    // Every successful load replaces both the layout manager and the adapter, so
                    // the list scrolls back to the top.
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    listAdapter = PastureListAdapter(requireContext(), dataBeanList)
                    binding.recyclerView.adapter = listAdapter
                    // 设置item点击监听器
                    listAdapter.onItemClickListener = object : PastureListAdapter.OnItemClickListener {
                        override fun onItemClick(v: View, position: Int) {
                            val intent = Intent(requireContext(), PastureDetailsActivity::class.java)
                            // The position indexes the same list that was passed to the adapter,
                            // so it selects the item that was tapped.
                            intent.putExtra("intent_key_id",dataBeanList[position].id)
                            startActivity(intent)
                        }
                    }
                }
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                // Server-side errors show the server's message; transport failures below show a
                // fixed text.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        }

        params.build(callback)
    }

    private fun getBannerData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getShopSlide, "POST").withTag(this)
        val callback = object : OkHttpCallback<PastureBannerBean> {

            override fun onSuccess(bean: PastureBannerBean) {
                if (!isAdded) return
                // The banner reply only stops the spinner.
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        }

        params.build(callback)
    }

}
