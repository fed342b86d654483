/*
 * Shows withdrawal records in a paged list with pull-to-refresh and load-more, filtered by a start
 * date and an end date. onCreate builds the widgets, sends the first page-1 request behind a
 * loading dialog, then builds two bottom date-picker dialogs. The toolbar filter button opens a
 * drop-down popup whose two date fields are filled by those pickers; confirming it copies them
 * into filterStartDate and filterEndDate and triggers a refresh. Refresh and load-more each post
 * the token, page and both dates to the cash-items endpoint, and their callbacks share
 * curPageIndex and pageCounts to decide whether the footer still offers more data. Tapping a
 * record opens the details screen with that record's id.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.StatusUtils
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.WithdrawRecord
import com.galletia.ldrefuel.bean.WithdrawRecordData
import com.galletia.ldrefuel.bean.WithdrawRecordInfo
import com.galletia.ldrefuel.interfaces.OnWithdrawRecordClickListener
import com.galletia.ldrefuel.mine.adapters.WithdrawListAdapter
import com.galletia.ldrefuel.settings.utils.Tool
import com.galletia.ldrefuel.widget.FooterRreshLayout

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import rx.Subscription

/**
 * Implements View.OnClickListener so the toolbar back button and filter button share one onClick
 * handler.
 */
class WithdrawRecordActivity : AppCompatActivity(), View.OnClickListener {
    //layout
    private var toolbarLayout: RelativeLayout? = null
    /**
     * Assigned in iniWidgets before any request is sent; every callback dereferences it with !!.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    //弹窗时间选择器
    private var pvTime1: TimePickerView? = null
    /**
     * pvTime1 writes into the start-date field and pvTime2 into the end-date field; both are built
     * after iniWidgets has already sent the first request.
     */
    private var pvTime2: TimePickerView? = null
    /**
     * Created on the first filter tap and reused afterwards, so the date text views keep their
     * last text between openings.
     */
    private var popWindow: PopupWindow? = null
    /**
     * Shown once, for the initial load started from iniWidgets; every refresh callback dismisses
     * it, including on later refreshes when it is already hidden.
     */
    private var tipLocationDialog: QMUITipDialog? = null
    private var tvNoDataHintWithDraw: TextView? = null
    //弹窗控件
    private var filterStartDateTv:TextView? = null
    /**
     * Assigned only when the popup is first built; the picker callbacks use them with !!, which
     * holds because the pickers are opened only by taps on these views.
     */
    private var filterEndDateTv:TextView? = null
    //adapter
    private var adapter: WithdrawListAdapter? = null

    /**
     * Unsubscribed in onDestroy if it is still active.
     */
    private var withdrawRecordSubscribe: Subscription? = null
    /**
     * Stays -1 until a response carries info; after that it holds the total page count parsed from
     * info.page, and both request callbacks read it.
     */
    private var pageCounts = -1
    /**
     * This holds the last page that was requested, and drops back if a load-more request fails.
     * Refresh sets it to 1 and load-more raises it before sending.
     */
    private var curPageIndex = 1 //上提加载 当前下一页 ++
    /**
     * Empty until the filter popup is confirmed, so the first request sends empty startDate and
     * endDate values.
     */
    private var filterStartDate = ""
    private var filterEndDate = ""

