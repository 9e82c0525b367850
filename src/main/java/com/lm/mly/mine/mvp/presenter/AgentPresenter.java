/*
 * Sends an agent application for a user account through MineModel and tells the view once the
 * request succeeds.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.AgentContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class AgentPresenter extends BasePresenter<AgentContract.View> implements AgentContract.Presenter {
    @Override
    public void submit(String user_account) {
        // The reply content is never read: it is typed as Object, and onSuccess only signals the
        // view.
        MineModel.getInstance().applyAgent(user_account,new BaseObserver<BaseResponse, Object>(mView,Object.class) {

            @Override
            protected void onSuccess(Object o) {
                mView.submitSuccess();
            }
        });
    }
}
