/*
 * Shows a pull-to-refresh list of products fetched from the server and lets the user put each
 * product on or off the shelf, edit it, delete it or open the editor with no id. getListData posts
 * to the product-list endpoint and, on success, builds a new layout manager and adapter whose item
 * callbacks lead to productOn, productDown, deleteProduct or the editor screen. Each of those
 * three actions posts the product id and, on success, calls getListData again so the rows show the
 * server's new state. Every request is tagged with this activity, and an EventBus message with
 * code 52 also triggers a reload.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityCommodityManagementBinding
import com.galletia.ldrefuel.mine.adapters.CommodityManagementAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.CommodityManagementBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *商品管理-Activity
 */
class CommodityManagementActivity : BaseActivity<ActivityCommodityManagementBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        getListData()
    }

    /**
     * Assigned only in the list request's success path, so reading it before the first successful
     * load throws; each reload replaces it with a new adapter.
     */
    lateinit var listAdapter: CommodityManagementAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The refresh layout gets this lambda rather than the activity's own onRefresh, but both
        // end in getListData.
        binding.swipeRefreshLayout.setOnRefreshListener { getListData() }
        binding.titleCommodity.setMoreTextAction {
            val intent = Intent()
            intent.setClass(this, CommoditiesEditorDetailsActivity::class.java)
            // This path sends type 1 with no id, whereas the row edit path sends type 2 together
            // with the product id.
            intent.putExtra("intent_key_type", 1)
            startActivity(intent)
        }
        getListData()
    }

    /**
     * 获取Data数据
     */
    private fun getListData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getProductList, "POST").withTag(this)
        val callback: OkHttpCallback<CommodityManagementBean> = object : OkHttpCallback<CommodityManagementBean> {
            //重写基类OkHttpCallback的方法
            override fun onSuccess(bean: CommodityManagementBean) {

                // The response can arrive after the activity has finished, so returning here keeps
                // the destroyed view untouched.
                if (isDestroyed) return
                // The spinner is stopped before the null check, so a reply without a data list
                // still ends the refresh.
                binding.swipeRefreshLayout.isRefreshing = false

                // A null inner list returns early and leaves the previous adapter and its rows on
                // screen.
                val dataBeans = bean.data.data ?: return
                // A new layout manager and adapter are set on every load rather than updating the
                // existing adapter.
                binding.recyclerView.layoutManager = LinearLayoutManager(this@CommodityManagementActivity)
                listAdapter = CommodityManagementAdapter(this@CommodityManagementActivity, dataBeans)
                listAdapter.onItemClickListener = object : CommodityManagementAdapter.OnItemClickListener {
                    // isEnable true means the product is on the shelf now, so the click takes it
                    // down with status 0; false puts it up with status 1.
                    override fun onStandUpOrDownClick(v: View, position: Int, isEnable: Boolean, id: String) {
                        //是否可用，即上架下架或下架，可用为上架
                        if (isEnable) {
                            productDown(id)
                        } else {
                            productOn(id)
                        }
                    }

                    override fun onRedactClick(v: View, position: Int, id: String) {
                        val intent = Intent()
                        intent.setClass(
                            this@CommodityManagementActivity,
                            CommoditiesEditorDetailsActivity::class.java
                        )
                        intent.putExtra("intent_key_id", id)
                        intent.putExtra("intent_key_type", 2)
                        startActivity(intent)
                    }

                    override fun ontvDeleteClick(v: View, position: Int, id: String) {
                        // The delete request is sent at once, with no confirmation step in this
                        // class.
                        deleteProduct(id)
                    }
                }
                binding.recyclerView.adapter = listAdapter
            }

            override fun onError(code: Int, msg: String) {

                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false

                // Server-side errors show the message the server sent, while transport failures
                // below show a fixed text.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {

                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false

                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build(callback)
    }

    /**
     * 商品上架
     */
    fun productOn(id: String) {
        // productOn and productDown share one endpoint and differ only in status, 1 here and 0
        // there; ids carries the single product id.
        val params = OkHttpUtils.RequestParams(URLConstants.productOnOrDown, "POST").withTag(this).addBody("ids", id).addBody("status", 1)
        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            //重写基类OkHttpCallback的方法
            override fun onSuccess(bean: BaseNullDataBean) {

                // Only the success path checks isDestroyed, because only it reloads the list.
                if (isDestroyed) return

                ToastUtil.showShort("上架成功")
                // Reloading after success redraws the row with its new shelf state.
                getListData()
            }

            override fun onError(code: Int, msg: String) {
                // Errors only toast, so the row keeps its old state until the next reload.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build(callback)
    }

    /**
     * 商品下架
     */
    fun productDown(id: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.productOnOrDown, "POST").withTag(this).addBody("ids", id).addBody("status", 0)
        val callback: OkHttpCallback<BaseNullDataBean> = object : OkHttpCallback<BaseNullDataBean> {
            //重写基类OkHttpCallback的方法
            override fun onSuccess(bean: BaseNullDataBean) {

                if (isDestroyed) return

                ToastUtil.showShort("下架成功")
                getListData()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build(callback)
    }

    /**
     * 删除商品
     */
    fun deleteProduct(id: String) {
        // Deletion posts the id under the same ids key that the shelf actions use.
        val params = OkHttpUtils.RequestParams(URLConstants.deleteProduct, "POST").withTag(this).addBody("ids", id)
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean> {
            //重写基类OkHttpCallback的方法
            override fun onSuccess(bean: BaseBean) {

                if (isDestroyed) return

                ToastUtil.showShort("删除成功")
                // The list is fetched again so that the deleted row disappears.
                getListData()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery means getListData starts on the main thread, even if the event was posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Only code 52 triggers a reload; every other code is ignored.
            52 -> {
                getListData()
            }
        }
    }

}
