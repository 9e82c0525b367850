/*
 * Lists the user's saved addresses and serves two roles, chosen by the from extra. When from is
 * null or empty, tapping a row opens the revise screen with that address. Otherwise the tap
 * returns the name, the mobile number and a joined address to the caller and closes. The list is
 * fetched in processLogic and again in every onResume, and each result replaces beanList through
 * getAdrListSuccess. rightButton is set when the add screen is opened, which stops onStop from
 * closing a list of at most one entry.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.AdrListAdapter;
import com.lm.mly.mine.bean.AdrListBean;
import com.lm.mly.mine.mvp.contract.AdrListContract;
import com.lm.mly.mine.mvp.presenter.AdrListPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(extras = 1001, path = "/mine/AdrListActivity")
public class AdrListActivity extends BaseMvpAcitivity<AdrListContract.View, AdrListContract.Presenter> implements AdrListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_adr_list)
    RecyclerView rlvAdrList;
    @Autowired
    String topbar_title = "";
    @Autowired
    String module = "";
    @Autowired
    Bundle jumpBundle;
    @Autowired
    String from = "";

    private AdrListAdapter adapter;
    private List<AdrListBean.Data> beanList;
    private int rightButton;

    @Override
    public AdrListContract.Presenter createPresenter() {
        return new AdrListPresenter();
    }

    @Override
    public AdrListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_adr_list;
    }

    @Override
    protected void initWidget() {
        // Values inside jumpBundle override the autowired extras; a key missing from the bundle
        // sets the field to null.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
        }
        initAdapter();
        titlebar.setListener((v, action, extra) -> {
            if (2 == action) {
                finish();
            } else {
                // Any title-bar action other than 2 opens the add screen, and this flag tells
                // onStop not to finish while the user is there.
                rightButton = 1;
                gotoActivity("/adr/AdrAddActivity");
            }
        });
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {
        mPresenter.getAdrlList();
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new AdrListAdapter(beanList);
        rlvAdrList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvAdrList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(1)
                .setIsShowLastDivide(true)));
        rlvAdrList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AdrListBean.Data bean = (AdrListBean.Data) adapter.getData().get(position);
            // Edit mode applies both when from was never passed and when it was passed empty.
            if (from == null || from.equals("")) {
                withValueActivity("/adr/AdrReviseActivity").withParcelable("adr_info", bean).navigation();
            } else {
                Intent intent = new Intent();
                intent.putExtra("name",bean.getName());
                intent.putExtra("mobile",bean.getMobile());
                // The address is joined with single spaces in province, city, area, detail order,
                // so values such as "A", "B", "C" and "12 Road" give "A B C 12 Road".
                intent.putExtra("address",bean.getPro_name()+" "+bean.getCity_name()+" "+bean.getArea_name()+" "+bean.getAddress());
                // -1 is Activity.RESULT_OK, which lets the caller tell a picked address from a
                // back press.
                setResult(-1,intent);
                finish();
            }

        });
    }

    private void notifyData() {
        // A non-empty result replaces the adapter data, while an empty one only sets the empty
        // view and does not call setNewData.
        if (beanList != null) {
            if (beanList.size() > 0) {
                adapter.setNewData(beanList);
            } else {
                adapter.setEmptyView(empty());
            }
        }
    }


    @Override
    public void getAdrListSuccess(List<AdrListBean.Data> beanlist) {
        beanList = beanlist;
        notifyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared on every return, so only a trip to the add screen that starts from
        // this visit stops the close in onStop.
        rightButton = 0;
        // The list is fetched again each time the screen comes back, so addresses that were added
        // or edited elsewhere show up.
        mPresenter.getAdrlList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Example: with one saved address and rightButton 0, leaving the screen for anything other
        // than the add screen finishes it, whereas 2 or more addresses keep it alive.
        if (beanList.size() <= 1 && rightButton != 1) {
            finish();
        }
    }
}
