/*
 * Loads the merchant's figures once, when the screen starts, and shows them when the presenter
 * returns them through getDataSuccess. The 提现 button opens the withdrawal route with its title
 * set, and the title bar's listener closes the screen.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.MerchantBean;
import com.lm.mly.mine.mvp.contract.MerchantContract;
import com.lm.mly.mine.mvp.presenter.MerchantPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Merchant dashboard: the withdrawable money and the order and takings counters (today, all).
 * "提现" opens the withdrawal screen.
 */
@Route(path = "/mine/MerchantActivity", extras = 1001)
public class MerchantActivity extends BaseMvpAcitivity<MerchantContract.View, MerchantContract.Presenter> implements MerchantContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    /**
     * Six counter views are bound, but getDataSuccess fills only tvCount1 to tvCount4; tvCount5
     * and tvCount6 keep whatever the layout gives them.
     */
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    @BindView(R.id.tv_count5)
    TextView tvCount5;
    @BindView(R.id.tv_count6)
    TextView tvCount6;
    @BindView(R.id.cv_merchant_item1)
    CardView cvMerchantItem1;

    @Override
    public MerchantContract.Presenter createPresenter() {
        return new MerchantPresenter();
    }

    @Override
    public MerchantContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        // The withdrawal screen's title travels as the TOPBAR_TITLE extra.
        tvPutForward.setOnClickListener(v -> withValueActivity(Router.PutForwardActivity)
                .withString(Router.TOPBAR_TITLE, "提现")
                .navigation());
    }

    @Override
    protected void processLogic() {
        // The data is fetched only here, once, after the widgets are set up.
        mPresenter.getData();
    }

    @Override
    public void getDataSuccess(MerchantBean bean) {
        // Counter order: 1 is today's orders, 2 all orders, 3 today's takings and 4 all takings,
        // each shown as the text the bean gives.
        tvMoney.setText(bean.getMoney());
        tvCount1.setText(bean.getOrder_today());
        tvCount2.setText(bean.getOrder_all());
        tvCount3.setText(bean.getMoney_today());
        tvCount4.setText(bean.getMoney_all());
    }
}
