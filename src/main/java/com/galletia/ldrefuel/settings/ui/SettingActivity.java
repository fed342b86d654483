/*
 * Settings screen that wires each row to its destination: a special-declaration page,
 * login-password change, payment-password settings, privacy policy, real-name verification, and a
 * logout confirmation. When the login-password change returns RESULT_OK under request code 1, the
 * user is sent to the login route and this screen closes. Confirming logout calls UserInfoMgr
 * logout, opens the login route and asks ActivityStackManager to finish all activities. The
 * version label is filled from AppUtils during widget setup.
 */
package com.galletia.ldrefuel.settings.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.galletia.common.common.ActivityStackManager;
import com.galletia.common.common.UserInfoMgr;
import com.galletia.common.widgets.TipsDialog;
import com.galletia.ldrefuel.R;

/**
 * 设置
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built once in iniWidgets with a loading icon and a loading tip word.
     */
    private QMUITipDialog tipDialog;
    private String versionNameStr;
    private TextView validateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar();
        setContentView(R.layout.activity_setting);
        iniWidgets();
        initData();
    }

    private void initData() {
        // Read from string resources, separately from the runtime version name that iniWidgets
        // displays.
        versionNameStr = getString(R.string.version_name);
    }

    private void iniWidgets() {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        TextView versionNameTv = findViewById(R.id.tv_setting_versionName);
        TextView declareTv = findViewById(R.id.tv_setting_declare);
        TextView modifyPwdTv = findViewById(R.id.tv_setting_modifyPwd);
        TextView payPwdTv = findViewById(R.id.tv_setting_payPwd);
        TextView policyTv = findViewById(R.id.tv_setting_policy);
        LinearLayout realNameLayout = findViewById(R.id.lnr_setting_isValidated);
        Button exitBtn = findViewById(R.id.btn_setting_exit);
        declareTv.setOnClickListener(this);
        modifyPwdTv.setOnClickListener(this);
        payPwdTv.setOnClickListener(this);
        policyTv.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
        // Shows the installed package's version name through AppUtils, so the label follows the
        // build.
        versionNameTv.setText(String.format("版本号:%1$s", AppUtils.getAppVersionName()));
    }


    private void updateDisplay(String isCompletedRealName) {
        if (TextUtils.equals("1", isCompletedRealName)) {
            validateTv.setText("(已认证)");
            validateTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            validateTv.setText("(未认证)");
            validateTv.setTextColor(Color.GRAY);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting_declare: //特别声明
                Intent intent2 = new Intent(SettingActivity.this, SpecialDeclareActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_setting_modifyPwd: //修改登录密码
                Intent intent0 = new Intent(SettingActivity.this, ModifyPassWordActivity.class);
                // Started for a result with request code 1, which onActivityResult matches.
                startActivityForResult(intent0, 1);
                break;
            case R.id.tv_setting_payPwd: //支付密码设置
                Intent intent1 = new Intent(SettingActivity.this, PayPasswordSettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_setting_policy: // 隐私政策
                Intent intent5 = new Intent(SettingActivity.this, PrivatePolicyActivity.class);
                startActivity(intent5);
                break;
            case R.id.lnr_setting_isValidated://实名认证
                Intent intent6 = new Intent(SettingActivity.this, RealNameAuthenticateActivity.class);
                startActivity(intent6);
                break;
            case R.id.btn_setting_exit: //点击退出
                showExitDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 leads to the login screen; a cancelled change leaves the
        // user here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // ARouter resolves this path string to a screen, so it must match the route registered
            // for the login screen.
            ARouter.getInstance().build("/user/ui/LoginActivity").navigation();
            finish();
        }
    }

    private void showExitDialog() {
        final TipsDialog tipsDialog = TipsDialog.createTipsDialog(SettingActivity.this,
                R.layout.dialog_message_btn_two);
        TextView content_tv = tipsDialog.findViewById(R.id.tv_dialog_msg_info2);
        content_tv.setText("确定要退出吗?");
        Button mOkButton = tipsDialog.findViewById(R.id.btnConfirm_exit);
        Button mNoButton = tipsDialog.findViewById(R.id.btnCancel_exit);
        // 退出登录
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before activities are finished so it does not outlive
                // its window, and logout happens before the login screen is opened.
                tipsDialog.dismiss();
                UserInfoMgr.INSTANCE.logout();
                ARouter.getInstance().build("/user/ui/LoginActivity").navigation();
                ActivityStackManager.getInstance().finishAllActivities();
                finish();
            }
        });
        mNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        // The back key can close the dialog without logging out.
        tipsDialog.setCancelable(true);
        tipsDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
