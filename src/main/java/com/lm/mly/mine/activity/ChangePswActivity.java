/*
 * Password-change screen that builds RxJava streams from its three text fields and three
 * checkboxes in initWidget and sends the entered values to its presenter. The three text streams
 * are debounced and combined into one rule that enables or disables the submit button. Clicks on
 * the submit button are throttled before the presenter's changePsw is called. The presenter calls
 * back changePswSuccess, which clears the stored model and routes to the login screen.
 */
package com.lm.mly.mine.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.mine.mvp.contract.ChangePswContract;
import com.lm.mly.mine.mvp.presenter.ChangePswPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/setting/ChangePswActivity")
public class ChangePswActivity extends BaseMvpAcitivity<ChangePswContract.View, ChangePswContract.Presenter> implements ChangePswContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_old_psw)
    EditText etOldPsw;
    @BindView(R.id.cb_oldpwd)
    CheckBox cbOldpwd;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.cb_newpwd)
    CheckBox cbNewpwd;
    @BindView(R.id.et_new_psw2)
    EditText etNewPsw2;
    @BindView(R.id.cb_newpwd2)
    CheckBox cbNewpwd2;
    @BindView(R.id.tv_change_psw)
    TextView tvChangePsw;

    @Override
    public ChangePswContract.Presenter createPresenter() {
        return new ChangePswPresenter();
    }

    @Override
    public ChangePswContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // Only action value 2 from the title bar closes the screen. Other actions are ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // RxBinding's textChanges emits the current text on subscribe, so combineLatest below gets
        // a first value from all three fields without any typing. It emits nothing until each
        // field has produced a value.
        Observable<CharSequence> oldObservale = RxTextView
                .textChanges(etOldPsw)
                .debounce(500, TimeUnit.MILLISECONDS);
        Observable<CharSequence> pswObservale = RxTextView
                .textChanges(etNewPsw)
                .debounce(500, TimeUnit.MILLISECONDS);

        Observable<CharSequence> pswObservale2 = RxTextView
                .textChanges(etNewPsw2)
                .debounce(500, TimeUnit.MILLISECONDS);

        // Example: old "a", new "abc", confirm "abd" gives isNew false, a toast and a disabled
        // button. If either new field is empty, isNew stays false and no toast is shown.
        Observable.combineLatest(oldObservale, pswObservale, pswObservale2,
                (CharSequence old, CharSequence psw, CharSequence psw2) -> {

                    boolean isOld = old.toString().length() > 0;
                    boolean isNew = false;
                    if (!StringUtils.isEmpty(psw.toString()) && !StringUtils.isEmpty(psw2.toString())) {
                        isNew = StringUtils.equals(psw.toString(), psw2.toString());
                        if (!isNew)
                            showToast("两次输入的密码不一致");
                    }
                    // The button is enabled only when the old field is non-empty and both new
                    // fields are non-empty and equal.
                    return isOld && isNew;
                })
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> RxView.enabled(tvChangePsw).accept(aBoolean));
        // After a tap, further taps within the next two seconds are dropped, so one burst of
        // tapping sends at most one request.
        RxView.clicks(tvChangePsw)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                            // All three raw strings go to the presenter. The enable rule above is
                            // the only check made here, and it lags typing by the debounce.
                            mPresenter.changePsw(etOldPsw.getText().toString(),
                                    etNewPsw.getText().toString(),
                                    etNewPsw2.getText().toString());
                        }

                );
        // Each checkbox switches only its own field between two input types, one for the checked
        // state and one for the unchecked state.
        RxCompoundButton.checkedChanges(cbOldpwd).compose(bindToLife()).subscribe(aBoolean -> {
            if (aBoolean) {
                etOldPsw.setInputType(0x0091);
            } else {
                etOldPsw.setInputType(0x0081);
            }
        });
        RxCompoundButton.checkedChanges(cbNewpwd).compose(bindToLife()).subscribe(aBoolean -> {
            if (aBoolean) {
                etNewPsw.setInputType(0x0091);
            } else {
                etNewPsw.setInputType(0x0081);
            }
        });
        RxCompoundButton.checkedChanges(cbNewpwd2).compose(bindToLife()).subscribe(aBoolean -> {
            if (aBoolean) {
                etNewPsw2.setInputType(0x0091);
            } else {
                etNewPsw2.setInputType(0x0081);
            }
        });


    }

    @Override
    public void changePswSuccess() {
        // The stored model is cleared before navigating, so the login screen starts from an empty
        // model.
        App.getModel().clear();
        gotoActivity("/entrance/LoginActivity", true);

    }
}
