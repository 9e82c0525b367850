/*
 * MVP contract for a shop detail screen. The presenter fetches details by shop id, and the view
 * receives them in two parts: the name, business state and icon list for the top, then the
 * multi-type list entries.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.MallMultiEntity;
import com.lm.mly.mall.entity.ShopDetailEntity;

import java.util.List;

public interface ShopDetailContract {
    interface View extends BaseContract.BaseView {
        void getTopData(String shop_name, String business_state, List<ShopDetailEntity.IconBean> list);

        void getListData(List<MallMultiEntity> list);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailData(String shopId);

    }
}
