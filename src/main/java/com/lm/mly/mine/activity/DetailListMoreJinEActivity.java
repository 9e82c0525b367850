/*
 * A 更多记录 page for amount records, with its own contract and DetailListJinEPresenter, and with the
 * activity itself as the view. loadListData passes the refresh flag, layout, page number and size
 * to getDetailListJinEMore. A page arriving through getDetailListSuccessJinEMore goes to showPage,
 * and DetailListAdapterJinE draws the DataBean rows.
 */
package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.mine.adapter.DetailListAdapterJinE;
import com.lm.mly.mine.bean.DetailListJinEBean;
import com.lm.mly.mine.mvp.contract.DetailListJinEContract;
import com.lm.mly.mine.mvp.presenter.DetailListJinEPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListMoreJinEActivity", extras = 1001)
public class DetailListMoreJinEActivity extends DetailListMoreActivity<DetailListJinEContract.View, DetailListJinEContract.Presenter> implements DetailListJinEContract.View {

    @Override
    public DetailListJinEContract.Presenter createPresenter() {
        return new DetailListJinEPresenter();
    }

    @Override
    public DetailListJinEContract.View createView() {
        return this;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DetailListAdapterJinE(new ArrayList<>());
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getDetailListJinEMore(isRefresh, layout, page, pageSize);
    }

    /**
     * Left empty: only the paged callback reaches the screen, so a whole-bean answer is ignored.
     */
    @Override
    public void getDetailListSuccessJinE(DetailListJinEBean bean) {
    }

    @Override
    public void getDetailListSuccessJinEMore(List<DetailListJinEBean.DataBean> beanList) {
        // The rows go to showPage of the list base class; this class holds no copy of them.
        showPage(beanList);
    }
}
