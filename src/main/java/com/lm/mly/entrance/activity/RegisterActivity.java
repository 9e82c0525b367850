/*
 * Registration screen: checks phone and matching passwords locally, then hands the phone to the
 * presenter for an SMS code, or the whole form for registration. registerSuccess shows the
 * presenter's message and closes the screen; getCodeSuccess only shows it.
 */
package com.lm.mly.entrance.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.arouter.Router;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.entrance.mvp.contract.RegisterContract;
import com.lm.mly.entrance.mvp.presenter.RegisterPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Registration with an SMS code; back to the login screen when it succeeds.
 */
@Route(path = Router.RegisterActivity)
public class RegisterActivity extends BaseMvpAcitivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw2)
    EditText etPsw2;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public RegisterContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initWidget() {
        // Title bar action 2 closes the screen; other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        tvGetCode.setOnClickListener(v -> {
            // The phone is trimmed, so a field of only spaces counts as empty.
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
            } else {
                mPresenter.getCode(phone);
            }
        });
        tvRegister.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // The password is not trimmed, so spaces must match in both password fields.
            String psw = etPsw.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
            } else if (TextUtils.isEmpty(psw)) {
                showToast("请输入密码");
            } else if (!psw.equals(etPsw2.getText().toString())) {
                showToast("两次输入的密码不一致");
            } else {
                // The argument order is phone, password, invite code, SMS code, push code; invite
                // code and SMS code are trimmed and may be empty, and the push code is always an
                // empty string here.
                mPresenter.register(phone, psw, etInviteCode.getText().toString().trim(),
                        etCode.getText().toString().trim(), "");
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getCodeSuccess(String message) {
        showToast(message);
    }

    @Override
    public void registerSuccess(String message) {
        // Closing after the toast returns to whatever screen opened this one.
        showToast(message);
        finish();
    }
}
