/*
 * Presenter getShopList loads shops without arguments, and the view's method of the same name
 * receives the MyExperienceShopBean.Data list.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MyExperienceShopBean;

import java.util.List;

public interface MyExperienceShopContract {
    interface View extends BaseContract.BaseView {
        void getShopList(List<MyExperienceShopBean.Data> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getShopList();
    }
}
