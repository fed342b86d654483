/*
 * Shows a month calendar of sign-in days, loads them from the server, and lets the user sign in
 * for today. getData asks for the records of the calendar's selected month. Its success callback
 * fills dataList and map, sets isQD and the sign-in button, then pushes map into the calendar as
 * scheme marks. sign sends the sign-in request; on success it shows a reward popup, marks today
 * and calls getData again. onCalendarSelect picks the button text for a tapped day from dataList,
 * mDay and isQD, so it relies on what the last getData response left behind.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivitySignInBinding
import com.galletia.ldrefuel.home.model.bean.SignBean
import com.galletia.ldrefuel.home.model.bean.SignListBean
import com.galletia.ldrefuel.widget.DialogSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Registers itself as both calendar listeners in onCreate, so calendar selection and year changes
 * arrive in onCalendarSelect and onYearChange.
 */
class SignInActivity : BaseActivity<ActivitySignInBinding>() ,
    CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener  {

    /**
     * getData rewrites this once per record in the loaded list, so after its loop it reflects only
     * the last record checked; onCalendarSelect reads it for today's cell.
     */
    var isQD = false
    /**
     * Today's day of month from the device clock, set once in onCreate and compared with
     * calendar.day when choosing the button state.
     */
    var mDay = 0
    var mYear = 0

    //已签到天数
    var dataList = ArrayList<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //取当天是几号
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The date is formatted as yyyy-MM-dd in the default time zone, so the last two characters
        // are the zero-padded day; a value ending in "-07" gives "07", parsed as 7.
        val date = Date(System.currentTimeMillis())
        val date1 = dateFormat.format(date)
        val day = date1.substring(date1.length - 2, date1.length)
        mDay = Integer.parseInt(day)

        //设置可以签到的日期
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnYearChangeListener(this)

        // onCalendarSelect compares the header against this exact year + "年" + month + "月" text to
        // decide whether a selected cell belongs to the shown month.
        binding.monthYearTextView.text =
            binding.calendarView.curYear.toString() + "年" + binding.calendarView.curMonth + "月"


        //点击上一个月
        binding.ivPre.setOnClickListener {
            // getData runs right after the scroll and builds its month from selectedCalendar, so
            // each page turn triggers a fresh request.
            binding.calendarView.scrollToPre(false)
            getData()
        }
        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext(true)
            getData()
        }
        binding.btnSignIn.setOnClickListener {
            sign()
        }
        binding.titleBack.singleClick(3000) {
            finish()
        }
        // Initial load, so marks and totals appear without user action.
        getData()
    }


    /**
     * Year and month come from curYear and curMonth, which are today's month, not the month being
     * shown.
     */
    fun sign(){
        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        val params = OkHttpUtils.RequestParams(URLConstants.sign, "GET")
            .withTag(this)

        val callback = object : OkHttpCallback<SignBean> {
            override fun onSuccess(bean: SignBean) {
                //领取积分成功弹窗
                val popup = DialogSignIn(this@SignInActivity)
                // totalDays is passed as a string, integral as received.
                popup.setText(bean.data.integral, bean.data.totalDays.toString())
                XPopup.Builder(this@SignInActivity)
                    .asCustom(popup)
                    .show()

                binding.btnSignIn.text = "已签到"
                binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                // curDay is today's day. Every day in dataList is re-marked in today's year and
                // month. Because map is keyed by Calendar.toString(), a day that is already
                // present is overwritten rather than duplicated.
                dataList.add(binding.calendarView.curDay)
                for (data in dataList) {
                    map[getSchemeCalendar(year, month, data, -0xc7e9, "").toString()] =
                        getSchemeCalendar(year, month, data, -0xc7e9, "")
                }
                binding.calendarView.setSchemeDate(map)
                // Refetches the selected month so the total points and total days reflect the new
                // sign-in.
                getData()
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        // Only the branch matching the requestType given to RequestParams runs; here that is
        // "GET".
        val builder = Request.Builder()
            .url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if(params.requestType== "POST"){
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    // A cancelled call returns without invoking any callback.
                    if (call.isCanceled()){
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // OkHttp reports failures on a background thread; the callback shows a toast,
                    // so it is moved to the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()){
                        // A response that is dropped is closed here so its body is released.
                        response.close()
                        return
                    }
                    // handleResult receives the URL, the response and the bean class to parse
                    // into, and reports the outcome through callback.
                    OkHttpUtils.handleResult(params.url, response, SignBean::class.java, callback)
                }
            })
        }else if(params.requestType== "GET"){
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()){
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}" )
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()){
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, SignBean::class.java, callback)
                }
            })
        }
    }

    //获取签到列表
    fun getData() {
        // The month value is sent unpadded; for month 3 it ends in "-3", not "-03".
        val year = binding.calendarView.selectedCalendar.year
        val month = binding.calendarView.selectedCalendar.month
        val params = OkHttpUtils.RequestParams(URLConstants.signIndex, "GET")
            .withTag(this)
            .addBody("month", "$year-$month")

        val callback = object : OkHttpCallback<SignListBean> {
            override fun onSuccess(bean: SignListBean) {
                val signData = bean.data
                val signList = signData.signList


                // The totals are updated even when the list is empty.
                binding.tvJF.text = bean.data.totalIntegral.toString()
                binding.tvQDRQ.text = "累计签到 ${bean.data.totalDays} 天"

                // With a null or empty list, dataList, map and the existing marks are left as they
                // were.
                if (!signList.isNullOrEmpty()) {
                    //清空签到日期数据源
                    dataList.clear()
                    // Today's button and isQD come only from the month that holds today.
                    val thisMonth = year == binding.calendarView.curYear && month == binding.calendarView.curMonth
                    for (data in signList!!) {

                        // The key built here is also unpadded; month 3 and day 7 give a value
                        // ending "-3-7", which must equal create_date exactly.
                        isQD = thisMonth && "$year-$month-$mDay" == data?.create_date
                        // A 10-character create_date is read as yyyy-MM-dd, with the day at
                        // indices 8–9. Otherwise the day is taken from indices 7–8, which fits
                        // yyyy-M-dd; for example, "yyyy-3-15" has length 9 and substring(7, 9) is
                        // "15".
                        dataList.add(if (data.create_date.length == 10) data.create_date.substring(8, 10).toInt() else data.create_date.substring(7, 9).toInt())
                        if(data.create_date.length == 10){
                            // Only a record for today in the current month switches the button to
                            // the signed state.
                            if (thisMonth && mDay == data.create_date.substring(8, 10).toInt()) {
                                binding.btnSignIn.text = "已签到"
                                binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                            }
                            //将签到日期添加到日历
                            map[getSchemeCalendar(year, month, data.create_date.substring(8, 10).toInt(), -0xc7e9, "").toString()] =
                                getSchemeCalendar(year, month, data.create_date.substring(8, 10).toInt(), -0xc7e9, "")
                        }else{
                            if (thisMonth && mDay == data.create_date.substring(7, 9).toInt()) {
                                binding.btnSignIn.text = "已签到"
                                binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                            }
                            //将签到日期添加到日历
                            map[getSchemeCalendar(year, month, data.create_date.substring(7, 9).toInt(), -0xc7e9, "").toString()] =
                                getSchemeCalendar(year, month, data.create_date.substring(7, 9).toInt(), -0xc7e9, "")
                        }
                    }
                    // map is never cleared in this class, so marks from earlier loaded months stay
                    // in it and are pushed again with each update.
                    binding.calendarView.setSchemeDate(map)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder = Request.Builder()
            .url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if(params.requestType== "POST"){
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    if (call.isCanceled()){
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()){
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, SignListBean::class.java, callback)
                }
            })
        }else if(params.requestType== "GET"){
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()){
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}" )
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()){
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, SignListBean::class.java, callback)
                }
            })
        }

    }

    /**
     * 获取自定义的Scheme
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @param color 颜色
     * @param text  描述
     * @return 返回自定义的scheme
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        // Every caller in this class passes the same color and an empty text, so only the date
        // fields vary between marks.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * The button is recomputed only when the selected cell lies in the month shown in the header;
     * the header is then rewritten to the selected month.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        val isShownMonth = binding.monthYearTextView.text.toString().trim() ==
                calendar!!.year.toString() + "年" + calendar.month + "月"
        if (isShownMonth) {
            // With no loaded sign-in days, the state follows from the day alone: after today is
            // "时间未到", before today is "已过期", and today depends on isQD.
            if (dataList.size == 0) {
                if (calendar.day > mDay) {
                    binding.btnSignIn.text = "时间未到"
                    binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                } else if (calendar.day < mDay) {
                    binding.btnSignIn.text = "已过期"
                    binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                } else if (calendar.day == mDay) {
                    if (isQD) {
                        binding.btnSignIn.text = "已签到"
                        binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                    } else {
                        binding.btnSignIn.text = "立即签到"
                        binding.btnSignIn.setBackgroundResource(R.drawable.bg_address_btn)
                    }
                }
            } else {
                // A matching day sets the signed state and returns early, skipping the header
                // update, which already matches in this branch. Each non-matching entry re-applies
                // the same day rules as above, so without a match the button ends up in the state
                // given by comparing the day with mDay.
                for (i in dataList.indices) {
                    if (dataList[i] == calendar.day) {
                        binding.btnSignIn.text = "已签到"
                        binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                        return
                    } else {
                        if (calendar.day > mDay) {
                            binding.btnSignIn.text = "时间未到"
                            binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                        } else if (calendar.day < mDay) {
                            binding.btnSignIn.text = "已过期"
                            binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                        } else if (calendar.day == mDay) {
                            if (isQD) {
                                binding.btnSignIn.text = "已签到"
                                binding.btnSignIn.setBackgroundResource(R.drawable.bg_sign_in_checked)
                            } else {
                                binding.btnSignIn.text = "立即签到"
                                binding.btnSignIn.setBackgroundResource(R.drawable.bg_address_btn)
                            }
                        }
                    }
                }
            }
        }
        binding.monthYearTextView.text = calendar.year.toString() + "年" + calendar.month + "月"
    }

    override fun onYearChange(year: Int) {
        // The header then holds only the year, so the next onCalendarSelect finds no match in
        // isShownMonth and only restores the month header.
        binding.monthYearTextView.text = year.toString()
    }

    //装在已签到列表
    var map: HashMap<String, Calendar> = HashMap()
}
