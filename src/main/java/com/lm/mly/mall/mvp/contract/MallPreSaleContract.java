/*
 * Pairs a View that receives a ProductEntity list and title filter data with a Presenter. The
 * Presenter loads the filter data and pages the list by order type, page and page size.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductEntity;

import java.util.List;

public interface MallPreSaleContract {
    interface View extends BaseContract.BaseView {
        void getListData(List<ProductEntity> dataList);
        void getTitleFilterData(ProductAllFilterEntity filterEntities);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFilterData();
        void getListData(String orderType, int page, int pageSize);
    }
}
