/*
 * Shows the user's bank cards in a paged, pull-to-refresh list and lets them add, edit or delete
 * cards. onCreate builds the list and its listeners before the first request, because
 * getBankListData touches the lateinit adapter. getBankListData keeps the shared curPage counter
 * in step with what the list shows: a refresh resets it to 1, load-more advances it, and a failed
 * load-more moves it back. Deleting goes through delBankItem, which reloads from page 1 on
 * success. Adding needs an ID card number on MainActivity.info; without one, a dialog sends the
 * user to real-name authentication.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.BankCardItem
import com.galletia.ldrefuel.databinding.ActivityMyBankBinding
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.mine.adapters.MyBankCardAdapter
import com.galletia.ldrefuel.settings.ui.RealNameAuthenticateActivity

class MyBankActivity : BaseActivity<ActivityMyBankBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        initViews()
        // Runs after initViews so the adapter already exists; false means the list starts at page
        // 1.
        getBankListData(false)
        initListeners()
    }

    private fun initListeners() {
        // The title's extra action and the empty-state view both run the same check before the add
        // screen opens.
        binding.titleMyBank.setMoreTextAction {
            checkRealNameVerify()
        }
        binding.llBank.singleClick {
            checkRealNameVerify()
        }
    }

    /**
     * Reloads page 1 whenever the activity comes back from being stopped, so cards added or edited
     * on another screen show up.
     */
    override fun onRestart() {
        super.onRestart()
        getBankListData(false)
    }

    /**
     * When MainActivity.info is null nothing happens. When it is present, a non-empty idcard opens
     * the add screen, and an empty or null one shows the authentication prompt.
     */
    fun checkRealNameVerify() {
        val info = MainActivity.info
        info?.let {
            if (!TextUtils.isEmpty(info.idcard)) {
                startActivity(Intent(this@MyBankActivity, MyBankAddActivity::class.java))
            } else {
                showRealNameVerifyDialog()
            }
        }
    }

    /**
     * Confirming opens the authentication screen on top of this one, and this activity stays open
     * underneath.
     */
    private fun showRealNameVerifyDialog() {
        XPopup.Builder(this)
            .asConfirm(
                "",
                "您还未实名认证,去认证"
            ) {
                startActivity(
                    Intent(
                        this@MyBankActivity,
                        RealNameAuthenticateActivity::class.java
                    )
                )
            }
            .show()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decor = SpacesItemDecoration(
            1,
            5.getDp(),
            false,
            false
        )
        binding.recyclerView.addItemDecoration(decor)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = MyBankCardAdapter(R.layout.item_mybanke_card, ArrayList())
        binding.recyclerView.adapter = adapter
        // With automatic loading off, the next page is fetched only when the load-more module
        // fires the listener below, which passes true so curPage advances.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getBankListData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        binding.swipeRefreshLayout.setOnRefreshListener {
            getBankListData(false)
        }
        // Only clicks on the card's more view are sent to the child-click listener, and the id
        // check below repeats that filter.
        adapter.addChildClickViewIds(R.id.tv_item_bankCard_more)
        adapter.setOnItemChildClickListener { adapter, view, itemPosition ->
            if (view.id == R.id.tv_item_bankCard_more) {
                XPopup.Builder(this)
                    .asCenterList(
                        "", arrayOf("编辑银行卡", "删除银行卡", "取消"),
                        object : OnSelectListener {
                            override fun onSelect(position: Int, text: String) {
                                // Index 0 edits and index 1 deletes after a second confirmation.
                                // The third entry matches no branch, so choosing it just closes
                                // the list.
                                when (position) {
                                    0 -> {
                                        val intent =
                                            Intent(
                                                this@MyBankActivity,
                                                MyBankAddActivity::class.java
                                            )
                                        // The card in the tapped row is passed whole under
                                        // "extra_data" so the add screen can open it for editing.
                                        // The cast assumes every item in the adapter data is a
                                        // Card.
                                        intent.putExtra(
                                            "extra_data",
                                            adapter.data[itemPosition] as BankCardItem.Info.Card
                                        )
                                        startActivity(intent)
                                    }
                                    1 -> {
                                        XPopup.Builder(this@MyBankActivity)
                                            .asConfirm(
                                                "",
                                                "确定要删除该银行卡吗?"
                                            ) {
                                                // itemPosition is the row captured at the first
                                                // click, and it is read again only when the user
                                                // confirms the delete.
                                                delBankItem((adapter.data[itemPosition] as BankCardItem.Info.Card).id)
                                            }.show()
                                    }
                                }
                            }
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Sends the token and the card id. On success it shows the server message and reloads from
     * page 1 instead of removing the row locally, which also resets curPage.
     */
    fun delBankItem(bankCardId: String) {
        showLoading()
        val body = HashMap<String, String>()
        body.put("token", UserInfoMgr.token)
        body.put("bank_id", bankCardId)
        OkHttpUtils.RequestParams(URLConstants.bankDel, "POST")
            .withTag(this@MyBankActivity)
            .addBodyAll(body)
            .build(object :
                OkHttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    // Drops the response if the activity has finished, so no views or dialogs are
                    // touched after it closes.
                    if (isFinished()) return
                    showToastLong(bean.msg)
                    hideLoading()
                    getBankListData(false)
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished()) return
                    hideLoading()
                    // Error code 2 is treated as an expired login; any other code is shown as a
                    // plain message.
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        showToastLong(msg)
                    }
                }

                override fun onFailure(e: Exception) {
                    hideLoading()
                    showToastLong("网络连接失败")
                }
            })
    }

    private lateinit var adapter: MyBankCardAdapter
    var curPage = 1
    /**
     * isLoadMore=false refreshes from page 1; true fetches curPage+1 and appends it to the list.
     */
    private fun getBankListData(isLoadMore: Boolean) {
        // Load-more stays disabled while a request is in flight, so another page can't be
        // requested on top of it; the response turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // curPage moves forward before the request is sent. For example, on page 2 a load-more
            // asks for page 3, and if that fails the error handlers step back to 2.
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.getMyBankListInfo, "POST")
            .withTag(this@MyBankActivity)
            .addBody("token", UserInfoMgr.token)
            .addBody("page", curPage)
            .build(object :
                OkHttpCallback<BankCardItem> {
                override fun onSuccess(bean: BankCardItem) {
                    // Skips the response if the adapter was never set up or the activity has
                    // finished.
                    if (this@MyBankActivity::adapter.isInitialized && !isFinished()) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val info = bean.info
                        info?.let {
                            // An empty first page hides the list and shows the empty-state view
                            // llBank. An empty later page keeps the list visible and goes on to
                            // the page check.
                            if (info.list.isEmpty() && curPage == 1) {
                                binding.swipeRefreshLayout.visibility = View.GONE
                                binding.llBank.visibility = View.VISIBLE
                            } else {
                                binding.swipeRefreshLayout.visibility = View.VISIBLE
                                binding.llBank.visibility = View.GONE
                                val datas = info.list
                                if (datas == null) {
                                    adapter.loadMoreModule.loadMoreComplete()
                                    return
                                }
                                // Page 1 replaces the list so a refresh drops stale rows; later
                                // pages are appended.
                                if (curPage == 1) {
                                    adapter.setList(datas)
                                } else {
                                    adapter.addData(datas)
                                }
                                // info.page is the total page count: the last page ends load-more.
                                if (curPage < (info.page.toIntOrNull() ?: 0)) {
                                    // For example, with info.page "3", curPage 2 leaves load-more
                                    // open and curPage 3 reaches loadMoreEnd. A page value that
                                    // isn't a number counts as 0, so loading ends at once.
                                    adapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd(true)
                                }
                            }

                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished()) return
                    // A server error stops the refresh spinner and turns load-more back on. During
                    // a load-more, the footer also switches to its failed state.
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    // Undoes the curPage++ from a failed load-more so a retry asks for the same
                    // page. A refresh is already at 1 and stays there.
                    if (curPage > 1) {
                        curPage--
                    }
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        showToastLong(msg)
                    }
                }

                // A network failure is handled like a server error, except that there is no
                // login-expiry check.
                override fun onFailure(e: Exception) {
                    if (isFinished()) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    showToastLong("网络连接失败")
                    if (curPage > 1) {
                        curPage--
                    }
                }
            })
    }
}
