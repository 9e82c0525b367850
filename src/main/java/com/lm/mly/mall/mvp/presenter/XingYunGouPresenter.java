/*
 * Loads the lucky-buy zone for its view in two separate requests: one for the head banners and one
 * paged request for the goods list. Each call builds a new MallModel and sends through a
 * BaseObserver typed to the answer class. On success, the parsed entity goes to the matching view
 * method.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.XingYunGouListEntity;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.lm.mly.mall.mvp.contract.XingYunGouAllContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 幸运购楼层
 */
public class XingYunGouPresenter extends BasePresenter<XingYunGouAllContract.View>
        implements XingYunGouAllContract.Presenter {

    @Override
    public void getDataTop() {
        MallModel model = new MallModel();
        model.xingYunGouTop(new BaseObserver<BaseResponse, XingYunGouTopEntity>(mView, XingYunGouTopEntity.class) {
            @Override
            protected void onSuccess(XingYunGouTopEntity entity) {
                // Only onSuccess is overridden; failures are not handled in this class.
                mView.getDataTop(entity);
            }
        });
    }

    @Override
    public void getDataList(boolean isFirst, SmartRefreshLayout layout, int page_index, int page_size) {
        MallModel model = new MallModel();
        model.xingYunGouList(page_index, page_size, new BaseObserver<BaseResponse, XingYunGouListEntity>(mView, XingYunGouListEntity.class) {
            @Override
            protected void onSuccess(XingYunGouListEntity entity) {
                // Only the first load ends the refresh animation here. Later pages leave the
                // layout alone, and a null layout is skipped.
                if (layout != null && isFirst) {
                    layout.finishRefresh(true);
                }
                mView.getDataList(entity);
            }
        });
    }
}
