/*
 * A 更多记录 page with its own contract and presenter, DetailList6Presenter, in place of the shared
 * ledger presenter, and with the activity itself as the view. Paging calls loadListData, which
 * passes the refresh flag, layout, page number and size to the presenter's getDetailListMore. A
 * page arriving through getDetailListSuccessMore goes to showPage, and DetailListAdapter6 draws
 * its rows.
 */
package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.mine.adapter.DetailListAdapter6;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.mvp.contract.DetailList6Contract;
import com.lm.mly.mine.mvp.presenter.DetailList6Presenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListMoreActivity6", extras = 1001)
public class DetailListMoreActivity6 extends DetailListMoreActivity<DetailList6Contract.View, DetailList6Contract.Presenter> implements DetailList6Contract.View {

    @Override
    public DetailList6Contract.Presenter createPresenter() {
        return new DetailList6Presenter();
    }

    @Override
    public DetailList6Contract.View createView() {
        return this;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DetailListAdapter6(new ArrayList<>());
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getDetailListMore(isRefresh, layout, page, pageSize);
    }

    /**
     * Left empty: this page shows only paged lists, so a whole-bean answer changes nothing on
     * screen.
     */
    @Override
    public void getDetailListSuccess(DetailListBean bean) {
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {
        // The rows go to showPage of the list base class; this class keeps no list of its own.
        showPage(beanlist);
    }
}
