/*
 * Lets the user edit a name through the title bar listener, which drives both exits. Back closes
 * with no result. Save sends the text to the presenter, and only the presenter's call to
 * setNameSuccess sets RESULT_OK and closes the screen.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.mvp.contract.SettingNameContract;
import com.lm.mly.mine.mvp.presenter.SettingNamePresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * 修改昵称: opened by SettingActivity with the current "userName" (request 10001); "保存" sends
 * the typed name and returns it to the caller as "userName".
 */
@Route(path = "/setting/SettingNameActivity")
public class SettingNameActivity extends BaseMvpAcitivity<SettingNameContract.View, SettingNameContract.Presenter> implements SettingNameContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    public SettingNameContract.Presenter createPresenter() {
        return new SettingNamePresenter();
    }

    @Override
    public SettingNameContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_setting_name;
    }

    @Override
    protected void initWidget() {
        // A missing extra gives null, which leaves the field empty.
        etName.setText(getIntent().getStringExtra("userName"));
        // 2: back, 3: the right text "保存"
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                // The text goes to the presenter as typed, untrimmed.
                mPresenter.setName(etName.getText().toString());
            }
        });
    }

    /**
     * Nothing is loaded here; the starting name comes from the intent in initWidget.
     */
    @Override
    protected void processLogic() {

    }

    @Override
    public void setNameSuccess(String name) {
        // Returns the name the presenter reports rather than reading the field again, so the
        // caller gets the value that was saved.
        setResult(RESULT_OK, new Intent().putExtra("userName", name));
        finish();
    }
}
