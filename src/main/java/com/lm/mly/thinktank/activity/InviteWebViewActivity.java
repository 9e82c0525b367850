/*
 * Registers the shared WebActivity under the ARouter path /tank/InviteWebViewActivity; it adds no
 * behaviour of its own.
 */
package com.lm.mly.thinktank.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.webview.WebActivity;

@Route(path = "/tank/InviteWebViewActivity")
public class InviteWebViewActivity extends WebActivity {
}
