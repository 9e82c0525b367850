/*
 * Asks for privacy consent until the user accepts. init always inflates the dialog and renders the
 * consent text, whose links open either the agreement page or the privacy page. The popup is shown
 * only while the stored privacy flag is false. Confirming closes it and stores the flag, so later
 * init calls skip it. Cancelling exits the app without storing anything, so the next launch asks
 * again.
 */
package com.lm.mly.popup.privacy;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.base.BaseSharedPreference;
import com.lm.mly.component_base.util.utilcode.util.AppUtils;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * 隐私政策弹窗
 */
public class PrivacyPopUtil {

    private CustomPopWindow popWindow;

    public static PrivacyPopUtil upLevelPopUtil;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private PrivacyPopUtil() {

    }

    public static PrivacyPopUtil getInstance() {
        if (upLevelPopUtil == null) {
            upLevelPopUtil = new PrivacyPopUtil();
        }
        return upLevelPopUtil;
    }


    public void init(Context context, View mLayoutPopup) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);

        TextView view = contentView.findViewById(R.id.tv_title);
        TextView webView = contentView.findViewById(R.id.wb_content);
        // The body text view gets a light background drawn behind the rendered rich text.
        webView.setBackgroundColor(context.getResources().getColor(R.color.color_f8f8f8));
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        // Dismiss before persisting consent. Once the flag is true, init renders the text but
        // never shows the popup again.
        tv_confirm.setOnClickListener(v -> {
            popWindow.dissmiss();
            BaseSharedPreference.init().setPrivacy(true);
        });

        tv_cancle.setOnClickListener(v -> {
            // No flag is written on decline, so consent is requested again on the next launch.
            AppUtils.exitApp();

        });

        // 链接地址仅作占位，点击时按地址跳转到对应的协议页面
        String txt="\n<p>感谢您信任并使用星悦汇服务。依据最新法律要求，我们更新了用户协议、隐私政策，并根据您使用服务的具体功能对您的个人信息进行收集、使用和共享。请您仔细阅读" +
                "<a " +
                "href=\""+"http://wap.u"+"\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《用户协议》</a>和 <a " +
                "href=\""+"http://wap.u2"+"\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《隐私政策》</a>，并确认了解我们对您个人信息的处理规则。</p>\n<p>如" +
                "您同意<a " +
                "href=\""+"http://wap.u"+"\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《用户协议》</a>和 <a " +
                "href=\""+"http://wap.u2"+"\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《隐私政策》</a>,请点击\"同意\"开始使用我们的产品和服务，我们尽全力保护您的个" +
                "人信息安全。</p>\n\n";

        // Each placeholder address appears twice in the text, and every occurrence routes through
        // this one handler.
        RichText.from(txt).urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String url) {
                Log.e("RichText", url);
                // Only an exact match on the first placeholder opens the agreement URL; every
                // other clicked link, including the second placeholder, opens the privacy URL.
                // Both targets are read from App.model at click time.
                if(StringUtils.equals("http://wap.u",url)){
                    ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url",
                            App.model.getAgreement_url()
                    ).navigation();
                }else{
                    ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url",
                            App.model.getSecret_url()
                    ).navigation();
                }
                // Returning true tells RichText the click is handled, so it does no default URL
                // handling.
                return true;
            }
        }).into(webView);
        if (!BaseSharedPreference.init().getPrivacy()) {
            // Full screen, not focusable and not dismissable by outside touch, so the user must
            // choose confirm or cancel.
            popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(contentView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.3F) // 控制亮度
                    .setOutsideTouchable(false)
                    .setFocusable(false)
                    .setAnimationStyle(R.style.pop_bottom_anim)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create()
                    .showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);

        }


    }


}
