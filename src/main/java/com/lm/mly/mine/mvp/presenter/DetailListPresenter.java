/*
 * Serves several list requests for one view contract. Each method pairs a MineModel request with a
 * callback that gives the parsed bean to the view and then stops the SmartRefreshLayout refresh.
 * The unpaged loads (getDetailListQuan, getYuEList, getDetailList, getDetailList2,
 * getDetailListTX) pass the whole bean. The More variants send page and pageSize and pass only the
 * bean's data. The layout is handled in three ways: behind a null check, behind the isRefresh
 * flag, or unguarded, so each caller must supply what its method expects. The presenter holds no
 * state of its own beyond the view it inherits, and each call stands alone.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.mvp.contract.DetailListContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListPresenter extends BasePresenter<DetailListContract.View> implements DetailListContract.Presenter{

    /**
     * A null layout is accepted here because both callbacks check for null before finishing the
     * refresh.
     */
    @Override
    public void getDetailListQuan(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().detailListQuan(new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                mView.getDetailListSuccess(entity);
                if (layout != null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                // The base failure handling runs before the layout is touched, whether or not a
                // layout was given.
                super.onFailed();
                if (layout != null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    /**
     * Pages through the Quan list using page and pageSize. isRefresh alone decides whether the
     * layout is cast and finished, so a call with isRefresh false may pass any layout value,
     * including null.
     */
    @Override
    public void getDetailListMoreQuan(boolean isRefresh, Object layout, int page, int pageSize) {
        MineModel.getInstance().detailListQuanMore(page,pageSize,new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                mView.getDetailListSuccessMore(entity.getData());
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    /**
     * Neither callback checks the layout before casting it and calling finishRefresh, so it must
     * be a non-null SmartRefreshLayout.
     */
    @Override
    public void getYuEList(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().detailListYuE(new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                mView.getDetailListSuccess(entity);
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }
        });
    }

    /**
     * Follows the same null-tolerant pattern as getDetailListQuan, but calls the model's
     * detailList request.
     */
    @Override
    public void getDetailList(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().detailList(new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                // getDetailListQuan, getYuEList, getDetailList and getDetailListTX all report
                // through getDetailListSuccess, so the view cannot tell from the callback which
                // request produced the bean.
                mView.getDetailListSuccess(entity);
                if (layout != null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (layout != null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    /**
     * Parses DetailListBean2 instead of DetailListBean and reports through getDetailListSuccess2.
     * The layout is not null-checked, so it must be a SmartRefreshLayout.
     */
    @Override
    public void getDetailList2(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().detailList2(new BaseObserver<BaseResponse, DetailListBean2>(mView,
                DetailListBean2.class,false) {
            @Override
            protected void onSuccess(DetailListBean2 entity) {
                mView.getDetailListSuccess2(entity);
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }
        });
    }

    /**
     * Calls the model's detailListMore request but parses DetailListBean2, so its results share
     * their bean type and view-method family with getDetailList2, not getDetailList.
     */
    @Override
    public void getDetailList2More(boolean isRefresh, Object layout, int page, int pageSize) {
        MineModel.getInstance().detailListMore(page,pageSize,new BaseObserver<BaseResponse, DetailListBean2>(mView,
                DetailListBean2.class,false) {
            @Override
            protected void onSuccess(DetailListBean2 entity) {
                mView.getDetailListSuccess2More(entity.getData());
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    /**
     * Pages through the model's detailListYDMore request. It hands entity.getData() to
     * getDetailListSuccessMore, the same view method used by getDetailListMoreQuan and
     * getDetailListMoreTX.
     */
    @Override
    public void getDetailListMore(boolean isRefresh, Object layout, int page, int pageSize) {
        MineModel.getInstance().detailListYDMore(page,pageSize,new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                mView.getDetailListSuccessMore(entity.getData());
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    /**
     * Unpaged TX load. It tolerates a null layout in the same way as getDetailListQuan and
     * getDetailList.
     */
    @Override
    public void getDetailListTX(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().detailListTX(new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                mView.getDetailListSuccess(entity);
                if (layout != null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (layout != null){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

    /**
     * Paged TX request. isRefresh guards the layout cast as in the other More methods.
     */
    @Override
    public void getDetailListMoreTX(boolean isRefresh, Object layout, int page, int pageSize) {
        MineModel.getInstance().detailListMoreTX(page,pageSize,new BaseObserver<BaseResponse, DetailListBean>(mView,
                DetailListBean.class,false) {
            @Override
            protected void onSuccess(DetailListBean entity) {
                mView.getDetailListSuccessMore(entity.getData());
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }
}
