/*
 * Lists the members of one circle, page by page. When the viewer leads this circle, it adds a link
 * to the join requests and a remove button on other members' rows. Leadership comes from a
 * separate checkCircle call made in processLogic, which runs independently of paging. Until that
 * call succeeds isLeader is false, so rows first bind without remove buttons. onSuccess then
 * rebinds every row. A removal goes through the presenter, and deleteMemberSuccess refreshes the
 * list.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.CheckCircleEntity;
import com.lm.mly.mine.bean.MyCircleMemberListEntity;
import com.lm.mly.mine.mvp.contract.MyCircleMemberListContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.lm.mly.mine.mvp.presenter.MyCircleMemberPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged members of the circle given by circle_id. The circle's leader (Member/1036 names the
 * circle the user leads) also gets "申请列表", the join requests, and a "移除" on each other member.
 */
@Route(path = "/circle/MyCircleMemberListActivity", extras = 1001)
public class MyCircleMemberListActivity extends BaseMvpListActivity2<MyCircleMemberListContract.View, MyCircleMemberListContract.Presenter> implements MyCircleMemberListContract.View {

    /**
     * Comes from the intent. It is sent with each page request, each removal and the link to the
     * request list, and it is compared with the checkCircle answer.
     */
    private String circleId;
    /**
     * Stays false until checkCircle succeeds. If that call fails it remains false. convert reads
     * it every time a row is bound.
     */
    private boolean isLeader;
    private BaseQuickAdapter<MyCircleMemberListEntity.DataBean, BaseViewHolder> mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_my_circle_member_list;
    }

    @Override
    protected void initWidget() {
        circleId = getIntent().getStringExtra(Router.CIRCLE_ID);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText("圈子成员");
        titleBar.setListener((v, action, extra) -> finish());
        // The link is always wired, but onSuccess hides it unless the viewer leads this circle.
        findViewById(R.id.tv_circle_aply).setOnClickListener(v -> withValueActivity(Router.MyCircleAplyListActivity)
                .withString(Router.CIRCLE_ID, circleId)
                .navigation());
        mAdapter = new BaseQuickAdapter<MyCircleMemberListEntity.DataBean, BaseViewHolder>(R.layout.item_circle_member, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyCircleMemberListEntity.DataBean item) {
                // BaseViewHolder.setGone shows the view when the flag is true. The remove button
                // therefore appears only for the leader, and never on the row whose uid equals the
                // logged-in uid, so the leader cannot remove themselves.
                helper.setText(R.id.tv_member_name, item.getNick_name())
                        .setGone(R.id.tv_member_delete, isLeader && !item.getUid().equals(App.getModel().getUid()))
                        .addOnClickListener(R.id.tv_member_delete);
            }
        };
        mAdapter.setEmptyView(empty());
        // The remove button is the only registered child, so any child click removes that row's
        // member from circleId.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> mPresenter.deleteMember(circleId, mAdapter.getData().get(position).getUid()));
        recyclerView = findViewById(R.id.rv_member);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        adapter = mAdapter;
        rlRefreshLayout = findViewById(R.id.smart_refresh);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        MineModel.getInstance().checkCircle(new BaseObserver<BaseResponse, CheckCircleEntity>(mView, CheckCircleEntity.class) {
            @Override
            protected void onSuccess(CheckCircleEntity entity) {
                // Both checks are needed. is_leader 1 only says the user leads some circle, so the
                // led circle's id must also match this screen's id. The id is turned into a string
                // before comparing; for example, circle_id 7 and circleId "7" give true.
                isLeader = entity.getIs_leader() == 1 && String.valueOf(entity.getCircle_id()).equals(circleId);
                findViewById(R.id.tv_circle_aply).setVisibility(isLeader ? View.VISIBLE : View.GONE);
                // Rebinds the rows already shown so convert applies the new isLeader value.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getListMore(isRefresh, layout, circleId, page, pageSize);
    }

    @Override
    public void getListSuccess(List<MyCircleMemberListEntity.DataBean> list) {
        showPage(list);
    }

    @Override
    public void deleteMemberSuccess() {
        showToast("移除成功");
        rlRefreshLayout.autoRefresh();
    }

    @Override
    public MyCircleMemberListContract.Presenter createPresenter() {
        return new MyCircleMemberPresenter();
    }

    @Override
    public MyCircleMemberListContract.View createView() {
        return this;
    }
}
