/*
 * Implements the detail presenter by fetching one store through the shared MineModel singleton. It
 * then splits the single answer entity into the view's three callbacks.
 */
package com.lm.mly.experience.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.experience.entity.ExperienceDetailEntity;
import com.lm.mly.experience.mvp.contract.ExperienceDetailContract;
import com.lm.mly.mine.mvp.model.MineModel;

/** Loads one experience store (MineModel.experienceDetail). */
public class ExperienceDetailPresenter extends BasePresenter<ExperienceDetailContract.View> implements ExperienceDetailContract.Presenter {
    @Override
    public void getData(String store_id) {
        MineModel.getInstance().experienceDetail(store_id, new BaseObserver<BaseResponse, ExperienceDetailEntity>(mView, ExperienceDetailEntity.class) {
            @Override
            protected void onSuccess(ExperienceDetailEntity entity) {
                // The three view calls run on the one entity that onSuccess gets, in this order:
                // top data, then recommendations, then introduction. Each getter's value is passed
                // on unchanged.
                mView.getTopData(entity.getTop_data());
                mView.getRecommend(entity.getRecommend());
                mView.getIntroduce(entity.getIntroduce());
            }
        });
    }
}
