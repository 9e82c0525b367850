/*
 * Requests the experience-shop list once through MineModel and gives the entity's data list to the
 * view's getShopList. There is no paging, no refresh handling and no failure override in this
 * class.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MyExperienceShopBean;
import com.lm.mly.mine.mvp.contract.MyExperienceShopContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class MyExperienceShopPresenter extends BasePresenter<MyExperienceShopContract.View> implements MyExperienceShopContract.Presenter {
    @Override
    public void getShopList() {
        MineModel.getInstance().myExperienceShop(new BaseObserver<BaseResponse, MyExperienceShopBean>(mView, MyExperienceShopBean.class) {
            @Override
            protected void onSuccess(MyExperienceShopBean entity) {
                mView.getShopList(entity.getData());
            }
        });
    }
}
