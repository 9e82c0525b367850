/*
 * Declares two presenter and view pairs. Presenter and View serve a paged NewsEntity list, which
 * NewsPublishHistoryFragment implements and drives. PublishPresenter and PublishView cover
 * posting: image upload reports through a Callback, the check request's result arrives in
 * getCheck, and publish's result arrives in publishSuccess.
 */
package com.lm.mly.information.mvp.contract;

import com.lm.mly.component_base.base.callback.Callback;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.bean.PublishCheckEntity;
import com.lm.mly.information.bean.PublishResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NewsPublishContract {

    interface Presenter extends BaseContract.BasePresenter<NewsPublishContract.View> {
        void getData(boolean isRefresh,SmartRefreshLayout smartRefreshLayout,int page,int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getData(List<NewsEntity>NewsEntity);
    }



   interface PublishPresenter extends BaseContract.BasePresenter<PublishView> {
       void uploadImg(String id, Callback askCheckEntityBaseResponse);

       void getCheck();

       void publish(String content, String s, String s1, int sugar);
   }

    interface PublishView extends BaseContract.BaseView {

        void publishSuccess(PublishResult result);

        void getCheck(PublishCheckEntity publishCheckEntity);
    }

}
