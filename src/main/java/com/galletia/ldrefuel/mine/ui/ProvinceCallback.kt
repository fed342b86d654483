/*
 * Converts a ProvinceBean response into Province items for the address picker, and shows a toast
 * when the request errors or fails.
 */
package com.galletia.ldrefuel.mine.ui

import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.model.Province
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.mine.bean.ProvinceBean

class ProvinceCallback(private val addressReceiver: AddressProvider.AddressReceiver<Province>) :
    OkHttpCallback<ProvinceBean> {

    override fun onSuccess(bean: ProvinceBean) {
        val result = arrayListOf<Province>()

        // Each entry's area_id and area_name become the Province id and name; an empty data list
        // sends an empty list.
        bean.data.forEach {
            val p = Province()
            p.id = it.area_id
            p.name = it.area_name
            result.add(p)
        }
        addressReceiver.send(result)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
