/*
 * Presenter with two MineModel calls: getInfo loads a XianXiaXFMessBean for the view, and forward
 * submits a mobile number together with an amount, then tells the view it succeeded.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.bean.XianXiaXFMessBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.XianXiaXFContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class XianXiaXFPresenter extends BasePresenter<XianXiaXFContract.View> implements XianXiaXFContract.Presenter {
    @Override
    public void getInfo() {
        MineModel.getInstance()
                .forwardInfoMess(new BaseObserver<BaseResponse, XianXiaXFMessBean>(mView, XianXiaXFMessBean.class) {
                    @Override
                    protected void onSuccess(XianXiaXFMessBean xianXiaXFMessBean) {
                        // A null check guards the view here in case it has detached before the
                        // response arrives; in that case the result is simply dropped.
                        if (mView != null) {
                            mView.getInfoSuccess(xianXiaXFMessBean);
                        }
                    }
                });
    }

    @Override
    public void forward(String mobile, String money) {
        // mobile and money are passed as strings with no checks in this method, so any empty or
        // malformed value is sent as is.
        MineModel.getInstance()
                .forward(mobile, money, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.putForwardSuccess();
                    }
                });
    }
}
