package com.lm.mly.experience.mvp.presenter;

import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.okgo.OkGoBuilder;
import com.lm.mly.experience.entity.ExperienceDetailEntity;
import com.lm.mly.experience.mvp.contract.ExperienceDetailContract;

import org.json.JSONObject;

/**
 * Loads one experience store. The code tree names no request for it; Store/1009 (store_id) is the
 * one chosen here, next to Store/1008 that lists the stores.
 */
public class ExperienceDetailPresenter extends BasePresenter<ExperienceDetailContract.View> implements ExperienceDetailContract.Presenter {
    @Override
    public void getData(String store_id) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("store_id", store_id);
            json = MyApi.getInstance().generateMessage("Store", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(new BaseObserver<BaseResponse, ExperienceDetailEntity>(mView, ExperienceDetailEntity.class) {
                    @Override
                    protected void onSuccess(ExperienceDetailEntity entity) {
                        mView.getTopData(entity.getTop_data());
                        mView.getRecommend(entity.getRecommend());
                        mView.getIntroduce(entity.getIntroduce());
                    }
                })
                .build();
    }
}
