/*
 * Has the same shape as JFShopAllContract: a category id goes to the Presenter, and a
 * MallCategoryAllEntity comes back to the View.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.MallCategoryAllEntity;

public interface MallCategoryAllContract {
    interface View extends BaseContract.BaseView {
        void getData(MallCategoryAllEntity allEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String categoryId);
    }
}
