/*
 * Shows the user's bank accounts, fetched from the server, in a RecyclerView with pull-to-refresh,
 * add, edit and delete actions. When launched with type 2 it works as a picker: tapping a row
 * returns that account to the caller through setResult and closes. The activity owns mData and
 * passes that same list to BankAdapter; every fetch clears and refills it in place, then notifies
 * the adapter. EventBus is registered in onCreate and unregistered in onDestroy, and events with
 * codes 56 or 57 reload the list.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityBankAccountBinding
import com.galletia.ldrefuel.home.adapters.BankAdapter
import com.galletia.ldrefuel.home.model.bean.BankListBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BankAccountActivity : BaseActivity<ActivityBankAccountBinding>() {

    /**
     * Assigned in onCreate and read by every network callback to refresh the rows.
     */
    lateinit var listAdapter: BankAdapter
    /**
     * Read from the launch intent, with 0 as the default; only the value 2 switches on picker
     * behaviour.
     */
    var type = 0
    /**
     * The adapter holds this exact instance, so it must be mutated in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    var mData = ArrayList<BankListBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard stops a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Pull-to-refresh reruns the full fetch, and each callback path of that fetch turns the
        // spinner off again.
        binding.swipeRefreshLayout.setOnRefreshListener { getBankListData() }
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        getBankListData()
        // Opens AddBankActivity in type 1; nothing here reloads the list on return, so new rows
        // appear only after a matching event or a manual refresh.
        binding.rlBank.singleClick {
            var intent = Intent()
            intent.setClass(this@BankAccountActivity, AddBankActivity::class.java)
            intent.putExtra(INTENT_KEY_TYPE, 1)
            startActivity(intent)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The launch type is passed to BankAdapter as well. Type 2 is passed as is, and any other
        // type is treated as type 1.
        if (2 != type) {
            listAdapter = BankAdapter(this, mData, 1)
        } else {
            listAdapter = BankAdapter(this, mData, 2)
        }
        listAdapter.onItemClickListener = object : BankAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View,
                position: Int,
                bankName: String,
                name: String,
                code: String,
                id: Int
            ) {
                // Outside picker mode a row tap does nothing. The id is sent back as a String
                // under "intent_key_addrees_id".
                if (2 == type) {
                    var intent = Intent(this@BankAccountActivity, WithdrawInfoActivity::class.java)
                    intent.putExtra("intent_key_bankname", bankName)
                    intent.putExtra("intent_key_name", name)
                    intent.putExtra("intent_key_code", code)
                    intent.putExtra("intent_key_addrees_id", id.toString())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

            override fun onItemDeleteClick(v: View, position: Int, id: Int) {
                deleteBankInfo(id)
            }


            override fun onItemEditorClick(
                v: View,
                position: Int,
                bankName: String,
                name: String,
                code: String,
                id: Int
            ) {
                // Editing reuses AddBankActivity with type 2, passing the row's id as a String
                // along with its current name, bank name and code.
                var intent = Intent()
                intent.setClass(this@BankAccountActivity, AddBankActivity::class.java)
                intent.putExtra(INTENT_KEY_TYPE, 2)
                intent.putExtra("intent_key_id", id.toString())
                intent.putExtra("intent_key_bnakname", bankName)
                intent.putExtra("intent_key_name", name)
                intent.putExtra("intent_key_code", code)
                intent.putExtra("intent_key_code", code)
                startActivity(intent)
            }

        }
        binding.recyclerView.adapter = listAdapter
    }

    /**
     * Posts to the list endpoint tagged with this activity; a successful response replaces all
     * rows rather than merging them.
     */
    private fun getBankListData() {
        val requestParams: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.getBankInfoList,
            "POST"
        )
            .withTag(this)
        requestParams.build(object : OkHttpCallback<BankListBean> {
            override fun onSuccess(bean: BankListBean) {
                // Skips UI work if the activity was destroyed while the request was in flight,
                // since binding and adapter belong to the dead screen.
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                val data = bean.data
                mData.clear()
                // For example, three accounts returned give three rows; an empty array leaves the
                // cleared list empty, so deleted cards disappear.
                if (data.isNotEmpty()) {
                    mData.addAll(data)
                }
                listAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                // An error carrying exactly this message text is treated as "no cards", emptying
                // the list instead of leaving stale rows on screen.
                if (msg == "暂未添加银行卡信息") {
                    mData.clear()
                    listAdapter.notifyDataSetChanged()
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        })
    }

    /**
     * Sends the account id in the POST body; after success the whole list is fetched again instead
     * of removing the row locally.
     */
    private fun deleteBankInfo(id: Int) {
        val requestParams: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.deleteBankInfo, "POST")
                .withTag(this)
                .addBody("id", id)
        requestParams.build(object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showLong("删除成功")
                listAdapter.notifyDataSetChanged()
                getBankListData()
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }

        })
    }

    /**
     * Delivered on the main thread because the reload ends in adapter and view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) { //银行卡刷新
        when (messageEvent.code) {
            56,
            57 -> {
                getBankListData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the bus no longer holds this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Shared key for the launch type, used both when reading this activity's intent and when
         * starting AddBankActivity.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"
    }
}
