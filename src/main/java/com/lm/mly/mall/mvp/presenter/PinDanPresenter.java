/*
 * Feeds the group-order home screen. getDataTop loads the header as QiangGouMessageBean and
 * getDataList loads one page of the list as QiangGouListEntity, each through a new MallModel and a
 * view-bound BaseObserver. Results go straight to the view methods of the same name.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.mvp.contract.PinDanAllContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 拼单首页
 */
public class PinDanPresenter extends BasePresenter<PinDanAllContract.View> implements PinDanAllContract.Presenter {

    @Override
    public void getDataTop() {
        MallModel model = new MallModel();
        model.pinDanHomeData(new BaseObserver<BaseResponse, QiangGouMessageBean>(mView, QiangGouMessageBean.class) {
            @Override
            protected void onSuccess(QiangGouMessageBean qiangGouMessageBean) {
                mView.getDataTop(qiangGouMessageBean);
            }
        });
    }

    @Override
    public void getDataList(boolean isRefresh, SmartRefreshLayout layout, int page,int pageSize) {
        // Loads one page of the group-order list; the screen ends its refresh when the request goes
        // out, so a failure leaves no indicator running.
        MallModel model = new MallModel();
        model.pinDanListData( page, pageSize, new BaseObserver<BaseResponse, QiangGouListEntity>(mView, QiangGouListEntity.class) {
            @Override
            protected void onSuccess(QiangGouListEntity qiangGouListEntity) {
                // layout may be null. A refresh is closed only on success with a layout present,
                // and before the list is delivered; failures are left to the base observer.
                if (layout != null && isRefresh) {
                    layout.finishRefresh(true);
                }
                mView.getDataList(qiangGouListEntity);
            }
        });
    }

}
