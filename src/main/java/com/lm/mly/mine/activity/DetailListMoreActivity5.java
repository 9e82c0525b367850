package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.mine.adapter.DetailListAdapter5;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.mvp.contract.DetailListContract;
import com.lm.mly.mine.mvp.presenter.DetailListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListMoreActivity5", extras = 1001)
public class DetailListMoreActivity5 extends DetailListMoreActivity<DetailListContract.View, DetailListContract.Presenter> implements DetailListContract.View {

    @Override
    public DetailListContract.Presenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    public DetailListContract.View createView() {
        return this;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DetailListAdapter5(new ArrayList<>());
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getDetailListMoreQuan(isRefresh, layout, page, pageSize);
    }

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

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist) {
    }
}
