/*
 * Collects the first entry of a new six-digit payment password from an on-screen number pad. Each
 * digit is masked with an asterisk in a cell while the digits themselves build up in a
 * StringBuilder. When the sixth digit arrives, values flagged by Tool.equalStr or the two
 * Tool.isOrderNumeric checks are rejected with repeated-digit or consecutive-digit messages. A
 * launch from the modify flow also rejects a value equal to the original password passed in the
 * intent. An accepted value goes to PayPasswordSettingNew2Activity as the first entry, and this
 * screen finishes.
 */
package com.galletia.ldrefuel.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.settings.utils.Tool;

public class PayPasswordSettingNewActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView errorHint;
    /**
     * Ten keypad keys filled by Tool.initKeyboard and Tool.setText; onClick reads each key's
     * current text instead of a fixed digit, so whatever labels Tool.setText assigns are what get
     * entered.
     */
    private TextView[] btnArray = new TextView[10];
    /**
     * Six mask cells; a cell counts as filled when its text is non-empty, which is how
     * setPassWordText finds the next free position.
     */
    private TextView[] passwordArray = new TextView[6];
    /**
     * Holds the real digits in entry order and must stay in step with the filled cells; the Tool
     * clear and delete helpers therefore receive both the cells and this buffer.
     */
    private StringBuilder sb = new StringBuilder();
    private TextView keyboard_delete;
    private TextView errorReasonTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays while the
        // password is typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar();
        setContentView(R.layout.activity_pay_password_setting_new);
        iniWidgets();
        initData();
    }

    private void initData() {

    }

    private void iniWidgets() {
        // errorHint and errorReasonTv are looked up by the same id, so both refer to one view.
        errorHint = findViewById(R.id.tv_payPwd_setting_new_newErrorReason);
        // Hides the hint at start; this must come after errorHint is assigned.
        updateErrorTv(false, null);
        passwordArray[0] = findViewById(R.id.password_1);
        passwordArray[1] = findViewById(R.id.password_2);
        passwordArray[2] = findViewById(R.id.password_3);
        passwordArray[3] = findViewById(R.id.password_4);
        passwordArray[4] = findViewById(R.id.password_5);
        passwordArray[5] = findViewById(R.id.password_6);
        Tool.initKeyboard(btnArray, keyboard_delete, this, this);
        Tool.setText(btnArray);
        errorReasonTv = findViewById(R.id.tv_payPwd_setting_new_newErrorReason);
    }

    private void updateErrorTv(boolean is, String s) {
        if (is) {
            errorHint.setVisibility(View.VISIBLE);
            errorHint.setText(s);
        } else {
            errorHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Key ids map to array slots: keys 1 to 9 read slots 0 to 8, and key 0 reads slot 9.
            case R.id.keyboard_0:
                setPassWordText(btnArray[9].getText().toString());
                break;
            case R.id.keyboard_1:
                setPassWordText(btnArray[0].getText().toString());
                break;
            case R.id.keyboard_2:
                setPassWordText(btnArray[1].getText().toString());
                break;
            case R.id.keyboard_3:
                setPassWordText(btnArray[2].getText().toString());
                break;
            case R.id.keyboard_4:
                setPassWordText(btnArray[3].getText().toString());
                break;
            case R.id.keyboard_5:
                setPassWordText(btnArray[4].getText().toString());
                break;
            case R.id.keyboard_6:
                setPassWordText(btnArray[5].getText().toString());
                break;
            case R.id.keyboard_7:
                setPassWordText(btnArray[6].getText().toString());
                break;
            case R.id.keyboard_8:
                setPassWordText(btnArray[7].getText().toString());
                break;
            case R.id.keyboard_9:
                setPassWordText(btnArray[8].getText().toString());
                break;
            case R.id.keyboard_delete:
                Tool.deletePassWord(passwordArray, sb);
                break;
        }
    }

    /**
     * Example: with cells 0 to 2 already showing asterisks the loop stops at i = 3, cell 3 gets an
     * asterisk and the digit is appended; validation runs only when the digit lands in cell 5, the
     * last one.
     */
    private void setPassWordText(String s) {
        Tool.updateErrorText(errorReasonTv);
        int i = 0;
        for (; i < passwordArray.length; i++) {
            String pwd = passwordArray[i].getText().toString();
            if (pwd != null && !pwd.equals("")) {
                continue;
            } else {
                break;
            }
        }
        // All password fields are already filled
        if (i >= passwordArray.length) {
            return;
        }
        passwordArray[i].setText("*");
        sb.append(s);
        if (i == passwordArray.length-1) {
            validatePassword(sb.toString());
        }
    }

    /**
     * Every rejection clears both the cells and the buffer, so entry restarts from the first cell.
     */
    private void validatePassword(String psw) {
        if (Tool.equalStr(psw)) {
            Tool.clearPassWord(passwordArray, sb);
            updateErrorTv(true, "支付密码不能是重复的数字");
        } else if (Tool.isOrderNumeric(psw) || Tool.isOrderNumeric_(psw)) {
            Tool.clearPassWord(passwordArray, sb);
            updateErrorTv(true, "支付密码不能是连续的数字");
        } else {

            // The source extra defaults to -1, so a launch without it takes the plain path
            // straight to the confirmation screen.
            int source = getIntent().getIntExtra("modify-pay-pass-source", -1);
            Log.e("source：", "" + source);
            if (source == ModifyPayPasswordActivity.Value_ModifyPayPwd_Source) {
                String originPass = getIntent().getStringExtra("modify-pay-pass-origin");
                // A missing origin extra is null, and TextUtils.equals then reports it unequal to
                // any entered value, so the check passes.
                if (TextUtils.equals(originPass, psw)) {
                    updateErrorTv(true, "您输入的新密码与原密码相同");
                    Tool.clearPassWord(passwordArray, sb);
                } else {
                    Tool.clearPassWord(passwordArray, sb);
                    Intent intent = new Intent(PayPasswordSettingNewActivity.this, PayPasswordSettingNew2Activity.class);
                    intent.putExtra("pay-pass-first", psw);
                    startActivity(intent);

                    // Finishing removes this screen, so going back from the confirmation screen
                    // does not return here.
                    finish();
                }
            } else {
                Intent intent = new Intent(PayPasswordSettingNewActivity.this, PayPasswordSettingNew2Activity.class);
                intent.putExtra("pay-pass-first", psw);
                startActivity(intent);

                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
