/*
 * Shows delivery tracking for one order. The order id from the launching Intent goes to the
 * presenter in processLogic. The wuLiuSuccess callback then fills in the courier name, tracking
 * number, phone, a summary text and an image, and adds the tracking entries to the list.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.adapter.WuLiuAdapter;
import com.lm.mly.mine.bean.WuLiuBean;
import com.lm.mly.mine.mvp.contract.WuLiuContract;
import com.lm.mly.mine.mvp.presenter.WuLiuPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class WuLiuActivity extends BaseMvpAcitivity<WuLiuContract.View, WuLiuContract.Presenter> implements WuLiuContract.View{
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    WuLiuAdapter mAdapter;
    @BindView(R.id.tv_kuaidi_name)
    TextView tv_kuaidi_name;
    @BindView(R.id.tv_kuaidi_danhao)
    TextView tv_kuaidi_danhao;
    @BindView(R.id.tv_kuaidi_phone)
    TextView tv_kuaidi_phone;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    private String order_id;
    @Override
    public int getContentId() {
        return R.layout.activity_wuliu;
    }

    @Override
    protected void initWidget() {
        // Read in initWidget so it is set before processLogic uses it; it is null if the extra is
        // absent and is passed on as is.
        order_id = getIntent().getStringExtra("order_id");
        initAdapter();
    }
    private void initAdapter() {
        // The listener ignores the action, so any title bar action closes the screen.
        mTitleBar.setListener((view, action, extra) -> finish());

        // Vertical, non-reversed list whose adapter starts with an empty list; entries come only
        // from wuLiuSuccess.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WuLiuAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        mPresenter.getWuLiu(order_id);
    }

    @Override
    public WuLiuContract.Presenter createPresenter() {
        return new WuLiuPresenter();
    }

    @Override
    public WuLiuContract.View createView() {
        return this;
    }

    @Override
    public void wuLiuSuccess(WuLiuBean wuLiuBean) {
        // Each text is set straight from the bean's field with no null or empty check.
        tv_kuaidi_name.setText(wuLiuBean.getSend_company());
        tv_kuaidi_danhao.setText(wuLiuBean.getSend_sn());
        tv_kuaidi_phone.setText(wuLiuBean.getTel());
        tv_size.setText(wuLiuBean.getStr());
        ImageLoaderHelper.getInstance().load(mActivity,wuLiuBean.getImg_url(),iv_img);
        mAdapter.addData(wuLiuBean.getData());
    }
}
