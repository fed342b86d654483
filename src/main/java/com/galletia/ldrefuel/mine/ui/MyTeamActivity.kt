/*
 * Shows the signed-in user's team as a paged list and lets them look up a salesperson by phone to
 * add to the team. onCreate styles the status bar, sets up the list in initViews, loads page one,
 * and hooks the title's more-text action to a phone-input popup. getData handles both
 * pull-to-refresh and load-more: it sets curPage, posts the team request, and its callbacks fill
 * or extend the adapter and restore the refresh and load-more state. The phone lookup posts a
 * member search and, for an enabled account, opens AddGroupActivity with the member it found.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MemberBean
import com.galletia.ldrefuel.bean.MyTeamBean
import com.galletia.ldrefuel.databinding.ActivityMyTeamBinding
import com.galletia.ldrefuel.mine.adapters.MyTeamAdapter

class MyTeamActivity : BaseActivity<ActivityMyTeamBinding>() {

    /**
     * Page number sent with the team request; getData sets it to 1 on refresh and raises it for
     * load-more, and the failure callbacks lower it again so a retry asks for the same page.
     */
    var curPage = 1

    private lateinit var adapter: MyTeamAdapter
    /**
     * Assigned each time the title's more-text action runs; the confirm callback reads it only
     * after the popup has been built and shown.
     */
    lateinit var dialog: InputConfirmPopupView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()

        initViews()
        // The first load runs as a refresh, so curPage starts at 1 and the list is replaced.
        getData(false)

        binding.titleMyTeam.setMoreTextAction {
            // Auto-dismiss is off, so the popup stays open after confirm and closes only when the
            // lookup finds an enabled member; otherwise the user can correct the number.
            dialog = XPopup.Builder(this)
                .autoDismiss(false)
                .autoOpenSoftInput(true)
                .asInputConfirm(
                "添加团队", "", "请输入业务员手机号"
            ) {
                OkHttpUtils.RequestParams(URLConstants.memberSearch, "POST")
                    .withTag(this)
                    .addBody("token", UserInfoMgr.token)
                    .addBody("phone", it)
                    .build<MemberBean>(object : OkHttpCallback<MemberBean> {
                        override fun onSuccess(bean: MemberBean) {
                            if (isFinished) return
                            // A member counts as found only when both info and its uid are
                            // present; status "0" marks a disabled account, which gets a toast
                            // instead of the add screen.
                            if (bean.info != null && bean.info!!.uid != null) {
                                if (bean.info!!.status == "0") {
                                    showToastLong("当前账户已禁用")
                                } else {
                                    // Passes the found member and the typed phone number on to the
                                    // add screen.
                                    Intent(this@MyTeamActivity, AddGroupActivity::class.java).apply {
                                        putExtra("extra_data", bean.info)
                                        putExtra("extra_phone", it)
                                        startActivity(this)
                                    }
                                    dialog.dismiss()
                                }
                            } else {
                                showToastLong("该用户不存在")
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            showToastLong(msg)
                        }

                        override fun onFailure(e: Exception) {
                            showToastLong("网络连接失败")
                        }
                })
            }
            dialog.show()
            // Posted so it runs after show(); it switches the popup's input to the phone keypad.
            binding.titleMyTeam.post {
                dialog.editText.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(
            RecyclerView.VERTICAL,
            0.5f.dp.toInt(),
            false,
            false
        )
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = MyTeamAdapter(R.layout.item_private_traffic, ArrayList())
        binding.recyclerView.adapter = adapter
        // Automatic load-more at the list end is off; the listener below still calls getData(true)
        // when the module triggers a load.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
    }

    /**
     * Example: opening the screen loads page 1 and two load-mores request pages 2 and 3. If page 3
     * fails, curPage drops back to 2, so the next load-more asks for page 3 again.
     */
    private fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a page request is in flight so pages cannot overlap; the
        // request callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.getMyTeamInfo, "POST")
            .withTag(this)
            .addBody("token", UserInfoMgr.token)
            .addBody("page", curPage)
            .build<MyTeamBean>(object : OkHttpCallback<MyTeamBean> {
                override fun onSuccess(bean: MyTeamBean) {
                    // 适配器未初始化或页面已结束时忽略结果
                    if (!::adapter.isInitialized || isFinished) return
                    // The swipe spinner belongs to refresh requests, so load-more replies leave it
                    // alone.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (bean.info != null) {
                        // A worker count of "0" shows the empty view and hides the team total bar.
                        if (bean.info!!.worker_num == "0") {
                            binding.llEmptyView.visibility = View.VISIBLE
                            binding.rlMyTeamTotal.visibility = View.GONE
                        } else {
                            binding.llEmptyView.visibility = View.GONE
                            binding.rlMyTeamTotal.visibility = View.VISIBLE
                            // 在非空的情况下将数据显示在相应的控件上
                            val lists = bean.info!!.list
                            // With no list, the current load-more is marked complete and nothing
                            // is added.
                            if (lists == null) {
                                adapter.loadMoreModule.loadMoreComplete()
                                return
                            }
                            // Page 1 replaces the adapter's data; later pages are appended to it.
                            if (curPage == 1) {
                                adapter.setList(lists)
                            } else {
                                adapter.addData(lists)
                            }
                            if (lists.isNotEmpty()) {
                                // 本页加载完成，允许继续加载更多
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                // 没有更多数据了，结束加载更多
                                adapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                        // Ask for the same page again on the retry.
                        curPage--
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // Code 2 is treated as an expired login and opens the login dialog; any other
                    // code shows the server message.
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        showToastLong(msg)
                    }
                }

                override fun onFailure(e: Exception) {
                    if (isFinished) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    showToastLong("网络连接失败")
                    // Only pages above 1 are lowered: a failed refresh stays on page 1, while a
                    // failed load-more returns to the previous page.
                    if (curPage > 1) {
                        curPage--
                    }
                }
            })
    }
}
