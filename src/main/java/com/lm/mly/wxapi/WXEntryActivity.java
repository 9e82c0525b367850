package com.lm.mly.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

//注意添加WXCallbackActivity
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

}
