/*
 * Two-pane category browser: the left list shows categories and the right list shows one section
 * per category, and both are fed the same list from the presenter. Tapping a left row passes its
 * position to both adapters. Scrolling the right list passes its first visible position back to
 * the left adapter, which keeps the panes aligned by index. Data is requested once in processLogic
 * and arrives in getData.
 */
package com.lm.mly.mall.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mall.adapter.MallCategoryAllLeftAdapter;
import com.lm.mly.mall.adapter.MallCategoryAllRightListAdapter;
import com.lm.mly.mall.entity.MallCategoryAllEntity;
import com.lm.mly.mall.entity.MallCategoryLeftEntity;
import com.lm.mly.mall.entity.MallCategoryRightEntity;
import com.lm.mly.mall.mvp.contract.MallCategoryAllContract;
import com.lm.mly.mall.mvp.presenter.MallCategoryPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 商城分类 二级页面
 */
@Route(path = "/mall/categoryAllActivity")
public class MallCategoryAllActivity extends BaseMvpAcitivity<MallCategoryAllContract.View, MallCategoryAllContract.Presenter> implements MallCategoryAllContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    private LinearLayoutManager leftManager;
    private MallCategoryAllLeftAdapter leftAdapter;
    /**
     * After getData both adapters use this list, so index i is both the left row and the right
     * section; the position syncing relies on this.
     */
    private List<MallCategoryLeftEntity> leftEntities;
    private LinearLayoutManager rightManager;
    private MallCategoryAllRightListAdapter rightAdapter;
    private List<MallCategoryRightEntity> rightEntities;
    @BindView(R.id.rv_sort_left)
    RecyclerView rvSortLeft;
    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    private int first = 0;

    @Override
    public MallCategoryAllContract.Presenter createPresenter() {
        return new MallCategoryPresenter();
    }

    @Override
    public MallCategoryAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_category_all;
    }

    @Override
    protected void initWidget() {

        // The left adapter must be built first, because initRightAdapter reads leftEntities and
        // its scroll listener calls leftAdapter.
        initLeftAdapter();
        initRightAdapter();

        titlebar.setListener((v, action, extra) -> finish());
    }

    private void initRightAdapter() {
        rightEntities = new ArrayList<>();
        // Given leftEntities, the same list as the left pane, so right positions line up with left
        // ones.
        rightAdapter = new MallCategoryAllRightListAdapter(leftEntities, rvSortRight);
        rightManager = new LinearLayoutManager(mActivity);
        rightManager.setInitialPrefetchItemCount(4);
        rvSortRight.setLayoutManager(rightManager);
        // Keeps up to 200 scrolled-off rows bound so scrolling back does not rebind them;
        // setHasFixedSize tells the list its own size does not depend on adapter contents.
        rvSortRight.setItemViewCacheSize(200);
        rvSortRight.setHasFixedSize(true);
        rvSortRight.setNestedScrollingEnabled(false);
        rvSortRight.setAdapter(rightAdapter);

        rvSortRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //右侧列表第一个可见item的position，同步到左侧选中项
                int TopPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Runs on every scroll step; for example, with right section 5 at the top, 5 is
                // passed to the left adapter.
                leftAdapter.getSelectedPosition(TopPosition);
            }
        });
    }

    private void initLeftAdapter() {
        leftEntities = new ArrayList<>();
        leftAdapter = new MallCategoryAllLeftAdapter(leftEntities, rvSortLeft);
        leftManager = new LinearLayoutManager(mActivity);
        rvSortLeft.setLayoutManager(leftManager);
        rvSortLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping left row 2 passes 2 to both adapters, so the right list follows the left
                // choice.
                leftAdapter.getSelectedPosition(position);
                rightAdapter.getSelectedPosition(position);
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getData("");
    }

    @Override
    public void getData(MallCategoryAllEntity entity) {
        // Replaces the field with the fetched list; the adapters built in initWidget still hold
        // the earlier empty list until notifyAdapter hands them this one.
        leftEntities = entity.getCategory();
        notifyAdapter();
    }

    private void notifyAdapter() {
        if (leftEntities != null) {
            leftAdapter.setNewData(leftEntities);
        }
        // The right adapter receives the list even when it is null, while the left one keeps its
        // previous data in that case.
        rightAdapter.setNewData(leftEntities);
    }




}
