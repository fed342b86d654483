/*
 * Shows a product category screen made of a swipe-to-refresh layout, a dynamic tab layout and a
 * product grid. When the view is created, and on each swipe, it requests the top-level category
 * list and then the products of the first category. It also configures the tab layout to load its
 * tabs from the same category endpoint. The public lateinit and list fields let separate callback
 * classes fill the grid, so the fragment itself only starts requests and wires listeners.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentClassifyBinding
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.shopping.adapters.ProductAllLeftAdapter

class ClassifyFragment : BaseFragment<FragmentClassifyBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getClassOneData()
        getClassData()
        // Swipes run this lambda, which repeats the same two loads as the initial call above.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getClassOneData()
            getClassData()
        }
        // Repeats getClassData's tab configuration, but registers ClassifyCategorySelectListener
        // as the index listener instead of ClassTabSelectListener.
        binding.dynamicTabLayout.apply {
            configTabLayoutConfig {
                OkHttpUtils.get(URLConstants.productCateIndex).withTag(this)
                    .build(ClassifyCategoryCallback(this@ClassifyFragment, this@apply))
                onSelectViewChange = ClassifyTabSelectListener
                //切换分类时加载该分类下的商品
                onSelectIndexChange = ClassifyCategorySelectListener(this@ClassifyFragment, this)
            }
        }
    }

    override fun onRefresh() {
        getClassOneData()
        getClassData()
    }

    lateinit var adapter: ProductListAdapter
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var listAdapter: ProductAllLeftAdapter
    var info: ArrayList<ProductCateIndexBean.Data> = ArrayList()
    var isFirst = true

    /**
     * 获取分类信息_一级分类
     */
    private fun getClassOneData() {
        //拼接数据请求
        val urlValue = URLConstants.productCateIndex
        OkHttpUtils.get(urlValue).withTag(this).build(object :
            OkHttpCallback<ProductCateIndexBean> {
            override fun onSuccess(bean: ProductCateIndexBean) {
                val data = bean.data
                // An empty category list ends the refresh here, because no product request follows
                // to stop the spinner.
                if (data.isEmpty()) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    return
                }
                //默认加载第一个分组数据
                OkHttpUtils.get(URLConstants.getProductIndexList).withTag(this).addBody("cate_1", data[0].id.toString())
                    .build(ClassOneListResultCallback(this@ClassifyFragment))
            }

            // Server error: stop the spinner and show the message the server returned.
            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            // Network failure: stop the spinner and show a fixed connection-failed text.
            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    var calssNameList: ArrayList<String?> = arrayListOf()
    var calssIdList: ArrayList<String> = arrayListOf()
    var mData: ArrayList<ProductIndexListBean.Data.DataX> = ArrayList()

    /**
     * 分类渲染
     */
    fun getClassData() {
        binding.dynamicTabLayout.apply {
            configTabLayoutConfig {
                // The tab categories come from productCateIndex through ClassifyCategoryCallback,
                // which receives both the fragment and the tab layout.
                OkHttpUtils.get(URLConstants.productCateIndex).withTag(this)
                    .build(ClassifyCategoryCallback(this@ClassifyFragment, this@apply))
                onSelectViewChange = ClassifyTabSelectListener
                //切换分类时加载该分类下的商品
                onSelectIndexChange = ClassTabSelectListener(this@ClassifyFragment, this)
            }
        }
    }

}
