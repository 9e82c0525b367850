/*
 * Shows the city partner privileges in a list and an open button whose state comes from the same
 * presenter response. initWidget wires the title bar, the open button and the privilege label,
 * builds the adapter, and then asks the presenter for privileges. The presenter answers through
 * getPrivilege, which replaces the list rows and sets the button. The adapter must exist before
 * the first request, because the callback writes straight into it.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.adapter.CityPartnerPrivilegeAdapter;
import com.lm.mly.mine.bean.CityPartnerBean;
import com.lm.mly.mine.bean.CityPartnerPrivilegeBean;
import com.lm.mly.mine.mvp.contract.CityPartnerContract;
import com.lm.mly.mine.mvp.presenter.CityPartnerPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

@Route(path = "/citypartner/CityPartnerActivity2")
public class CityPartnerActivity2 extends BaseMvpAcitivity<CityPartnerContract.CityPartnerView,CityPartnerContract.CityPartnerPresenter> implements CityPartnerContract.CityPartnerView {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    /**
     * Created in initAdapter; getPrivilege assumes it is already set.
     */
    private CityPartnerPrivilegeAdapter mAdapter;

    @BindView(R.id.tv_open)
    TextView mTvOpen;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @Override
    public int getContentId() {
        return R.layout.activity_my_city_partner2;
    }

    @Override
    public CityPartnerContract.CityPartnerPresenter createPresenter() {
        return new CityPartnerPresenter();
    }

    @Override
    public CityPartnerContract.CityPartnerView createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> finish());
        // Opens CityPartnerActivity and finishes this screen, so Back from there does not return
        // here.
        mTvOpen.setOnClickListener(view -> {
            startActivity(new Intent(this,CityPartnerActivity.class));
            finish();
        });
        // Tapping the privilege label requests the same data again, and the rows are replaced
        // rather than appended.
        findViewById(R.id.tv_privilege).setOnClickListener(v->mPresenter.getPrivilege());
        initAdapter();
        // Runs after initAdapter so the response has an adapter to fill.
        mPresenter.getPrivilege();
    }

    private void initAdapter() {
        mAdapter=new CityPartnerPrivilegeAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation();
        mRvList.setAdapter(mAdapter);

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getData(CityPartnerBean partnerBean) {

    }

    @Override
    public void getPrivilege(CityPartnerPrivilegeBean privilegeBean) {
        mAdapter.setNewData(privilegeBean.getData());
        // An isOpen of 0 means not yet opened, so the button stays tappable with the open label;
        // any other value disables it and shows the opened label.
        mTvOpen.setEnabled(privilegeBean.getIsOpen()==0);
        mTvOpen.setText(privilegeBean.getIsOpen()==0?"立即开通":"已开通");
    }
}
