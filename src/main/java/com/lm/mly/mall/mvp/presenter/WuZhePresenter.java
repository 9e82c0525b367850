/*
 * Loads the WuZhe home data through a freshly built MallModel and passes the parsed bean to the
 * view's getData unchanged.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.WuZheHomeBean;
import com.lm.mly.mall.mvp.contract.WuZheAllContract;
import com.lm.mly.mall.mvp.model.MallModel;

public class WuZhePresenter extends BasePresenter<WuZheAllContract.View> implements WuZheAllContract.Presenter {

    @Override
    public void getData() {
        // A new MallModel is created here instead of using getInstance, as in QiangGouPresenter.
        MallModel model = new MallModel();
        model.wuZheHome(new BaseObserver<BaseResponse, WuZheHomeBean>(mView, WuZheHomeBean.class) {
            @Override
            protected void onSuccess(WuZheHomeBean entity) {
                mView.getData(entity);
            }
        });
    }


}