    /**
     * iniWidgets must follow setContentView because it looks up views and immediately sends the
     * first request; the pickers can come later since they are only opened from the popup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_record)
        initStatusBar()
        iniWidgets()
        //两个时间选择器
        initTimePicker1()
        initTimePicker2()
    }

    /**
     * Besides wiring the views, this sends the first request, so it also serves as the initial
     * load.
     */
    private fun iniWidgets() {
        toolbarLayout = findViewById(R.id.rlt_toolbar_layout)
        tvNoDataHintWithDraw = findViewById(R.id.tvNoDataHintWithDraw)

        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现记录"
        findViewById<TextView>(R.id.btn_toolbar_back).setOnClickListener(this)

        val btnHandle: TextView = findViewById(R.id.btn_toolbar_handle)
        btnHandle.text = "筛选"
        btnHandle.setTextColor(Color.parseColor("#1C1C1C"))
        //注意：相对位置，我这里是在右边
        val drawable = resources.getDrawable(R.drawable.hyxz)
        //注意：这里是从左，上，右，下开始数
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        btnHandle.setCompoundDrawables(null, null, drawable, null)

        btnHandle.setCompoundDrawablePadding(8)
        btnHandle.setOnClickListener(this)

        val recyclerView: RecyclerView = findViewById(R.id.recycler_withdraw_record_list)
        // recordClickListener is a property initialized at construction, so it is already set here
        // even though it is declared lower in the class.
        adapter = WithdrawListAdapter(recordClickListener,this)
        val manager = LinearLayoutManager(this)
        manager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.setLayoutManager(manager)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = adapter

        refreshLayout = findViewById(R.id.refreshLayout_withdraw_record)
        val refreshHeader = ClassicsHeader(this)
        refreshHeader.setEnableLastTime(false)
        refreshHeader.setAccentColor(resources.getColor(R.color.refresh_header_accent))
        refreshHeader.setPrimaryColor(resources.getColor(R.color.refresh_header))
        refreshLayout!!.setRefreshHeader(refreshHeader)
        refreshLayout!!.setEnableRefresh(true)
        // Load-more is not offered while the list is shorter than the visible area.
        refreshLayout!!.setEnableLoadMoreWhenContentNotFull(false)
        refreshLayout!!.setRefreshFooter(
            FooterRreshLayout(
                this,
                "暂无更多"
            )
        )
        // Both pull-to-refresh and autoRefresh from the filter popup end up here, reloading page 1
        // with the current filter dates.
        refreshLayout!!.setOnRefreshListener {
            Tool.isVisible(true, refreshLayout, tvNoDataHintWithDraw)
            getWithdrawRecordRefresh()
        }
        // Each load-more asks for the page after curPageIndex; the footer stops offering it once a
        // callback reports no more data.
        refreshLayout!!.setOnLoadMoreListener {
            getWithdrawRecordLoadMore()
        }

        tipLocationDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        tipLocationDialog?.show()

        // The loading dialog shown above stays up until one of this request's callbacks dismisses
        // it.
        getWithdrawRecordRefresh()
    }

    /**
     * Sizes the status_bar placeholder to the system status bar height so the content below starts
     * under the status bar.
     */
    private fun initStatusBar() {
        //获得状态栏高度
        val statusBar: LinearLayout = findViewById(R.id.status_bar)
        statusBar.visibility = View.VISIBLE
        val statusBarHeight = StatusUtils.getStatusBarHeight(this)
        //动态的设置隐藏布局的高度
        val params = statusBar.layoutParams as LinearLayout.LayoutParams
        params.height = statusBarHeight
        statusBar.layoutParams = params
        StatusUtils.setStatusBar(this, true, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_toolbar_back -> finish()
            // The popup drops down below the whole toolbar layout, not below the button that was
            // tapped.
            R.id.btn_toolbar_handle -> showPopWindow(toolbarLayout)
        }
    }

