/*
 * Loads the balance that can be transferred and a note through the presenter, then lets the user
 * enter a receiving account and an amount and submit them. processLogic seeds bean with an empty
 * instance and asks for the info. getInfoSuccess replaces it and shows the balance as the amount
 * hint. The two click handlers read the fields at tap time, and the screen closes once the
 * presenter calls putForwardSuccess.
 */
package com.lm.mly.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.bean.XianXiaXFMessBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.mvp.contract.XianXiaXFContract;
import com.lm.mly.mine.mvp.presenter.XianXiaXFPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Offline-consumption transfer: an amount of the balance to another user, named by account.
 */
@Route(path = "/circle/XianXiaXFChuActivity", extras = 1001)
public class XianXiaXFChuActivity extends BaseMvpAcitivity<XianXiaXFContract.View, XianXiaXFContract.Presenter>
        implements XianXiaXFContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_shoukuan_zhanghao)
    EditText et_shoukuan_zhanghao;
    @BindView(R.id.et_take_money)
    EditText et_take_money;
    @BindView(R.id.tv_note)
    TextView tv_note;

    /**
     * Set in processLogic to a placeholder, then replaced by each info result from the presenter.
     */
    private XianXiaXFMessBean bean;

    @Override
    public XianXiaXFContract.Presenter createPresenter() {
        return new XianXiaXFPresenter();
    }

    @Override
    public XianXiaXFContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_xianxia_xf_chu;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> {
            // Only action 2, back, closes the screen; other title bar actions are ignored.
            if (action == 2) finish();
        });
    }

    @Override
    protected void processLogic() {
        // Stands in until getInfo answers, so "全部" before then fills nothing.
        bean = new XianXiaXFMessBean();
        mPresenter.getInfo();
    }

    @Override
    public void getInfoSuccess(XianXiaXFMessBean bean) {
        this.bean = bean;
        // If getMoney() returns 100, the hint reads 可转出100. The field itself stays empty until the
        // user types or taps the take-all button.
        et_take_money.setHint("可转出" + bean.getMoney());
        tv_note.setText(bean.getNote());
    }

    @OnClick(R.id.tv_take_all)
    void toAll() {
        // Copies the loaded balance string into the amount field unchanged.
        et_take_money.setText(bean.getMoney());
    }

    @OnClick(R.id.tv_put_forward)
    void toZhuan() {
        // Both inputs are trimmed. This screen checks neither value before passing it on.
        mPresenter.forward(et_shoukuan_zhanghao.getText().toString().trim(), et_take_money.getText().toString().trim());
    }

    @Override
    public void putForwardSuccess() {
        finish();
    }
}
