/*
 * Withdraws the balance to an Alipay account. processLogic loads the account info once, and
 * getInfoSuccess shows the balance. The submit button checks only that an amount was entered, then
 * hands the amount, account and name to the presenter's getAliInfo.
 */
package com.lm.mly.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.bean.PutForwardBean;
import com.lm.mly.mine.mvp.contract.PutAliContract;
import com.lm.mly.mine.mvp.presenter.PutAliPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Withdrawal of 余额 to an Alipay account (Member/1019 info, Log/1012 submit).
 */
@Route(path = "/mine/PutAliActivity", extras = 1001)
public class PutAliActivity extends BaseMvpAcitivity<PutAliContract.PutAliDataView, PutAliContract.PutAliDataPresenter>
        implements PutAliContract.PutAliDataView {

    private TextView tvMoney;

    @Override
    public PutAliContract.PutAliDataPresenter createPresenter() {
        return new PutAliPresenter();
    }

    @Override
    public PutAliContract.PutAliDataView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_ali;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            // Only action 2, back, is handled. Other title bar actions are ignored.
            if (action == 2) finish();
        });
        tvMoney = findViewById(R.id.tv_money);
        EditText etTakeMoney = findViewById(R.id.et_take_money);
        EditText etAliCode = findViewById(R.id.et_ali_code);
        EditText etAliName = findViewById(R.id.et_ali_name);
        findViewById(R.id.tv_put_forward).setOnClickListener(v -> {
            // Only a blank amount is stopped here. Any other text, numeric or not, is trimmed and
            // sent.
            if ("".equals(etTakeMoney.getText().toString().trim())) {
                ToastUtils.showShort("请输入金额");
                return;
            }
            // The account and name fields are trimmed but not checked, so empty values are sent as
            // they are.
            mPresenter.getAliInfo("", "", etTakeMoney.getText().toString().trim(), "0",
                    etAliCode.getText().toString().trim(), etAliName.getText().toString().trim());
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getInfo("", "");
    }

    @Override
    public void getInfoSuccess(PutForwardBean bean) {
        // Shows the 余额 field of the returned info.
        tvMoney.setText(bean.getYue());
    }
}
