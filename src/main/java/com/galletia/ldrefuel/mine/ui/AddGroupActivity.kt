package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.bean.MemberBean
import com.galletia.ldrefuel.databinding.ActivityAddGroupBinding

/**
 * Adds the member MyTeamActivity found by phone (extra_data, extra_phone) to a team: the inviter's
 * phone and invite code are typed here, and AddGroupClickListener sends them.
 */
class AddGroupActivity : BaseActivity<ActivityAddGroupBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getSerializableExtra("extra_data") as MemberBean.Info?
        binding.edtPhone.setText(intent.getStringExtra("extra_phone"))
        info?.let {
            binding.edtNickName.setText(it.nickname)
            binding.edtRealName.setText(it.realname)
            binding.edtInvitePerson.setText(it.invite_phone)
        }
        binding.btnSubmit.setOnClickListener(AddGroupClickListener(binding.btnSubmit, 1000, this))
    }
}
