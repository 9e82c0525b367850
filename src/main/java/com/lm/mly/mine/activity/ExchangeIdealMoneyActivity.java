/*
 * Shows how much 贡献值 the user holds, the rate text, a note and the minimum, and sends an exchange
 * for the typed count. processLogic asks the presenter for the data, and getDataSuccess fills the
 * views. The exchangeMoney callback clears the input and asks again, so the figures follow the
 * exchange.
 */
package com.lm.mly.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.bean.ExchangeIdealMoneyBean;
import com.lm.mly.mine.mvp.contract.ExchangeIdealMoneyContract;
import com.lm.mly.mine.mvp.presenter.ExchangeIdealMoneyPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Exchange of 贡献值 (sugar): the amount held, the rate, a count to exchange.
 */
@Route(path = "/mine/ExchangeIdealMoneyActivity", extras = 1001)
public class ExchangeIdealMoneyActivity extends BaseMvpAcitivity<ExchangeIdealMoneyContract.View, ExchangeIdealMoneyContract.Presenter>
        implements ExchangeIdealMoneyContract.View {

    private TextView tvSugar;
    private TextView tvStr;
    private TextView tvNote;
    private EditText etCount;

    @Override
    public ExchangeIdealMoneyContract.Presenter createPresenter() {
        return new ExchangeIdealMoneyPresenter();
    }

    @Override
    public ExchangeIdealMoneyContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_exchange_ideal_money;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            // Only title bar action 2 closes the screen; any other action is ignored.
            if (action == 2) finish();
        });
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("topbar_title"));
        tvSugar = findViewById(R.id.tv_sugar);
        tvStr = findViewById(R.id.tv_str);
        tvNote = findViewById(R.id.tv_note);
        etCount = findViewById(R.id.et_count);
        // The count is sent as trimmed text with no check here, so an empty field goes out as an
        // empty string.
        findViewById(R.id.tv_exchange).setOnClickListener(v -> mPresenter.exchangeMoney(etCount.getText().toString().trim()));
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public void getDataSuccess(ExchangeIdealMoneyBean bean) {
        tvSugar.setText(bean.getSugar());
        tvStr.setText(bean.getStr());
        // The minimum appears as the input hint; for example, a min_sugar of "100" reads 最少兑换100.
        etCount.setHint("最少兑换" + bean.getMin_sugar());
        tvNote.setText(bean.getNote());
    }

    @Override
    public void exchangeMoney() {
        // The field is emptied before the refetch, so a stale count can't be sent twice by
        // accident.
        etCount.setText("");
        mPresenter.getData();
    }
}
