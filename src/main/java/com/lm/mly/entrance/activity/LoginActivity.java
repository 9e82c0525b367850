/*
 * Login screen: checks that phone and password are filled in and asks the presenter to sign in. On
 * loginSuccess it opens the route stored in its intent, if there is one, and then closes itself.
 * The register and forgot-password controls open those screens through gotoActivity with their
 * router paths.
 */
package com.lm.mly.entrance.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.arouter.Router;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.entrance.mvp.contract.LoginContract;
import com.lm.mly.entrance.mvp.presenter.LoginPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Phone and password sign-in. LoginInterceptor sends the blocked route here as jumpPath and
 * jumpBundle; after a successful login that route is opened with its extras and this screen closes.
 */
@Route(path = Router.LoginActivity)
public class LoginActivity extends BaseMvpAcitivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        // Title bar action 2 closes the screen; any other action is ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        tvLogin.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // The phone is trimmed but the password is not, so spaces count as part of the
            // password.
            String psw = etPsw.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
            } else if (TextUtils.isEmpty(psw)) {
                showToast("请输入密码");
            } else {
                // closeAuth is always passed as false from this screen.
                mPresenter.login(phone, psw, false);
            }
        });
        tvRegister.setOnClickListener(v -> gotoActivity(Router.RegisterActivity));
        tvForget.setOnClickListener(v -> gotoActivity(Router.FindPSWActivity));
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getCodeSuccess(String message) {
        showToast(message);
    }

    @Override
    public void loginSuccess(String message) {
        showToast(message);
        // When the screen was opened directly there is no jump path, so the screen only closes.
        String jumpPath = getIntent().getStringExtra(Router.JUMP_PATH);
        if (!TextUtils.isEmpty(jumpPath)) {
            // The saved extras bundle is handed on unchanged, and this activity is the context the
            // target screen is started from.
            ARouter.getInstance().build(jumpPath)
                    .with(getIntent().getBundleExtra(Router.JUMP_BUNDLE))
                    .navigation(this);
        }
        finish();
    }
}
