/*
 * Drives a product search screen in which the search box, a category popup, price and sales sort
 * toggles and a side drawer of price bounds and filter items all feed one query. That query goes
 * to the presenter's getData with the current keyword, level, category_id, sort, price bounds and
 * the filter adapter's mParams. Each control updates its part of this shared state, resets the
 * header's colors and icons through resetBtn when sort or category changes, and then asks for data
 * again. Results come back through getData(List), which replaces or appends rows in a two-column
 * grid and drives load-more. processLogic first requests the top filter data, and the category
 * popup cannot open until that data has arrived.
 */
package com.lm.mly.mall.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.adapter.MallProductAdapter;
import com.lm.mly.mall.adapter.ProductOperatedFilterAdapter;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductFilterItemEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;
import com.lm.mly.mall.mvp.contract.ProductSearchContract;
import com.lm.mly.mall.mvp.presenter.ProductSearchPresenter;
import com.lm.mly.mall.popup.PopupCategory;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/mallProductSearchActivity")
public class ProductSearchActivity extends BaseMvpListActivity2<ProductSearchContract.View, ProductSearchContract.Presenter> implements ProductSearchContract.View {

    public static final int TYPE_SEARCH = 100;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;

    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.rl_category)
    RelativeLayout mRlCategory;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_price_up)
    ImageView mIvPriceUp;
    @BindView(R.id.iv_price_down)
    ImageView mIvPriceDown;
    @BindView(R.id.rl_price)
    RelativeLayout mRlPrice;
    @BindView(R.id.tv_sell)
    TextView mTvSell;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout mRlFilter;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.et_price_low)
    EditText mEtPriceLow;
    @BindView(R.id.et_price_up)
    EditText mEtPriceUp;
    @BindView(R.id.rv_menu_nav)
    RecyclerView mRvMenuNav;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;

    /**
     * Null until Complete or Reset sets them, so a query sent before either is pressed carries
     * null bounds.
     */
    private Double mPriceLow;
    private Double mPriceUp;
    private ProductOperatedFilterAdapter mFilterAdapter;
    /**
     * Set only by setFilterTop; while it is null, tapping the category row does nothing.
     */
    private ProductOperatedListEntity mTopDataBeans;
    /**
     * Price sort state: 0 means none, 1 means the up arrow with sort "2", and 2 means the down
     * arrow with sort "3". Category and sales clicks put it back to 0; resetBtn does not.
     */
    private int priceUpOrDown = 0;
    private MallProductAdapter mProductAdapter;
    private String keyword = "";
    /**
     * These start as null, but resetBtn sets sort, level and category_id to empty strings rather
     * than null, so a query can carry either form.
     */
    private String sort;
    private String category_id;
    private String level;
    private String _id;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_search;
    }

    @Override
    protected void initWidget() {
        mIvBack.setOnClickListener(v -> {
            finish();
        });
        mLlTitleBar.setVisibility(View.VISIBLE);
        //禁止手势滑出抽屉
        mDrawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initAdapter();
        // The inherited list fields are filled before super.initWidget() runs, so that call
        // already has the refresh layout, the list and the adapter.
        rlRefreshLayout = mSrlLayout;
        recyclerView = mRvList;
        adapter = mProductAdapter;
        super.initWidget();
        // Pull-to-refresh is turned off, so new queries come only from the search box and the
        // filter controls.
        mSrlLayout.setEnableRefresh(false);
    }

    @Override
    public void loadListData(boolean isRefresh, Object params, int page, int pageSize) {
        // Paging requests send the same shared query state as every other request, with the page
        // and size the caller passes in.
        mPresenter.getData(page, pageSize, keyword, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }

    private void initAdapter() {
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mProductAdapter);

        mRvMenuNav.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mRvMenuNav.setHasFixedSize(true);
        mRvMenuNav.addItemDecoration(new SpacesItemDecoration(10, 10));
        // Two layouts are given because the filter data mixes header rows with item rows;
        // resetFilter tells them apart by isHeader.
        mFilterAdapter = new ProductOperatedFilterAdapter(R.layout.layout_filter_item, R.layout.layout_text, new ArrayList<>());
        mRvMenuNav.setAdapter(mFilterAdapter);
    }

    @Override
    protected void processLogic() {
        // The reply to this request arrives in setFilterTop and is what the category popup needs.
        // The first product page is requested right after.
        mPresenter.getFilterTopData("");
        getNewData();

    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (s != null) {
            keyword = s.toString();
        } else {
            keyword = "";
        }
        mPresenter.getData(page, pageSize, keyword, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }

    @Override
    public ProductSearchContract.Presenter createPresenter() {
        return new ProductSearchPresenter();
    }

    @Override
    public ProductSearchContract.View createView() {
        return this;
    }

    @Override
    public void getData(List<ProductEntity> productEntityList) {
        // Example with pageSize 10: a refresh that returns 10 rows calls initLoadMore, replaces
        // the list and then calls loadMoreComplete. A refresh that returns 4 rows replaces the
        // list, calls loadMoreEnd, and still reaches loadMoreComplete because the list is not
        // empty.
        if (isRefresh && productEntityList.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mProductAdapter.setNewData(productEntityList);
        } else {
            mProductAdapter.addData(productEntityList);
        }
        if (productEntityList.size() < pageSize) {
            mProductAdapter.loadMoreEnd();
        }
        // Zero rows shows a black toast with white text and sets the empty view; loadMoreEnd has
        // already been called above, since 0 is less than pageSize.
        if (productEntityList.size() <= 0) {
            ToastUtils.setBgColor(getResources().getColor(R.color.black));
            ToastUtils.setMsgColor(getResources().getColor(R.color.white));
            ToastUtils.showShort("没有找到该商品");
            mProductAdapter.setEmptyView(getEmptyView());
        } else {
            mProductAdapter.loadMoreComplete();
        }
    }

    private View getEmptyView() {
        // The view is inflated with no parent, so the layout params on the layout's root are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    @Override
    public void setFilterTop(ProductOperatedListEntity filterTop) {
        mTopDataBeans = filterTop;
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> filterEntities) {
        // Replaces every drawer row; any selection made on the earlier rows is lost along with
        // them.
        mFilterAdapter.setNewData(filterEntities);
    }

    @OnClick({R.id.rl_category, R.id.tv_sell, R.id.rl_filter, R.id.btn_complete, R.id.rl_price,
            R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_category:
                // Category opens a popup, and the query is only sent once something is picked in
                // its callback.
                priceUpOrDown = 0;
                //分类
                showCategoryPopup();
                break;
            case R.id.tv_sell:
                priceUpOrDown = 0;
                //销量
                resetBtn();
                mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                // resetBtn runs first and clears category and sort, so sales order never combines
                // with a chosen category.
                sort = "4";
                getNewData();
                break;
            case R.id.rl_filter:
                //筛选
                mDrawLayout.openDrawer(Gravity.END);
                break;
            case R.id.btn_complete:
                //完成
                mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                mDrawLayout.closeDrawers();
                priceRange();
                getNewData();
                break;
            case R.id.rl_price:
                //价格排序，升序与降序交替
                resetBtn();
                // Taps cycle 0 to 1, 1 to 2, then 2 to 1. resetBtn has already restored both arrow
                // icons, so only the arrow for the current direction is highlighted.
                if (priceUpOrDown == 0) {
                    priceUpOrDown = 1;
                } else {
                    priceUpOrDown = priceUpOrDown == 1 ? 2 : 1;
                }
                mTvPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                if (priceUpOrDown == 1) {
                    // 向上箭头加载
                    mIvPriceUp.setImageResource(R.drawable.price_icon_01);
                    sort = "2";
                } else if (priceUpOrDown == 2) {
                    // 向下箭头加载
                    mIvPriceDown.setImageResource(R.drawable.price_icon_02);
                    sort = "3";
                }
                getNewData();
                break;
            case R.id.btn_reset:
                //重置
                resetFilter();
                mDrawLayout.closeDrawers();
                getNewData();
                break;
        }
    }

    private void priceRange() {
        try {
            // An empty field parses as "0", so "" and "50" give 0.0 and 50.0. Text such as "abc"
            // throws, a toast is shown, and parsing stops there: that field and any after it keep
            // their earlier values.
            mPriceLow = Double.parseDouble(mEtPriceLow.getText().toString().equals("") ? "0" : mEtPriceLow.getText().toString());
            mPriceUp = Double.parseDouble(mEtPriceUp.getText().toString().equals("") ? "0" : mEtPriceUp.getText().toString());
        } catch (NumberFormatException e) {
            showToast("价格设置错误");
        }
    }

    private void showCategoryPopup() {
        if (mTopDataBeans != null) {
            PopupCategory popupCategory = new PopupCategory(mActivity, mTopDataBeans.getTab_category(), new PopupCategory.CategoryCallback() {
                @Override
                public void callback(ProductFilterEntity filterEntity) {
                    // resetBtn clears the old sort and category first. Then the chosen item's
                    // level and tab id become the category, brand data for that category is
                    // requested, and the product list is queried again.
                    resetBtn();
                    mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                    mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_01), null);
                    level = filterEntity.t.getLevel();
                    category_id = filterEntity.t.getTab_id();
                    mTvCategory.setText(filterEntity.t.getTab_name());
                    mPresenter.getBrandData(filterEntity.t.getLevel(), filterEntity.t.getTab_id());
                    getNewData();
                }
            });
            popupCategory.showPopup(mLlTitleBar);
        }
    }

    private void resetBtn() {
        // Restores every header control to black and its default icon and text, and empties sort,
        // level and category_id. It does not touch the price bounds or the drawer selections.
        sort = "";
        level = "";
        category_id = "";
        mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvCategory.setText("分类");
        mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_02), null);
        mTvPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mIvPriceUp.setImageResource(R.drawable.presell_icon_label_04);
        mIvPriceDown.setImageResource(R.drawable.presell_icon_label_05);
        mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }

    private void getNewData() {
        // Uses the same argument list as loadListData and afterTextChanged, so all requests read
        // the same shared state.
        mPresenter.getData(page, pageSize, keyword, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }

    private void resetFilter() {
        // The bounds are set to 0.0 rather than null, which matches what Complete produces for
        // empty fields.
        mPriceLow = 0.;
        mPriceUp = 0.;
        mEtPriceLow.setText("");
        mEtPriceUp.setText("");
        if (mFilterAdapter.mParams != null) {
            mFilterAdapter.mParams.clear();
        }
        for (ProductFilterEntity itemEntity : mFilterAdapter.getData()) {
            // Only non-header rows hold a selectable item in t. The list is redrawn so that the
            // cleared selections show.
            if (!itemEntity.isHeader) {
                ProductFilterItemEntity entity = itemEntity.t;
                if (entity != null) {
                    entity.setSelect(false);
                }
                mFilterAdapter.notifyDataSetChanged();
            }
        }
    }

}
