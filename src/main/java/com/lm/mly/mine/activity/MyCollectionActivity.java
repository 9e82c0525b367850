/*
 * Shows the user's collected goods as a paged list, with an edit mode for deleting several at
 * once. A title bar action other than back toggles editing. That swaps the button text, shows or
 * hides the delete bar, and tells the adapter to show or hide the tick boxes. In edit mode a row
 * tap flips that item's check flag. The delete bar joins the ticked ids into one request, and
 * delCollectionSuccess reloads the list through onRefresh.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mine.adapter.MyCollectionAdapter;
import com.lm.mly.mine.bean.MyCollectionBean;
import com.lm.mly.mine.mvp.contract.MyCollectionContract;
import com.lm.mly.mine.mvp.presenter.MyCollectionPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: paged list of collected goods. "编辑" shows a box on each row (a tap ticks it) and the
 * "删除" bar, which removes the ticked goods and reloads the list.
 */
@Route(path = "/mine/MyCollectionActivity", extras = 1001)
public class MyCollectionActivity extends BaseMvpListActivity2<MyCollectionContract.View, MyCollectionContract.Presenter> implements MyCollectionContract.View {

    private MyCollectionAdapter mAdapter;
    /**
     * When true, row taps tick items and the delete bar is shown. The title bar toggles it, and a
     * reload after deletion does not reset it.
     */
    private boolean editing;

    @Override
    public int getContentId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        View delete = findViewById(R.id.tv_delete);
        titleBar.setListener((v, action, extra) -> {
            // Action 2 is back. Every other action toggles edit mode, and the reported view is
            // cast to TextView to relabel it "完成" or "编辑".
            if (action == 2) {
                finish();
            } else {
                editing = !editing;
                ((TextView) v).setText(editing ? "完成" : "编辑");
                delete.setVisibility(editing ? View.VISIBLE : View.GONE);
                mAdapter.changeState(editing);
            }
        });
        delete.setOnClickListener(v -> {
            // Ticked ids are joined with commas, adding a separator only after the first id. For
            // example, ticked ids a and c with b unticked give "a,c".
            StringBuilder ids = new StringBuilder();
            for (MyCollectionBean.Data item : mAdapter.getData()) {
                if (item.isCheck()) ids.append(ids.length() > 0 ? "," : "").append(item.get_id());
            }
            // With nothing ticked, no request is sent.
            if (ids.length() > 0) {
                mPresenter.delCollection(ids.toString());
            }
        });
        mAdapter = new MyCollectionAdapter(new ArrayList<>());
        mAdapter.setEmptyView(empty());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside edit mode, row taps do nothing.
            if (editing) {
                MyCollectionBean.Data item = mAdapter.getData().get(position);
                // The check flag lives on the data item, so only this row is rebound.
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });
        recyclerView = findViewById(R.id.rv_collection);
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
        mPresenter.getCollection(isRefresh, layout, page, pageSize);
    }

    @Override
    public void getCollectionSuccess(List<MyCollectionBean.Data> list) {
        showPage(list);
    }

    @Override
    public void delCollectionSuccess() {
        // Reloads through the base class's refresh path, so the deleted goods disappear from the
        // list once the server stops returning them.
        onRefresh(rlRefreshLayout);
    }

    @Override
    public MyCollectionContract.Presenter createPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    public MyCollectionContract.View createView() {
        return this;
    }
}
