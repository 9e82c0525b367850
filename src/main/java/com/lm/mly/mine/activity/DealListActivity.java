/*
 * Shows a paged trade list whose paging is driven by BaseMvpListActivity2. The base calls
 * loadListData with a refresh flag and page number; this class stores the flag and forwards the
 * route parameters to the presenter. The presenter answers through getDealListSuccess, which
 * replaces or appends rows, decides whether more pages exist, and shows an empty view on no data.
 * The isRefresh field carries the flag from the request to its callback.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.DealListAdapter;
import com.lm.mly.mine.bean.DealListBean;
import com.lm.mly.mine.mvp.contract.DealListContract;
import com.lm.mly.mine.mvp.presenter.DealListPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DealListActivity",extras = 1001)
public class DealListActivity extends BaseMvpListActivity2<DealListContract.View , DealListContract.Presenter>
        implements DealListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_deal_list)
    RecyclerView rlvDealList;

    private DealListAdapter adapter;
    //交易列表数据集合
    private List<DealListBean.Data> beanList;
    //是否是刷新
    private boolean isRefresh;

    /**
     * These fields are filled from the Intent by the Autowired injector; a missing extra leaves
     * null, not "".
     */
    @Autowired
    String topbar_title = "";
    @Autowired
    String module = "";
    @Autowired
    String type = "";
    @Autowired
    String type2 = "";

    //标记是否进行添加ItemDecoration
    private boolean isAdd = false;

    @Override
    public DealListContract.Presenter createPresenter() {
        return new DealListPresenter();
    }

    @Override
    public DealListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_deal_list;
    }

    @Override
    protected void initWidget() {
        // The adapter, refresh layout and RecyclerView must be assigned before super.initWidget,
        // so the base sees them set.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        this.recyclerView = rlvDealList;
        super.initWidget();
        titlebar.setListener((view, action, extra) -> finish());

        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // Kept so the callback knows whether to replace the rows or append them.
        this.isRefresh = isRefresh;
        mPresenter.getDealList(isRefresh,data,module,type,type2,page,pageSize);
    }

    private void initAdapter(){
        beanList = new ArrayList<>();
        adapter = new DealListAdapter(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.setAdapter(adapter);
    }

    @Override
    public void getDealListSuccess(List<DealListBean.Data> beanlist) {
        beanList = beanlist;
        // A null or empty page shows the empty view. A refresh clears the old rows, and a
        // load-more page ends loading.
        if (beanList == null || beanList.size() < 1){
            if (isRefresh) {
                adapter.setNewData(new ArrayList<>());
            } else {
                adapter.loadMoreEnd(false);
            }
            adapter.setEmptyView(getEmptyView());
        } else {
            //分割线
            if (!isAdd && ( 1 == beanlist.get(0).getStyle() ||
                    3 == beanlist.get(0).getStyle() || 4 == beanlist.get(0).getStyle())) {
                //添加  最后一条添加分割线
                rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration
                        .Builder(mActivity)
                        .setDividerColor(R.color.bottom_line)
                        .setOrientation(1)
                        .setIsShowLastDivide(true)));
                // Setting isAdd stops later pages from stacking another divider; the check only
                // looks at the first row's style.
                isAdd = true;
            }

            // Load-more is enabled only after a full first page: with a pageSize of 10, 10 rows
            // enable it and 7 rows do not.
            if (isRefresh && beanList.size() >= pageSize){
                initLoadMore();
            }
            notifyData();
        }

    }

    private View getEmptyView() {
        // Inflated with no parent, and the adapter shows it while it has no rows.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    /**
     * A refresh swaps in the new page; a load-more appends it.
     */
    private void notifyData(){
        if (isRefresh){
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }

        // A short page means the last page: with a pageSize of 10, 7 rows end loading and show the
        // end footer, and 10 rows allow another load.
        if (beanList.size() < pageSize){
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }


}
