/*
 * Loads the points mall home data. Each getData call makes a new MallModel and requests
 * jifenHomeData with an observer built from the attached view and JiFenHomeBean.class. Its
 * onSuccess hands the bean to the view's getData, and the presenter keeps nothing between calls.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.JiFenHomeBean;
import com.lm.mly.mall.mvp.contract.JiFenAllContract;
import com.lm.mly.mall.mvp.model.MallModel;

/**
 * 积分商城首页
 */
public class jiFenPresenter extends BasePresenter<JiFenAllContract.View> implements JiFenAllContract.Presenter {

    @Override
    public void getData() {
        MallModel model = new MallModel();
        model.jifenHomeData(new BaseObserver<BaseResponse, JiFenHomeBean>(mView, JiFenHomeBean.class) {
            @Override
            protected void onSuccess(JiFenHomeBean entity) {
                mView.getData(entity);
            }
        });
    }
}
