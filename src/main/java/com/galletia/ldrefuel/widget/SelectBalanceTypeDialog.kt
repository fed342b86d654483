/*
 * Shows a bottom sheet where the user picks one bill type from configType and, optionally, a date
 * range, then reports the choice through sureCallback. onCreate binds the layout, fills the type
 * grid and wires each date field to a picker popup that writes the chosen day into that field as
 * yyyy-MM-dd. The confirm button reads the selected item's keyName and both date texts, checks
 * them, and only then invokes sureCallback and dismisses. binding can only be used after onCreate
 * has assigned _binding.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.galletia.common.extentions.singleClick
import com.galletia.common.extentions.valid
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.ConfigTypeItem
import com.galletia.ldrefuel.databinding.DialogSelectBalanceTypeBinding
import com.galletia.ldrefuel.home.adapters.BillSortTypeAdapter
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class SelectBalanceTypeDialog(
    context: Context,
    val configType: List<ConfigTypeItem>,
    val sureCallback: (type: String, startTime: String, endTime: String) -> Unit,
) : BottomPopupView(context) {
    private var _binding: DialogSelectBalanceTypeBinding? = null

    /**
     * Throws if read before onCreate runs, because _binding is still null until then.
     */
    val binding
        get() = _binding!!

    override fun onCreate() {
        _binding = DialogSelectBalanceTypeBinding.bind(popupImplView)

        val mAdapter = BillSortTypeAdapter()
        // The grid shows configType in order, and selection state lives in the adapter, which the
        // confirm handler reads back.
        mAdapter.addMore(configType)
        binding.gvOrderTypes.adapter = mAdapter
        binding.gvOrderTypes.setOnItemClickListener { _, _, position, _ ->
            mAdapter.checkSelectedItem(position)
        }

        binding.tvStartDate.singleClick {
            showTimePickerDialog(binding.tvStartDate)
        }
        binding.tvEndDate.singleClick {
            showTimePickerDialog(binding.tvEndDate)
        }
        binding.tvCancel.singleClick {
            dismiss()
        }
        binding.tvSure.singleClick {
            val keyName = mAdapter.getSelectedOne()?.keyName
            val startStr = binding.tvStartDate.text.toString()
            val endStr = binding.tvEndDate.text.toString()
            // On a ParseException the catch block's value is Unit, not a Boolean, so the check
            // below lets unparseable date texts through.
            val compare = try {
                Utils.compare2Time(startStr, endStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Only an explicit false from compare2Time blocks confirmation, so any other result
            // continues to the next check.
            if (compare == false) {
                ToastUtils.showShort("起始日期不能晚于结束日期")
                return@singleClick
            }
            // Rejects the case where exactly one of the two date texts passes valid(), so the
            // range is either both dates or neither.
            if (startStr.valid() && !endStr.valid() || !startStr.valid() && endStr.valid()) {
                ToastUtils.showLong("开始时间和结束时间都要选择哦")
                return@singleClick
            }
            sureCallback.invoke(keyName!!, startStr, endStr)
            dismiss()
        }
    }

    /**
     * Opens a picker that allows dates from 1 January 1970 up to today and writes the confirmed
     * date into the TextView that was tapped.
     */
    fun showTimePickerDialog(tvTime: TextView) {
        val startDate =
            Calendar.getInstance().apply { set(1970, Calendar.JANUARY, 1) }
        // Today's date is rebuilt from its formatted text, so a string such as year-12-31 sets
        // month index 11 and day 31. The Calendar keeps the current time of day.
        val endDate = Calendar.getInstance().apply {
            val date = TimeUtils.date2String(Date(), "yyyy-MM-dd")
            val year = date.split("-")[0]
            val month = date.split("-")[1]
            val day = date.split("-")[2]
            // Calendar months are zero-based
            set(year.toInt(), month.toInt() - 1, day.toInt())
        }
        XPopup.Builder(context).asCustom(
            TimePickerPopup(context)
                .setDefaultDate(Calendar.getInstance()) //设置默认时间
                .setDateRange(startDate, endDate)
                .setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View?) {
                        tvTime.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                    }

                    // Only the confirmed date matters, so live changes are ignored.
                    override fun onTimeChanged(date: Date?) {}
                })
        ).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_balance_type
    }


}
