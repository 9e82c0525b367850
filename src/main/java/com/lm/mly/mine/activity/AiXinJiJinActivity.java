/*
 * Screen that only inflates activity_aixin_jijin: widget setup, logic loading and submitSuccess
 * are empty, and both createPresenter and createView return null, so no presenter calls are made
 * from here.
 */
package com.lm.mly.mine.activity;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.mvp.contract.AgentContract;

/**
 * 爱心基金
 */
public class AiXinJiJinActivity extends BaseMvpAcitivity<AgentContract.View, AgentContract.Presenter> implements AgentContract.View {
    @Override
    public int getContentId() {
        return R.layout.activity_aixin_jijin;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public AgentContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public AgentContract.View createView() {
        return null;
    }

    @Override
    public void submitSuccess() {

    }
}
