/*
 * Shows a two-pane product browser for the category held in the fragment's arguments: a vertical
 * list of subcategories beside a two-column grid of products. Creating the view fetches the
 * subcategories, and a swipe refresh fetches them again. When that fetch succeeds, the first
 * subcategory's products are requested automatically, and tapping another subcategory requests its
 * products instead. Both lists are kept in fields that are refilled in place, so their adapters
 * keep pointing at the same objects. Tapping a product opens the details screen with its id.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentAllProductBinding
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.shopping.adapters.ProductAllLeftAdapter
import com.galletia.ldrefuel.shopping.bean.ProductSecondBean

class ProductAllFragment(type: Int = 0) : BaseFragment<FragmentAllProductBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /** Kept in the arguments, which the fragment manager hands back when it restores this fragment. */
    val type: Int get() = requireArguments().getInt("type")
    /**
     * Inside this initializer `type` means the constructor parameter, not the property, so the
     * bundle stores the value passed in, which defaults to 0.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * This and the grid adapter are set up in onViewCreated, so network callbacks that use them
     * rely on the view having been created first.
     */
    lateinit var listAdapter: ProductAllLeftAdapter
    lateinit var adapter: ProductListAdapter
    /**
     * The left adapter shares this list. It is cleared and refilled, never replaced, so
     * notifyDataSetChanged shows the new rows.
     */
    var mData = ArrayList<ProductSecondBean.DataInfo.ShopProductCategoryInfo>()
    /**
     * The grid adapter shares this list in the same way.
     */
    var info = ArrayList<ProductIndexListBean.Data.DataX>()
    /**
     * Runs the same reload as the swipe listener set in onViewCreated.
     */
    override fun onRefresh() {
        getSecondData(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = ProductAllLeftAdapter(requireContext(), mData, true)
        listAdapter.onItemClickListener = object : ProductAllLeftAdapter.OnItemClickListener {
            // Products are looked up by the fragment's own type plus the id of the tapped
            // subcategory.
            override fun onItemClick(v: View, position: Int, id: Int) = searchProduct(type.toString(), id.toString())
        }
        view.findViewById<RecyclerView>(R.id.rvSecond).apply { layoutManager = LinearLayoutManager(context); adapter = listAdapter }
        adapter = ProductListAdapter(R.layout.item_product_list, info)
        adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: Int) =
                startActivity(Intent(requireContext(), ProductDetailsActivity::class.java).putExtra("intent_key_id", id))
        })
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            getSecondData(type)
        }
        // First load, with no swipe involved.
        getSecondData(type)


    }

    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Both callers pass `type`, so the follow-up search in onSuccess, which reads `type` directly,
     * uses the same value.
     */
    private fun getSecondData(categoryId: Int) {
        OkHttpUtils.RequestParams(URLConstants.getCategory, "POST")
            .withTag(this)
            .addBody("CategoryId", categoryId)
            .build(object : OkHttpCallback<ProductSecondBean> {
                override fun onSuccess(bean: ProductSecondBean) {
                    // Replies that arrive after the fragment has left its host are dropped before
                    // the binding is touched.
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    val shopProductCategory = bean.data.shopProductCategory
                    // A null list leaves both the old subcategories and the old products on
                    // screen.
                    if (shopProductCategory != null) {
                        mData.clear()
                        mData.addAll(shopProductCategory)
                        // Selects the first subcategory automatically. With type 3 and returned
                        // IDs 5 and 7, this calls searchProduct("3", "5").
                        if (mData.size != 0) {
                            searchProduct(type.toString(), mData[0].ID.toString())
                        }
                        listAdapter.notifyDataSetChanged()
                    }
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
            })
    }


    /**
     * Sends both ids as strings, together with the member id, a fixed OrderType of 1 and empty
     * keywords.
     */
    private fun searchProduct(categoryId: String, categoryId2: String) {
        OkHttpUtils.RequestParams(URLConstants.searchProduct, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("CategoryId", categoryId)
            .addBody("CategoryId2", categoryId2)
            .addBody("OrderType", 1)
            .addBody("KeyWords", "")
            .build(object : OkHttpCallback<ProductIndexListBean> {
                override fun onSuccess(bean: ProductIndexListBean) {
                    if (!isAdded) return
                    val data = bean.data.data
                    // A null result keeps the products already shown.
                    if (data != null) {
                        info.clear()
                        info.addAll(data)
                        adapter.notifyDataSetChanged()

                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
