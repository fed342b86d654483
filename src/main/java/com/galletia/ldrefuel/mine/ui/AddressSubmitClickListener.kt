/*
 * Debounces taps on the submit view, then checks the activity's form. Name, phone and detailed
 * address must be non-empty, and the province, city and county ids must not be "0". A failed check
 * shows a toast and stops; a passing form adds an address when type is 1, or updates the one with
 * addressId when type is 2.
 */
package com.galletia.ldrefuel.mine.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil

class AddressSubmitClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: AddShoppingAddressActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //判断是否在设定的时间间隔之后
        //这是防抖，没设置间隔也会生效
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            (clickedView as RelativeLayout).also {
                // Checks run in order and return at the first empty field, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(activity.binding.edtName.text)) {
                    ToastUtil.showShort("请输入收货人姓名")
                    return
                }
                if (TextUtils.isEmpty(activity.binding.edtPhone.text)) {
                    ToastUtil.showShort("请输入收货人手机号码")
                    return
                }

                if (TextUtils.isEmpty(activity.binding.edtAddressDetailed.text)) {
                    ToastUtil.showShort("请输入详细地址")
                    return
                }

                if (activity.allprovinceId != "0" && activity.allcityId != "0" && activity.allcountyId != "0") {
                    // Any other type passes validation without sending anything.
                    if (activity.type == 1) {
                        // 添加地址
                        activity.addAddress()
                    } else if (activity.type == 2) {
                        activity.updateAddress(activity.addressId)
                    }
                } else {
                    ToastUtil.showShort("请选择正确的地址")
                }
            }
        }
    }
}
