/*
 * Registers the shared WebActivity under its own route path without changing its behavior.
 */
package com.lm.mly.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.webview.WebActivity;

@Route(path = "/mall/SimpleWebViewActivity")
public class SimpleWebViewActivity extends WebActivity {
}
