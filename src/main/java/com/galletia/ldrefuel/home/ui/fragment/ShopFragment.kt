/*
 * Lists alliance shops in a RecyclerView that is refreshed by pull-to-refresh. A swipe calls
 * onRefresh, which runs getData. getData builds a GET request for page 1 with 15 items and pairs
 * it with a typed callback. The network result comes back through OkHttpUtils into that callback.
 * On success the callback rebuilds the adapter and wires item taps to ShopAllianceDetailsActivity.
 * Every callback path first checks that the fragment is still added, and each path that gets past
 * the check turns off the refresh spinner.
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
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentShopBinding
import com.galletia.ldrefuel.home.adapters.ShopAllianceAdapter
import com.galletia.ldrefuel.home.model.bean.ShopAllianceBean
import com.galletia.ldrefuel.home.ui.ShopAllianceDetailsActivity

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ShopFragment : BaseFragment<FragmentShopBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in onSuccess when the list is non-null, so reading it before such a response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShopAllianceAdapter

    override fun onRefresh() {
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this listener, swiping shows the spinner but never calls getData.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Always asks for the same first page of 15 with is_pick 0, so a refresh replaces the list
     * rather than appending to it.
     */
    fun getData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getAllianceList, "GET")
            .withTag(this)
            .addBody("is_pick", 0)
            .addBody("page", 1)
            .addBody("count", 15)
        val callback = object : OkHttpCallback<ShopAllianceBean> {
            override fun onSuccess(bean: ShopAllianceBean) {
                // The response can arrive after the fragment is detached. In that case
                // requireContext and binding would fail, so the callback returns first.
                if (!isAdded) return
                // A null list leaves the previous adapter in place, but the spinner below is still
                // cleared.
                if (null != bean.data.data) {
                    val data: ArrayList<ShopAllianceBean.Data.DataX> =
                        bean.data.data
                    // The layout manager and adapter are recreated on each successful refresh.
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    adapter = ShopAllianceAdapter(requireContext(), data)
                    binding.recyclerView.adapter = adapter
                    // The listener captures this response's `data`, so `position` indexes the same
                    // list the adapter shows.
                    adapter.onItemClickListener = object : ShopAllianceAdapter.OnItemClickListener {
                        override fun onItemClick(v: View?, position: Int) {
                            val intent =
                                Intent(
                                    requireContext(),
                                    ShopAllianceDetailsActivity::class.java
                                )
                            intent.putExtra("intent_key_id", data.get(position).id)
                            startActivity(intent)
                        }
                    }
                }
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
        // The builder carries only the URL here. The params object turns it into the
        // method-specific Call.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // Params are built with "GET", so that branch runs. Any other value would enqueue nothing
        // and leave the spinner on.
        when (params.requestType) {
            "POST" -> {
                params.getPostCall(builder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call returns without calling the callback, so its spinner is
                        // not cleared here.
                        if (call.isCanceled()) return
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        // OkHttp runs this callback on a background thread, so the UI callback is
                        // posted to the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled()) return
                        // Unlike the failure path, no thread switch is made here. The response,
                        // bean class and callback all go to OkHttpUtils.handleResult.
                        callback?.apply {
                            OkHttpUtils.handleResult(
                                params.url,
                                response,
                                ShopAllianceBean::class.java,
                                this
                            )
                        }
                    }

                })

            }
            "GET" -> {
                params.getGetCall(builder).enqueue(object : Callback {
                    // Same as the POST failure path, but without printing the stack trace.
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled()) return
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled()) return
                        callback?.apply {
                            OkHttpUtils.handleResult(
                                params.url,
                                response,
                                ShopAllianceBean::class.java,
                                this
                            )
                        }
                    }

                })

            }
        }
    }

}
