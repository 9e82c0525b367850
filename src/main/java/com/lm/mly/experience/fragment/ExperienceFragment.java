/*
 * Experience tab: shows the stores returned by MyExperienceShopPresenter in a vertical list and
 * opens a store's detail screen when a row is tapped. initWidget builds the adapter over an empty
 * list, processLogic asks the presenter for the stores, and getShopList replaces the adapter's
 * data when they arrive. The title text comes from App.model.getMenu_4().
 */
package com.lm.mly.experience.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpFragment;
import com.lm.mly.mine.adapter.MyExperienceShopAdapter;
import com.lm.mly.mine.bean.MyExperienceShopBean;
import com.lm.mly.mine.mvp.contract.MyExperienceShopContract;
import com.lm.mly.mine.mvp.presenter.MyExperienceShopPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Experience tab: the experience stores (Store/1008); a row opens the store's detail.
 */
public class ExperienceFragment extends BaseMvpFragment<MyExperienceShopContract.View, MyExperienceShopContract.Presenter> implements MyExperienceShopContract.View {

    /**
     * Created in initWidget; getShopList and the click listener both use it, so it must exist
     * before the list arrives.
     */
    private MyExperienceShopAdapter mAdapter;

    @Override
    public MyExperienceShopContract.Presenter createPresenter() {
        return new MyExperienceShopPresenter();
    }

    @Override
    public MyExperienceShopContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_experience;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText(App.model.getMenu_4());
        mAdapter = new MyExperienceShopAdapter(new ArrayList<>());
        // The position indexes the adapter's current data, so the _id sent is that of the tapped
        // row; the detail route is given as a literal path.
        mAdapter.setOnItemClickListener((adapter, v, position) -> ARouter.getInstance()
                .build("/experience/ExperienceDetailActivity")
                .withString("_id", mAdapter.getData().get(position).get_id())
                .navigation());
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        // The only request this fragment makes; the list is loaded each time processLogic runs.
        mPresenter.getShopList();
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void getShopList(List<MyExperienceShopBean.Data> list) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(list);
    }
}
