/*
 * Fetches one message from the server when the screen is created and fills the title, content and
 * date views from the reply. The views stay as laid out until that reply arrives.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.bean.MessageDetailsData
import com.galletia.ldrefuel.databinding.ActivityNewMessageDetailsBinding

/** One inbox message (extra_message_id), opened from NewMessageListActivity. */
class NewMessageDetailsActivity : BaseActivity<ActivityNewMessageDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request runs in onCreate, so a recreated activity fetches the message again; token
        // and id go as POST body fields.
        OkHttpUtils.RequestParams(URLConstants.messageInfo, "POST")
            .withTag(this).addBody("token", UserInfoMgr.token)
            .addBody("id", intent.getStringExtra("extra_message_id"))
            .build(object : OkHttpCallback<MessageDetailsData> {
                override fun onSuccess(bean: MessageDetailsData) {
                    // Each callback checks isFinished first, so a reply that arrives after the
                    // screen has closed touches no views.
                    if (isFinished) return
                    binding.tvTitle.text = bean.info.title
                    binding.tvContent.text = bean.info.content
                    binding.tvDate.text = bean.info.time
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished) return
                    // Code 2 opens the login-expired dialog, and any other code only shows the
                    // server's message as a toast.
                    if (code == 2) showLoginExpireDialog(msg) else showToastLong(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isFinished) return
                    showToastLong("网络连接失败")
                }
            })
    }
}
