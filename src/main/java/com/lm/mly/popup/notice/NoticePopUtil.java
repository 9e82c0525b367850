/*
 * Builds notice popups on a single shared instance. showShare fills a notice from an UpLevelBean
 * and optionally shows an action button and an ad image, depending on the bean's status flags.
 * show displays a simpler fixed-size notice with two texts. onJump routes an ad click to a screen
 * by its type code. Each call builds a new popup and stores it in popWindow, replacing the
 * previous reference.
 */
package com.lm.mly.popup.notice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.popup.uplevel.UpLevelBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.concurrent.TimeUnit;

/**
 * 通知弹窗
 */
public class NoticePopUtil {

    /**
     * Created lazily in getInstance and reused for every popup.
     */
    private static NoticePopUtil sharePopUtil;

    /**
     * The close listener reads this field at click time, so it dismisses the most recently created
     * popup.
     */
    private CustomPopWindow popWindow;
    private String description;
    private String title;
    private String url;
    private IWXAPI api;
    private static Context ctx;

    public static NoticePopUtil getInstance() {
        if (sharePopUtil == null) {
            sharePopUtil = new NoticePopUtil();
        }

        return sharePopUtil;
    }

    /**
     * @param mLayoutPopup 父布局
     */
    @SuppressLint("CheckResult")
    public void showShare(Context context, View mLayoutPopup, UpLevelBean bean) {
        ctx = context;
        url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1541218996609&di=f44de9bb6ae54ae98125f2dbcbedddc3&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F4a36acaf2edda3ccc4a53e450ce93901213f9216.jpg";
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_share_notice, null);
        ImageView img = contentView.findViewById(R.id.iv_icon);
        // The icon comes from the coin URL held in App.model.
        ImageLoaderHelper.getInstance().load(context, App.model.getCoin_url(), img);
        TextView tvContent1 = contentView.findViewById(R.id.tv_count);
        tvContent1.setText(bean.getSugar());
        TextView tvContent2 = contentView.findViewById(R.id.tv_content);
        tvContent2.setText(bean.getStr());
        Button button = contentView.findViewById(R.id.button);
        ImageView ivAD = contentView.findViewById(R.id.imageView2);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> popWindow.dissmiss());
        // Calling equals on the status means a null up_status throws NullPointerException. "0"
        // hides the button and "1" shows it with a title and a click action. Any other value shows
        // the button with neither set.
        button.setVisibility(bean.getUp_status().equals("0")?View.GONE:View.VISIBLE);
        if (bean.getUp_status().equals("1")){
            button.setText(bean.getUp_title());
            // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
            // double tap opens the page once.
            RxView.clicks(button)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", bean.getLink_url()).navigation();
                    });
        }
        // Same rule as the button: "0" hides the ad, "1" loads its image and makes it clickable,
        // and other values show it unloaded.
        ivAD.setVisibility(bean.getAd_status().equals("0")?View.GONE:View.VISIBLE);
        if (bean.getAd_status().equals("1")){
            ImageLoaderHelper.getInstance().load(context, bean.getAd_img(), ivAD);
            RxView.clicks(ivAD)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // The ad click is routed by the bean's type code through onJump, with
                        // link_url as the target value.
                        onJump(bean.getType(),bean.getLink_url());
                    });
        }

        // Outside touches are disabled, so tapping the dimmed 0.8 background does not close it;
        // the close icon does.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.8F) // 控制亮度
                .setAnimationStyle(R.style.pop_center_anim)
                .setOutsideTouchable(false)
                .create()
                .showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
    }

    public void show(Context context, View mLayoutPopup, String content, String content2) {
        ctx = context;
        url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1541218996609&di=f44de9bb6ae54ae98125f2dbcbedddc3&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F4a36acaf2edda3ccc4a53e450ce93901213f9216.jpg";
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_notice, null);
        ImageView img = contentView.findViewById(R.id.iv_icon);
        // Same layout flow as showShare, but the icon comes from the sugar URL in App.model.
        ImageLoaderHelper.getInstance().load(context, App.model.getSugar_url(), img);
        TextView tvContent1 = contentView.findViewById(R.id.tv_count);
        tvContent1.setText(content);
        TextView tvContent2 = contentView.findViewById(R.id.tv_content);
        tvContent2.setText(content2);

        // Fixed 500 by 500 size, and outside touch is left at the builder's default.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.8F) // 控制亮度
                .setAnimationStyle(R.style.pop_center_anim)
                .size(500, 500)
                .create()
                .showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
    }

    public void onJump(String type, String url) {
        // Switching on a String throws NullPointerException when type is null. Codes other than
        // those listed, and "4", navigate nowhere. For example, type "3" with url "p1" opens the
        // product detail page with product_id "p1".
        switch (type) {
            case "1": //公告
                // For notices, url is passed as the notice _id rather than as an address.
                ARouter.getInstance()
                        .build("/mall/noticeDetailActivity")
                        .withString("_id", url).navigation();
                break;
            case "2": //h5
                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url", url).navigation();
                break;
            case "3": //商品详情

                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", url).navigation();
                break;
            case "4": //视频
                break;
            case "5": //预抢
                // The pre-sale screen ignores url.
                ARouter.getInstance()
                        .build("/mall/mallPreSaleActivity").navigation();
                break;
        }
    }
}
