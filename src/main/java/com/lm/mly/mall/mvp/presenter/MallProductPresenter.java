/*
 * Requests one page of products from MallModel for three different product lists and forwards each
 * page to the view through the same getData callback. Each method hands MallModel a BaseObserver
 * bound to the view that parses the reply as ProductAllFilterEntity. On success the refresh layout
 * is closed first when isRefresh is set, and then the data is passed on. On failure the base
 * handling runs and then only the layout is closed.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.mvp.contract.MallProductContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 商城 品牌 分类 商品详情列表
 */
public class MallProductPresenter extends BasePresenter<MallProductContract.View>
        implements MallProductContract.Presenter {

    @Override
    public void getData(boolean isRefresh, Object layout, String type, int page,int pageSize) {
        // Because layout is typed Object, it must be a SmartRefreshLayout whenever isRefresh is
        // true, or the cast in either callback throws ClassCastException. When isRefresh is false
        // the layout is never touched and may be null.
        MallModel.getInstance().ProductShowList(page,pageSize,type, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
                mView.getData(allFilterEntity.getData());

            }


              @Override
                protected void onFailed() {
                // Runs the base observer's failure handling, then also ends the pull-to-refresh so
                // the indicator does not keep spinning after a failed page load.
                super.onFailed();
                if(isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }


        });
    }


    @Override
    public void getShopProductData(boolean isRefresh, SmartRefreshLayout layout, String type, int page, int pageSize) {
        // This follows the same flow as getData, but goes through ShopProductShowList and receives
        // the layout already typed, so no cast is needed. layout must still be non-null whenever
        // isRefresh is true.
        MallModel.getInstance().ShopProductShowList(page,pageSize,type, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                if(isRefresh){
                    layout.finishRefresh(true);
                }
                mView.getData(allFilterEntity.getData());
            }


            @Override
            protected void onFailed() {
                super.onFailed();
                if(isRefresh){
                    layout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDirectSellData(boolean isRefresh, SmartRefreshLayout layout, String type, int page, int pageSize) {
        // Requests through ShopDirectProductList with only page and pageSize. The success and
        // failure handling is the same as in the other two lists.
        MallModel.getInstance().ShopDirectProductList(page,pageSize, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity productAllFilterEntity) {
                if(isRefresh){
                    layout.finishRefresh(true);
                }
                mView.getData(productAllFilterEntity.getData());
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if(isRefresh){
                    layout.finishRefresh(true);
                }
            }
        });
    }


}
