/*
 * Shows the wallet balance above a list of its entries, with a button that opens the withdrawal
 * screen. Both the balance and the entries are requested in onResume, so they load on first show
 * and again after returning from the withdrawal screen. The two answers arrive separately:
 * getDataSuccess sets the balance and getListMore replaces the entries.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.widget.AutoHeightRecyclerView;
import com.lm.mly.mine.adapter.RedemptionWalletAdapter;
import com.lm.mly.mine.bean.RedemptionWalletBean;
import com.lm.mly.mine.mvp.contract.RedemptionWalletContract;
import com.lm.mly.mine.mvp.presenter.RedemptionWalletPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 兑换钱包: the balance, its withdrawal and its entries; both are loaded again on every return.
 */
@Route(path = "/mine/RedemptionWalletActivity", extras = 1001)
public class RedemptionWalletActivity extends BaseMvpAcitivity<RedemptionWalletContract.View, RedemptionWalletContract.Presenter>
        implements RedemptionWalletContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.rlv_wallet)
    AutoHeightRecyclerView rlvWallet;

    private RedemptionWalletAdapter adapter;

    @Override
    public RedemptionWalletContract.Presenter createPresenter() {
        return new RedemptionWalletPresenter();
    }

    @Override
    public RedemptionWalletContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_redemption_wallet;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        // Reads the title under the literal key "topbar_title", not through a Router constant.
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("topbar_title"));
        adapter = new RedemptionWalletAdapter(new ArrayList<>());
        adapter.setEmptyView(empty());
        rlvWallet.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvWallet.setAdapter(adapter);
        // Coming back from this screen triggers onResume, which reloads both the balance and the
        // entries.
        tvPutForward.setOnClickListener(v -> gotoActivity("/mine/RedemptionWalletPutForwardActivity"));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData();
        // Always asks for page 1 with 20 entries and no refresh layout. Later pages are never
        // requested here.
        mPresenter.getListMore(false, null, 1, 20);
    }

    @Override
    public void getDataSuccess(RedemptionWalletBean bean) {
        tvMoney.setText(bean.getMoney());
    }

    @Override
    public void getListMore(RedemptionWalletBean bean) {
        // setNewData replaces the entries on every reload, so they are not appended twice.
        adapter.setNewData(bean.getData());
    }
}
