/*
 * Receives WeChat open SDK callbacks and reacts to payment results. onCreate and onNewIntent both
 * pass the current intent to the IWXAPI, which calls back onReq or onResp on this activity. onResp
 * shows a toast for the pay result, opens OrderSuccessActivity on success and then closes this
 * screen.
 */
package com.galletia.ldrefuel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.shopping.ui.OrderSuccessActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = WXPayEntryActivity.class.getSimpleName();
    private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
    	
    	api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent in step with the result now being handled;
		// api is already set because onCreate runs before any onNewIntent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i(TAG, "errCode = " + resp.errCode);
		// Responses of any other type leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Error codes other than the three below show no toast but still reach finish.
			switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					startActivity(new Intent(this, OrderSuccessActivity.class));
					Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					Toast.makeText(this, "支付取消", Toast.LENGTH_LONG).show();
					break;
				case BaseResp.ErrCode.ERR_COMM:
					Toast.makeText(this, "支付异常", Toast.LENGTH_LONG).show();
					break;
			}
			finish();
		}
	}
}
