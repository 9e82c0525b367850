/*
 * Lets the user view and save a payout account name and number for the method chosen by the
 * intent's "type" extra: "2" is titled Alipay, anything else WeChat. processLogic asks the
 * presenter for the stored details, which arrive in getPayMess and fill the fields. Tapping
 * confirm runs toSave, which checks the input and sends it through the presenter. The presenter's
 * setPayMess callback then either closes the screen or, when the app ad switch is "1", plays a
 * reward video and closes once it is closed or fails. The type field is read by every one of these
 * steps.
 */
package com.lm.mly.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.bean.PayMessBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.bean.BaseMessBean;
import com.lm.mly.mine.mvp.contract.SettingContract;
import com.lm.mly.mine.mvp.presenter.SettingPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.ClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class PayMessActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_zhanghuming)
    EditText et_zhanghuming;
    @BindView(R.id.et_zhanghao)
    EditText et_zhanghao;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Replaced in initWidget by the intent extra, which may be null; every check uses
     * "2".equals(type), so null simply means the non-Alipay path.
     */
    String type = "";
    /**
     * Kept in a field so the load callback can show the same ad instance it belongs to.
     */
    RewardVideoAD rewardVideoAD;
    String zhanghao;
    String userName;

    @Override
    public int getContentId() {
        return R.layout.activity_pay_mess;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((view, action, extra) -> finish());
        type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            titlebar.getCenterTextView().setText("支付宝信息");
        } else {
            titlebar.getCenterTextView().setText("微信信息");
        }
        // Validation happens in toSave, so every tap reaches it even when fields are empty.
        RxView.clicks(tv_sure).compose(bindToLife()).subscribe(o -> {
            toSave();
        });
    }

    @Override
    protected void processLogic() {
        // The reply comes back through getPayMess, which overwrites whatever the fields hold.
        mPresenter.getPayMess(type);
    }

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    /**
     * Inputs are trimmed, so whitespace-only text counts as empty. The name is checked first, so
     * with both fields empty only "请输入姓名" is shown.
     */
    public void toSave() {
        userName = et_zhanghuming.getText().toString().trim();
        zhanghao = et_zhanghao.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
        } else if (TextUtils.isEmpty(zhanghao)) {
            ToastUtils.showShort("请输入账号");
        } else {
            if ("2".equals(type)) {
                mPresenter.setPayMess(type, userName, zhanghao);
            } else {
                mPresenter.setPayMess(type, userName, zhanghao);
            }
        }
    }

    @Override
    public void changeHeadSuccess(String url) {

    }

    @Override
    public void loginOutSuccess() {

    }

    @Override
    public void cancleSuccess() {

    }

    @Override
    public void getPayMess(PayMessBean bean) {
        et_zhanghao.setText(bean.getAccount());
        et_zhanghuming.setText(bean.getUser_name());
        tv_hint.setText(bean.getNote());
        // For type "2" the account field becomes read-only; the three calls together stop it from
        // being enabled or focused, while the name stays editable.
        if ("2".equals(type)) {
            et_zhanghao.setEnabled(false);
            et_zhanghao.setFocusable(false);
            et_zhanghao.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void setPayMess() {
        // When the switch is anything other than "1", a successful save closes the screen at once.
        if ("1".equals(App.model.getAd_switch())){
            // When isFastClick returns false, no ad loads and finish is not called, so the screen
            // stays open.
            if (ClickUtils.isFastClick()) {
                // Each path that ends the ad, close or error, calls finish, so the screen closes
                // after the video either way.
                rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {

                    @Override
                    public void onADLoad() {
                        // Shows the ad as soon as it loads, without waiting for onVideoCached.
                        rewardVideoAD.showAD();

                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onADShow() {

                    }

                    @Override
                    public void onADExpose() {

                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                    }

                    @Override
                    public void onADClick() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onADClose() {
                        finish();
                    }

                    @Override
                    public void onError(AdError adError) {
                        Log.e("123123错误",adError.getErrorMsg());
                        finish();
                    }
                });
                // Starts loading; either onADLoad or onError follows.
                rewardVideoAD.loadAD();
            }
        }else {
            finish();
        }

    }

    @Override
    public void baseMessSuccess(BaseMessBean baseMessBean) {

    }

    @Override
    public void bangCodeSuccess(String msg) {

    }
}
