/*
 * Handles the submit tap of the business application form, behind the same time-based guard
 * against repeated taps. It checks the activity's fields in a fixed order and stops at the first
 * gap with a toast naming it, so each tap shows only one message. When every check passes, types 1
 * and 4 call activity.submitData(). Any other type opens PaymentOrderActivity with the order time,
 * activity.xiaofeiJE and activity.shopId.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import java.text.SimpleDateFormat
import java.util.Date

internal class SubmitClickListener(
    private val target: View,
    private val time: Long,
    private val activity: BusinessApplicationActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within `time` ms; checkable views always pass
        if (now - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = now

            // 门店类型
            if (activity.isChooseType == -1) {
                ToastUtil.showShort("请选择店铺类型")
                return
            }
            // 商家名称
            if (activity.binding!!.edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入店铺名称")
                return
            }
            // 行业描述
            if (activity.binding!!.edtHYMS.text.isEmpty()) {
                ToastUtil.showShort("请输入行业描述")
                return
            }
            // 主营类名
            if (activity.isChooseShopType == -1) {
                ToastUtil.showShort("请选择主营类名")
                return
            }
            // 商家简介
            if (activity.binding!!.edtSJJJ.text.isEmpty()) {
                ToastUtil.showShort("请输入商家简介")
                return
            }
            // 联系人
            if (activity.binding!!.edtTel.text.isEmpty()) {
                ToastUtil.showShort("请输入联系人")
                return
            }
            // 联系人手机号
            if (activity.binding!!.edtPhone.text.isEmpty()) {
                ToastUtil.showShort("请输入手机号")
                return
            }
            // 营业开始时间
            if (activity.binding!!.edtStartTime.text.isEmpty()) {
                ToastUtil.showShort("请输入营业开始时间")
                return
            }
            // 营业结束时间
            if (activity.binding!!.edtEndTime.text.isEmpty()) {
                ToastUtil.showShort("请输入营业结束时间")
                return
            }
            // 地址
            if (activity.binding!!.edtAddress.text.isEmpty()) {
                ToastUtil.showShort("请输入详细地址")
                return
            }
            // 商品logo
            if (TextUtils.isEmpty(activity.logoImgUrl)) {
                ToastUtil.showShort("请上传商品logo")
                return
            }
            // 营业执照
            if (TextUtils.isEmpty(activity.licenseImgUrl)) {
                ToastUtil.showShort("请上传营业执照")
                return
            }
            if (TextUtils.isEmpty(activity.otherImgUrl)) {
                ToastUtil.showShort("请上传其他证据（如食品安全许可证）")
                return
            }
            // 门头
            if (TextUtils.isEmpty(activity.outIntoImgUrl)) {
                ToastUtil.showShort("请上传店铺门头图片")
                return
            }
            // 内室
            if (TextUtils.isEmpty(activity.inIntoImgUrl)) {
                ToastUtil.showShort("请上传店铺内室图片")
                return
            }
            // 收款单位
            if (activity.binding!!.edtSKDW.text.isEmpty()) {
                ToastUtil.showShort("请输入收款单位")
                return
            }
            // 开户行
            if (activity.binding!!.edtKHH.text.isEmpty()) {
                ToastUtil.showShort("请输入开户行")
                return
            }
            // 开户行卡号
            if (activity.binding!!.edtKHHKH.text.isEmpty()) {
                ToastUtil.showShort("请输入开户行卡号")
                return
            }
            // Types 1 and 4 submit directly; other types go to the payment page first
            if (activity.type == 1 || activity.type == 4) {
                activity.submitData()
                return
            }
            val date = Date(System.currentTimeMillis())
            // A new formatter is made on each tap; the pattern gives 19 characters, year-month-day
            // followed by a 24-hour time.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatted in the device's default zone.
            val orderTime = simpleDateFormat.format(date)
            val intent = Intent()
            intent.setClass(
                activity,
                PaymentOrderActivity::class.java
            )
            // PaymentOrderActivity receives into-type 4 together with the order time,
            // activity.xiaofeiJE and activity.shopId under the keys below, and these keys must
            // match the ones that screen reads.
            intent.putExtra("intent_key_into_type", 4)
            intent.putExtra("intent_key_time", orderTime)
            intent.putExtra("intent_key_order_xianjin", activity.xiaofeiJE)
            intent.putExtra("intent_key_shop_id", activity.shopId)
            // The form stays open underneath, since the activity is not finished here.
            activity.startActivity(intent)
        }
    }
}
