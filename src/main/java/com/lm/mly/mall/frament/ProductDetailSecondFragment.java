/*
 * Shows the product's rich description in a WebView. initWidget configures the WebView settings
 * when the widget is set up. onProductIntroShow later loads the entity's detail HTML as an inline
 * document. Spec selection and the other lifecycle hooks do nothing beyond the log lines in onStop
 * and onDestroy.
 */
package com.lm.mly.mall.frament;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.mall.dialog.listener.OnGetDetailInfoListener;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ProductDetailSpecEntity;

public class ProductDetailSecondFragment extends BaseMvcFragment implements OnGetDetailInfoListener {

    @BindView(R.id.wb_detail)
    WebView wbDetail;

    @Override
    public int getContentId() {
        return R.layout.fragment_product_detail_second;
    }

    @Override
    protected void initWidget() {
        // JavaScript and DOM storage are turned on for the description markup, while access to
        // local files, and from file URLs, is turned off.
        wbDetail.getSettings().setJavaScriptEnabled(true);

        wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口

        wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式，根据cache-control决定是否从网络上取数据。
        wbDetail.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // A wide viewport together with overview mode scales the page to fit the screen width.
        wbDetail.getSettings().setUseWideViewPort(true);
        wbDetail.getSettings().setLoadWithOverviewMode(true);
        wbDetail.getSettings().setBuiltInZoomControls(false);
        wbDetail.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wbDetail.getSettings().setGeolocationEnabled(true);
        wbDetail.getSettings().setAllowFileAccess(false); // 不允许访问本地文件
        wbDetail.getSettings().setAllowFileAccessFromFileURLs(false);
        wbDetail.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wbDetail.getSettings().setSavePassword(false);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onSelectDemension(ProductDetailSpecEntity.SpecList entity) {

    }

    @Override
    public void onProductIntroShow(ProductDetailEntity bean) {
        // A null bean leaves the current content in place. With a null base URL, the detail string
        // is loaded as UTF-8 HTML that resolves against about:blank.
        if (bean != null){
            wbDetail.loadDataWithBaseURL(null, bean.getDetail(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("SecondFragment","onStop-----------------------------------------------------");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("SecondFragment","onDestory-----------------------------------------------------");
    }
}
