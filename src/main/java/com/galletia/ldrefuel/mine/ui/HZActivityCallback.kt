/*
 * Reports the outcome of a request whose response carries no data: success shows a completion
 * toast and closes the activity, while errors and failures only show a toast.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean

class HZActivityCallback(private val activity: HZActivity) : OkHttpCallback<BaseNullDataBean> {
    override fun onSuccess(bean: BaseNullDataBean) {
        ToastUtil.showShort("互换完成")
        activity.finish()
    }

    /**
     * Shows the message passed in with the error code as is, and leaves the activity open.
     */
    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
