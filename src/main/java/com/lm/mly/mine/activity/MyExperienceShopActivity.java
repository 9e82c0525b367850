/*
 * Shows the experience shops as a single list, with no paging or pull to refresh, since it extends
 * the plain MVP activity. processLogic requests the list once. getShopList replaces the adapter's
 * rows, and a row tap opens the shop detail route with that shop's id.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.adapter.MyExperienceShopAdapter;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.MyExperienceShopBean;
import com.lm.mly.mine.mvp.contract.MyExperienceShopContract;
import com.lm.mly.mine.mvp.presenter.MyExperienceShopPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的体验店: the experience shops (Store/1008); a row opens the shop's detail.
 */
@Route(path = "/mine/MyExperienceShopActivity", extras = 1001)
public class MyExperienceShopActivity extends BaseMvpAcitivity<MyExperienceShopContract.View, MyExperienceShopContract.Presenter> implements MyExperienceShopContract.View {

    private MyExperienceShopAdapter mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_my_experience_shop;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra(Router.TOPBAR_TITLE));
        titleBar.setListener((v, action, extra) -> finish());
        mAdapter = new MyExperienceShopAdapter(new ArrayList<>());
        mAdapter.setEmptyView(empty());
        // The detail screen receives the item's _id under the "_id" key, and the route is named as
        // a literal string.
        mAdapter.setOnItemClickListener((adapter, view, position) -> withValueActivity("/experience/ExperienceDetailActivity")
                .withString("_id", mAdapter.getData().get(position).get_id())
                .navigation());
        // Uses a local RecyclerView, because this base class has no inherited list fields to fill.
        RecyclerView list = findViewById(R.id.rv_shop);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        // Loaded once when the screen starts. Returning to this screen does not reload the list.
        mPresenter.getShopList();
    }

    @Override
    public void getShopList(List<MyExperienceShopBean.Data> list) {
        // setNewData replaces every row with the returned list.
        mAdapter.setNewData(list);
    }

    @Override
    public MyExperienceShopContract.Presenter createPresenter() {
        return new MyExperienceShopPresenter();
    }

    @Override
    public MyExperienceShopContract.View createView() {
        return this;
    }
}
