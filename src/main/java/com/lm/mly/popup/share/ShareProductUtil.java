/*
 * Shows a bottom popup with a product's share picture and title from NewsModel.shareProduct. When
 * that data arrives, the share button is wired to close the popup, open the system chooser with
 * the content as plain text, and report the share; a reward popup from NoticePopUtil follows the
 * report's answer. The shared instance keeps only the latest popup.
 */
package com.lm.mly.popup.share;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.information.mvp.model.NewsModel;
import com.lm.mly.popup.notice.NoticePopUtil;
import com.lm.mly.popup.uplevel.UpLevelBean;

/**
 * Product share popup: the share picture and text of the product (News/1008); "分享" hands the text
 * to the system share sheet and reports the share (News/1009), whose reward popup follows.
 */
public class ShareProductUtil {

    /**
     * Created on first use and reused for every show call.
     */
    private static ShareProductUtil instance;
    /**
     * Overwritten on each show; listeners read it when tapped and dismiss whatever popup it then
     * holds.
     */
    private CustomPopWindow popWindow;

    public static ShareProductUtil getInstance() {
        if (instance == null) {
            instance = new ShareProductUtil();
        }
        return instance;
    }

    public void show(Context context, View parent, String product_id, BaseContract.BaseView baseView) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share_product, null);
        ImageView ivImg = view.findViewById(R.id.iv_share_img);
        TextView tvTitle = view.findViewById(R.id.tv_share_title);
        TextView tvShare = view.findViewById(R.id.tv_share);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> popWindow.dissmiss());
        // Full width, content height, bottom of the parent, background dimmed to 0.3 alpha; it
        // opens before any share data has loaded.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3F)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        NewsModel.getInstance().shareProduct(product_id, new BaseObserver<BaseResponse<SharePopBean>, SharePopBean>(baseView) {
            @Override
            protected void onSuccess(SharePopBean bean) {
                tvTitle.setText(bean.getTitle());
                ImageLoaderHelper.getInstance().load(context, bean.getImg_url(), ivImg);
                // The share button gets its listener only once the data has arrived, so the
                // content it sends is always the loaded bean's.
                tvShare.setOnClickListener(v -> {
                    popWindow.dissmiss();
                    // ACTION_SEND with text/plain shares only the text content; the picture is
                    // shown in the popup but not attached.
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, bean.getContent());
                    context.startActivity(Intent.createChooser(send, "分享"));
                    // Reported right after the chooser is started, whether or not the user then
                    // picks a target, so each tap on share reports once.
                    NewsModel.getInstance().ProductShareResult(product_id, new BaseObserver<BaseResponse<UpLevelBean>, UpLevelBean>(baseView) {
                        @Override
                        protected void onSuccess(UpLevelBean upLevelBean) {
                            // The reward popup is anchored to the same parent view as the closed
                            // share popup.
                            NoticePopUtil.getInstance().showShare(context, parent, upLevelBean);
                        }
                    });
                });
            }
        });
    }
}
