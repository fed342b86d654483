/*
 * Handles taps on the pay control of ReplenishEnergyActivity. It drops taps that come too soon
 * after the last accepted one, then checks in a fixed order that cate1, cate2 and the amount field
 * are filled in. If they are, it opens a PayReplenishEnergyDialog and stores it in
 * activity.payDialog. Every value is read from the activity at tap time, so it sees what the other
 * listeners in this package last wrote, such as cate1 from the YH dialog.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.widget.PayReplenishEnergyDialog

/**
 * target is the view whose last accepted tap time is tracked, and the cast below throws
 * ClassCastException unless it is a TextView; time is the minimum gap in milliseconds between
 * accepted taps; the view passed to onClick is not used.
 */
class ReplenishEnergyActivityPayClickListener(private val target: View, private val time: Long, private val activity: ReplenishEnergyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            // Only accepted taps record their time, so a burst is measured from its first tap:
            // with time = 1000 and a last accepted tap at 5000, a tap at 5800 is dropped (800 is
            // not over 1000) and one at 6100 goes through.
            target.lastClickTime = currentTime
            (target as TextView).apply {
                // Only the first missing input shows a toast, and no dialog opens until cate1,
                // cate2 and the amount are all present.
                if (activity.cate1 == "") {
                    ToastUtil.showLong("请选择标号")
                } else if (activity.cate2 == "") {
                    ToastUtil.showLong("请选择服务网点")
                } else if (activity.binding.edtJE.text.isEmpty()) {
                    // Only an empty field is rejected here; any non-empty text, even one that is
                    // not a number, is passed to the dialog as a string.
                    ToastUtil.showLong("请输入加注金额")
                } else if (activity.payType == "wechat") {
                    if (activity.isSYDK) {
                        // A fresh dialog is made on each accepted tap and replaces the reference
                        // in activity.payDialog; setInfo runs before show().
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    } else {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    }
                } else if (activity.payType == "alipay") {
                    if (activity.isSYDK) {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    } else {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    }
                } else if (activity.payType == "integral") {
                    if (activity.isSYDK) {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    } else {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    }
                } else {
                    // Reached for any payType other than the three named strings, and handled the
                    // same way.
                    if (activity.isSYDK) {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    } else {
                        activity.payDialog = PayReplenishEnergyDialog(activity)
                        activity.payDialog!!.apply {
                            setInfo(
                                activity.cate1,
                                activity.cate2,
                                activity.binding.edtJE.text.toString(),
                                activity.payType,
                                activity.isSYDK
                            )
                            show()
                        }
                    }
                }
            }
        }
    }
}
