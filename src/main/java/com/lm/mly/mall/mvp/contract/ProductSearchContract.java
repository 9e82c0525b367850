/*
 * MVP contract for product search. The presenter loads data from page, filter, search and brand
 * parameters. The view receives product lists, filter options and top filter data through three
 * separate callbacks.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;

import java.util.List;
import java.util.Map;

public interface ProductSearchContract {

    interface View extends BaseContract.BaseView {
        void getData(List<ProductEntity> list);

        void getFilterData(List<ProductFilterEntity> list);

        //筛选条件顶部数据 主要是title和数量
        void setFilterTop(ProductOperatedListEntity list);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The parameter list matches the filtered-list contract, and the boxed price bounds can be
         * null.
         */
        void getData(int cur_page, int page_size, String price, String discont, String value, String searchKey, Double min_price, Double max_price, Map<String, String> attributes);

        void getBrandData(String categoryId, String searchKey);

        // 优选筛选产品的顶部数据
        void getFilterTopData(String value);
    }
}
