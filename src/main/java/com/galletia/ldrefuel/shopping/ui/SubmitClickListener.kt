/*
 * Submits a refund request without images, after the same click-interval check as the reason
 * picker. A non-empty description sends the order id, cause and content to the applyRefund
 * endpoint, with SubmitRefundCallback handling the reply. An empty description shows a toast
 * instead.
 */
package com.galletia.ldrefuel.shopping.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil

class SubmitClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: ReturnsRefundsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // ignore repeated clicks within the interval
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            if (!TextUtils.isEmpty(activity.binding.edtDescribe.text.toString())) {
                // Unlike the image upload flow, no images field is added, and the request is
                // tagged with the activity.
                val requestParams = OkHttpUtils.RequestParams(URLConstants.applyRefund, "POST").withTag(activity)
                    .addBody("order_id", activity.orderId)
                    .addBody("type", activity.cause)
                    .addBody("content", activity.binding.edtDescribe.text.toString())
                OkHttpUtils.build(requestParams, SubmitRefundCallback(activity))
            } else {
                ToastUtil.showShort("请填写描述")
            }
        }
    }
}
