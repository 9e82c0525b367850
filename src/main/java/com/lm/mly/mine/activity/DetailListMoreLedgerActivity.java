/*
 * DetailListMoreActivity2 to 5 extend this class. It gives them one DetailListPresenter with the
 * activity itself as the view, so each only chooses an adapter and the presenter request for a
 * page.
 */
package com.lm.mly.mine.activity;

import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.mvp.contract.DetailListContract;
import com.lm.mly.mine.mvp.presenter.DetailListPresenter;

import java.util.List;

/**
 * A "更多记录" page whose pages come through DetailListPresenter; whichever list callback the
 * subclass's request answers with, the page is shown.
 */
abstract class DetailListMoreLedgerActivity extends DetailListMoreActivity<DetailListContract.View, DetailListContract.Presenter>
        implements DetailListContract.View {

    @Override
    public DetailListContract.Presenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    public DetailListContract.View createView() {
        return this;
    }

    /**
     * Whole-bean answers are ignored; only the paged list callbacks reach the screen.
     */
    @Override
    public void getDetailListSuccess(DetailListBean bean) {
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {
        showPage(beanlist);
    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 bean) {
    }

    /**
     * Rows of both shapes, DetailListBean.Data and DetailListBean2.Data, go to the same showPage.
     * The adapter a subclass creates must therefore match the row type its request brings back.
     */
    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist) {
        showPage(beanlist);
    }
}
