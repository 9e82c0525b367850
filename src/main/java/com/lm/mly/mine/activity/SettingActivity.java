/*
 * Settings screen for the signed-in user. On open it asks the presenter for the account's base
 * info, and the callback fills in the name, avatar, level image and WeChat-bound flag. Row clicks
 * open sub-screens by ARouter path or activity class. Logout, account deletion, avatar upload and
 * WeChat binding go through the presenter, whose success callbacks either clear the app model and
 * finish or refresh the page. WeChat binding runs as two Umeng steps, OAuth verification and then
 * a profile fetch, and is gated by the bind_wechat value from the last info load.
 */
package com.lm.mly.mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.bean.PayMessBean;
import com.lm.mly.bean.WXCodeBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.dialog.DefaultAlertDialog;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.SelectAvatarAlertDialog;
import com.lm.mly.component_base.util.utilcode.util.AppUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.component_base.widget.CircleImageView.CircleImageView;
import com.lm.mly.mall.activity.BuyYHKSizeActivity;
import com.lm.mly.mine.ShiMingActivity;
import com.lm.mly.mine.bean.BaseMessBean;
import com.lm.mly.mine.mvp.contract.SettingContract;
import com.lm.mly.mine.mvp.presenter.SettingPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

@Route(extras = 1001, path = "/mine/SettingActivity")
public class SettingActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View, SelectAvatarAlertDialog.SelectAvatarListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_setting_head)
    CircleImageView ivSettingHead;
    @BindView(R.id.ll_setting_head)
    LinearLayout llSettingHead;
    @BindView(R.id.tv_setting_name)
    TextView tvSettingName;
    @BindView(R.id.ll_setting_name)
    LinearLayout llSettingName;
    @BindView(R.id.iv_setting_level)
    ImageView ivSettingLevel;
    @BindView(R.id.ll_setting_level)
    LinearLayout llSettingLevel;
    @BindView(R.id.ll_change_psw)
    LinearLayout llChangePsw;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.is_bang)
    TextView is_bang;
    /**
     * When ARouter injection runs, these four are set from Intent extras of the same names, and a
     * missing extra leaves null instead of "".
     */
    @Autowired
    String userName = "";
    @Autowired
    String userHead = "";
    @Autowired
    String userLevel = "";
    @Autowired
    Bundle jumpBundle;
    /**
     * Avatar picker whose listener is this activity, so a chosen picture arrives in
     * selectAvatarSuccess; it also needs onActivityResult forwarded to it.
     */
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * Kept in a field so the negative-button listener, created while the dialog is still being
     * built, can dismiss it when clicked.
     */
    private DefaultAlertDialog dialog;
    private UMShareAPI mShareAPI;

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_setting;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initWidget() {
        // Umeng handle used by the WeChat binding flow; it is set here before any click can reach
        // toBangWx.
        mShareAPI = UMShareAPI.get(this);
        avatarAlertDialog = new SelectAvatarAlertDialog(mActivity);
        avatarAlertDialog.setSelectAvatarListener(this);
        // The listener ignores the action, so any title bar action closes the screen.
        titlebar.setListener((view, action, extra) -> finish());

        RxView.clicks(llSettingHead).compose(bindToLife()).subscribe(o -> avatarAlertDialog.show());

        // Opens the name editor for a result with request code 10001, passing the name currently
        // shown; onActivityResult reads the edited name back under the same code.
        RxView.clicks(llSettingName).compose(bindToLife()).subscribe(o ->
                withValueActivity("/setting/SettingNameActivity")
                        .withString("userName", tvSettingName.getText().toString())
                        .navigation(mActivity, 10001));

        RxView.clicks(llChangePsw).compose(bindToLife()).subscribe(o ->
                gotoActivity("/setting/ChangePswActivity"));

        RxView.clicks(llSettingLevel).compose(bindToLife()).subscribe(o ->
                gotoActivity("/setting/LevelInfoActivity"));

        // Only the request goes out here; local data is cleared in loginOutSuccess once the
        // presenter reports success.
        RxView.clicks(tvLoginOut).compose(bindToLife()).subscribe(o -> mPresenter.loginOut());
        // Account deletion needs confirmation. A new dialog is built per click, the negative
        // button just dismisses it, and only the positive button calls the presenter's cancle.
        RxView.clicks(ll_cancle).compose(bindToLife()).subscribe(n -> {
            dialog = new DefaultAlertDialog(mActivity).builder()
                    .setTitle("提示")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the field, which holds the built dialog by the time a click can
                            // arrive.
                            dialog.dismiss();
                        }
                    })
                    .setMsg("确定要注销您的账户吗？(将删除您的账户和数据)")
                    .setPositiveButton("确定", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                        @Override
                        public void onClick(View v, Dialog dialog) {
                            // This dialog is the callback parameter, which shadows the field of
                            // the same name.
                            dialog.dismiss();
                            mPresenter.cancle();


                        }
                    });
            dialog.show();
        });
    }


    @OnClick(R.id.ll_kefu)
    public void toKeFu() {
        gotoActivity(KeFuActivity.class);
    }


    @OnClick(R.id.ll_yonghu_xieyi)
    public void toXieyi() {
        // The agreement URL is read from App.model at click time, so it is whatever the model
        // holds then; toYinSi does the same with the secret URL.
        ARouter.getInstance().build("/mall/SimpleWebViewActivity")
                .withString("url", App.model.getAgreement_url())
                .navigation();
    }

    @OnClick(R.id.ll_yinsi)
    public void toYinSi() {
        ARouter.getInstance().build("/mall/SimpleWebViewActivity")
                .withString("url", App.model.getSecret_url())
                .navigation();
    }


    @OnClick(R.id.ll_sfz)
    public void toShiMing() {
        gotoActivity(ShiMingActivity.class);
    }


    /**
     * Exchanges a WeChat OAuth code for an access token on OkHttp's async queue. The body is read
     * on the network thread, then parsed on the UI thread.
     */
    public void update(String code) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code").build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body does network I/O, so it happens here off the main thread, and
                // only the string is handed to runOnUiThread.
                String htmlStr = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gson maps the JSON fields onto WXCodeBean; the check then requires both
                        // access_token and openid to be non-empty.
                        WXCodeBean bean = new Gson().fromJson(htmlStr, WXCodeBean.class);
                        if (!TextUtils.isEmpty(bean.getAccess_token()) && !TextUtils.isEmpty(bean.getOpenid())) {
                        }
                    }
                });


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ll_yinhangka_cishu)
    public void toYinHangKaSize() {
        gotoActivity(BuyYHKSizeActivity.class);
    }

    @OnClick(R.id.ll_yinhangka)
    public void toYinHangKa() {
        gotoActivity("/forward/BankCardListActivity");
    }


    @OnClick(R.id.ll_change_zfb)
    public void toZFB() {
        // This row sends type "2", and toWX sends "1" to the same screen, which tells the two
        // apart by that extra.
        Intent intent = new Intent(this, PayMessActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.ll_change_wx)
    public void toWX() {
        Intent intent = new Intent(this, PayMessActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    /**
     * "0" is the starting value and lets binding start; baseMessSuccess overwrites it with the
     * server's value.
     */
    private String bind_wechat = "0";

    @OnClick(R.id.ll_bang_wx)
    public void toBangWx() {
        // Any value other than "0", such as "1" once bound or null if the server omits it, makes
        // the click do nothing.
        if ("0".equals(bind_wechat)) {
            // Without the WeChat package installed, only a toast is shown and no OAuth starts.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                Toast.makeText(SettingActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
            } else {
                SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                mShareAPI.doOauthVerify(this, platform, umAuthListener);
            }
        }
    }


    /**
     * First stage: a successful authorization requests the platform user profile, handing the
     * result to umgetInfoListener.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            mShareAPI.getPlatformInfo(SettingActivity.this, platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(SettingActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(SettingActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");

        }
    };


    /**
     * Second stage: the profile map's openid, name, profile_image_url and unionid go to the
     * presenter, and absent keys arrive as null. Here, errors and cancels are only logged.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            mPresenter.bangCode(map.get("openid"), map.get("name"), map.get("profile_image_url"), map.get("unionid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");

        }
    };

    @Override
    protected void processLogic() {
        // Loads base info once the screen is built; bangCodeSuccess repeats this call to refresh
        // the bound flag.
        mPresenter.getBaseMess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the avatar dialog and Umeng see every result so each can act on its own request
        // codes; the name editor's result is handled below.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The name changes only for code 10001 with data, so leaving the editor without a result
        // keeps the old name.
        if (requestCode == 10001 && data != null) {
            tvSettingName.setText(data.getStringExtra("userName"));
        }

    }

    @Override
    public void changeHeadSuccess(String fileUrl) {
        // Shows the new avatar from the URL the presenter returns after uploading.
        ImageLoaderHelper.getInstance().load(this, fileUrl, ivSettingHead);
    }

    @Override
    public void loginOutSuccess() {
        // Clears the app-wide model before finishing; cancleSuccess does the same after a toast.
        App.getModel().clear();
        finish();
    }

    @Override
    public void cancleSuccess() {
        showToast("注销成功");
        App.getModel().clear();
        finish();
    }

    @Override
    public void getPayMess(PayMessBean payMessBean) {

    }

    @Override
    public void setPayMess() {

    }

    @Override
    public void baseMessSuccess(BaseMessBean baseMessBean) {
        tvSettingName.setText(baseMessBean.getNick_name());
        ImageLoaderHelper.getInstance().load(this, baseMessBean.getAvatar(), ivSettingHead);
        ImageLoaderHelper.getInstance().load(this, baseMessBean.getLevel_img(), ivSettingLevel);
        // Stored so toBangWx can skip binding; the bound label is shown only for exactly "1".
        bind_wechat = baseMessBean.getBind_wechat();
        if ("1".equals(baseMessBean.getBind_wechat())) {
            is_bang.setVisibility(View.VISIBLE);
        } else {
            is_bang.setVisibility(View.GONE);
        }
    }

    @Override
    public void bangCodeSuccess(String msg) {
        ToastUtils.showShort(msg);
        // Reloads base info so bind_wechat and the bound label reflect the new binding.
        mPresenter.getBaseMess();
    }


    @Override
    public void selectAvatarSuccess(File outputFile, Uri outputUri) {
        // The picked file is uploaded; the header image changes only when changeHeadSuccess
        // receives the URL.
        mPresenter.uploadHead(outputFile);
    }
}
