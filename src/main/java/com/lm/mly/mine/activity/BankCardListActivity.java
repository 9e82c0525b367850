/*
 * Lists the user's bank cards and opens the card editor route for both adding and editing. The
 * editor receives type "1" from the title bar's add action and type "2" plus the tapped card as
 * bank_info from a row tap. The list is requested in processLogic and on every onResume, and each
 * result replaces beanList and is pushed to the adapter.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.BankCardListAdapter;
import com.lm.mly.mine.bean.BankCardListBean;
import com.lm.mly.mine.mvp.contract.BankCardListContract;
import com.lm.mly.mine.mvp.presenter.BankCardListPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(extras = 1001, path = "/forward/BankCardListActivity")
public class BankCardListActivity extends BaseMvpAcitivity<BankCardListContract.View, BankCardListContract.Presenter> implements BankCardListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_bank_card)
    RecyclerView rlvBankCard;

    private BankCardListAdapter adapter;
    private List<BankCardListBean.Data> beanList;

    @Override
    public BankCardListContract.Presenter createPresenter() {
        return new BankCardListPresenter();
    }

    @Override
    public BankCardListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initWidget() {
        initAdapter();
        titlebar.setListener((v, action, extra) -> {
            // Action 2 closes the screen and action 4 adds a card; any other title-bar action is
            // ignored.
            if (2 == action) {
                finish();
            } else if (4 == action) {
                withValueActivity("/forward/EditBankCardActivity").withString("type", "1").navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getCardList();
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new BankCardListAdapter(beanList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvBankCard.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(1)
                .setIsShowLastDivide(true)));
        rlvBankCard.setAdapter(adapter);
        // The tapped row is read from the adapter's current data, so it matches whatever the last
        // setNewData supplied.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BankCardListBean.Data bean = (BankCardListBean.Data) adapter.getData().get(position);
            withValueActivity("/forward/EditBankCardActivity").withString("type", "2").withParcelable("bank_info", bean).navigation();
        });
    }

    private void notifyData() {
        // Unlike the address list, an empty result is still passed to setNewData, so removed cards
        // disappear from the screen.
        if (beanList != null) {
            adapter.setNewData(beanList);
        }
    }

    @Override
    public void getCardListSuccess(List<BankCardListBean.Data> beanlist) {
        beanList = beanlist;
        notifyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows cards that were added or edited in the editor when the
        // user returns.
        mPresenter.getCardList();
    }
}
