/*
 * The level list is fetched straight from MineModel in processLogic and shown by AgentAdapter,
 * while submission goes through AgentPresenter. A row tap is the only thing that sets the chosen
 * level id. submitSuccess shows a toast and closes the screen.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.adapter.AgentAdapter;
import com.lm.mly.mine.bean.AgentInfoBean;
import com.lm.mly.mine.mvp.contract.AgentContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.lm.mly.mine.mvp.presenter.AgentPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Apply to be an agent: the agent levels (Member/1031) with their prices; the ticked one is
 * applied for with "提交申请".
 */
@Route(path = "/mine/AgentActviity", extras = 1001)
public class AgentActviity extends BaseMvpAcitivity<AgentContract.View, AgentContract.Presenter> implements AgentContract.View {

    private AgentAdapter mAdapter;
    /**
     * Empty until a row is tapped, so a submit before any tap passes the empty string.
     */
    private String levelId = "";

    @Override
    public int getContentId() {
        return R.layout.activity_agent;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        mAdapter = new AgentAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tells the adapter which row was tapped, then keeps that row's level id; a later tap
            // replaces it.
            mAdapter.changeState(position);
            levelId = mAdapter.getData().get(position).get_id();
        });
        RecyclerView list = findViewById(R.id.rv_agent);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(mAdapter);
        // Reads levelId when the button is tapped, not when the listener is set.
        findViewById(R.id.tv_submit).setOnClickListener(v -> mPresenter.submit(levelId));
    }

    @Override
    protected void processLogic() {
        // The observer gets the view and AgentInfoBean.class; on success setNewData replaces
        // whatever rows were shown with the fetched levels.
        MineModel.getInstance().AgentInfo(new BaseObserver<BaseResponse, AgentInfoBean>(mView, AgentInfoBean.class) {
            @Override
            protected void onSuccess(AgentInfoBean bean) {
                mAdapter.setNewData(bean.getData());
            }
        });
    }

    @Override
    public void submitSuccess() {
        showToast("申请已提交");
        finish();
    }

    @Override
    public AgentContract.Presenter createPresenter() {
        return new AgentPresenter();
    }

    @Override
    public AgentContract.View createView() {
        return this;
    }
}
