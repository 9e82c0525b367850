/*
 * Presenter that loads team data with MineModel.team and hands the parsed TeamItemBean to the view
 * on success. getPartnerData is the only operation and takes no arguments, so any paging or
 * filtering would have to come from the model or the server.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.TeamItemBean;
import com.lm.mly.mine.mvp.contract.TeamItemContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class TeamItemPresenter extends BasePresenter<TeamItemContract.View> implements TeamItemContract.Presenter {

    @Override
    public void getPartnerData() {
        MineModel.getInstance()
                .team(new BaseObserver<BaseResponse, TeamItemBean>(mView, TeamItemBean.class) {
                    @Override
                    protected void onSuccess(TeamItemBean teamItemBean) {
                        mView.getDataSuccess(teamItemBean);
                    }
                });
    }
}
