/*
 * Shows a paged list of messages fetched by POST, with pull-to-refresh and load-more, and lets the
 * user mark messages read either by opening one or in bulk through a selection mode. getData
 * tracks paging in curPageIndex and pageCounts, replacing the adapter list for page 1 and
 * appending for later pages. The title bar's right text doubles as the mode flag: updateDisplay
 * switches between browsing (mode 0) and selection (mode 1), and shows the bottom bar only while
 * selecting. markReadAllMessage sends comma-joined ids and updates the matching adapter items on
 * success. On back, the result code tells the caller whether unread messages remain.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.extentions.gone
import com.galletia.common.extentions.visible
import com.galletia.common.extentions.singleClick
import com.galletia.common.extentions.loge
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MessageData
import com.galletia.ldrefuel.bean.MessageItem
import com.galletia.ldrefuel.bean.MessageMarkReadData
import com.galletia.ldrefuel.databinding.ActivityNewMessageListBinding
import com.galletia.ldrefuel.mine.adapters.NewMessageListAdapter

class NewMessageListActivity : BaseActivity<ActivityNewMessageListBinding>(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter:NewMessageListAdapter
    private var READED_CODE = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()

        // initView creates the adapter and starts the first page request; the listeners set
        // afterwards only touch the adapter when tapped.
        initView()
        initListeners()
    }

    override fun onLeftClick(v: View?) {
        // Going through onBackPressed makes the title-bar back button set the same result code as
        // the system back key.
        onBackPressed()
    }


    private fun initListeners() {
        binding.apply {
            tvSure.singleClick {
                val selectedItem = adapter.getSelectedItem()
                if (selectedItem.isEmpty()) {
                    showToastLong("请先选中未读消息")
                } else {
                    // Builds "id1,id2," from the selected items; with ids 5 and 9 this gives
                    // "5,9," before the last comma is removed.
                    val ids = StringBuilder()
                    selectedItem.forEach {
                        ids.append(it.id).append(",")
                    }
                    // The emptiness check above guarantees at least one trailing comma exists to
                    // delete.
                    val idString = ids.deleteCharAt(ids.length-1).toString()
                    this@NewMessageListActivity.loge("消息====",idString)
                    // isUpdate is true here, so a successful call re-runs updateDisplay and can
                    // leave selection mode once nothing unread remains.
                    markReadAllMessage(idString,true)
                }
            }

            rbSelectAll.singleClick {
                // 1 为多选模式
                if (adapter.curMode == 1) {
                    // The box is set to the opposite of the current all-selected state, so tapping
                    // when everything is selected clears the selection; outside mode 1 the tap
                    // changes nothing in the adapter.
                    rbSelectAll.isChecked = !adapter.isAllSelected()
                    adapter.selectAll(rbSelectAll.isChecked)
                    adapter.notifyDataSetChanged()
                    isSelectAll = rbSelectAll.isChecked
                }
            }
        }
    }

    // 是否全选状态
    var isSelectAll = false

    override fun onRightClick(v: View?) {
        // Does nothing when the list is empty, so the mode cannot be switched before data has
        // loaded.
        if (this::adapter.isInitialized && adapter.data.isNotEmpty())
                updateDisplay(true)
    }

    private var curPageIndex = 1
    private var pageCounts = -1

    // 判断是否存在未读消息
    private fun hasUnreadMessage(): Boolean {

        val list = adapter.data
        list.forEach {
            // A status of "0" counts as unread; the scan stops at the first match.
            if( "0"== it.status){
                return true
            }
        }

        return false
    }

    /**
     *  有未读数据   全部显示已读  可点击
     *  没有未读数据 全部显示已读  点击提示全部已读
     *  */
    private fun updateDisplay(isClick:Boolean){
        // With nothing unread, the screen is forced back to browsing mode and the title reset; the
        // toast appears only when the user tapped the title.
        if (!hasUnreadMessage()) {
            binding.lytBottomBar.gone()
            binding.titleBar.rightTitle = "标记已读"
            adapter.setMode(0)
            if(isClick) Toast.makeText(this, "暂无未读消息", Toast.LENGTH_LONG).show()
            return
        }

        // The title text is the mode state: "标记已读" means browsing, so this enters selection and
        // shows "取消"; any other text leaves selection.
        if(TextUtils.equals("标记已读",binding.titleBar.rightTitle.toString())){
            binding.lytBottomBar.visible()
            adapter.setMode(1)
            binding.titleBar.rightTitle = "取消"

        }else{
            binding.titleBar.rightTitle = "标记已读"
            binding.lytBottomBar.gone()
            adapter.setMode(0)
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Adds 10dp between items, with no extra space before the first item or after the last.
        val itemDecoration = SpacesItemDecoration(
            LinearLayoutManager.VERTICAL,
            10.getDp(),
            headflag = false,
            footflag = false
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = NewMessageListAdapter(R.layout.item_new_message_list, ArrayList<MessageItem>())
        binding.recyclerView.adapter = adapter
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tvHint).text="暂无任务"
        emptyView.findViewById<View>(R.id.ivTopImage).gone()
        // Loads page 1 before the load-more listener is attached.
        getData(false)
        // With auto load-more off, the next page loads only when the user triggers it at the end
        // of the list.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val curMode =adapter.curMode
            val item = baseAdapter.data[position] as MessageItem
            when(curMode){
                0 -> {  // 普通浏览
                    val status = item.status
                    val intent = Intent(this, NewMessageDetailsActivity::class.java)
                    intent.putExtra("extra_message_id", item.id)
                    startActivity(intent)
                    // Opening an unread message also marks it read on the server; isUpdate is
                    // false so the current mode is kept.
                    if (TextUtils.equals("0", status)) {
                        val aid = item.id
                        markReadAllMessage(aid,false)
                    }
                }
                1 -> {  // 手动选择
                    // In selection mode a tap only toggles the item, and the select-all box is
                    // then synced with the adapter.
                    adapter.toggleItem(item)
                    adapter.notifyDataSetChanged()

                    binding.rbSelectAll.isChecked = adapter.isAllSelected()
                }
                else -> {}
            }
        }
    }

    private fun getData(loadmore: Boolean) {
        // Load-more stays disabled while a request is in flight; every callback that passes its
        // guard turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (loadmore) {
            // The page index moves ahead before the request; error and failure for load-more roll
            // it back, so a failed page 2 leaves the index at 1 and the next load-more asks for
            // page 2 again.
            curPageIndex++
        } else {
            curPageIndex = 1
        }
        val requestParams = OkHttpUtils.RequestParams(URLConstants.messageIndex, "POST")
            .withTag(this).addBody("token", UserInfoMgr.token).addBody("page", curPageIndex.toString())
            .addBody("type", "")
        val callback: OkHttpCallback<MessageData> = object : OkHttpCallback<MessageData> {
            override fun onSuccess(messageData: MessageData) {
                // Skips UI updates when the screen has finished.
                if (isFinished() || !this@NewMessageListActivity::adapter.isInitialized) return
                // Only a refresh shows the swipe spinner, so only a refresh stops it.
                if (!loadmore) binding.swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = messageData.info
                // The server's page field is taken as the total page count.
                pageCounts = data.page.toInt()
                val list = data.list
                if (curPageIndex == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // With 3 pages, pages 1 and 2 call loadMoreComplete so more can load, and page 3
                // calls loadMoreEnd.
                if (curPageIndex < pageCounts) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(curPageIndex < pageCounts)
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isFinished() || !this@NewMessageListActivity::adapter.isInitialized) return
                ToastUtils.showShort(msg)
                adapter.loadMoreModule.isEnableLoadMore = true
                if (loadmore) {
                    adapter.loadMoreModule.loadMoreFail()
                    curPageIndex--
                } else {
                    // A failed refresh keeps the existing list and only stops the spinner.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onFailure(e: Exception) {
                if (!this@NewMessageListActivity::adapter.isInitialized || isFinished() ) return
                ToastUtils.showShort("网络连接失败")
                adapter.loadMoreModule.isEnableLoadMore = true
                if (loadmore) {
                    adapter.loadMoreModule.loadMoreFail()
                    curPageIndex--
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        requestParams.build(callback)
    }

    /**
     *  标记消息已读
     */
    fun markReadAllMessage(ids: String,isUpdate:Boolean) {
        // The ids string is a single id or a comma-joined list, and the same string is handed to
        // markItems2Read on success.
        val requestParams = OkHttpUtils.RequestParams(URLConstants.messageRead, "POST")
            .withTag(this).addBody("token", UserInfoMgr.token).addBody("ids", ids)
        val callback: OkHttpCallback<MessageMarkReadData> =
            object : OkHttpCallback<MessageMarkReadData> {
                override fun onSuccess(messageMarkReadData: MessageMarkReadData) {
                    if (isFinished() || !this@NewMessageListActivity::adapter.isInitialized) return

                    // 设置已读
                    binding.tvSure.isEnabled = true

                    adapter.markItems2Read(ids)
                    if(isUpdate){
                        updateDisplay(false)
                    }
                    showToastLong("操作成功")
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished()) return
                    // Error code 2 is handled as an expired login with its own dialog; other codes
                    // show the server message.
                    if (code == 2) {
                        showLoginExpireDialog(msg)
                    } else {
                        showToastLong(msg)
                    }
                    binding.tvSure.isEnabled = true
                }

                override fun onFailure(e: java.lang.Exception) {
                    if (isFinished()) return
                    binding.tvSure.isEnabled = true
                    showToastLong("网络连接失败")
                }
            }
        requestParams.build(callback)

    }

    override fun onLoadMore() {
        getData(true)
    }

    override fun onRefresh() {
        getData(false)
    }

    override fun onBackPressed() {
        // RESULT_OK tells the caller unread messages are still present; RESULT_CANCELED means none
        // remain in the loaded list.
        if(hasUnreadMessage()){
            setResult(Activity.RESULT_OK)
        }else{
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }


}
