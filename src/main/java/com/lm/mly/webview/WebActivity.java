package com.lm.mly.webview;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * A web page: the title bar and a WebView loading the "url" extra. The title is the "title" extra
 * when one is given, else the page's own title. The other web routes are small subclasses, since a
 * class carries one route.
 */
@Route(path = "/webview/WebActivity")
public class WebActivity extends BaseMvcAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // The title is read once. When it is missing, the bar stays blank until the page reports
        // its own title.
        String title = getIntent().getStringExtra("title");
        titleBar.getCenterTextView().setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading in this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title given by the caller always wins. Otherwise each new page's title
                // replaces the one before.
                if (TextUtils.isEmpty(title)) {
                    titleBar.getCenterTextView().setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
