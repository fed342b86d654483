/*
 * Turns the server's prepay reply into a WeChat PayReq and sends it through the WeChat SDK, then
 * closes the dialog. Server errors and network failures close the dialog and toast instead.
 */
package com.galletia.ldrefuel.widget

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.PayBaoWenBean

/**
 * 微信支付回调
 */
class WechatPayCallback(private val dialog: PayReplenishEnergyDialog) : OkHttpCallback<PayBaoWenBean> {

    override fun onSuccess(result: PayBaoWenBean) {
        val data = result.data
        //启动微信支付界面
        val api = WXAPIFactory.createWXAPI(dialog.context, "YOUR_WECHAT_APP_ID", false)
        // Every field, including sign, is copied exactly as the server returned it, because WeChat
        // checks the signature against these values.
        val request = PayReq()
        request.appId = data.appid
        request.nonceStr = data.noncestr
        request.packageValue = data.`package`
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.sign = data.sign
        request.timeStamp = data.timestamp
        api.sendReq(request)
        dialog.dismiss()
    }

    override fun onError(error_code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
