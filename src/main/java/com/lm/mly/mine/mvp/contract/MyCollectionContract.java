/*
 * Presenter pages through collected goods and deletes by del_id; the view gets each page's
 * MyCollectionBean.Data list, and delCollectionSuccess after a deletion.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MyCollectionBean;

import java.util.List;

public interface MyCollectionContract {
    interface View extends BaseContract.BaseView {
        void getCollectionSuccess(List<MyCollectionBean.Data> list);

        void delCollectionSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCollection(boolean isRefresh, Object layout, int page, int page_size);

        void delCollection(String del_id);
    }
}
