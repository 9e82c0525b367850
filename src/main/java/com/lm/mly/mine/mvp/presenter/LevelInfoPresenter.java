/*
 * Fetches level info through MineModel. Instead of the whole LevelInfoBean, the view receives only
 * the bean's data payload.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.LevelInfoBean;
import com.lm.mly.mine.mvp.contract.LevelInfoContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class LevelInfoPresenter extends BasePresenter<LevelInfoContract.View> implements LevelInfoContract.Presenter{
    @Override
    public void getLevelInfo() {
        MineModel.getInstance().levelInfo(new BaseObserver<BaseResponse, LevelInfoBean>(mView, LevelInfoBean.class) {
            @Override
            protected void onSuccess(LevelInfoBean levelInfoBean) {
                // Fields of LevelInfoBean other than its data are dropped at this point and never
                // reach the view.
                mView.getLevelInfoSuccess(levelInfoBean.getData());
            }
        });
    }
}
