/*
 * Displays a divided list of level entries loaded by LevelInfoPresenter. processLogic builds the
 * adapter over an empty list before requesting data, so the adapter exists by the time
 * getLevelInfoSuccess arrives. The callback swaps in the received list and hands it to the
 * adapter; a null result leaves the current rows untouched.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.LevelInfoAdapter;
import com.lm.mly.mine.bean.LevelInfoBean;
import com.lm.mly.mine.mvp.contract.LevelInfoContract;
import com.lm.mly.mine.mvp.presenter.LevelInfoPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 *         会员等级说明
 */
@Route(path = "/setting/LevelInfoActivity")
public class LevelInfoActivity extends BaseMvpAcitivity<LevelInfoContract.View, LevelInfoContract.Presenter> implements LevelInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_level)
    RecyclerView rlvLevel;

    private LevelInfoAdapter adapter;
    private List<LevelInfoBean.Data> beanList;

    @Override
    public LevelInfoContract.Presenter createPresenter() {
        return new LevelInfoPresenter();
    }

    @Override
    public LevelInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_level_info;
    }

    @Override
    protected void initWidget() {
        // Only the back action is wired here. The list setup waits for processLogic, which also
        // starts the request.
        titlebar.setListener((view, action, extra) -> finish());

    }

    @Override
    protected void processLogic() {
        initAdapter();
        mPresenter.getLevelInfo();
    }
    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new LevelInfoAdapter(beanList);
        rlvLevel.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvLevel.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity).setDividerColor(R.color.bottom_line).setOrientation(1).setIsShowLastDivide(true)));
        rlvLevel.setAdapter(adapter);

    }
    @Override
    public void getLevelInfoSuccess(List<LevelInfoBean.Data> bean) {
       // The field now points at the received list, not the one the adapter was built with.
       // setNewData in notifyData is what makes the adapter show it.
       beanList= bean;
        notifyData();
    }
    private void notifyData() {
        if (beanList != null) {
            adapter.setNewData(beanList);
        }
    }
}
