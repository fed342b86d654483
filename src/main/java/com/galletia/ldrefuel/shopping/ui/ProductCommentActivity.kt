/*
 * Shows a product's comments in a paged, filterable list: the product id comes from the launch
 * intent, five tabs choose a filter code, and every fetch goes through getInfoData. getInfoData
 * sends the page, page size and filter as a GET request through OkHttp and routes the result into
 * an OkHttpCallback that fills the adapter and the tab counts. Pull-to-refresh and tab taps
 * restart at page 1, while the adapter's manual load-more asks for the next page. The request code
 * and its callbacks share the fields curPage and type, and use them to drop responses that no
 * longer match the screen.
 */
package com.galletia.ldrefuel.shopping.ui

import android.os.Bundle
import android.widget.Checkable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityProductCommentBinding
import com.galletia.ldrefuel.home.model.bean.ProductCommentListBean
import com.galletia.ldrefuel.shopping.adapters.ProductDetailsListAdapter

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ProductCommentActivity : BaseActivity<ActivityProductCommentBinding>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Extra key under which the caller passes the product id; it is sent to the server as
         * product_id.
         */
        const val INTENT_KEY_ID = "intent_key_id"
    }

    /**
     * Created in onCreate before the first request; onSuccess checks isInitialized before touching
     * it.
     */
    lateinit var adapter: ProductDetailsListAdapter
    /**
     * Holds only the rows of the latest response, not the whole list; onSuccess replaces it each
     * time, and the adapter keeps the accumulated rows.
     */
    var mData: ArrayList<ProductCommentListBean.Data.DataX> = ArrayList()
    /**
     * If the extra is missing, calling toString on null makes this the text "null", which is then
     * sent as product_id.
     */
    var id = ""
    /**
     * Page last requested, starting at 1; getInfoData raises it for load-more, resets it
     * otherwise, and a failed load-more takes it back.
     */
    var curPage = 1
    /**
     * Page size, sent as count; a response with fewer rows than this marks the end of the list.
     */
    var limit = 15

    /**
     * Filter code of the selected tab: empty for all, and "1" to "4" for the other tabs in order;
     * sent as type and compared against late responses.
     */
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        id = intent.getStringExtra(INTENT_KEY_ID).toString()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; the first page-1 response fills it through setList.
        adapter = ProductDetailsListAdapter(R.layout.item_prdouct_details, ArrayList())
        binding.recyclerView.adapter = adapter

        // Load-more runs only when the adapter's own trigger fires, not automatically; it requests
        // the next page of the current filter.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getInfoData(true, type)
        }

        // Pull-to-refresh restarts at page 1 with whatever filter is selected.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getInfoData(false, type)
        }

        // First load is page 1 of all comments, because type is still empty here.
        getInfoData(false, type)

        initListeners()
    }

    private fun initListeners() {
        // A tap on another tab always runs. A repeat tap on the selected tab runs only if more
        // than 3000 ms have passed since that tab's last accepted tap, or if the view is
        // Checkable. For example, tapping this tab twice 1 s apart sends one request.
        binding.tvAll.setOnClickListener {
            var currentTime = System.currentTimeMillis()
            if (type != "" || currentTime - binding.tvAll.getLastClickTime() > 3000 ||
                binding.tvAll is Checkable) {
                binding.tvAll.setLastClickTime(currentTime)

                // The selected tab gets the down background and colour, and the other four get the
                // up ones.
                binding.tvAll.setBackgroundResource(R.drawable.bg_product_comment_class_down)
                binding.tvAll.setTextColor(resources.getColor(R.color.commentClassDown))

                binding.tvYT.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvYT.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvHP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvHP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvZP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvZP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvCP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvCP.setTextColor(resources.getColor(R.color.commentClassUp))

                // The request is sent with the new code as a parameter because the field still
                // holds the old one. The field is set just after, and onSuccess compares its own
                // code with this field, so the field must hold the new code by the time the
                // response is handled.
                getInfoData(false, "")
                type = ""
            }

        }

        // Same pattern as the all tab, for filter code "1".
        binding.tvYT.setOnClickListener {
            var currentTime = System.currentTimeMillis()
            if (type != "1" || currentTime - binding.tvYT.getLastClickTime() > 3000 ||
                binding.tvYT is Checkable) {
                binding.tvYT.setLastClickTime(currentTime)

                binding.tvAll.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvAll.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvYT.setBackgroundResource(R.drawable.bg_product_comment_class_down)
                binding.tvYT.setTextColor(resources.getColor(R.color.commentClassDown))

                binding.tvHP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvHP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvZP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvZP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvCP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvCP.setTextColor(resources.getColor(R.color.commentClassUp))

                getInfoData(false, "1")
                type = "1"
            }

        }

        // Same pattern, for filter code "2".
        binding.tvHP.setOnClickListener {
            var currentTime = System.currentTimeMillis()
            if (type != "2" || currentTime - binding.tvHP.getLastClickTime() > 3000 ||
                binding.tvHP is Checkable) {
                binding.tvHP.setLastClickTime(currentTime)


                binding.tvAll.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvAll.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvYT.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvYT.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvHP.setBackgroundResource(R.drawable.bg_product_comment_class_down)
                binding.tvHP.setTextColor(resources.getColor(R.color.commentClassDown))

                binding.tvZP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvZP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvCP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvCP.setTextColor(resources.getColor(R.color.commentClassUp))

                getInfoData(false, "2")
                type = "2"
            }

        }

        // Same pattern, for filter code "3".
        binding.tvZP.setOnClickListener {
            var currentTime = System.currentTimeMillis()
            if (type != "3" || currentTime - binding.tvZP.getLastClickTime() > 3000 ||
                binding.tvZP is Checkable) {
                binding.tvZP.setLastClickTime(currentTime)

                binding.tvAll.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvAll.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvYT.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvYT.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvHP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvHP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvZP.setBackgroundResource(R.drawable.bg_product_comment_class_down)
                binding.tvZP.setTextColor(resources.getColor(R.color.commentClassDown))

                binding.tvCP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvCP.setTextColor(resources.getColor(R.color.commentClassUp))

                getInfoData(false, "3")
                type = "3"
            }

        }

        // Same pattern, for filter code "4".
        binding.tvCP.setOnClickListener {
            var currentTime = System.currentTimeMillis()
            if (type != "4" || currentTime - binding.tvCP.getLastClickTime() > 3000 ||
                binding.tvCP is Checkable) {
                binding.tvCP.setLastClickTime(currentTime)

                binding.tvAll.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvAll.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvYT.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvYT.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvHP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvHP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvZP.setBackgroundResource(R.drawable.bg_product_comment_class_up)
                binding.tvZP.setTextColor(resources.getColor(R.color.commentClassUp))

                binding.tvCP.setBackgroundResource(R.drawable.bg_product_comment_class_down)
                binding.tvCP.setTextColor(resources.getColor(R.color.commentClassDown))

                getInfoData(false, "4")
                type = "4"
            }


        }

    }

    /**
     * Loads one page for the given filter. isLoadMore chooses between the next page and page 1,
     * and the callbacks use the captured page and type to ignore or roll back outdated results.
     */
    private fun getInfoData(isLoadMore: Boolean, type: String) {
        // Switched off while a request is in flight so a second load-more cannot start; each
        // callback path that handles the result switches it back on.
        adapter.loadMoreModule.isEnableLoadMore = false

        // For example, with curPage 2, a load-more asks for page 3, while a refresh or a tap asks
        // for page 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Snapshot of the page this request asks for, so the callbacks can tell whether a newer
        // request has since changed curPage.
        val page = curPage

        // Query carries the product id, the page, the page size and the filter code; the activity
        // is attached as the request tag.
        val params = OkHttpUtils.RequestParams(URLConstants.getProductCommentList, "GET")
            .withTag(this)
            .addBody("product_id", id)
            .addBody("page", curPage)
            .addBody("count", limit)
            .addBody("type", type)



        val callback = object : OkHttpCallback<ProductCommentListBean> {
            override fun onSuccess(bean: ProductCommentListBean) {

                // A response that arrives after the activity is destroyed is dropped without
                // touching views.
                if (!this@ProductCommentActivity::adapter.isInitialized || this@ProductCommentActivity.isDestroyed) return
                // Drops a stale response. For example, a load-more raises curPage to 3, then a tab
                // tap resets it to 1; the late page-3 reply has page 3 ≠ 1 and is ignored.
                if (type != this@ProductCommentActivity.type || page != curPage) return

                // Only requests that start at page 1 stop the pull-to-refresh spinner.
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                adapter.loadMoreModule.isEnableLoadMore = true

                mData = bean.data.data

                // Tab labels (all, with images, positive, medium, negative) show the totals from
                // the response's stat block on every successful load.
                binding.tvAll.text="全部(${bean.stat.total})"
                binding.tvYT.text="有图(${bean.stat.img_total})"
                binding.tvHP.text="好评(${bean.stat.praise})"
                binding.tvZP.text="中评(${bean.stat.medium})"
                binding.tvCP.text="差评(${bean.stat.negative})"

                // Page 1 replaces the list, which also covers a filter change; later pages are
                // appended.
                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }

                // A short page ends paging, and the flag is true only when the whole list is
                // shorter than one page. With limit 15, a first page of 8 gives loadMoreEnd(true);
                // a third page of 5 after 30 rows gives loadMoreEnd(false).
                if (mData.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // For a failed load-more, curPage is stepped back only if no newer request has changed
            // it. For example, 2→3 fails, so curPage returns to 2 and the next load-more asks for
            // page 3 again.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true

                if (isLoadMore) {
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                ToastUtil.showShort(msg)
            }

            // Same recovery as onError, but with a fixed network-failure message instead of the
            // server's text.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true

                if (isLoadMore) {
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        // The HTTP request is built here from the URL held in params, rather than by a single
        // helper call.
        val builder = Request.Builder()
        builder.url(params.url)

        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")

        // Chooses how the call is built and sent from the method given to RequestParams.
        when (params.requestType) {
            "POST" -> {
                val post = params.getPostCall(builder)
                post.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Cancelled calls are ignored, so no toast or state change follows a
                        // cancellation.
                        if (call.isCanceled()) return

                        e.printStackTrace()

                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")


                        // Moves delivery onto the main thread, because the callback touches views
                        // and the adapter.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }

                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The response is closed before the result is discarded, so its connection
                        // is released.
                        if (call.isCanceled() || callback == null) { response.close(); return }

                        // Passes the raw response to the shared handler together with the bean
                        // class to parse into and this screen's callback.
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductCommentListBean::class.java,
                            callback
                        )
                    }
                })
            }

            "GET" -> {
                // The GET call is built from params, which carries the query fields added above.
                val get = params.getGetCall(builder)

                get.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled()) return

                        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")

                        // As in the POST branch, the failure is delivered on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }

                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled() || callback == null) { response.close(); return }

                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            ProductCommentListBean::class.java,
                            callback
                        )
                    }
                })
            }
        }
    }

    /**
     * Reloads page 1 for the current filter, the same request the swipe lambda in onCreate makes.
     */
    override fun onRefresh() {
        getInfoData(false, type)
    }
}
