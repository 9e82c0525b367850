/*
 * Builds a shop's page from two presenters. The ShopDetailPresenter from createPresenter fetches
 * the shop's head and sections once, in processLogic. A separately made MallProductPresenter,
 * attached in initWidget and detached in onDestroy, loads the product grid page by page through
 * loadListData. The head image, name and a vertical section list sit in one header view above the
 * two-column product grid, so they scroll with it. The shop id read from the intent drives both
 * requests.
 */
package com.lm.mly.mall.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.adapter.MallHomeAdapter;
import com.lm.mly.mall.adapter.MallProductAdapter;
import com.lm.mly.mall.entity.MallMultiEntity;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ShopDetailEntity;
import com.lm.mly.mall.mvp.contract.MallProductContract;
import com.lm.mly.mall.mvp.contract.ShopDetailContract;
import com.lm.mly.mall.mvp.presenter.MallProductPresenter;
import com.lm.mly.mall.mvp.presenter.ShopDetailPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's page (_id, title; from product detail, an order, an experience store): its head image and
 * name and its sections as on the mall feed (Shop/1018), then its products page by page (Shop/1019).
 */
@Route(path = "/mall/mallShopDetailActivity")
public class MallShopDetailActivity extends BaseMvpListActivity2<ShopDetailContract.View, ShopDetailContract.Presenter>
        implements ShopDetailContract.View, MallProductContract.View {

    /**
     * Read from the "_id" extra and used for the detail call and for every product page; it is
     * null if the extra is missing.
     */
    private String _id;
    private MallProductPresenter mProductPresenter;
    private MallProductAdapter mProductAdapter;
    private MallHomeAdapter mSectionAdapter;
    private View mHeader;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_shop_detail;
    }

    @Override
    protected void initWidget() {
        _id = getIntent().getStringExtra("_id");
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        titlebar.setListener((v, action, extra) -> finish());
        mProductPresenter = new MallProductPresenter();
        // Attached here by hand, since createPresenter returns only the shop detail presenter;
        // onDestroy detaches it.
        mProductPresenter.attachView(this);
        // Inflated with no parent because the product adapter adds it as a header row.
        mHeader = LayoutInflater.from(this).inflate(R.layout.layout_shop_detail_head, null);
        RecyclerView sections = mHeader.findViewById(R.id.rv_sections);
        sections.setLayoutManager(new LinearLayoutManager(this));
        // The sections start empty and are filled by getListData once the detail answer arrives.
        mSectionAdapter = new MallHomeAdapter(new ArrayList<>(), MallHomeAdapter.FROM_SHOP);
        sections.setAdapter(mSectionAdapter);
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        // The header is added before the adapter is set on the grid, so it is the first row above
        // the products.
        mProductAdapter.addHeaderView(mHeader);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mProductAdapter);
        adapter = mProductAdapter;
        rlRefreshLayout = findViewById(R.id.srl_layout);
        // super.initWidget() comes after the inherited list fields are assigned, so they are set
        // when it runs.
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        // Only the detail is requested here; product pages are requested through loadListData.
        mPresenter.getDetailData(_id);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // The layout arrives as an Object and is cast to SmartRefreshLayout, so the caller must
        // pass that type.
        mProductPresenter.getShopProductData(isRefresh, (SmartRefreshLayout) layout, _id, page, pageSize);
    }

    /** The presenter hands over the shop's image and name (Shop/1018 img_url, title). */
    @Override
    public void getTopData(String img_url, String title, List<ShopDetailEntity.IconBean> list) {
        // The header's image and name views are looked up in the header view on each call.
        ImageLoaderHelper.getInstance().load(this, img_url, (ImageView) mHeader.findViewById(R.id.iv_shop_img));
        ((TextView) mHeader.findViewById(R.id.tv_shop_name)).setText(title);
    }

    @Override
    public void getListData(List<MallMultiEntity> list) {
        // Replaces the whole section list each time the detail answer arrives.
        mSectionAdapter.setNewData(list);
    }

    @Override
    public void getData(List<ProductEntity> list) {
        showPage(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the attachView call in initWidget for the product presenter.
        mProductPresenter.detachView();
    }

    @Override
    public ShopDetailContract.Presenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public ShopDetailContract.View createView() {
        return this;
    }
}
