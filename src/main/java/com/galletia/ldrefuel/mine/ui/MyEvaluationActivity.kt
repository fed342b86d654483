/*
 * Loads the user's evaluations with one POST to the myComment endpoint (page 1, up to 999 entries)
 * and shows them in a RecyclerView. The activity and MyEvaluationAdapter share one mData list.
 * Each successful response clears and refills that list in place, then tells the adapter to
 * redraw. onCreate and pull-to-refresh both call getListData, and tapping a row opens
 * ProductDetailsActivity for that row's id.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityMyEvaluationBinding
import com.galletia.ldrefuel.mine.adapters.MyEvaluationAdapter
import com.galletia.ldrefuel.mine.bean.MyEvaluationBean
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity

class MyEvaluationActivity : BaseActivity<ActivityMyEvaluationBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter holds this same instance, so it must be changed in place rather than reassigned.
     */
    var mData = ArrayList<MyEvaluationBean.Data.DataX>()
    lateinit var listAdapter: MyEvaluationAdapter


    override fun onRefresh() {
        getListData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getListData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // This must be set before getListData runs, because the callbacks call
        // notifyDataSetChanged on this lateinit field.
        listAdapter = MyEvaluationAdapter(this, mData)
        listAdapter.onItemClickListener = object :
            MyEvaluationAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int, id: Int) {
                val intent = Intent(this@MyEvaluationActivity, ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_id", id)
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = listAdapter
        getListData()
    }

    fun getListData() {
        OkHttpUtils.RequestParams(URLConstants.myComment, "POST")
            .withTag(this).addBody("page", 1).addBody("count", 999)
            .build(object : OkHttpCallback<MyEvaluationBean> {
                override fun onSuccess(bean: MyEvaluationBean) {
                    // A reply can arrive after the screen has closed. Returning early keeps the
                    // code from touching the binding of a destroyed activity.
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data = bean.data
                    // If data is null, the current list stays as it is, but the refresh spinner
                    // has already stopped.
                    data?.let {
                        mData.clear()
                        mData.addAll(data.data)
                        listAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    // This fixed message is shown in place of any text from the exception.
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
}
