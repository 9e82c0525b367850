/*
 * Presenter that loads the top filter data and pages of the product list through the shared
 * MallModel. Both responses parse into ProductAllFilterEntity, and each goes to its own view
 * callback.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.mvp.contract.MallPreSaleContract;
import com.lm.mly.mall.mvp.model.MallModel;

public class MallPreSalePresenter extends BasePresenter<MallPreSaleContract.View>
        implements MallPreSaleContract.Presenter {
    @Override
    public void getFilterData() {
        MallModel.getInstance().PreSaleFilterTop(new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                mView.getTitleFilterData(allFilterEntity);

            }
        });
    }

    @Override
    public void getListData(String sort, int pageNum, int pageSize) {
        // The model takes page number and page size before the sort key, the reverse of this
        // method's parameter order. Only the list from getData reaches the view.
        MallModel.getInstance().PreSaleList(pageNum, pageSize, sort, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {

            @Override
            protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                mView.getListData(allFilterEntity.getData());
            }
        });
    }

}
