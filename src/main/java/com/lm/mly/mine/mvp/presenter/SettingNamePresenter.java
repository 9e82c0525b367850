/*
 * Submits a new nickname through MineModel and, on success, passes the same name back to the view.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.SettingNameContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class SettingNamePresenter extends BasePresenter<SettingNameContract.View> implements SettingNameContract.Presenter {
    @Override
    public void setName(String name) {
        // name is captured by the anonymous observer. setNameSuccess therefore receives exactly
        // the value that was sent, because the response is read only as a plain Object.
        MineModel.getInstance().nickName(name, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.setNameSuccess(name);
            }
        });
    }
}
