/*
 * Shows a paged list of circles whose tap action depends on the intent's state extra. With state 2
 * a tap sends a join request for that circle. With any other state a tap opens the member list for
 * that circle. The state is also sent with every page request, so the presenter can fetch the
 * matching list. Pages come back through getListSuccess into showPage.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.MyCircleListEntity;
import com.lm.mly.mine.mvp.contract.MyCircleListContract;
import com.lm.mly.mine.mvp.presenter.MyCirclePresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of circles: the user's own (state 1, the default), where a tap opens the circle's
 * members, or, with state 2, the circles open to join, where a tap asks to join the circle.
 */
@Route(path = "/circle/MyCircleListActivity", extras = 1001)
public class MyCircleListActivity extends BaseMvpListActivity2<MyCircleListContract.View, MyCircleListContract.Presenter> implements MyCircleListContract.View {

    /**
     * Taken from the intent once. It picks the tap action at init time and is also forwarded on
     * every page load.
     */
    private int state;
    private BaseQuickAdapter<MyCircleListEntity.Data, BaseViewHolder> mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_my_circle_list;
    }

    @Override
    protected void initWidget() {
        // The default is 1 when the extra is missing, which gives the member-list tap action.
        state = getIntent().getIntExtra(Router.CIRCLE_STATE, 1);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra(Router.TOPBAR_TITLE));
        titleBar.setListener((v, action, extra) -> finish());
        mAdapter = new BaseQuickAdapter<MyCircleListEntity.Data, BaseViewHolder>(R.layout.item_my_circle, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyCircleListEntity.Data item) {
                // Shows the title, the leader's name after "圈主：" and the member count with "人"
                // appended. For example, now_num 12 shows as "12人".
                helper.setText(R.id.tv_circle_title, item.getTitle())
                        .setText(R.id.tv_circle_leader, "圈主：" + item.getLeader_name())
                        .setText(R.id.tv_circle_num, item.getNow_num() + "人");
            }
        };
        mAdapter.setEmptyView(empty());
        // The listener is chosen once here. state is not changed later, so the tap action is fixed
        // for the life of the screen.
        if (state == 2) {
            // A join request only. addCircleSuccess shows a toast and does not reload the list.
            mAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.addCircle(mAdapter.getData().get(position).getCircle_id()));
        } else {
            // The circle id is passed under CIRCLE_ID, the key MyCircleMemberListActivity reads in
            // its own initWidget.
            mAdapter.setOnItemClickListener((adapter, view, position) -> withValueActivity(Router.MyCircleMemberListActivity)
                    .withString(Router.CIRCLE_ID, mAdapter.getData().get(position).getCircle_id())
                    .navigation());
        }
        recyclerView = findViewById(R.id.rv_circle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        adapter = mAdapter;
        rlRefreshLayout = findViewById(R.id.smart_refresh);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Unlike the other circle screens, the state comes first in the arguments, and no circle
        // id is sent.
        mPresenter.getListMore(state, isRefresh, layout, page, pageSize);
    }

    @Override
    public void getListSuccess(List<MyCircleListEntity.Data> list) {
        showPage(list);
    }

    @Override
    public void addCircleSuccess() {
        showToast("申请已提交");
    }

    @Override
    public MyCircleListContract.Presenter createPresenter() {
        return new MyCirclePresenter();
    }

    @Override
    public MyCircleListContract.View createView() {
        return this;
    }
}
