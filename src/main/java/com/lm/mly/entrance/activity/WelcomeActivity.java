/*
 * Runs the app's entry screen: it binds and starts the step-counting service, shows a boot image,
 * and, when the device is online, asks the server for the global configuration. The configuration
 * reply is copied into the shared App.model, and its ad switch decides how the screen ends. With
 * value "1", a splash ad from the ad SDK fills mSplashContainer and the app moves on once the ad
 * is dismissed or none is available; otherwise the boot image stays up with a three-second
 * countdown. Countdown end, skip tap and both ad exits all route to the same main tab screen.
 */
package com.lm.mly.entrance.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bluemobi.dylan.step.step.service.StepService;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.mly.R;
import com.lm.mly.alertview.AlertView;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.BaseApplication;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.utilcode.util.LogUtils;
import com.lm.mly.component_base.util.utilcode.util.NetworkUtils;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.entrance.entity.BootPageEntity;
import com.lm.mly.entrance.entity.GlobalConfigEntity;
import com.lm.mly.entrance.mvp.model.EntranceModel;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class WelcomeActivity extends BaseMvcAcitivity {
    @BindView(R.id.iv_ad)
    ImageView ivAd;

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    private AlertView alerView;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private SplashAD splashAD;
    /**
     * Counts three seconds in one-second steps, and the label shows whole seconds left with the
     * remainder truncated, so 2400 ms remaining is shown as 2s. Only the config callbacks start
     * it, and only when the ad switch is not "1".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSkip.setText("跳过(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tvSkip.setText("跳过(0s)");
            // Reached when the time runs out without a skip tap; the skip handler cancels the
            // timer first, so only one of the two paths navigates.
            gotoActivity("/main/JPTabMainActivity", true);
        }
    };
    private boolean isBind = false;
    /**
     * Receives the step service's binder and puts the service object on the application's
     * stepService field, so it can be reached outside this activity.
     */
    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 获取服务的操作对象
            StepService.StepBinder binder = (StepService.StepBinder) service;
            ((BaseApplication) getApplication()).stepService = binder.getService();
            LogUtils.d("计步器，调用");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent stepService = new Intent(this, StepService.class);
        //绑定Service
        isBind = bindService(stepService, conn, BIND_AUTO_CREATE);
        // Starting the service as well as binding it keeps it running after onDestroy unbinds; a
        // service that was only bound is destroyed once its last client unbinds.
        startService(stepService);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_welcome;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initWidget() {
        String s = "";
        // An empty boot_img falls back to a fixed default image address; getBootBackground is
        // where boot_img and boot_link are filled from the boot page reply.
        if (App.model.getBoot_img().equals("")) {
            s = "http://api.dujin.org/bing/1920.php";
        } else {
            s = App.model.getBoot_img();
        }
        ImageLoaderHelper.getInstance().load(mActivity, s, ivAd);
        RxView.clicks(tvSkip).compose(bindToLife()).subscribe(o -> {
            // Cancelling before navigating keeps onFinish from firing a second navigation later.
            countDownTimer.cancel();
            gotoActivity("/main/JPTabMainActivity", true);
        });
        RxView.clicks(ivAd).compose(bindToLife()).subscribe(o -> {
            // The image opens the boot link in the web view only when a link is set; with none,
            // the tap does nothing and any countdown continues.
            if (!StringUtils.isEmpty(App.model.getBoot_link()))
                withValueActivity("/webview/WebActivity", true)
                        .withString("url", App.model.getBoot_link())
                        .navigation();
        });
    }


    @Override
    protected void processLogic() {
        // The ad or the countdown starts only from the config request's callbacks. Offline, the
        // alert's single confirm button has an empty handler, so neither starts on this path.
        if (NetworkUtils.isConnected()) {
            getGlobalConfig();
        } else {
            try {
                alerView = new AlertView("提示", "检测到当前无网络，请连接网络", null, new String[]{"确定"}, null, mActivity, AlertView.Style.Alert, (o, i) -> {

                });
                alerView.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from navigating after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (conn != null) {
            unbindService(conn);
        }
    }

    private void getGlobalConfig() {
        EntranceModel.getInstance().getGlobalConfigData(new BaseObserver<BaseResponse, GlobalConfigEntity>(mActivity, GlobalConfigEntity.class) {
            @Override
            protected void onSuccess(GlobalConfigEntity globalConfigEntity) {
                // The reply is copied into the shared App.model, including the ad switch that
                // onFailed falls back to.
                App.model.setAd_switch(globalConfigEntity.getAd_switch());
                App.model.setCity_id(globalConfigEntity.getDef_city().get_id());
                App.model.setCoin_name(globalConfigEntity.getCoin().getTitle());
                App.model.setCoin_url(globalConfigEntity.getCoin().getImg_url());
                App.model.setSugar_name(globalConfigEntity.getSugar().getTitle());
                App.model.setSugar_url(globalConfigEntity.getSugar().getImg_url());
                App.model.setSystem_title(globalConfigEntity.getSystem_title());
                App.model.setFirst_level_team(globalConfigEntity.getFirst_level_team());
                App.model.setSecond_level_team(globalConfigEntity.getSecond_level_team());
                App.model.setAgreement_url(globalConfigEntity.getTreaty_url());
                App.model.setSecret_url(globalConfigEntity.getSecret_url());
                App.model.setTarget_num(globalConfigEntity.getTarget_num());
                // Menu titles are read by index 0 to 4, so the reply must hold at least five menu
                // entries; otherwise get throws before the ad or the countdown starts.
                App.model.setMenu_1(globalConfigEntity.getMenu().get(0).getTitle());
                App.model.setMenu_2(globalConfigEntity.getMenu().get(1).getTitle());
                App.model.setMenu_3(globalConfigEntity.getMenu().get(2).getTitle());
                App.model.setMenu_4(globalConfigEntity.getMenu().get(3).getTitle());
                App.model.setMenu_5(globalConfigEntity.getMenu().get(4).getTitle());
                App.model.setLoading_title(globalConfigEntity.getLoading_title());
                App.model.setCircle_url(globalConfigEntity.getCircle_url());
                App.model.setGoods_id(globalConfigEntity.getGoods_id());
                // Only the value "1" hides the boot image and skip label and hands the screen to
                // the splash ad. Leaving then depends on the SDK calling onADDismissed or onNoAD,
                // since the other callbacks are empty. Any other value, null included, shows the
                // image and starts the countdown.
                if ("1".equals(globalConfigEntity.getAd_switch())) {
                    ivAd.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.GONE);
                    fetchSplashAD(WelcomeActivity.this, mSplashContainer, null, "YOUR_SPLASH_POS_ID", new SplashADListener() {
                        @Override
                        public void onADDismissed() {
                            gotoActivity("/main/JPTabMainActivity", true);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            gotoActivity("/main/JPTabMainActivity", true);
                        }

                        @Override
                        public void onADPresent() {

                        }

                        @Override
                        public void onADClicked() {

                        }

                        @Override
                        public void onADTick(long l) {

                        }

                        @Override
                        public void onADExposure() {

                        }

                        @Override
                        public void onADLoaded(long l) {

                        }
                    }, 0);
                } else {
                    ivAd.setVisibility(View.VISIBLE);
                    tvSkip.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // With the request failed, the choice uses whatever ad_switch App.model already
                // holds, since this call set none; the two branches then match onSuccess.
                if ("1".equals(App.model.getAd_switch())) {
                    ivAd.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.GONE);
                    fetchSplashAD(WelcomeActivity.this, mSplashContainer, null, "YOUR_SPLASH_POS_ID", new SplashADListener() {
                        @Override
                        public void onADDismissed() {
                            gotoActivity("/main/JPTabMainActivity", true);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            gotoActivity("/main/JPTabMainActivity", true);
                        }

                        @Override
                        public void onADPresent() {

                        }

                        @Override
                        public void onADClicked() {

                        }

                        @Override
                        public void onADTick(long l) {

                        }

                        @Override
                        public void onADExposure() {

                        }

                        @Override
                        public void onADLoaded(long l) {

                        }
                    }, 0);
                } else {
                    ivAd.setVisibility(View.VISIBLE);
                    tvSkip.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }
            }
        });
    }

    private long fetchSplashADTime = 0;

    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String posId, SplashADListener adListener, int fetchDelay) {
        fetchSplashADTime = System.currentTimeMillis();
        // No skip view is passed and fetchDelay is 0; fetchAndShowIn loads the ad into
        // adContainer, and its outcome arrives only through adListener.
        splashAD = new SplashAD(activity, skipContainer, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }


    private void getBootBackground() {
        EntranceModel.getInstance().getBootPage(new BaseObserver<BaseResponse, BootPageEntity>(mActivity, BootPageEntity.class) {
            @Override
            protected void onSuccess(BootPageEntity bootPageEntity) {
                // initWidget reads these two values for the boot image and its tap target.
                App.model.setBoot_img(bootPageEntity.getImg_url());
                App.model.setBoot_link(bootPageEntity.getLink_url());
            }
        });
    }
}
