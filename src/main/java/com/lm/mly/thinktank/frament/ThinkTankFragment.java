package com.lm.mly.thinktank.frament;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * 智库: the third tab of MainActivity, a web page (like the /tank/ web screens) titled with the third
 * menu entry and showing the circle address from the config.
 */
public class ThinkTankFragment extends BaseMvcFragment {

    @Override
    public int getContentId() {
        return R.layout.fragment_think_tank;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) view.findViewById(R.id.title_bar)).getCenterTextView().setText(App.model.getMenu_3());
        WebView webView = view.findViewById(R.id.web_view);
        // Turns JavaScript on. The plain WebViewClient keeps link taps inside this WebView instead
        // of handing them to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The title and address are read from App.model once, when the widget is built. Later
        // changes to them do not reload the page.
        webView.loadUrl(App.model.getCircle_url());
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }
}
