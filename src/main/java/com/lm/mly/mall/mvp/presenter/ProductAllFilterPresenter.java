/*
 * Loads product filter data through the MallModel singleton and hands the results back through the
 * view's callbacks. getData fetches the top data and gives the entity to the view unchanged. It
 * then flattens the entity's tab filters into one list with dealData. getListData fetches one page
 * of results, using the price range, extra params and sort, and passes the entity straight to
 * getData on the view.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductFilterItemEntity;
import com.lm.mly.mall.mvp.contract.ProductAllFilterContract;
import com.lm.mly.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductAllFilterPresenter extends BasePresenter<ProductAllFilterContract.View> implements ProductAllFilterContract.Presenter {


    @Override
    public void getData(String level, String category_id) {
        MallModel.getInstance().ProductFilterTop(level, category_id, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                mView.getTopData(allFilterEntity);
                // The view gets the raw entity through getTopData before it gets the flattened
                // filter list.
                dealData(allFilterEntity);
            }
        });
    }

    @Override
    public void getListData(int page, int pageSize, Double min_price, Double max_price, Map<String, String> params, String level, String category_id, String sort) {
        MallModel.getInstance().ProductFilterList(page, pageSize, level, category_id, min_price, max_price, params, sort, new BaseObserver<BaseResponse, ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity allFilterEntity) {
                mView.getData(allFilterEntity);
            }
        });
    }

    /**
     * Flattens the tabs into one list. Each tab adds a header entry built from true and its title,
     * then one entry per item. For example, tab A with two items and tab B with one item give:
     * header A, A1, A2, header B, B1.
     */
    private void dealData(ProductAllFilterEntity allFilterEntity) {
        List<ProductFilterEntity> filterEntityList = new ArrayList<>();
        ProductFilterEntity filterEntity;
        for (ProductAllFilterEntity.TabFilterBean fourBean : allFilterEntity.getTab_filter()) {
            filterEntity = new ProductFilterEntity(true, fourBean.getType_title());
            filterEntityList.add(filterEntity);
            for (ProductFilterItemEntity bean1 : fourBean.getData()) {
                // The tab's type_id must be a numeric string, or Integer.parseInt throws
                // NumberFormatException. The item type is written onto the response's own item
                // object, which the wrapper then holds.
                bean1.setItemType(Integer.parseInt(fourBean.getType_id()));
                ProductFilterEntity filterEntity1 = new ProductFilterEntity(bean1);
                // Each item entry carries its tab's type_key, so the view can tell which filter
                // group a chosen item belongs to.
                filterEntity1.setType_key(fourBean.getType_key());
                filterEntityList.add(filterEntity1);
            }
        }
        mView.getFilterData(filterEntityList);
    }


}
