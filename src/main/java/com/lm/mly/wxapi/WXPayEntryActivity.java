/*
 * Receives WeChat payment results for the app. onCreate and onNewIntent hand the launching intent
 * to the WeChat API, which calls back onResp. On success, onResp broadcasts "paySuccess" and then
 * either closes the screen or asks the server for the stored order's pay status, opening the mall
 * payment result screen with it. Any other result closes the screen and shows a failure toast. The
 * order number and city_partner flag are read from SPUtils, so they must be saved before payment
 * starts.
 */
package com.lm.mly.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.entity.PaymentResultCheckEntity;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    public IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see this newest result rather
		// than the one that first created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// An errCode of 0 is the WeChat SDK success code; every other code, including user cancel,
		// takes the failure branch.
		if (resp.errCode == 0){
			Intent intentBroadCast = new Intent();
			intentBroadCast.setAction("paySuccess");
			sendBroadcast(intentBroadCast);
			// 支付成功
			test();
		}else{
			finish();
			ToastUtils.showShort("微信支付失败");
		}
	}
	private void test() {
		String order_sn = SPUtils.getInstance().getString("order_sn");
		// A missing flag defaults to 0, so the order check still runs unless city_partner was
		// saved as exactly 1.
		int city_partner = SPUtils.getInstance().getInt("city_partner", 0);
		if (city_partner == 1){
			finish();
		}else {
			ShoppingCartModel.getInstance().getOrderPayCheck(order_sn, 1, new BaseObserver<BaseResponse<PaymentResultCheckEntity>, PaymentResultCheckEntity>(null) {
				@Override
				protected void onSuccess(PaymentResultCheckEntity entity) {
					// Only the pay_status extra differs between the branches: status 0 passes 0,
					// and any other status passes 1.
					if (entity.getStatus() == 0){
						ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", entity.getStr()).withInt("pay_status", 0).navigation();
					}else{
						ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", entity.getStr()).withInt("pay_status", 1).navigation();
					}
					// The activity closes only after the check answers, so the pay_result layout
					// stays visible until then.
					WXPayEntryActivity.this.finish();
				}
			});
		}
	}
}
