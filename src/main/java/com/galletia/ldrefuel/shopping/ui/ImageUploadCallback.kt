/*
 * Handles the result of one image upload for the refund request. Each success records the returned
 * path in httpUrls and advances the handler's index. Once every compressed photo has a URL, the
 * refund is submitted with the paths joined by commas, and SubmitRefundCallback handles the reply.
 * Otherwise the next compressed photo is posted as message 1. Errors and failures only dismiss the
 * handler's dialog.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.ImageBean

class ImageUploadCallback internal constructor(
    private val activity: ReturnsRefundsActivity,
    private val handler: ReturnsRefundsActivity.UploadImageHandler
) : OkHttpCallback<ImageBean> {

    override fun onSuccess(bean: ImageBean) {
        activity.imgUp = true
        activity.httpUrls.add(bean.data.path)
        // The incremented index picks the next photo below, so after the upload at index 0 the
        // photo at index 1 is sent.
        handler.index++
        if (activity.compressedPhotos.size == activity.httpUrls.size) {
            // every image is uploaded, submit the refund request
            val requestParams = OkHttpUtils.RequestParams(URLConstants.applyRefund, "POST").withTag(this)
                .addBody("order_id", activity.orderId)
                .addBody("type", activity.cause)
                .addBody("content", activity.binding.edtDescribe.text.toString())
                .addBody("images", activity.httpUrls.joinToString(","))
            OkHttpUtils.build(requestParams, SubmitRefundCallback(activity))
        } else {
            // upload the next image
            val message = activity.handler.obtainMessage(
                1,
                activity.compressedPhotos[handler.index]
            )
            activity.handler.sendMessage(message)
        }
    }

    override fun onError(code: Int, msg: String) {
        handler.dialog?.dismiss()
    }

    override fun onFailure(e: Exception) {
        handler.dialog?.dismiss()
    }
}
