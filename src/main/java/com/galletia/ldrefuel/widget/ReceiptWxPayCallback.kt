/*
 * Turns the server's prepay reply into a WeChat Pay request. The fields of the reply are copied
 * one-to-one into a PayReq, which is sent through an IWXAPI built on the dialog's context before
 * the dialog closes. On error or failure it closes the dialog and shows a toast.
 */
package com.galletia.ldrefuel.widget

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.PayBaoWenBean

class ReceiptWxPayCallback(private val dialog: PayShoppingConfirmReceiptDialog) : OkHttpCallback<PayBaoWenBean> {
    override fun onSuccess(bean: PayBaoWenBean) {
        val data: PayBaoWenBean.Data = bean.data
        val iwxapi = WXAPIFactory.createWXAPI(dialog.context, "YOUR_WECHAT_APP_ID", false)
        val req = PayReq()
        req.appId = data.appid
        req.nonceStr = data.noncestr
        // Backticks are needed because package is a Kotlin keyword.
        req.packageValue = data.`package`
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.sign = data.sign
        req.timeStamp = data.timestamp
        iwxapi.sendReq(req)
        dialog.dismiss()
    }

    override fun onError(code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
