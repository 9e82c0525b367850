/*
 * Shows the team as two lists: a two-column grid of categories and, below it, the members of the
 * selected category. processLogic asks the presenter for the data. getDataSuccess fills the grid
 * and selects the first entry. Each later tap on a category goes through choose, which marks it in
 * the grid adapter and swaps the member list for that category's list. The member adapter starts
 * empty with an empty view, so only that placeholder shows until a category is chosen.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.adapter.TeamItemCategoryAdapter;
import com.lm.mly.mine.adapter.TeamItemPartAdapter;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.TeamItemBean;
import com.lm.mly.mine.mvp.contract.TeamItemContract;
import com.lm.mly.mine.mvp.presenter.TeamItemPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * My team: the team levels with their head counts; the chosen level (the first at the start)
 * lists its members.
 */
@Route(path = "/mine/TeamActivity", extras = 1001)
public class TeamActivity extends BaseMvpAcitivity<TeamItemContract.View, TeamItemContract.Presenter> implements TeamItemContract.View {

    /**
     * Both adapters are created empty in initWidget and later refilled through setNewData rather
     * than replaced, so the RecyclerViews keep the same adapters.
     */
    private TeamItemCategoryAdapter categoryAdapter;
    private TeamItemPartAdapter partAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_team;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra(Router.TOPBAR_TITLE));
        // Any action from the title bar closes the screen, because the listener does not check
        // which action fired.
        titleBar.setListener((v, action, extra) -> finish());
        categoryAdapter = new TeamItemCategoryAdapter(new ArrayList<>());
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> choose(position));
        RecyclerView categories = findViewById(R.id.rv_team_category);
        categories.setLayoutManager(new GridLayoutManager(mActivity, 2));
        categories.setAdapter(categoryAdapter);
        partAdapter = new TeamItemPartAdapter(new ArrayList<>());
        // The adapter shows this view whenever it has no items, for example for a category whose
        // member list is empty.
        partAdapter.setEmptyView(empty());
        RecyclerView parts = findViewById(R.id.rv_team_part);
        parts.setLayoutManager(new LinearLayoutManager(mActivity));
        parts.setAdapter(partAdapter);
    }

    @Override
    protected void processLogic() {
        mPresenter.getPartnerData();
    }

    private void choose(int position) {
        categoryAdapter.setSelected(position);
        // The position must be valid for the category data. The member list shown is the list held
        // by that category; for example, tapping the second grid cell shows
        // getData().get(1).getList().
        partAdapter.setNewData(categoryAdapter.getData().get(position).getList());
    }

    @Override
    public void getDataSuccess(TeamItemBean data) {
        categoryAdapter.setNewData(data.getData());
        // The check keeps choose(0) from indexing an empty list. In that case the member list
        // keeps whatever it showed before.
        if (!data.getData().isEmpty()) {
            choose(0);
        }
    }

    @Override
    public TeamItemContract.Presenter createPresenter() {
        return new TeamItemPresenter();
    }

    @Override
    public TeamItemContract.View createView() {
        return this;
    }
}
