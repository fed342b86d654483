/*
 * Shows three payment-password options and routes taps on them. The modify option checks the
 * personal info cached in MainActivity.info and either opens the modify screen or prompts the user
 * to set a password first. The retrieve option opens the SMS-based setting screen. APP.curSource
 * is set to 0 on each of these launch paths; it is a shared static that the started screens can
 * read.
 */
package com.galletia.ldrefuel.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.galletia.common.widgets.TipsDialog;
import com.galletia.ldrefuel.APP;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.bean.PersonalInfoBean;
import com.galletia.ldrefuel.home.ui.MainActivity;

public class PayPasswordSettingActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar();
        setContentView(R.layout.activity_pay_password_setting);
        iniWidgets();
        initData();
    }

    private void initData() {

    }

    private void iniWidgets() {
        TextView modifyPayPasswordTv = findViewById(R.id.tv_payPwd_modify);
        TextView fetchPayPasswordTv = findViewById(R.id.tv_payPwd_fetch);
        TextView exemptPayPasswordTv = findViewById(R.id.tv_payPwd_exempt);

        modifyPayPasswordTv.setOnClickListener(this);
        fetchPayPasswordTv.setOnClickListener(this);
        exemptPayPasswordTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_payPwd_modify:
                checkPayPwd();
                break;
            case R.id.tv_payPwd_fetch:
                Intent intent1 = new Intent(PayPasswordSettingActivity.this, PayPasswordSettingSmsNewActivity.class);
                // Set alongside the launch so the target screen sees this source value.
                APP.curSource = 0;
                startActivity(intent1);
                break;
            case R.id.tv_payPwd_exempt:
                break;
        }
    }

    /**
     * Relies on MainActivity.info having been filled elsewhere; when it is null or paypass is
     * empty the tap does nothing. A paypass of "0" is treated as no password set yet and shows the
     * prompt, while any other value opens the modify screen.
     */
    private void checkPayPwd() {
        PersonalInfoBean.PersonalInfo info = MainActivity.info;
        if (info != null) {
            String paypass = info.getPaypass();
            if (!TextUtils.isEmpty(paypass)) {
                if ("0".equals(paypass)) {
                    showPayPwdDialog();
                } else {
                    Intent intent = new Intent(PayPasswordSettingActivity.this, ModifyPayPasswordActivity.class);
                    APP.curSource = 0;
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 显示支付密码对话框
     */
    private void showPayPwdDialog() {
        // Reuses the shared two-button dialog layout; the message and the confirm label are
        // overwritten here with the prompt to set a password first and a go-to-set label.
        final TipsDialog tipsDialog = TipsDialog.createTipsDialog(PayPasswordSettingActivity.this,
                R.layout.dialog_message_btn_two);
        TextView content_tv = tipsDialog.findViewById(R.id.tv_dialog_msg_info2);
        content_tv.setText("请先设置支付密码");
        Button mOkButton = tipsDialog.findViewById(R.id.btnConfirm_exit);
        mOkButton.setText("去设置");
        Button mNoButton = tipsDialog.findViewById(R.id.btnCancel_exit);
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses the dialog and opens the SMS-based setting screen, the same
                // target as the retrieve option.
                tipsDialog.dismiss();
                startActivity(new Intent(PayPasswordSettingActivity.this, PayPasswordSettingSmsNewActivity.class));
                APP.curSource = 0;
            }
        });
        mNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        // The back key can also close the dialog, with the same effect as cancel.
        tipsDialog.setCancelable(true);
        tipsDialog.show();
    }
}
