/*
 * Loads store-scoped filter and list data through the MallModel singleton. getFilterTopData and
 * both list methods send the view's getTypeFrom() value with each request. The top data goes to
 * setFilterTop and is then flattened by dealData into header and item entries for getFilterData.
 * getListData and getListDataJifen take the same parameters. They differ in the model call and the
 * parsed entity, and deliver the entity's data to getData or getDataJiFen.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.JiFenListEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductFilterItemEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;
import com.lm.mly.mall.mvp.contract.ProductOperatedFilterContract;
import com.lm.mly.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductOperatedFilterPresenter extends BasePresenter<ProductOperatedFilterContract.View> implements ProductOperatedFilterContract.Presenter {

    @Override
    public void getFilterTopData(String _id) {
        // getTypeFrom() is read from the view each time a request is sent, not stored in the
        // presenter.
        MallModel.getInstance().StoreFilterTop(mView.getTypeFrom(),_id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity operatedListEntity) {
                mView.setFilterTop(operatedListEntity);
                dealData(operatedListEntity);
            }
        });
    }

    @Override
    public void getBrandData(String level, String _id) {
        // Neither getTypeFrom() nor setFilterTop is used here. Only getFilterData is called, with
        // the flattened brand filters.
        MallModel.getInstance().StoreBrandFilter(level,_id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity operatedListEntity) {
                dealData(operatedListEntity);
            }
        });
    }

    @Override
    public void getListData(int page, int pageSize, String business_id, String level, String category_id, String sort, Double min_price, Double max_price, Map<String, String> params) {
        MallModel.getInstance().StoreListData(mView.getTypeFrom(),page, pageSize, business_id, level, category_id, sort, min_price, max_price, params, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity operatedListEntity) {
                // Only the entity's data list is passed on. The tab_filter part of the same
                // response is not used on this path.
                mView.getData(operatedListEntity.getData());
            }
        });
    }
    @Override
    public void getListDataJifen(int page, int pageSize, String business_id, String level, String category_id, String sort, Double min_price, Double max_price, Map<String, String> params) {
        // The request parameters match getListData, but the response is parsed as JiFenListEntity.
        MallModel.getInstance().StoreListDataJiFen(mView.getTypeFrom(),page, pageSize, business_id, level, category_id, sort, min_price, max_price, params, new BaseObserver<BaseResponse, JiFenListEntity>(mView, JiFenListEntity.class) {
            @Override
            protected void onSuccess(JiFenListEntity operatedListEntity) {
                mView.getDataJiFen(operatedListEntity.getData());
            }
        });
    }

    /**
     * Builds the same flat list as the other filter presenters: a header entry per tab (true plus
     * its title), then that tab's items. Each item gets its tab's type_key. Each item also gets an
     * item type parsed from type_id, which throws NumberFormatException if type_id is not numeric.
     */
    private void dealData(ProductOperatedListEntity operatedListEntity) {
        List<ProductFilterEntity> filterEntityList = new ArrayList<>();
        ProductFilterEntity filterEntity;
        for (ProductOperatedListEntity.TabFilterBean fourBean : operatedListEntity.getTab_filter()) {
            filterEntity = new ProductFilterEntity(true, fourBean.getType_title());
            filterEntityList.add(filterEntity);
            for (ProductFilterItemEntity bean1 : fourBean.getData()) {
                // The type is written onto the item object from the response itself, before the
                // item is wrapped.
                bean1.setItemType(Integer.parseInt(fourBean.getType_id()));
                ProductFilterEntity filterEntity1 = new ProductFilterEntity(bean1);
                filterEntity1.setType_key(fourBean.getType_key());
                filterEntityList.add(filterEntity1);
            }
        }
        mView.getFilterData(filterEntityList);
    }
}
