/*
 * Pairs a Presenter that loads filter data by keyword and category and pages a product list with a
 * View that receives filter entities and ProductAllFilterEntity results.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;

import java.util.List;
import java.util.Map;

public interface ProductAllFilterContract {
    interface View extends BaseContract.BaseView {
        void getFilterData(List<ProductFilterEntity> filterEntities);
        void getData(ProductAllFilterEntity entity);
        void getTopData(ProductAllFilterEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String keyword,String categoryId);

       /**
        * The price bounds are boxed Double, so either one can be null, and keys is a
        * String-to-String map.
        */
       void getListData(int page, int pagesize, Double startPrice, Double endPrice,Map<String,String> keys,  String prop,  String orderType,String categoryId);
    }
}
