/*
 * Gives three Presenter loaders that share one View callback taking a ProductEntity list. Each
 * loader takes a refresh flag, a layout, a category id, a page and a page size. getData types its
 * layout as Object, while the other two require a SmartRefreshLayout.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.ProductEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface MallProductContract {

    interface View extends BaseContract.BaseView {
        void getData(List<ProductEntity> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, Object layout, String categoryId, int page, int pageSize);
        void getShopProductData(boolean isRefresh, SmartRefreshLayout layout, String categoryId, int page, int pageSize);
        void getDirectSellData(boolean isRefresh, SmartRefreshLayout layout, String categoryId, int page, int pageSize);
    }

}
