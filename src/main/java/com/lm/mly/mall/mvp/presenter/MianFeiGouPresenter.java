/*
 * Backs the free-buy floor. One call fetches the header block as XingYunGouTopEntity and another
 * fetches a page of the list as MianFeiGouBean. Each goes through a fresh MallModel and a
 * view-bound BaseObserver that hands the parsed result to the matching view method. Neither
 * callback overrides failure handling, so a failed request reaches the view only through the base
 * observer.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.bean.MianFeiGouBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.lm.mly.mall.mvp.contract.MianFeiGouAllContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 免费购楼层
 */
public class MianFeiGouPresenter extends BasePresenter<MianFeiGouAllContract.View>
        implements MianFeiGouAllContract.Presenter {

        @Override
        public void getDataTop() {
                MallModel model = new MallModel();
                model.mianFeiGouTop(new BaseObserver<BaseResponse, XingYunGouTopEntity>(mView, XingYunGouTopEntity.class) {
                        @Override
                        protected void onSuccess(XingYunGouTopEntity entity) {
                                mView.getDataTop(entity);
                        }
                });
        }

        /**
         * Loads one page of the free-buy list. The screen passes no layout and ends its own refresh
         * when the request goes out.
         */
        @Override
        public void getDataList(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize) {
                MallModel model = new MallModel();
                model.mianFeiGouList(page, pageSize, new BaseObserver<BaseResponse, MianFeiGouBean>(mView, MianFeiGouBean.class) {
                        @Override
                        protected void onSuccess(MianFeiGouBean qiangGouListEntity) {
                                // layout may be null. The refresh is closed only when a layout was
                                // given and this is a refresh, and that happens before the page is
                                // handed to the view.
                                if (layout != null && isRefresh) {
                                        layout.finishRefresh(true);
                                }
                                mView.getDataList(qiangGouListEntity);
                        }
                });
        }

}
