/*
 * Shows the user's saved favourites in a swipe-to-refresh list and lets them enter an edit mode to
 * select and delete entries. getData fetches up to 999 items in one page and copies them into
 * mData, the list handed to CollectAdapter. The title's more-text label doubles as the edit-mode
 * state, and each item's isShow flag mirrors it. Row checkboxes and the select-all box keep idList
 * in step with the selection, and the delete button joins idList into one string for
 * deleteCollect, which on success clears the selection and calls getData again. Each request
 * method builds its own OkHttp call, moves network failures onto the main thread, and ignores
 * results once the activity is destroyed.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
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
import com.galletia.ldrefuel.databinding.ActivityCollectBinding
import com.galletia.ldrefuel.mine.adapters.CollectAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.CollectBean
import com.galletia.ldrefuel.mine.bean.CollectBean.Data.DataX
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 我的收藏
 */
class CollectActivity : BaseActivity<ActivityCollectBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate with mData; the getData callback notifies it, so it must be set before
     * the first getData call.
     */
    lateinit var listAdapter: CollectAdapter
    /**
     * Rows shown by the list; getData refills it in place and clearCollect empties it.
     */
    var mData = arrayListOf<DataX>()
    /**
     * Last list received from the server; getData copies it into mData.
     */
    var data = arrayListOf<DataX>()
    /**
     * Ids, as strings, of rows picked for deletion; row checkboxes and select-all fill it, and a
     * successful delete clears it.
     */
    var idList = ArrayList<String>()
    override fun onRefresh() {
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda calls getData directly, the same as onRefresh does.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = CollectAdapter(this, mData)
        listAdapter.onItemClickListener = object : CollectAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int, id: Int) {
                // Opens the product page with the id the adapter reports, not one read from mData.
                startActivity(Intent(this@CollectActivity, ProductDetailsActivity::class.java).putExtra("intent_key_id", id))
            }

            // Adds or removes this row's id according to the box's current checked state; remove
            // drops only the first equal string.
            override fun onItemCheckBoxClick(v: View, position: Int) {
                if ((v as CheckBox).isChecked) {
                    idList.add((mData[position].id.toString()))
                } else {
                    idList.remove((mData[position].id.toString()))
                }
            }

        }
        val tvDel: View = binding.tvDel
        tvDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 3 seconds unless the view is checkable
                if (currentTimeMillis - tvDel.getLastClickTime() <= 3000) {
                    if (tvDel is Checkable) {
                    } else {
                        return
                    }
                }
                // The timestamp is stored before the empty check, so a click that only shows the
                // "select at least one" toast still starts the 3-second window.
                tvDel.setLastClickTime(currentTimeMillis)
                var ids = ""
                // With nothing selected, only a toast is shown and no request is sent.
                if (idList.size == 0) {
                    ToastUtil.showLong("请至少选择一项")
                } else {
                    for (id in idList) {
                        // Each id is followed by a comma, so idList ["3", "7"] yields "3,7," with
                        // a trailing comma.
                        ids = "$ids$id,"
                    }
                    deleteCollect(ids)
                }
            }
        })
        binding.recyclerView.adapter = listAdapter
        // The label text is the edit-mode flag: 编辑 switches to edit mode (label 完成, accent colour,
        // isShow true on every row, bottom bar visible), and the other branch reverses each of
        // these.
        binding.titleCollect.setMoreTextAction { v ->
            if (binding.titleCollect.moreText.text.toString() == "编辑") {
                binding.titleCollect.setMoreTextContent("完成")
                binding.titleCollect.setMoreTextColor(resources.getColor(R.color.colorAccent))
                for (x in mData) x.isShow = true
                listAdapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.VISIBLE
            } else {
                binding.titleCollect.setMoreTextContent("编辑")
                binding.titleCollect.setMoreTextColor(resources.getColor(R.color.app_color_black))
                for (x in mData) x.isShow = false
                listAdapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.GONE
            }
        }
        // Applies the box's state to every loaded row: checking sets isChoose and adds only the
        // ids not already present, so rows picked one by one are not duplicated; unchecking clears
        // isChoose and removes one copy of each id.
        binding.cbSelectAll.setOnClickListener { v ->
            if (binding.cbSelectAll.isChecked) {
                for (x in mData) {
                    x.isChoose = true
                    if (!idList.contains(x.id.toString())) {
                        idList.add(x.id.toString())
                    }
                }
            } else {
                for (x in mData) {
                    x.isChoose = false
                    idList.remove(x.id.toString())
                }
            }
            listAdapter.notifyDataSetChanged()
        }
        // The first load runs after the adapter and listeners are in place, so its callback can
        // notify the adapter.
        getData()
    }
    /**
     * Requests page 1 with count 999 so the whole list arrives in one response, then replaces
     * mData with it on the main thread.
     */
    private fun getData() {
        val params = OkHttpUtils.RequestParams(URLConstants.myCollect, "GET")
            .withTag(this)
            .addBody("page", 1)
            .addBody("count", 999)

        // Each path returns early once the activity is destroyed, so binding is never touched
        // after teardown; otherwise it stops the refresh spinner.
        val callback: OkHttpCallback<CollectBean>? = object : OkHttpCallback<CollectBean> {
            override fun onSuccess(bean: CollectBean) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                data = bean.data.data
                if (data != null) {
                    // mData is refilled rather than reassigned because it is the instance given to
                    // CollectAdapter in onCreate; the null check skips a response without a list.
                    mData?.clear()
                    mData?.addAll(data)
                    // Reapplies edit mode to freshly loaded rows: isShow is true only while the
                    // label reads 完成.
                    for (x in mData) x.isShow = binding.titleCollect.moreText.text.toString() == "完成"
                    listAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                msg?.let { ToastUtil.showShort(it) }
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        }

        // The URL goes on a fresh builder, and the branch matching params.requestType creates and
        // enqueues the call; a type other than POST or GET sends nothing.
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp calls onFailure on a background thread, so the callback is posted to
                    // the main dispatcher before it shows a toast or touches views.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A canceled call or a null callback still closes the response to release its
                    // connection; otherwise handleResult gets the response with CollectBean as the
                    // target type.
                    if (call.isCanceled || callback == null) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, CollectBean::class.java, callback)
                }
            })
        } else if (params.requestType == "GET") {
            // The GET branch mirrors POST, except that it does not print the stack trace.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    // Moved to the main thread for the same reason as in the POST branch.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled || callback == null) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, CollectBean::class.java, callback)
                }
            })
        }

    }

    /**
     * Sends the joined id string as the "ids" field of a POST; on success it shows a toast, resets
     * the selection and reloads through getData. Only onSuccess checks isDestroyed, while the
     * error paths only show a toast.
     */
    fun deleteCollect(id: String?) {
        val params = OkHttpUtils.RequestParams(URLConstants.deleteCollect, "POST")
            .withTag(this)
            .addBody("ids", id)

        val callback: OkHttpCallback<BaseNullDataBean>? = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShort("删除成功")
                // The selection is reset before getData, so the reloaded rows start with an empty
                // idList that matches the unchecked select-all box.
                idList.clear()
                binding.cbSelectAll.isChecked = false
                getData()
            }

            override fun onError(code: Int, msg: String) {
                msg?.let { ToastUtil.showShort(it) }
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

        }

        // The same dispatch as in getData, with BaseNullDataBean as the parsed type.
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled || callback == null) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled || callback == null) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                }
            })
        }

    }

    /**
     * Sends a POST with no body fields to the clear endpoint; on success it empties mData locally
     * and redraws instead of fetching again.
     */
    private fun clearCollect() {
        val params = OkHttpUtils.RequestParams(URLConstants.clearCollect, "POST")
            .withTag(this)

        val callback: OkHttpCallback<BaseNullDataBean>? = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShort("清空成功")
                mData.clear()
                listAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                msg?.let { ToastUtil.showShort(it) }
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

        }

        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            // The failure and response handling match the other request methods: canceled calls
            // are dropped, and failures reach the callback on the main thread.
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled || callback == null) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled || callback == null) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                }
            })
        }

    }

}
