/*
 * Builds a WeChat PayReq from the server's payment data and sends it through the WeChat SDK. The
 * shared instance keeps no state; each call creates and registers a new API object.
 */
package com.lm.mly.pay.wxpay;

import android.content.Context;

import com.lm.mly.mall.entity.PaymentEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends the server's WeChat pay request to WeChat; the result comes back in WXPayEntryActivity.
 */
public class WxPayHelper {

    private static final WxPayHelper INSTANCE = new WxPayHelper();

    public static WxPayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Context context, PaymentEntity.WxBean wx) {
        // The API is created and registered with the app id from the server's payment data, so the
        // app id used for the request is the one the server signed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wx.getAppid());
        api.registerApp(wx.getAppid());
        // Each field is copied unchanged from the server answer; changing any of them would
        // invalidate the server's sign.
        PayReq req = new PayReq();
        req.appId = wx.getAppid();
        req.partnerId = wx.getPartnerid();
        req.prepayId = wx.getPrepayid();
        req.nonceStr = wx.getNoncestr();
        req.timeStamp = wx.getTimestamp();
        req.packageValue = wx.getPackageValue();
        req.sign = wx.getSign();
        api.sendReq(req);
    }
}