    /**
     * On the first call this builds the filter popup and its listeners; later calls only show the
     * existing popup again.
     */
    protected fun showPopWindow(anchorView: View?) {
        if (popWindow == null) {
            // 一个自定义的布局，作为显示的内容
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView: View = inflater.inflate(R.layout.popuwindow_layout, null)
            // 设置按钮的点击事件

            filterStartDateTv = contentView.findViewById(R.id.tv_popup_cashStartDate)
            filterEndDateTv = contentView.findViewById(R.id.tv_popup_cashEndDate)
            val btnCancel: TextView = contentView.findViewById(R.id.tv_popup_cashCancel)
            val btnCertain: TextView = contentView.findViewById(R.id.tv_popup_cashCertain)
            // Each date field opens its own picker; the picker's confirm callback writes the
            // chosen date back into that field as yyyy-MM-dd text.
            filterStartDateTv?.setOnClickListener {
                if (pvTime1 != null) {
                    pvTime1!!.show()
                }
            }
            filterEndDateTv?.setOnClickListener {
                if (pvTime2 != null) {
                    pvTime2!!.show()
                }
            }
            btnCancel.setOnClickListener { popWindow!!.dismiss() }
            // The field values are copied into the filter dates before the check. If compare2Time
            // returns false, a toast appears and the popup stays open. If it throws
            // ParseException, the trace is printed and the popup still closes and refreshes.
            btnCertain.setOnClickListener {
                filterStartDate = filterStartDateTv!!.text.toString()
                filterEndDate = filterEndDateTv!!.text.toString()
                try {
                    if (!Utils.compare2Time(filterStartDate,filterEndDate)){
                        ToastUtils.showLong("起始日期不能晚于结束日期")
                        return@setOnClickListener
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                popWindow!!.dismiss()
                // autoRefresh fires the refresh listener, which reloads page 1 with the new dates.
                refreshLayout!!.autoRefresh()
            }
            // Full screen width, and only as tall as the inflated content.
            popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //设置可以获取焦点
            popWindow?.setFocusable(true)
            popWindow?.setOutsideTouchable(false);
            popWindow?.setBackgroundDrawable(BitmapDrawable());
            //设置回调
            popWindow?.setOnDismissListener {
                //设置背景颜色变为原来
                //背景变回正常
                val lp: WindowManager.LayoutParams = window.attributes
                lp.alpha = 1f
                window.attributes = lp
            }
        }
        // The guard keeps a second tap from showing a popup that is already visible.
        if (!popWindow!!.isShowing) {
            popWindow!!.showAsDropDown(anchorView, 0, 0)
        }
    }

    /**
     * Builds a year-month-day picker (hour, minute and second columns disabled in setType) limited
     * to the range from 2018-01-01 to today, opening on today's date.
     */
    private fun initTimePicker1() {//Dialog 模式下，在底部弹出
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Kotlin's index-set form of Calendar.set(2018, 0, 1); month 0 is January, so the earliest
        // day that can be picked is 2018-01-01.
        startDate[2018, 0] = 1
        pvTime1 = TimePickerBuilder(
            this@WithdrawRecordActivity
        ) { date, v ->
            val time: String = getTime(date)
            filterStartDateTv!!.setText(time)
        }
            .setTimeSelectChangeListener { date ->
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.3f)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .isAlphaGradient(true)
            .build()
        // When the picker runs as a dialog, its container is stretched to full width with zero
        // side margins and pinned to the bottom, and its window gets the slide animation and a 0.3
        // dim.
        val mDialog: Dialog? = pvTime1!!.dialog
        if (mDialog != null) {
            val params =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime1!!.dialogContainerLayout.layoutParams = params
            val dialogWindow: Window? = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    /**
     * Same setup as initTimePicker1, except that the chosen date goes into the end-date field.
     */
    private fun initTimePicker2() {//Dialog 模式下，在底部弹出
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[2018, 0] = 1
        pvTime2 = TimePickerBuilder(
            this@WithdrawRecordActivity
        ) { date, v ->
            val time: String = getTime(date)
            filterEndDateTv!!.setText(time)
        }
            .setTimeSelectChangeListener { date ->
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.3f)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .isAlphaGradient(true)
            .build()
        val mDialog: Dialog? = pvTime2!!.dialog
        if (mDialog != null) {
            val params =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime2!!.dialogContainerLayout.layoutParams = params
            val dialogWindow: Window? = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    /**
     * Formats with the default locale, for example January 1, 2018 becomes "2018-01-01"; this is
     * the same text the popup later hands to compare2Time and sends to the server.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Requests page 1 and replaces the adapter's data; refresh and load-more callbacks run
     * independently, and both write pageCounts.
     */
    private fun getWithdrawRecordRefresh() {
        val hashMap: LinkedHashMap<String?, String?> = LinkedHashMap()
        hashMap.put("token", UserInfoMgr.token)
        // Reset here so that the next load-more asks for page 2.
        curPageIndex = 1
        hashMap.put("page", "" + curPageIndex)
        hashMap.put("startDate",filterStartDate)
        hashMap.put("endDate",filterEndDate)
        // Tagged with this activity and sent with the token, page and date range as body fields.
        val params = OkHttpUtils.RequestParams(URLConstants.cashItems, "POST").withTag(this).addBodyAll(hashMap)
        val callback: OkHttpCallback<WithdrawRecordData> = object : OkHttpCallback<WithdrawRecordData> {
            override fun onSuccess(bean: WithdrawRecordData) {
                // Skips all UI work once the activity is finishing or destroyed, because the
                // response can arrive after the screen has closed.
                if (isFinishing || isDestroyed) return
                tipLocationDialog?.dismiss()
                val cashMap: WithdrawRecordInfo? = bean.info
                if (cashMap != null) {
                    // Integer.parseInt throws NumberFormatException if info.page is not a plain
                    // integer. When info is missing, pageCounts keeps its previous value.
                    pageCounts = Integer.parseInt(cashMap.page)
                    adapter!!.refreshAddData(cashMap.list)
                    updateWithDrawUi(cashMap.list)
                }else{
                    updateWithDrawUi(null)
                }
                // For example, page "3" leaves load-more enabled, while "1" or "0" marks the list
                // as complete.
                if (pageCounts > 1) {
                    refreshLayout!!.finishRefresh()
                } else {
                    refreshLayout!!.finishRefreshWithNoMoreData()
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isFinishing || isDestroyed) return
                tipLocationDialog?.dismiss()
                // Passing false ends the refresh animation as a failed refresh.
                refreshLayout!!.finishRefresh(false)
                // Code 2 leads to the re-login dialog; any other code just shows the server
                // message.
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
            }

            override fun onFailure(e: Exception) {
                if (isFinishing || isDestroyed) return
                tipLocationDialog?.dismiss()
                refreshLayout!!.finishRefresh(false)
                ToastUtils.showLong("网络连接失败")
            }
        }
        // The branch below is chosen by params.requestType; these params were constructed with
        // "POST".
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A canceled call reports nothing to the screen.
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    //回到主线程通知失败
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        // Response parsing and the choice between onSuccess and onError are left
                        // to OkHttpUtils.handleResult.
                        OkHttpUtils.handleResult(params.url, response, WithdrawRecordData::class.java, callback)
                    } else {
                        // Closing releases the response body, which OkHttp requires even when the
                        // result is ignored.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, WithdrawRecordData::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * Confirming logs out, finishes every activity in the stack manager, opens the login route and
     * finishes this screen; the cancel action does nothing.
     */
    protected fun showLoginExpireDialog(msg: String) {
        XPopup.Builder(this)
            .asConfirm("", msg, "取消", "确定", {
                UserInfoMgr.logout()
                ActivityStackManager.getInstance().finishAllActivities()
                ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
                finish()
            }, {

            }, true)
            .show()
    }

    /**
     * 更新提现记录界面UI
     */
    private fun updateWithDrawUi(item: List<WithdrawRecord>?) {
        // Only a non-null, non-empty list takes the true branch; null info and an empty page both
        // take the false branch.
        if (item != null && item.size > 0){
            Tool.isVisible(true, refreshLayout, tvNoDataHintWithDraw)
        } else {
            Tool.isVisible(false, refreshLayout, tvNoDataHintWithDraw);
        }
    }

    /**
     * Mirrors getWithdrawRecordRefresh, but it appends to the list and does not touch the loading
     * dialog or the empty-state views.
     */
    private fun getWithdrawRecordLoadMore() {
        //加载下一页
        val hashMap: LinkedHashMap<String?, String?> = LinkedHashMap()
        hashMap.put("token", UserInfoMgr.token)
        // Raised before sending, so the request asks for the next page; both failure callbacks
        // lower it again so a retry asks for the same page.
        curPageIndex++
        hashMap.put("page", "" + curPageIndex)
        hashMap.put("startDate",filterStartDate)
        hashMap.put("endDate",filterEndDate)
        val params = OkHttpUtils.RequestParams(URLConstants.cashItems, "POST").withTag(this).addBodyAll(hashMap)
        val callback: OkHttpCallback<WithdrawRecordData> = object : OkHttpCallback<WithdrawRecordData> {
            override fun onSuccess(bean: WithdrawRecordData) {
                if (isFinishing || isDestroyed) return
                val cashMap: WithdrawRecordInfo? = bean.info
                if (cashMap != null) {
                    pageCounts = Integer.parseInt(cashMap.page)
                    // If info is missing, nothing is appended, but the footer check below still
                    // runs with the old pageCounts.
                    adapter!!.loadMoreAddData(cashMap.list)
                }
                // For example, with pageCounts 3, loading page 2 keeps load-more open, and loading
                // page 3 marks it as having no more data.
                if (curPageIndex < pageCounts) {
                    refreshLayout!!.finishLoadMore()
                } else {
                    refreshLayout!!.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isFinishing || isDestroyed) return
                curPageIndex--
                refreshLayout!!.finishLoadMore(false)
                if (code == 2) {
                    showLoginExpireDialog(msg)
                } else {
                    ToastUtils.showLong(msg)
                }
            }

            override fun onFailure(e: Exception) {
                if (isFinishing || isDestroyed) return
                curPageIndex--
                refreshLayout!!.finishLoadMore(false)
                ToastUtils.showLong("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    //回到主线程通知失败
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, WithdrawRecordData::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, WithdrawRecordData::class.java, callback)
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * Opens the details screen and passes only the record id under the "key-withdraw-item" extra.
     */
    private val recordClickListener = OnWithdrawRecordClickListener { data: WithdrawRecord ->
        val intent = Intent(this, WithdrawRecordDetailsActivity::class.java)
        intent.putExtra("key-withdraw-item", data.id)
        startActivity(intent)
    }

    /**
     * Releases the subscription only when it exists and has not already been unsubscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (withdrawRecordSubscribe != null) {
            if (!withdrawRecordSubscribe!!.isUnsubscribed) {
                withdrawRecordSubscribe!!.unsubscribe()
            }
        }
    }
}
