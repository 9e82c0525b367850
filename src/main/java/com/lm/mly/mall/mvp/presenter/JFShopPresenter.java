/*
 * Presenter that requests the mall category data through a new MallModel and passes the parsed
 * MallCategoryAllEntity to the view.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.MallCategoryAllEntity;
import com.lm.mly.mall.mvp.contract.JFShopAllContract;
import com.lm.mly.mall.mvp.model.MallModel;

public class JFShopPresenter extends BasePresenter<JFShopAllContract.View>
        implements JFShopAllContract.Presenter {
    @Override
    public void getData(String type_code) {
        MallModel mallModel = new MallModel();
        // The okgo observer parses the response into MallCategoryAllEntity, using the class it is
        // given.
        mallModel.mallCategoryData(new BaseObserver<BaseResponse, MallCategoryAllEntity>(mView, MallCategoryAllEntity.class) {
            @Override
            protected void onSuccess(MallCategoryAllEntity data) {
                mView.getData(data);

            }
        });
    }
}
