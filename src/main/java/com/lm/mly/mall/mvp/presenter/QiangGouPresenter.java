/*
 * Loads the QiangGou home data and list data and forwards each parsed entity to the view. Each
 * call builds its own MallModel with new instead of using getInstance. getDataList also finishes
 * the refresh on the given SmartRefreshLayout when a refresh load succeeds.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.mvp.contract.QiangGouAllContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QiangGouPresenter extends BasePresenter<QiangGouAllContract.View> implements QiangGouAllContract.Presenter {


    @Override
    public void getDataTop() {
        // A new MallModel is created for every call here. The other presenters call
        // MallModel.getInstance().
        MallModel model = new MallModel();
        model.qiangGouHomeData(new BaseObserver<BaseResponse, QiangGouMessageBean>(mView, QiangGouMessageBean.class) {
            @Override
            protected void onSuccess(QiangGouMessageBean qiangGouMessageBean) {
                mView.getDataTop(qiangGouMessageBean);
            }
        });
    }

    @Override
    public void getDataList(final boolean isRefresh, final SmartRefreshLayout layout, int page, int pageSize) {
        MallModel model = new MallModel();
        model.qiangGouListData(page, pageSize, new BaseObserver<BaseResponse, QiangGouListEntity>(mView, QiangGouListEntity.class) {
            @Override
            protected void onSuccess(QiangGouListEntity qiangGouListEntity) {
                // The layout may be null. finishRefresh runs only for successful refresh loads, so
                // other loads leave the layout as it is. Nothing in this class finishes the
                // refresh when the request fails.
                if(layout!=null) {
                    if (isRefresh) {
                        layout.finishRefresh(true);
                    }
                }
                mView.getDataList(qiangGouListEntity);
            }
        });
    }


}
