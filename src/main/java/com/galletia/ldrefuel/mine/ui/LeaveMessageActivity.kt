/*
 * Lets a member post a message with a title and content. The submit button checks both fields,
 * then posts them with the stored member id and clears the fields on success. The title bar's
 * more-text action opens MessageListActivity.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityLeaveMessageBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean

class LeaveMessageActivity : BaseActivity<ActivityLeaveMessageBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title is checked before content, and each failed check returns from the lambda only.
        // Null or zero-length text is rejected, but text of only spaces passes.
        binding.btnSubmit.singleClick {
            if (TextUtils.isEmpty(binding.edtTitle.text)){
                ToastUtil.showShort("请输入标题")
                return@singleClick
            }
            if (TextUtils.isEmpty(binding.edtComment.text)){
                ToastUtil.showShort("请输入内容")
                return@singleClick
            }
            addMsg(binding.edtTitle.text.toString(), binding.edtComment.text.toString())
        }
        binding.titleLeaveMessage.setMoreTextAction {
            val intent = Intent()
            intent.setClass(this, MessageListActivity::class.java)
            startActivity(intent)
        }
    }

    fun addMsg(title: String, content: String) {
        // MemberId comes from UserInfoMgr at send time. Title and Content are the already-checked
        // field strings.
        OkHttpUtils.RequestParams(URLConstants.addMsg, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("Title", title)
            .addBody("Content", content)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    // The reply can arrive after the activity is destroyed, so it returns before
                    // touching the toast or binding.
                    if (isDestroyed) return
                    ToastUtil.showShort("留言成功")
                    binding.edtTitle.setText("")
                    binding.edtComment.setText("")
                }

                // Neither error path clears the fields, so the text stays for another try.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
