/*
 * MVP contract for a filtered product list. The presenter loads product lists, brand filter
 * options and top filter data, and the view receives each kind of result through its own callback.
 * The presenter can also read an int from the view through getTypeFrom.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.JiFenListEntity;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;

import java.util.List;
import java.util.Map;

public interface ProductOperatedFilterContract {

    interface View extends BaseContract.BaseView {
        void getData(List<ProductEntity> list);

        void getFilterData(List<ProductFilterEntity> list);

        //筛选条件顶部数据 主要是title和数量
        void setFilterTop(ProductOperatedListEntity list);

        void getDataJiFen(List<JiFenListEntity.DataBean> list);

        int getTypeFrom();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * min_price and max_price are boxed Double, so callers may pass null. getListDataJifen
         * takes the same parameter list.
         */
        void getListData(int cur_page, int page_size, String price, String discont, String value, String searchKey, Double min_price, Double max_price, Map<String, String> attributes);

        void getListDataJifen(int cur_page, int page_size, String price, String discont, String value, String searchKey, Double min_price, Double max_price, Map<String, String> attributes);

        void getBrandData(String categoryId, String searchKey);

        // 优选筛选产品的顶部数据
        void getFilterTopData(String value);
    }
}
