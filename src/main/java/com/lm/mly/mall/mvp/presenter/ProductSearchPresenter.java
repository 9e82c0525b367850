/*
 * Handles keyword product search. Filter top data and brand filters come from the same store
 * filter calls the operated-filter presenter uses. Search results come from ProductSearchList. The
 * filter responses are flattened by dealData into header and item entries for getFilterData.
 * Search results reach getData as the data list of a ProductAllFilterEntity.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductFilterItemEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;
import com.lm.mly.mall.mvp.contract.ProductSearchContract;
import com.lm.mly.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductSearchPresenter extends BasePresenter<ProductSearchContract.View> implements ProductSearchContract.Presenter {


    @Override
    public void getFilterTopData(String _id) {
        // The type argument is fixed at 100 here, where the operated-filter presenter reads it
        // from the view.
        MallModel.getInstance().StoreFilterTop(100,_id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity operatedListEntity) {
                mView.setFilterTop(operatedListEntity);
                dealData(operatedListEntity);
            }
        });
    }

    @Override
    public void getBrandData(String level, String _id) {
        // Brand filters only refresh the flattened filter list; setFilterTop is not called.
        MallModel.getInstance().StoreBrandFilter(level, _id, new BaseObserver<BaseResponse, ProductOperatedListEntity>(mView, ProductOperatedListEntity.class) {
            @Override
            protected void onSuccess(ProductOperatedListEntity operatedListEntity) {
                dealData(operatedListEntity);
            }
        });
    }

    @Override
    public void getData(int page, int pageSize, String keyword, String level, String category_id, String sort, Double min_price, Double max_price, Map<String, String> params) {
        // An empty keyword sends no request, and the view gets no callback. The keyword must not
        // be null, because equals is called on it.
        if (!keyword.equals("")) {
            // Search results are parsed as ProductAllFilterEntity, not as the store list entity
            // the filter calls use.
            MallModel.getInstance().ProductSearchList(page, pageSize, keyword, level, category_id, sort,min_price, max_price, params, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class, false) {
                @Override
                protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                    mView.getData(allFilterEntity.getData());
                }
            });
        }
    }

    /**
     * One header entry per tab, followed by its items, each tagged with the tab's type_key. An
     * item type is parsed from type_id with Integer.parseInt, which throws if the id is not
     * numeric.
     */
    private void dealData(ProductOperatedListEntity operatedListEntity) {
        List<ProductFilterEntity> filterEntityList = new ArrayList<>();
        ProductFilterEntity filterEntity;
        for (ProductOperatedListEntity.TabFilterBean fourBean : operatedListEntity.getTab_filter()) {
            filterEntity = new ProductFilterEntity(true, fourBean.getType_title());
            filterEntityList.add(filterEntity);
            for (ProductFilterItemEntity bean1 : fourBean.getData()) {
                bean1.setItemType(Integer.parseInt(fourBean.getType_id()));
                ProductFilterEntity filterEntity1 = new ProductFilterEntity(bean1);
                filterEntity1.setType_key(fourBean.getType_key());
                filterEntityList.add(filterEntity1);
            }
        }
        mView.getFilterData(filterEntityList);
    }


}
