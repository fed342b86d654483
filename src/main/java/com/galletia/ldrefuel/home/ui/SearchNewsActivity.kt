/*
 * Runs the product search screen. Before a search, it shows two lists: a wrapping list of past
 * keywords read from a local file, and a two-column grid of hot keywords fetched from the server.
 * A search can start from the keyboard, a history chip or a hot chip; it hides those panels, shows
 * the sort bar and result list, and fetches matching products. Every result adapter is built over
 * the one shared info list, which getData clears and refills in place. Submitted keywords are
 * appended to an internal file, each followed by |, and getHistoryData turns that file back into a
 * newest-first list without repeats.
 */
package com.galletia.ldrefuel.home.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivitySearchNewsBinding
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.adapters.SearchHistoryAdapter
import com.galletia.ldrefuel.home.adapters.SearchHotAdapter
import com.galletia.ldrefuel.home.model.bean.HotSearchBean
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.widget.FileSaveUtil
import pub.devrel.easypermissions.EasyPermissions

//搜索
class SearchNewsActivity : BaseActivity<ActivitySearchNewsBinding>() {

    /**
     * Rebuilt on every search and bound to info. getData notifies it, so it is assigned before
     * getData runs in each shown caller.
     */
    lateinit var adapter: ProductListAdapter
    lateinit var gridLayoutManager: GridLayoutManager
    private var gridLayoutManagerHot: GridLayoutManager? = null
    private lateinit var historyAdapter: SearchHistoryAdapter
    private lateinit var hotAdapter: SearchHotAdapter
    /**
     * Backing list of hotAdapter. getHotInfo clears and refills this same list so the adapter
     * keeps its reference.
     */
    var mData: ArrayList<String> = ArrayList()
    /**
     * Keywords shown by historyAdapter. getHistoryData reassigns this field to a new list, so an
     * adapter made over the previous list no longer sees later contents.
     */
    var mHistoryData: ArrayList<String> = ArrayList()
    /**
     * Sort values sent by getData as the sales and price parameters. Both start at desc, and every
     * shown caller passes them in explicitly.
     */
    var orderSalesType = "desc"
    var orderPriceType = "desc"
    /**
     * Request code handed to EasyPermissions when createText asks for storage write permission.
     */
    private val CAMERA_PERMISSION_WRITE_EXTERNAL_STORAGE = 100
    /**
     * Set from the editor when the keyboard search key is pressed. getData is still given the
     * editor text read again, not this field.
     */
    var keyWord = ""
    /**
     * Result list shared by every ProductListAdapter created here. getData replaces its contents,
     * never the list object itself.
     */
    var info = ArrayList<ProductIndexListBean.Data.DataX>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wrapping row layout, so history keywords flow left to right and break onto new lines
        // like tags.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //按正常方向换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //交错轴的起点对齐。
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        //主轴为水平方向，起点在左端。
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvSearchHistory.layoutManager = flexboxLayoutManager
        binding.rvSearchHistory.itemAnimator = DefaultItemAnimator()
        historyAdapter = SearchHistoryAdapter(this, mHistoryData);
        binding.edtSearchNews.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = (v as TextView).text.toString()
                    // An empty keyword only shows a toast: nothing is written to history and no
                    // request is sent.
                    if (TextUtils.isEmpty(keyWord)) {
                        ToastUtil.showShort("请输入搜索内容")
                    } else {
                        // Appends the keyword to the history file before the panels switch.
                        // Without write permission, this asks for it instead and the keyword is
                        // not saved.
                        createText()
                        binding.lytSearchHistory.visibility = View.GONE
                        binding.lytSearchHot.visibility = View.GONE
                        binding.lytab.visibility = View.VISIBLE
                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        binding.rvSearchHistory.visibility = View.VISIBLE
                        // A fresh layout manager and adapter are made on each search. Because the
                        // adapter shares info, previous results stay visible until getData refills
                        // the list.
                        gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                        binding.productRecyclerView.setLayoutManager(gridLayoutManager)
                        binding.productRecyclerView.setItemAnimator(DefaultItemAnimator())
                        adapter = ProductListAdapter(R.layout.item_product_list, info)
                        binding.productRecyclerView.setAdapter(adapter)
                        adapter.setOnItemClickListener(SearchNewsActivityEditorItemClickListener(this@SearchNewsActivity))
                        getData(orderPriceType, orderSalesType, binding.edtSearchNews.text.toString())
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false
            }
        })
        // Tapping a past keyword puts it in the editor and searches it without writing it to the
        // history file again.
        historyAdapter.onItemClickListener = object : SearchHistoryAdapter.OnItemClickListener {
            override fun onItemClick(v: View, childPosition: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.setLayoutManager(gridLayoutManager)
                binding.productRecyclerView.setItemAnimator(DefaultItemAnimator())
                adapter = ProductListAdapter(R.layout.item_product_list, info)
                binding.productRecyclerView.setAdapter(adapter)
                adapter.setOnItemClickListener(SearchNewsActivityHistoryResultClickListener(this@SearchNewsActivity))
                getData(orderPriceType, orderSalesType, binding.edtSearchNews.text.toString())
            }
        }
        binding.rvSearchHistory.adapter = historyAdapter

        binding.imgSearchAllDelete.setOnClickListener(SearchNewsClickDelete(binding.imgSearchAllDelete, 500, this))

        //全部搜索词
        binding.rvSearchHot.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearchHot.setItemAnimator(DefaultItemAnimator())
        hotAdapter = SearchHotAdapter(this, mData);
        // Same switch to the results view as a history tap; hot keywords are not added to the
        // history file either.
        hotAdapter.onItemClickListener = object : SearchHotAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.setLayoutManager(gridLayoutManager)
                binding.productRecyclerView.setItemAnimator(DefaultItemAnimator())
                adapter = ProductListAdapter(R.layout.item_product_list, info)
                binding.productRecyclerView.setAdapter(adapter)
                adapter.setOnItemClickListener(SearchNewsActivityHotResultClickListener(this@SearchNewsActivity))
                getData(orderPriceType, orderSalesType, binding.edtSearchNews.text.toString())
            }
        }
        binding.rvSearchHot.adapter = hotAdapter
        // getHistoryData runs after this setup and swaps in its own adapter and listeners, so the
        // history setup above only lasts until this call returns.
        getHotInfo()
        getHistoryData()

        binding.imgBack.setOnClickListener(SearchNewsClickFinish(binding.imgBack, 500, this))
        binding.tvSearch.setOnClickListener(SearchNewsActivitySearchClickListener(binding.tvSearch, 500, this))
        binding.rlXSL.setOnClickListener(SearchNewsActivitySalesClickListener(binding.rlXSL, 500, this))
        binding.rlPrice.setOnClickListener(SearchNewsActivityPriceClickListener(binding.rlPrice, 500, this))
        // 全部: reloads the results with no sort and resets both sort headers.
        binding.tvAll.setOnClickListener(SearchNewsActivityAllClickListener(binding.tvAll, 500, this))
    }


    //获取热搜
    fun getHotInfo() {
        // Fetches the hot keyword list once per onCreate, tagged with this activity.
        val params = OkHttpUtils.RequestParams(
                url = URLConstants.hotSearch,
                requestType = "GET")
            .withTag(this)
        OkHttpUtils.build(params, object : OkHttpCallback<HotSearchBean> {
            override fun onSuccess(bean: HotSearchBean) {
                // The response can arrive after the activity is destroyed, so it returns before
                // touching mData or the adapter.
                if (isDestroyed) return
                // A null list leaves the previous hot keywords as they were, while an empty list
                // clears them.
                bean.data.data?.let {
                    mData.clear()
                    it.forEach {
                        mData.add(it)
                    }
                    hotAdapter.notifyDataSetChanged()
                }
            }

            // Server errors show the returned message and connection failures show a fixed toast;
            // neither changes the shown keywords.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * 获取列表数据
     */
    fun getData(orderPriceType: String, orderSalesType: String, keyWords: String) {
        // Always asks for page 1 with a count of 999, so up to 999 items come back in one request
        // and no further pages are requested.
        val params = OkHttpUtils.RequestParams(
                url = URLConstants.getProductIndexList,
                requestType = "GET")
            .withTag(this)
            .addBody("price", orderPriceType)
            .addBody("sales", orderSalesType)
            .addBody("keyword", keyWords)
            .addBody("page", 1)
            .addBody("count", 999)
        OkHttpUtils.build(params, object : OkHttpCallback<ProductIndexListBean> {
            override fun onSuccess(bean: ProductIndexListBean) {
                if (isDestroyed) return
                // A null data list keeps the previous results. Otherwise info is replaced and the
                // current adapter, which shares info, is notified.
                bean.data.data?.let {
                    info.clear()
                    info.addAll(it)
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

    fun createText() {
        // The keyword is recorded only when write permission is held and external storage reports
        // mounted. If permission is missing, it is requested with code 100 and this keyword is not
        // saved.
        if (EasyPermissions.hasPermissions(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val sdStatus = Environment.getExternalStorageState()
            if (sdStatus == Environment.MEDIA_MOUNTED) {
                if (!FileSaveUtil.isExist(filesDir.canonicalPath + "/info.text")) {
                    // The trailing | is the separator that getHistoryData later splits on.
                    createAddFile(binding.edtSearchNews.text.toString() + "|")
                } else {
                    createAddFile(
                        binding.edtSearchNews.text.toString() + "|"
                    )
                }
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this,
                "缓存日志需要数据存储权限，请同意数据存储权限",
                CAMERA_PERMISSION_WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 写入搜索记录
     */
    fun createAddFile(data: String) {
        // MODE_APPEND adds to the end of info.text in app-private storage instead of overwriting
        // earlier keywords.
        FileSaveUtil.insideAddFile(this, "info.text", data, Context.MODE_APPEND)
    }

    /**
     * 获取历史记录
     */
    fun getHistoryData() {
        // Reads the whole history file as one string of keywords, each followed by |.
        val s = FileSaveUtil.insideSelectFile(this, "info.text").toString()
        val split = s.split("|")
        // Because every keyword ends with |, the last piece after splitting is the empty text
        // after the final separator, so the last index is skipped. For example, a|b|c|a| splits
        // into a, b, c, a and an empty piece, and the first four are kept. An empty file gives one
        // empty piece and no history.
        for (i in split.indices) {
            if (i != split.lastIndex) {
                mHistoryData.add(
                    split.get(i)
                )
            }
        }
        //去掉重复并吧数据倒叙排列
        mHistoryData = ArrayList(mHistoryData.asReversed().distinct())
        // Same wrapping layout as in onCreate, set again on the same RecyclerView.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //按正常方向换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //交错轴的起点对齐。
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        //主轴为水平方向，起点在左端。
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvSearchHistory.layoutManager = flexboxLayoutManager
        binding.rvSearchHistory.itemAnimator = DefaultItemAnimator()
        // This replaces the history adapter created in onCreate with one over the new mHistoryData
        // list. The rvSearchHistory.adapter line below attaches it, so this adapter and its
        // listeners are the ones in use after onCreate.
        historyAdapter = SearchHistoryAdapter(this, mHistoryData);
        // Replaces the editor listener set in onCreate. It behaves the same apart from the result
        // click listener it installs.
        binding.edtSearchNews.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = (v as TextView).text.toString()
                    if (TextUtils.isEmpty(keyWord)) {
                        ToastUtil.showShort("请输入搜索内容")
                    } else {
                        createText()
                        binding.lytSearchHistory.visibility = View.GONE
                        binding.lytSearchHot.visibility = View.GONE
                        binding.lytab.visibility = View.VISIBLE
                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        binding.rvSearchHistory.visibility = View.VISIBLE
                        gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                        binding.productRecyclerView.setLayoutManager(gridLayoutManager)
                        binding.productRecyclerView.setItemAnimator(DefaultItemAnimator())
                        adapter = ProductListAdapter(R.layout.item_product_list, info)
                        binding.productRecyclerView.setAdapter(adapter)
                        adapter.setOnItemClickListener(HistoryEditorActionItemClick(this@SearchNewsActivity))
                        getData(orderPriceType, orderSalesType, binding.edtSearchNews.text.toString())
                    }
                }
                return false
            }
        })
        // Replaces the history tap handling from onCreate, again differing only in the result
        // click listener it installs.
        historyAdapter.onItemClickListener = object : SearchHistoryAdapter.OnItemClickListener {
            override fun onItemClick(v: View, childPosition: Int, name: String) {
                binding.edtSearchNews.setText(name)
                binding.lytSearchHistory.visibility = View.GONE
                binding.lytSearchHot.visibility = View.GONE
                binding.lytab.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                gridLayoutManager = GridLayoutManager(this@SearchNewsActivity, 2)
                binding.productRecyclerView.setLayoutManager(gridLayoutManager)
                binding.productRecyclerView.setItemAnimator(DefaultItemAnimator())
                adapter = ProductListAdapter(R.layout.item_product_list, info)
                binding.productRecyclerView.setAdapter(adapter)
                adapter.setOnItemClickListener(HistoryItemClick(this@SearchNewsActivity))
                getData(orderPriceType, orderSalesType, binding.edtSearchNews.text.toString())
            }
        }
        binding.rvSearchHistory.adapter = historyAdapter
    }

}
