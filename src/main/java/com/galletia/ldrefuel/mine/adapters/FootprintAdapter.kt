/*
 * Shows browsing-history footprints grouped by day: each outer row is one entry of itemTime, with
 * a nested three-column grid of the products whose time equals it. On bind, matching entries from
 * the parallel lists are packed into delimited strings and handed to a FootprintListAdapter. That
 * adapter's listener opens the product details screen on tap, or offers a delete popup on long
 * press. Deleting posts the record id to the server through OkHttp and reports the outcome with a
 * toast; the lists held here are not changed by it.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Rows are the entries of itemTime. time, productId, id, icon and price are parallel lists read at
 * the same index j, so they must be at least as long as time or binding throws.
 */
class FootprintAdapter(
    private val context: Context,
    private val itemTime: ArrayList<String>,
    private val time: ArrayList<String>,
    private val productId: ArrayList<String>,
    private val id: ArrayList<String>,
    private val icon: ArrayList<String>,
    private val price: ArrayList<String>
) : RecyclerView.Adapter<FootprintAdapter.ViewHolder>() {
    /**
     * Both fields are overwritten on every bind, so after scrolling they hold the manager and
     * adapter of the most recently bound row only.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: FootprintListAdapter
    var dayList: ArrayList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_footprint, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = itemTime.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s: String = itemTime[position]
        val list = ArrayList<ArrayList<String>>()
        // One inner list is built per row, all filtered by the same s, and only list[position] is
        // used. For example, with itemTime ["Mon","Tue"], time ["Mon","Tue","Mon"] and position 0,
        // every inner list holds entries 0 and 2.
        for (i in itemTime.indices) {
            list.add(ArrayList())
            for (j in time.indices) {
                if (time[j] == s) {
                    // Fields are joined in the order id, productId, icon, price with the delimiter
                    // that FootprintListAdapter splits on; changing either side alone breaks the
                    // split.
                    list[i].add(id[j] + "&&&&" + productId[j] + "&&&&" + icon[j] + "&&&&" + price[j])
                }
            }
        }
        holder.apply {
            gridLayoutManager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = gridLayoutManager
            // The listener is assigned here because FootprintListAdapter installs click handlers
            // only when onItemClickListener is non-null at bind time.
            adapter = FootprintListAdapter(context, list[position])
            adapter.onItemClickListener = object : FootprintListAdapter.OnItemClickListener {
                // Here id is the entry's productId field; toInt throws NumberFormatException if it
                // is not a decimal integer.
                override fun onItemClick(v: View?, position: Int, id: String) {
                    context.startActivity(
                        Intent(context, ProductDetailsActivity::class.java).putExtra(
                            "intent_key_id",
                            id.toInt()
                        )
                    )
                }

                override fun onItemLongClick(
                    v: View?,
                    builder: XPopup.Builder,
                    position: Int,
                    id: String
                ): Boolean {
                    // The single menu entry has index 0, which deletes the record named by the
                    // entry's first field.
                    builder.asAttachList(arrayOf("删除"), null
                    ) { position, text ->
                        when (position) {
                            0 -> deleteBrowsingHistory(id)
                        }
                    }.show()
                    // Returning true marks the long press as consumed, so the cell's click
                    // listener does not also fire.
                    return true
                }

            }
            recyclerView.adapter = adapter
            tvTime.text = s

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    /**
     * 删除浏览记录
     */
    private fun deleteBrowsingHistory(id: String) {
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                ToastUtil.showShort("删除成功")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        // The record id is sent as the body field ids; since the type is POST, the first branch
        // below is the one taken.
        val params = OkHttpUtils.RequestParams(URLConstants.deleteBrowsingHistory, "POST")
            .withTag(this)
            .addBody("ids", id)
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls end silently, without a toast.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp delivers callbacks on a background thread, so the toast-showing
                    // callback is posted to the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        // Parsing the body and notifying callback are left to
                        // OkHttpUtils.handleResult.
                        OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                    } else {
                        // A cancelled call's response is closed unread so its connection is
                        // released.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Mirrors the POST branch, except that the failure stack trace is not printed.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
}
