/*
 * Shows a two-column grid of products loaded from the product index list endpoint, with the launch
 * mode read from the intent extra type deciding whether a category, a keyword search or nothing is
 * fetched at start. Every load goes through getData, which reads the current category, keyword and
 * sort fields and replaces the whole list when the response arrives. The three sort headers and
 * the "all" header rewrite the shared sort fields so that at most one of them is non-empty, then
 * reload. Tapping a product opens its details when a login token exists, and otherwise offers to
 * go to the login screen.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityProductListBinding
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.user.ui.LoginActivity

/**
 * 描述：商品列表页面
 */
class ProductListActivity : BaseActivity<ActivityProductListBinding>(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Launch mode: 1 browses a category, 2 shows the search bar without loading, 3 loads a keyword
     * search, and 4 only reaches getData from the sort headers. Any other value, including the
     * default 0, loads nothing.
     */
    var type = 0
    /**
     * Sent as cate_1 on every request, even when it is empty, because only type 1 ever sets it.
     */
    var categoryId = ""
    /**
     * Stays empty unless type 3 or a search sets it; getData sends null in place of an empty
     * value.
     */
    var keywords = ""
    var title = ""
    /**
     * Each of the three sort fields holds "", "asc" or "desc". Clicking a header blanks the other
     * two, so at most one direction goes into a request.
     */
    var orderSalesType = ""   // 升降排序（销量）
    var orderPriceType = ""   // 升降排序（价格）
    var orderNewsType = ""   // 升降排序（新品优选）
    /**
     * Handed to the adapter once in onCreate; getData's success callback refills this same list in
     * place instead of assigning a new one.
     */
    var info: ArrayList<ProductIndexListBean.Data.DataX> = ArrayList()
    lateinit var adapter: ProductListAdapter

    companion object {
        /**
         * Keys read from the launching intent; the details screen gets its id under a separate
         * literal key.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"
        const val INTENT_KEY_CATEGORY_ID = "intent_key_category_id"
        const val INTENT_KEY_TITLE = "intent_key_title"
        const val INTENT_KEY_KEYWORDS = "intent_key_keywords"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra the value is 0, so none of the branches below runs and pull-to-refresh
        // only stops the spinner.
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        binding.imgBack.singleClick { finish() }
        if (type == 1) {
            binding.rlSearchGoods.visibility = View.VISIBLE
            // Category id and title are read only in mode 1, so other modes keep categoryId empty.
            categoryId = intent.getStringExtra(INTENT_KEY_CATEGORY_ID) as String
            title = intent.getStringExtra(INTENT_KEY_TITLE) as String
            binding.tvTitle.text = title
            getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
        } else if (type == 2) {
            // Mode 2 loads nothing at start; the grid stays empty until a search is submitted.
            binding.rlSearchGoods.visibility = View.VISIBLE
        } else if (type == 3) {
            // In mode 3 the keyword is put into the edit box so the user sees what was searched,
            // while rlSearchGoods is hidden.
            keywords = intent.getStringExtra(INTENT_KEY_KEYWORDS) as String
            binding.rlSearchGoods.visibility = View.GONE
            binding.edtSearchGoodsA.setText(keywords)
            getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
        }
        // This lambda is what the layout calls on a pull. Modes 1 and 3 reload with the current
        // fields, and the other modes just clear the spinner because they have nothing to reload.
        binding.swipeRefreshLayout.setOnRefreshListener {
            when(type){
                1 -> {
                    getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
                }
                2 -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                3 -> {
                    // Restores the last submitted keyword into the box, so text typed but never
                    // submitted is replaced before the reload.
                    binding.edtSearchGoodsA.setText(keywords)
                    getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
                }
                else -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        gridLayoutManager = GridLayoutManager(this@ProductListActivity, 2)
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
        }
        // The adapter uses the item_product_list layout for each cell.
        adapter = ProductListAdapter(R.layout.item_product_list, info)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: Int) {
                // An empty token counts as logged out, so the details screen is never opened
                // without a token.
                if (UserInfoMgr.token.isEmpty()) {
                    XPopup.Builder(this@ProductListActivity)
                        .asConfirm("提示", "您还未登录，确认登录吗？") {
                            val intent = Intent(this@ProductListActivity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // Finishes every activity on the stack before starting login, so after
                            // login the user does not come back to this list.
                            ActivityStackManager.getInstance().finishAllActivities()
                            startActivity(intent)
                        }.show()
                } else {
                    val intent = Intent(this@ProductListActivity, ProductDetailsActivity::class.java)
                    // Passes the product id from the click under "intent_key_id" for the details
                    // screen.
                    intent.putExtra("intent_key_id", id)
                    startActivity(intent)
                }
            }
        })

        //键盘搜索监听
        binding.edtSearchGoodsA.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The stored keyword is overwritten before the empty check. Submitting an
                    // empty box therefore clears it for later refreshes and sorts, even though it
                    // fetches nothing now.
                    keywords = v.text.toString()
                    if (TextUtils.isEmpty(keywords)) {
                        ToastUtil.showShort("请输入搜索内容")
                    } else {
                        getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
                    }
                }
                // Returning false leaves the search action unconsumed, so the keyboard's default
                // handling still runs.
                return false
            }
        })

        // 销售量点击
        binding.rlXSL.setOnClickListener {
            // Blanking the price and new-product fields makes sales the only sort sent.
            orderPriceType = ""
            orderNewsType = ""
            // Mode 2 only clears the other fields and never reloads from a header click.
            if (type == 1) {
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                binding.tvXPYX.setTextColor(resources.getColor(R.color.black))
                binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                // The value cycles "" → "desc" → "asc" → "desc". For example, three clicks send
                // sales=desc, then asc, then desc.
                if (orderSalesType == "asc") {
                    binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                    orderSalesType="desc"
                } else if (orderSalesType == "desc") {
                    binding.imgXSL.setImageResource(R.mipmap.up_arrow)
                    orderSalesType = "asc"
                }else if (orderSalesType == "") {
                    binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                    orderSalesType = "desc"
                }
                binding.tvXSL.setTextColor(resources.getColor(R.color.colorAccent))
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            } else if (type == 2) {

            } else if (type == 3) {
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                // As in type 1, an empty value starts the cycle at descending.
                if (orderSalesType == "asc") {
                    binding.imgXSL.setImageResource(R.mipmap.up_arrow)
                    orderSalesType="desc"
                } else if (orderSalesType == "desc") {
                    binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                    orderSalesType = "asc"
                } else if (orderSalesType == "") {
                    binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                    orderSalesType = "desc"
                }
                binding.tvXSL.setTextColor(resources.getColor(R.color.colorAccent))
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            } else if(type == 4){
                // Mode 4 updates no header UI and sends the stored sales value as is. If it is
                // still empty, no sales sort goes out.
                getData(categoryId, "", orderSalesType, "", keywords)
            }
        }
        // 价格点击
        binding.rlPrice.setOnClickListener {
            // Blanking the sales and new-product fields makes price the only sort sent.
            orderSalesType = ""
            orderNewsType = ""
            if (type == 1) {
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                binding.tvXPYX.setTextColor(resources.getColor(R.color.black))
                binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                // Uses the same cycle as sales: "" becomes "desc", then the value alternates
                // between "asc" and "desc".
                if (orderPriceType == "asc") {
                    binding.imgPrice.setImageResource(R.mipmap.up_arrow)
                    orderPriceType="desc"
                } else if (orderPriceType == "desc") {
                    binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                    orderPriceType = "asc"
                }else if (orderPriceType == "") {
                    binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                    orderPriceType = "desc"
                }
                binding.tvPrice.setTextColor(resources.getColor(R.color.colorAccent))
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            } else if (type == 2) {

            } else if (type == 3) {
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                if (orderPriceType == "asc") {
                    binding.imgPrice.setImageResource(R.mipmap.up_arrow)
                    orderPriceType="desc"
                } else if (orderPriceType == "desc") {
                    binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                    orderPriceType = "asc"
                } else if (orderPriceType == "") {
                    binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                    orderPriceType = "desc"
                }
                binding.tvPrice.setTextColor(resources.getColor(R.color.colorAccent))
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            } else if(type == 4){
                // Mode 4 resends the stored price value unchanged, with the other two sorts blank.
                getData(categoryId, orderPriceType, "", "", keywords)
            }
        }

        // 新品优选
        binding.rlXPYX.setOnClickListener {
            // Blanking the sales and price fields makes the new-product order the only sort sent.
            orderSalesType = ""
            orderPriceType = ""
            if (type == 1) {
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                binding.imgXPYX.setImageResource(R.mipmap.down_arrow)
                // Follows the same "" → "desc" → "asc" cycle as the other two headers.
                if (orderNewsType == "asc") {
                    binding.imgXPYX.setImageResource(R.mipmap.up_arrow)
                    orderNewsType="desc"
                } else if (orderNewsType == "desc") {
                    binding.imgXPYX.setImageResource(R.mipmap.down_arrow)
                    orderNewsType = "asc"
                }else if (orderNewsType == "") {
                    binding.imgXPYX.setImageResource(R.mipmap.down_arrow)
                    orderNewsType = "desc"
                }
                binding.tvXPYX.setTextColor(resources.getColor(R.color.colorAccent))
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            } else if (type == 2) {

            } else if (type == 3) {
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvXSL.setTextColor(resources.getColor(R.color.black))
                binding.tvPrice.setTextColor(resources.getColor(R.color.black))
                binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                if (orderNewsType == "asc") {
                    binding.imgXPYX.setImageResource(R.mipmap.up_arrow)
                    orderNewsType="desc"
                } else if (orderNewsType == "desc") {
                    binding.imgXPYX.setImageResource(R.mipmap.down_arrow)
                    orderNewsType = "asc"
                } else if (orderNewsType == "") {
                    binding.imgXPYX.setImageResource(R.mipmap.down_arrow)
                    orderNewsType = "desc"
                }
                binding.tvXPYX.setTextColor(resources.getColor(R.color.colorAccent))
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            } else if(type == 4){
                // Mode 4 sends only the stored new-product value, without toggling it.
                getData(categoryId, "", "", orderNewsType, keywords)
            }
        }

        // 综合点击
        binding.tvAll.setOnClickListener {
            // The sort fields are cleared so this request uses the default order, and the header
            // colours and arrows are reset.
            orderPriceType = ""
            orderSalesType = ""
            orderNewsType = ""
            // The request is only started here; the list changes later in the callback, so the
            // header updates below do not wait for it.
            getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            binding.tvAll.setTextColor(resources.getColor(R.color.colorAccent))
            binding.tvPrice.setTextColor(resources.getColor(R.color.black))
            binding.imgPrice.setImageResource(R.mipmap.down_arrow)
            binding.tvXSL.setTextColor(resources.getColor(R.color.black))
            binding.imgXSL.setImageResource(R.mipmap.down_arrow)
        }
        binding.imgSearch.singleClick {
            // Unlike the keyboard action, an empty box leaves the stored keyword untouched.
            if (TextUtils.isEmpty(binding.edtSearchGoodsA.text)) {
                ToastUtil.showShort("请输入搜索内容")
            } else {
                keywords = binding.edtSearchGoodsA.text.toString()
                getData(categoryId, orderPriceType, orderSalesType, orderNewsType, keywords)
            }
        }
    }

    // 获取商品列表数据
    fun getData(categoryId: String, orderPriceType: String, orderSalesType: String, orderNewsType: String, keyWords: String) {
        val url: String = URLConstants.getProductIndexList
        // Empty sort or keyword values become null rather than "". The request always asks for
        // page 1 with count 999, so one response gives the whole list and nothing pages further.
        val mParams: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(url, "GET").withTag(this).addBody("cate_1", categoryId).addBody("price", if (orderPriceType == "") null else orderPriceType).addBody("sales", if (orderSalesType == "") null else orderSalesType).addBody("news", if (orderNewsType == "") null else orderNewsType).addBody("keyword", if (keyWords == "") null else keyWords).addBody("page", 1).addBody("count", 999)
        val callback: OkHttpCallback<ProductIndexListBean> = object : OkHttpCallback<ProductIndexListBean> {
            override fun onSuccess(bean: ProductIndexListBean) {
                // Drops a response that arrives after the activity is destroyed, so the binding
                // and adapter are not touched.
                if (isDestroyed) {
                    return
                }
                val list = bean.data.data
                // A null list keeps the items already shown. A non-empty result replaces them all,
                // and the adapter is told the whole data set changed.
                if (list != null) {
                    info.clear()
                    info.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                // The spinner is cleared on every outcome, whether or not any data came back.
                binding.swipeRefreshLayout.isRefreshing = false
            }

            // The server's message is shown, and the current list is left as it was.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
                binding.swipeRefreshLayout.isRefreshing = false
            }

            // Shows a fixed network-failure message, and the current list is left as it was.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        mParams.build(callback)
    }

    /**
     * The swipe layout is given the lambda set in onCreate, so pulls are handled there and not by
     * this method.
     */
    override fun onRefresh() {

    }
}
