/*
 * Reads the title and a module key from the intent, loads the balance and note for that module
 * through the presenter, and lets the user request a code and submit an amount with that code.
 * processLogic sets bean to an empty instance, and each getInfoSuccess replaces it; the take-all
 * and get-code buttons read it when tapped. A successful submit clears both inputs and reloads the
 * info, so the balance shown reflects the transfer.
 */
package com.lm.mly.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.bean.ZhuanChuYDMessageBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.mvp.contract.ZhuanChuYDContract;
import com.lm.mly.mine.mvp.presenter.YuanDouZCPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Transfer-out of 赠送缘分 to the user's YuanDou account, confirmed by an SMS code sent to the
 * user's mobile.
 */
@Route(path = "/mine/YuanDouZhuanChuActivity", extras = 1001)
public class YuanDouZhuanChuActivity extends BaseMvpAcitivity<ZhuanChuYDContract.View, ZhuanChuYDContract.Presenter>
        implements ZhuanChuYDContract.View {

    private TextView tvMoney;
    private TextView tvNote;
    private EditText etTakeMoney;
    private EditText etCode;
    /**
     * processLogic passes this key to getInfo, so it must be set from the intent before
     * processLogic runs. The same key goes with every putForward call.
     */
    private String module;
    private ZhuanChuYDMessageBean bean;

    @Override
    public ZhuanChuYDContract.Presenter createPresenter() {
        return new YuanDouZCPresenter();
    }

    @Override
    public ZhuanChuYDContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_yuandou_zhuanchu;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("topbar_title"));
        module = getIntent().getStringExtra("module");
        tvMoney = findViewById(R.id.tv_money);
        tvNote = findViewById(R.id.tv_note);
        etTakeMoney = findViewById(R.id.et_take_money);
        etCode = findViewById(R.id.et_code);
        // Views are looked up by hand here rather than bound, so a missing id shows up as a null
        // field instead of a failure at bind time.
        findViewById(R.id.tv_take_all).setOnClickListener(v -> etTakeMoney.setText(bean.getCoin()));
        // The code is requested for the mobile from the loaded info. Before getInfo answers, this
        // is the placeholder's value.
        findViewById(R.id.tv_get_code).setOnClickListener(v -> mPresenter.getCode(bean.getMobile()));
        // The second argument is an empty string here, as in both getInfo calls.
        findViewById(R.id.tv_put_forward).setOnClickListener(v -> mPresenter.putForward(module, "",
                etTakeMoney.getText().toString().trim(), etCode.getText().toString().trim()));
    }

    @Override
    protected void processLogic() {
        // Stands in until getInfo answers.
        bean = new ZhuanChuYDMessageBean();
        mPresenter.getInfo(module, "");
    }

    @Override
    public void getInfoSuccess(ZhuanChuYDMessageBean bean) {
        this.bean = bean;
        tvMoney.setText(bean.getCoin());
        tvNote.setText(bean.getNote());
    }

    @Override
    public void getCodeSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void putForwardSuccess() {
        // Clearing both fields before the reload keeps the old amount and code from being sent
        // again.
        etTakeMoney.setText("");
        etCode.setText("");
        mPresenter.getInfo(module, "");
    }
}
