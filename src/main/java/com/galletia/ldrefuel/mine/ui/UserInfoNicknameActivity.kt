/*
 * Puts the current nickname in an edit field and, on each submit tap, posts the text to the
 * server. Only a successful save posts the event and closes the screen, and failures leave it
 * open.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityUserInfoNicknameBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import org.greenrobot.eventbus.EventBus

/**
 * Edits the nickname passed under "intent_key_data" and saves it to the member profile; event 66
 * makes UserInfoActivity and MineFragment reload it.
 */
class UserInfoNicknameActivity : BaseActivity<ActivityUserInfoNicknameBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the field empty instead of showing null.
        binding.edtName.setText(intent.getStringExtra("intent_key_data") ?: "")
        binding.btnSubmit.singleClick {
            // The text is sent untrimmed and with no empty check, so an empty field is posted as
            // it is.
            OkHttpUtils.RequestParams(URLConstants.saveMember, "POST")
                .withTag(this)
                .addBody("nickname", binding.edtName.text.toString())
                .build(object : OkHttpCallback<BaseNullDataBean> {
                    override fun onSuccess(bean: BaseNullDataBean) {
                        ToastUtil.showShort("修改昵称成功")
                        // The event is posted before finish, so listeners reload while this screen
                        // is closing.
                        EventBus.getDefault().post(MsgEvent<Any>(66))
                        finish()
                    }

                    // Here error code 2 gets no login dialog, and every error only shows a toast.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
    }
}
