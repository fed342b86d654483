/*
 * Shows the member's withdrawable balance and bound bank card, loads the withdrawal rule text, and
 * lets the user enter an amount and open a pay-password popup to submit a withdrawal. On create it
 * registers with EventBus and sends two POST requests whose callbacks fill the balance label, the
 * card row and the rule text. The visibility of tVtWithdrawNum, set in getUserInfo, then acts as
 * the shared "no card bound" flag that both the withdraw-mode row and the submit button read. The
 * amount watcher reads the balance back out of tvKTXJE, so that label must keep its one-character
 * currency prefix.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityWithdrawInfoBinding
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.mine.bean.WithdrawRuleBean
import com.galletia.ldrefuel.widget.DialogWithdrawPay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawInfoActivity : BaseActivity<ActivityWithdrawInfoBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    var bankId = ""
    var bankName = ""
    var name = ""
    var code = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both requests run at once and may answer in either order. Each writes only its own
        // views, so the order does not matter.
        getUserInfo()
        getWithdrawRuleData()
        binding.titleMyBank.setMoreTextAction {
            val intent = Intent()
            intent.setClass(this, WithdrawRecordInfoActivity::class.java);
            startActivity(intent)
        }
        //提现方式
        binding.lytWithdrawMode.singleClick {
            // The visible no-card prompt means no card is bound, so AddBankActivity gets type 1
            // here and type 2 when a card is shown.
            if (binding.tVtWithdrawNum.visibility == View.VISIBLE) {
                val intent = Intent()
                intent.setClass(this, AddBankActivity::class.java)
                intent.putExtra("intent_key_type", 1)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(this, AddBankActivity::class.java)
                intent.putExtra("intent_key_type", 2)
                startActivity(intent)
            }
        }

        binding.btnSubmit.singleClick {
            // when(true) runs the first branch whose condition is true, so an unbound card blocks
            // the popup and only shows a toast.
            when (true) {
                (binding.tVtWithdrawNum.visibility == View.VISIBLE) -> {
                    ToastUtil.showShort("您还未有银行卡，请先添加银行卡")
                }
                else -> {
                    val dialog = DialogWithdrawPay(this)
                    // The dialog gets the amount text exactly as typed at the moment of the click.
                    dialog.setText(binding.edtInputAmount.getText().toString())

                    // 使用XPopup包装ContentView
                    val popupView = XPopup.Builder(this).asCustom(dialog)
                    popupView.show()
                }
            }
        }
        binding.edtInputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty() || s == null) {
                    binding.edtInputAmount.setHint("")
                } else {
                    //输入金额大于可提现余额时，提示并清空输入框
                    var input = s.toString().toDoubleOrNull() ?: return
                    // Input that does not parse, such as a lone ".", has already returned above.
                    // For example, the label "￥12.50" becomes "12.50" after substring(1), which
                    // parses to 12.5.
                    var max = binding.tvKTXJE.text.toString().substring(1).toDouble()
                    // Typing 20 against a balance of 12.5 shows the toast and clears the field.
                    // Clearing fires this watcher again with empty text, which takes the hint
                    // branch.
                    if (input > max) {
                        ToastUtil.showShort("超过可提现金额")
                        binding.edtInputAmount.setText("")
                    }
                }
            }
        })

    }

    /**
     * Posts the entered amount as a bank withdrawal, with the pay password typed in
     * DialogWithdrawPay. On success the balance label is refreshed
     * from the returned assets.
     */
    fun getWithdrawInfo(payPassword: String) {
        // The amount is read from the input field when the request is built, not from the dialog.
        OkHttpUtils.newPost(URLConstants.memberDraw)
            .withTag(this)
            .addBody("money", binding.edtInputAmount.getText().toString())
            .addBody("type", "bank")
            .addBody("pay_password", payPassword)//支付密码
            .build(object : OkHttpCallback<UserInfoBean> {
                override fun onSuccess(bean: UserInfoBean) {
                    // The response can arrive after the screen is closed, so no views are touched
                    // once the activity is destroyed.
                    if (isDestroyed) {
                        return
                    }
                    var data = bean.data
                    // With no assets the label shows "￥0", which keeps the watcher's
                    // substring-and-parse step working and caps any input at 0.
                    if (data.assets != null) {
                        binding.tvKTXJE.text = "￥" + data.assets.balance
                    } else {
                        binding.tvKTXJE.text = "￥0"
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    private fun getUserInfo() {
        OkHttpUtils.newPost(URLConstants.getMember)
            .withTag(this)
            .build(object : OkHttpCallback<UserInfoBean> {
                override fun onSuccess(bean: UserInfoBean) {
                    if (isDestroyed) {
                        return
                    }
                    var data = bean.data
                    if (data.assets != null) {
                        binding.tvKTXJE.text = "￥" + data.assets.balance
                    } else {
                        binding.tvKTXJE.text = "￥0"
                    }
                    // Both an empty and a null card number count as no card, which shows the
                    // prompt instead of the card row.
                    if (data.bank_number == "" || data.bank_number == null) {
                        binding.tVtWithdrawNum.visibility = View.VISIBLE
                        binding.textImageView.visibility = View.GONE
                    } else {
                        binding.tVtWithdrawNum.visibility = View.GONE
                        binding.textImageView.visibility = View.VISIBLE
                        // The card row shows the bank name and the last four digits. For example,
                        // a 16-digit number ending in 7890 gives substring(12, 16) = "7890", so
                        // the row reads name + "(尾号7890)".
                        binding.textImageView.setText(
                            data.bank_name + "(尾号" +
                                    data.bank_number.substring(
                                        data.bank_number.length - 4,
                                        data.bank_number.length
                                    ) + ")"
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    private fun getWithdrawRuleData() {
        OkHttpUtils.newPost(URLConstants.drawRule)
            .withTag(this)
            .build(object : OkHttpCallback<WithdrawRuleBean> {
                override fun onSuccess(bean: WithdrawRuleBean) {
                    if (isDestroyed) {
                        return
                    }
                    var data = bean.data
                    var text = data.draw_desc
                    // The rule description is set as plain text, with no HTML rendering.
                    binding.webView.text = text
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so events stop reaching a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Events are delivered on the main thread, so the handlers can call finish and update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Code 71 closes this screen. Code 57 re-runs getUserInfo, which redraws both the balance
        // and the card row. Any other code is ignored.
        when (messageEvent.code) {
            71 -> {
                finish()
            }
            //刷新余额
            57 -> {
                getUserInfo()
            }
        }
    }

    override fun onRefresh() {
    }

    companion object {
        const val INTENT_KEY_BANK_ID = "intent_key_addrees_id"
        const val INTENT_KEY_BANKNAME = "intent_key_bankname"
        const val INTENT_KEY_NAME = "intent_key_name"
        const val INTENT_KEY_CODE = "intent_key_code"
    }
}
