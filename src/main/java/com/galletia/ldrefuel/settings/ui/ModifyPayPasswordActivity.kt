/*
 * Takes the current six-digit payment password from an on-screen keypad and asks the server to
 * verify it; on success it opens the new-password screen, passing the entered password along. Each
 * digit tap goes through onClick to setPassWordText, which masks the first empty slot and appends
 * the digit to sb. Filling the sixth slot triggers checkPayPassword. The slots and sb are shared
 * state that must stay in step, so the Tool helpers receive both together.
 */
package com.galletia.ldrefuel.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.settings.utils.Tool

class ModifyPayPasswordActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Index 0 to 8 hold the keys for 1 to 9 and index 9 holds the key for 0, matching the mapping
     * in onClick.
     */
    private val btnArray = arrayOfNulls<TextView>(10)
    /**
     * An empty text marks an unfilled slot; setPassWordText relies on this to find the next
     * position.
     */
    private val passwordArray = arrayOfNulls<TextView>(6)
    private var keyboard_delete: TextView? = null
    /**
     * Holds the unmasked digits in entry order; its length should equal the number of slots
     * showing a mask.
     */
    private val sb = StringBuilder()
    private var errorReasonTv: TextView? = null

    companion object {
        const val Key_ModifyPayPwd_Source = "modify-pay-pass-source"
        const val Value_ModifyPayPwd_Source = 0
        const val Key_ModifyPayPwd_Pwd = "modify-pay-pass-origin" + ""

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        setContentView(R.layout.activity_modify_pay_password)
        iniWidgets()
        initKeyboard()
    }

    private fun initKeyboard() {
        passwordArray[0] = findViewById(R.id.password_1)
        passwordArray[1] = findViewById(R.id.password_2)
        passwordArray[2] = findViewById(R.id.password_3)
        passwordArray[3] = findViewById(R.id.password_4)
        passwordArray[4] = findViewById(R.id.password_5)
        passwordArray[5] = findViewById(R.id.password_6)
        // onClick only reacts to the ids keyboard_0 to keyboard_9 and keyboard_delete, so taps on
        // those views must reach this activity.
        Tool.initKeyboard(btnArray, keyboard_delete, this, this)
        Tool.setText(btnArray)
    }

    private fun iniWidgets() {
        errorReasonTv = findViewById(R.id.tv_modifyPay_newErrorReason)

    }

    override fun onClick(v: View) {
        when (v.id) {
            // The digit appended is the button's displayed text, not derived from the id; for
            // example, keyboard_5 reads btnArray[4].
            R.id.keyboard_0 -> setPassWordText(btnArray[9]!!.text.toString())
            R.id.keyboard_1 -> setPassWordText(btnArray[0]!!.text.toString())
            R.id.keyboard_2 -> setPassWordText(btnArray[1]!!.text.toString())
            R.id.keyboard_3 -> setPassWordText(btnArray[2]!!.text.toString())
            R.id.keyboard_4 -> setPassWordText(btnArray[3]!!.text.toString())
            R.id.keyboard_5 -> setPassWordText(btnArray[4]!!.text.toString())
            R.id.keyboard_6 -> setPassWordText(btnArray[5]!!.text.toString())
            R.id.keyboard_7 -> setPassWordText(btnArray[6]!!.text.toString())
            R.id.keyboard_8 -> setPassWordText(btnArray[7]!!.text.toString())
            R.id.keyboard_9 -> setPassWordText(btnArray[8]!!.text.toString())
            R.id.keyboard_delete -> Tool.deletePassWord(passwordArray, sb)
        }
    }

    private fun setPassWordText(passText: String) {
        // This runs on every digit tap before the slot check, including taps made once all six
        // slots are already full.
        Tool.updateErrorText(errorReasonTv)
        // Only the first empty slot is filled, and break stops the loop there. With three digits
        // entered, slots 0 to 2 already hold "*", so the fourth tap fills slot 3. When i reaches 5
        // the check request fires; once every slot is full, the loop finds nothing and the tap
        // adds no digit.
        for (i in passwordArray.indices) {
            if (passwordArray[i]!!.text.toString() == "") {
                passwordArray[i]!!.text = "*"
                sb.append(passText)
                if (i == passwordArray.size - 1) {
                    checkPayPassword(sb.toString())
                }
                break
            }
        }
    }

    /**
     * 验证原支付密码是否正确
     */
    private fun checkPayPassword(password: String) {
        // The LinkedHashMap keeps the body fields in insertion order: token first, then password.
        val map: HashMap<String, String> = LinkedHashMap()
        map["token"] = UserInfoMgr.token
        map["password"] = password
        val params = OkHttpUtils.RequestParams(URLConstants.oldpaypasssmsverify, "POST").addBodyAll(map)
        params.build(object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                val intent = Intent(this@ModifyPayPasswordActivity, PayPasswordSettingNewActivity::class.java)
                intent.putExtra(Key_ModifyPayPwd_Source, Value_ModifyPayPwd_Source)
                // The next screen receives the verified old password together with source value 0.
                intent.putExtra(Key_ModifyPayPwd_Pwd, password)
                startActivity(intent)
                // The slots and sb are cleared before finishing, so no digits remain held in this
                // instance.
                Tool.clearPassWord(passwordArray, sb)
                finish()
            }

            // Neither this path nor onFailure clears the slots or sb, so further digit taps are
            // ignored until the user deletes a digit.
            override fun onError(code: Int, msg: String) {
                // This guard keeps a dialog or toast from being shown on an activity that is
                // already closing.
                if (!isFinishing && !isDestroyed) {
                    when (code) {
                        // 2: login token expired
                        2 -> showLoginExpireDialog(msg)
                        else -> ToastUtils.showLong(msg)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // This returns to the settings screen, reusing one already in the stack; the super call
            // then handles back as usual.
            startActivity(
                Intent(this, PayPasswordSettingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 令牌失效提示
     */
    protected fun showLoginExpireDialog(msg: String) {
        // Cancel does nothing. Confirm logs the user out, finishes every tracked activity, routes
        // to the login page, and then finishes this screen.
        XPopup.Builder(this)
            .asConfirm("", msg, "取消", "确定",
                {
                    UserInfoMgr.logout()
                    ActivityStackManager.getInstance().finishAllActivities()
                    ARouter.getInstance()
                        .build("/user/ui/LoginActivity")
                        .navigation()
                    finish()
                },
                {
                }, true)
            .show()
    }
}
