/*
 * Pairs three Presenter requests, for page data, a download path and an unread notice count, with
 * three View setters that receive a MallMultiEntity list and two strings.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.MallMultiEntity;

import java.util.List;

/**
 * 新的商城首页
 */

public interface MallHomeContract {

    interface View extends BaseContract.BaseView {
        void getData(List<MallMultiEntity> dataList);

        void setDownloadPath(String path);

        void setNoticeNum(String noticeNum);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void getDownloadPath();

        void unreadNotice();
    }
}
