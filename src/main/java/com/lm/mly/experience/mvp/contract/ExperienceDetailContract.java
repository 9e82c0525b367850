/*
 * Pairs a presenter, asked for one store by id, with a view that receives that store's top data,
 * its recommendation strings and its introduction text.
 */
package com.lm.mly.experience.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.experience.entity.ExperienceDetailEntity;

import java.util.List;

public interface ExperienceDetailContract {
    interface View extends BaseContract.BaseView {
        void getTopData(ExperienceDetailEntity.TopDataBean topDataBean);

        void getRecommend(List<String> data);

        void getIntroduce(String content);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String store_id);
    }
}
