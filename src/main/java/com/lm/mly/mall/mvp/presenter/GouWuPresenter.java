/*
 * Presenter that loads a top block and a paged list through MallModel and passes each parsed
 * result to the view. The list call also ends the layout's refresh state. It uses the QiangGou
 * entity types while implementing GouWuAllContract.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.mvp.contract.GouWuAllContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GouWuPresenter extends BasePresenter<GouWuAllContract.View>
        implements GouWuAllContract.Presenter {
    @Override
    public void getDataTop() {
        // A new MallModel is created for each call instead of using getInstance, so each request
        // has its own model instance.
        MallModel mallModel = new MallModel();
        mallModel.gouWuHomeData(new BaseObserver<BaseResponse, QiangGouMessageBean>(mView, QiangGouMessageBean.class) {
            @Override
            protected void onSuccess(QiangGouMessageBean data) {
                mView.getDataTop(data);
            }
        });
    }

    @Override
    public void getDataList(boolean isRefresh, SmartRefreshLayout layout, int page_index, int page_size) {
        MallModel mallModel = new MallModel();
        // The observer captures layout and isRefresh, so the refresh can only be ended after the
        // response arrives. A null layout, or a call that is not a refresh, skips it.
        mallModel.gouWuListData(page_index, page_size, new BaseObserver<BaseResponse, QiangGouListEntity>(mView, QiangGouListEntity.class) {
            @Override
            protected void onSuccess(QiangGouListEntity data) {
                // The refresh is closed here only on success; the screen itself ends it when the
                // request goes out, so a failed request leaves no indicator running.
                if (layout != null && isRefresh) {
                    layout.finishRefresh(true);
                }
                mView.getDataList(data);
            }
        });
    }
}
