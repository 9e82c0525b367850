/*
 * Shows a dialog where the user picks a product spec and a quantity, then buys now, adds to cart,
 * buys as a group or confirms. onCreateData reads the spec list, the default spec and the product
 * entity from the hosting product detail activity and caches them. It then fills a three-column
 * spec grid and shows either the checked spec or the default through defContent. Spec taps and the
 * default selection both feed specEntity and chooseSpec. onClick checks these before toCLick sets
 * the quantity and hands the spec to a ProductSelect callback chosen by clickTye. Product type and
 * is_presell strings decide the price format, the button labels and which buttons are visible.
 */
package com.lm.mly.mall.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.adapter.ProductAttrsListAdapter;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ProductDetailSpecEntity;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.mly.util.GuangGaoUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Description:弹出规格选择
 */
public class SelectedProductDialog extends TaoBaoDialog<SelectedProductDialog> {

    @BindView(R.id.iv_product_close)
    ImageView ivProductClose;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_detail_money)
    TextView tvDetailMoney;
    @BindView(R.id.rv_attrs_list)
    RecyclerView rvAttrsList;
    @BindView(R.id.iv_partivipate_crowd_fundign_minue)
    ImageView ivPartivipateCrowdfundignminue;
    @BindView(R.id.tv_crowd_funding_moq)
    EditText tvCrowdfundingMoq;
    @BindView(R.id.iv_partivipate_crowd_fundign_add)
    ImageView ivPartivipateCrowdfundignAdd;
    @BindView(R.id.btn_add2cart)
    TextView btnAdd2cart;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.btn_shop_confrim)
    TextView btnShopConfrim;
    @BindView(R.id.llyt_layout_background)
    LinearLayout llytLayoutBackGround;
    @BindView(R.id.rlyt_layout_background)
    LinearLayout rlytLayoutBackGround;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_icon_money)
    TextView tvIconMoney;

    /**
     * Holds the native express ad loaded by refreshAd; getBanner also adds its banner view to this
     * container.
     */
    @BindView(R.id.express_container)
    FrameLayout bannerContainer;
    UnifiedBannerView bannerView;

    /**
     * Spec options shown in the grid. It is filled only when null, so later onCreateData calls
     * keep the first list unless the adapter branch replaces it with the adapter's own data.
     */
    private List<ProductDetailSpecEntity.SpecList> mProperty;
    private ProductAttrsListAdapter productAttrsListAdaptet;
    /**
     * Lower bound for the quantity minus button; orderNum decrements only while the count is above
     * this.
     */
    private int minVal = 1;
    private int stepSize = 1;
    /**
     * True once a spec counts as chosen: through a grid tap, a checked item found by defContent,
     * or the default spec built in toCLick. onClick refuses to proceed while this is false and the
     * spec list is non-empty.
     */
    private boolean chooseSpec = false;
    public Context mContext;
    private ProductDetailEntity detailEntity;
    private ProductDetailSpecEntity.Def defEntity;
    private ProductSelect productSelect;
    ProductDetailActivity mProductDetailActivity;
    /**
     * Which action toCLick dispatches. It starts at -1, which matches no switch case, so toCLick
     * then only updates the count.
     */
    private int clickTye = -1;
    private static final int CLOSE = 0;
    private static final int BUY_NOW = 1;
    private static final int CONFIRM = 2;
    private static final int ADD_CART = 3;
    private static final int GROUP_BUY = 4;
    private static final int MAX = 6;
    /**
     * Spec handed to the ProductSelect callbacks, with its count filled in by toCLick.
     */
    private ProductDetailSpecEntity.SpecList specEntity;

    public NativeExpressADView nativeExpressADView;
    public NativeExpressAD nativeExpressAD;
    public boolean isPreloadVideo;

    /**
     * The context must implement ProductSelect, otherwise the cast throws ClassCastException when
     * the dialog is built.
     */
    public SelectedProductDialog(Context context, View animateView) {
        super(context, animateView, R.style.cart_alex_dialog_base_light_style);
        mContext = context;
        productSelect = (ProductSelect) context;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_selected_product;
    }

    @Override
    public void onCreateData() {
        // Makes the dialog span the full width.
        setScaleWidth(1f);
        // Casts the context to the product detail activity, so the host must be that activity. The
        // null checks that follow stop setup when no spec details are available.
        mProductDetailActivity = (ProductDetailActivity) context;
        if (mProductDetailActivity == null || mProductDetailActivity.getProductDetails() == null) {
            return;
        }
        // Clears the selection flag on each setup; defContent sets it again if an item in the list
        // is already checked.
        chooseSpec = false;
        rlytLayoutBackGround.setBackgroundColor(mProductDetailActivity.getResources().getColor(R.color.white));
        llytLayoutBackGround.setBackgroundColor(mProductDetailActivity.getResources().getColor(R.color.white));
        if (mProperty == null) {
            mProperty = mProductDetailActivity.getProductDetails().getList();
        }
        if (defEntity == null) {
            defEntity = mProductDetailActivity.getProductDetails().getDef();
        }

        if (detailEntity == null) {
            detailEntity = mProductDetailActivity.getProductEntity();
        }

        if (mProperty != null && mProperty.size() > 0) {
            if (productAttrsListAdaptet == null) {
                productAttrsListAdaptet = new ProductAttrsListAdapter(context, mProperty);
                rvAttrsList.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvAttrsList.addItemDecoration(new SpacesItemDecoration(15, 10));
                // A spec whose title is longer than six characters takes all three columns. For
                // example, "Red" (3 chars) sits three to a row, while a 16-character title fills a
                // row alone.
                productAttrsListAdaptet.setSpanSizeLookup((gridLayoutManager, i) ->
                        (mProperty.get(i)).getTitle().length() > 6 ? 3 : 1);
                // 单选规格
                productAttrsListAdaptet.setOnItemClickListener((adapter, view, position) -> {
                    // Marks only the tapped item as selected in the adapter, then makes it the
                    // current spec and refreshes the name, image and price area.
                    productAttrsListAdaptet.changeState(position);
                    specEntity = (ProductDetailSpecEntity.SpecList) adapter.getData().get(position);
                    chooseSpec = true;
                    notifyViewData();
                });
                rvAttrsList.setAdapter(productAttrsListAdaptet);
            } else {
                // When the adapter already exists, it gets the list again and mProperty is
                // repointed to the adapter's data, so both refer to the same items.
                productAttrsListAdaptet.setNewData(mProperty);
                mProperty = productAttrsListAdaptet.getData();
            }
            tvCrowdfundingMoq.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        String content = s.toString().trim();
                        int number = Integer.parseInt(content);
                        if (number < 1) {
                            number = 1;
                        }
                        if (!String.valueOf(number).equals(content)) {
                            tvCrowdfundingMoq.setText(String.valueOf(number));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Runs even when there are no specs, so the default spec still fills the header.
        defContent();
        // The ad loads only for product type "3" and when the app-wide ad switch read from
        // App.model is "1".
        if (detailEntity != null && "3".equals(detailEntity.getType()) && "1".equals(App.model.getAd_switch())) {
            refreshAd(mProductDetailActivity, bannerContainer);
        }

    }


    /**
     * Requests one full-width, auto-height native express ad into the given container, with video
     * set to auto-play muted.
     */
    public void refreshAd(Context contxt, final FrameLayout container) {
        nativeExpressAD = new NativeExpressAD(contxt, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "NATIVE_EXPRESS_POS_ID",
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Destroys the previously shown ad view before replacing it, so only one
                        // is held at a time.
                        if (nativeExpressADView != null) {
                            nativeExpressADView.destroy();
                        }
                        if (container.getVisibility() != View.VISIBLE) {
                            container.setVisibility(View.VISIBLE);
                        }
                        // Clears the container so the new ad is its only child.
                        if (container.getChildCount() > 0) {
                            container.removeAllViews();
                        }
                        // Only the first ad is used, matching the request for a single ad in
                        // loadAD(1).
                        nativeExpressADView = list.get(0);
                        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) { // 视频广告
                            // When video preloading is enabled, the video ad is preloaded and not
                            // added or rendered here. With the flag at its default of false, every
                            // loaded ad is added and rendered right away.
                            if (isPreloadVideo) {
                                nativeExpressADView.preloadVideo();
                            }
                        } else { // 非视频广告
                            // A non-video ad turns preloading off, so the check below always adds
                            // and renders it.
                            isPreloadVideo = false;
                        }
                        if (!isPreloadVideo) {
                            container.addView(nativeExpressADView);
                            nativeExpressADView.render();
                        }
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView adView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView adView) {


                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADClicked(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView adView) {


                    }

                    @Override
                    public void onNoAD(AdError adError) {
                    }
                });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
        nativeExpressAD.loadAD(1);
    }

    /**
     * Hides the soft keyboard before asking for a fresh banner.
     */
    private void doRefreshBanner(Activity activity) {
        GuangGaoUtil.hideSoftInput(activity);
        getBanner().loadAD();
    }

    /**
     * Destroys and detaches any earlier banner, then builds a new one, adds it to the container
     * and returns it unloaded. The caller must call loadAD.
     */
    private UnifiedBannerView getBanner() {
        if (bannerView != null) {
            bannerContainer.removeView(bannerView);
            bannerView.destroy();
        }
        String posId = "UNIFIED_BANNER_POS_ID";
        bannerView = new UnifiedBannerView(mProductDetailActivity, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e("123123错误", adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpenOverlay() {

            }

            @Override
            public void onADCloseOverlay() {

            }
        });
        // Asks the banner to refresh itself on an interval of 3. A NumberFormatException here is
        // swallowed, so the banner is still added.
        try {
            bannerView.setRefresh(3);
        } catch (NumberFormatException e) {
        }
        bannerContainer.addView(bannerView, getUnifiedBannerLayoutParams());
        return bannerView;
    }

    /**
     * The banner is as wide as the screen and 1/6.4 of that in height. For example, a 1080 px
     * screen gives 1080 / 6.4 = 168.75, which rounds to 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        mProductDetailActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * 展示默认规格信息
     */
    private void defContent() {
        // Takes the checked spec from the list. If several items are checked, the last one wins.
        if (mProperty != null && mProperty.size() > 0) {
            for (ProductDetailSpecEntity.SpecList specLists : mProperty) {
                if (specLists.isChecked()) {
                    specEntity = specLists;
                    chooseSpec = true;
                }
            }
        }

        // A spec that is checked, or kept from an earlier tap, takes priority over the default.
        // The default fields are used only when no spec is set.
        if (specEntity != null) {
            notifyViewData();
        } else if (defEntity != null) {
            tvProductName.setText(defEntity.getTitle());
            Log.e("123123img", defEntity.getImg_url());
            ImageLoaderHelper.getInstance().load(mContext, defEntity.getImg_url(), ivProductImg);
            // Type "2" only hides the coin row and does not write a price.
            if (detailEntity.getType().equals("2")) {
                llCoin.setVisibility(View.GONE);
            } else {
                // Shows the price large and red in yuan, followed by the original price struck
                // through in grey. Html.fromHtml needs the flags argument on Android N and later.
                String money = "<font color='#ff4546'><big>\uffe5" + defEntity.getPrice() + "</big></font> " +
                        "<s><font color='#868686'><small>\uffe5" + defEntity.getOriginal_price() + "</small></font></s>";
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvDetailMoney.setText(Html.fromHtml(money, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(money));
                }
                llCoin.setVisibility(View.GONE);
                // Only type "1" turns the add-to-cart button on in this path.
                if (!TextUtils.isEmpty(detailEntity.getType()) && "1".equals(detailEntity.getType())) {
                    btnAdd2cart.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(detailEntity.getType()) && "7".equals(detailEntity.getType())) {
                    btnAdd2cart.setVisibility(View.GONE);
                    llCoin.setVisibility(View.GONE);
                    // Type "7" replaces the currency sign with the contribution label after the
                    // price and hides the cart button.
                    money = "<font color='#ff4546'><big>" + defEntity.getPrice() + "贡献值</big></font> <s><font color='#868686'><small>\uffe5" + defEntity.getOriginal_price() + "</small></font></s>";
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        tvDetailMoney.setText(Html.fromHtml(money, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvDetailMoney.setText(Html.fromHtml(money));
                    }
                }
                //9 兑换
                if (!TextUtils.isEmpty(detailEntity.getType()) && "9".equals(detailEntity.getType())) {
                    btnBuy.setText("立即兑换");
                    money = "<font color='#ff4546'><big>" + defEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + defEntity.getOriginal_price() + "</small></font></s>";
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        tvDetailMoney.setText(Html.fromHtml(money, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvDetailMoney.setText(Html.fromHtml(money));
                    }
                } else if (!TextUtils.isEmpty(detailEntity.getType()) && "3".equals(detailEntity.getType())) {
                    //3 拼单
                    btnBuy.setText("立即拼单");
                } else if (!TextUtils.isEmpty(detailEntity.getType()) && "10".equals(detailEntity.getType())) {
                    btnBuy.setText("立即购物");
                }
                // Fills the coin amount even though every path above leaves the coin row hidden.
                tvIconMoney.setText(defEntity.getCoin());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void notifyViewData() {
        // Does nothing until a spec is set. Otherwise it redraws the price and relabels the buy
        // button from is_presell, with "9" meaning redeem unless the type is "10", and "3" meaning
        // group buy.
        if (specEntity != null) {
            setPriceInfo();
            if (detailEntity.getIs_presell().equals("9") && !"10".equals(detailEntity.getType())) {
                btnBuy.setText("立即兑换");
            } else if (detailEntity.getIs_presell().equals("3")) {
                btnBuy.setText("立即拼单");
            }
        }
    }

    /**
     * 展示所选规格的价格信息
     */
    private void setPriceInfo() {
        // Expects specEntity and detailEntity to be non-null; the callers only reach here when
        // specEntity is set.
        tvProductName.setText(specEntity.getTitle());
        Log.e("123123img", specEntity.getImg_url());
        ImageLoaderHelper.getInstance().load(mContext, specEntity.getImg_url(), ivProductImg);
        if (detailEntity.getType().equals("2")) {
            llCoin.setVisibility(View.GONE);
        } else {
            // Unlike the default view, the general price here has no currency sign. Only type "7"
            // adds one, and only to the original price.
            String money = "<font color='#ff4546'><big>" + specEntity.getPrice() + "</big></font> " +
                    "<s><font color='#868686'><small>" + specEntity.getOriginal_price() + "</small></font></s>";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(money, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(money));
            }
            llCoin.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detailEntity.getType()) && "1".equals(detailEntity.getType())) {
                btnAdd2cart.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(detailEntity.getType()) && "7".equals(detailEntity.getType())) {//贡献值
                llCoin.setVisibility(View.GONE);
                money = "<font color='#ff4546'><big>" + specEntity.getPrice() + "贡献值</big></font> <s><font color='#868686'><small>\uffe5" + specEntity.getOriginal_price() + "</small></font></s>";
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvDetailMoney.setText(Html.fromHtml(money, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(money));
                }
            } else if (!TextUtils.isEmpty(detailEntity.getType()) && "9".equals(detailEntity.getType())) {//兑换
                // For type "9", the price shown is the default spec's price and not the selected
                // spec's price.
                money = "<font color='#ff4546'><big>" + defEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + defEntity.getOriginal_price() + "</small></font></s>";
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvDetailMoney.setText(Html.fromHtml(money, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(money));
                }
            }

            tvIconMoney.setText(specEntity.getCoin());
            // Loads the coin icon from the app-wide model URL.
            ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), ivIcon);
        }
    }

    @Override
    public void show() {
        // The base show has to run first, so the views exist before isShowConfirmBtn changes their
        // visibility and text.
        super.show();
        isShowConfirmBtn();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * If nothing was chosen but a default exists, a checked spec is built from the default's id,
     * coin, image, prices and title, and it counts as chosen. The quantity field then sets the
     * count, with empty text meaning 1.
     */
    public void toCLick() {
        if (specEntity == null && defEntity != null) {
            specEntity = new ProductDetailSpecEntity.SpecList();
            specEntity.set_id(defEntity.get_id());
            specEntity.setCoin(defEntity.getCoin());
            specEntity.setImg_url(defEntity.getImg_url());
            specEntity.setOriginal_price(defEntity.getOriginal_price());
            specEntity.setPrice(defEntity.getPrice());
            specEntity.setTitle(defEntity.getTitle());
            specEntity.setChecked(true);
            chooseSpec = true;
        }

        if (chooseSpec) {
            String countStr = tvCrowdfundingMoq.getText().toString().trim();
            specEntity.setCount(TextUtils.isEmpty(countStr) ? 1 : Integer.parseInt(countStr));
        }

        switch (clickTye) {
            // Closing always reports the current spec, even when it is null.
            case CLOSE:
                productSelect.shopDissmis(specEntity);
                break;
            case BUY_NOW:
                if (specEntity == null || productSelect == null) {
                    break;
                }
                productSelect.shopBuyNow(specEntity);
                break;
            // Confirm goes through the same buy-now callback as BUY_NOW.
            case CONFIRM:
                if (specEntity == null || productSelect == null) {
                    break;
                }
                productSelect.shopBuyNow(specEntity);
                break;
            case ADD_CART:
                if (specEntity == null || productSelect == null) {
                    break;
                }
                productSelect.shopAddCart(specEntity);
                break;
            case GROUP_BUY:
                //拼单购买
                if (specEntity == null || productSelect == null) {
                    break;
                }
                productSelect.groupBuy(specEntity);
                break;
        }
    }

    /**
     * A product-gated action first sets clickTye. If specs exist but none is chosen, it shows a
     * "please choose a spec" toast and keeps the dialog open. Otherwise it dispatches through
     * toCLick and dismisses. Nothing happens while detailEntity is null.
     */
    @Override
    public void onClick(View v, int Viewid) {
        switch (Viewid) {
            case R.id.iv_product_close:
                clickTye = CLOSE;
                toCLick();
                // toCLick runs before dismiss so the host receives the spec while the dialog still
                // holds it.
                dismiss();
                break;
            case R.id.iv_partivipate_crowd_fundign_minue:
                orderNum(0);
                break;
            case R.id.iv_partivipate_crowd_fundign_add:
                orderNum(1);
                break;
            case R.id.btn_shop_confrim:
                if (detailEntity != null) {
                    clickTye = CONFIRM;
                    if (mProperty != null && mProperty.size() > 0) {
                        if (!chooseSpec) {
                            ToastUtils.showShort("请选择商品规格");
                            return;
                        }
                    }
                    toCLick();
                    dismiss();
                }
                break;
            case R.id.btn_add2cart:
                if (detailEntity != null) {
                    // When is_presell is "2", the cart button buys straight away instead of adding
                    // to the cart.
                    if (detailEntity.getIs_presell().equals("2")) {
                        clickTye = BUY_NOW;
                    } else {
                        clickTye = ADD_CART;
                    }
                    if (mProperty != null && mProperty.size() > 0) {
                        if (!chooseSpec) {
                            ToastUtils.showShort("请选择商品规格");
                            return;
                        }
                    }
                    toCLick();
                    dismiss();
                }
                break;
            case R.id.btn_buy:
                if (detailEntity != null) {
                    // When is_presell is "2", the buy button becomes a group purchase.
                    if (detailEntity.getIs_presell().equals("2")) {
                        clickTye = GROUP_BUY;
                    } else {
                        clickTye = BUY_NOW;
                    }
                    if (mProperty != null && mProperty.size() > 0) {
                        if (!chooseSpec) {
                            ToastUtils.showShort("请选择商品规格");
                            return;
                        }
                    }
                    toCLick();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same spec-chosen guard as onClick, then dismisses without dispatching any
     * callback.
     */
    private void clickCheck() {
        if (mProperty != null && mProperty.size() > 0) {
            if (!chooseSpec) {
                ToastUtils.showShort("请选择商品规格");
                return;
            }
        }
        dismiss();
    }

    /**
     * add == 1 raises the count by stepSize. Any other value lowers it only while it is above
     * minVal. For example, "3" minus gives "2", "1" minus stays "1", and an empty field counts as
     * 1, so plus gives "2".
     */
    private void orderNum(int add) {
        int moqNum = 1;
        String moqStr = tvCrowdfundingMoq.getText().toString().trim();
        if (!TextUtils.isEmpty(moqStr)) {
            moqNum = Integer.parseInt(moqStr);
        }
        if (add == 1) {
            moqNum = moqNum + stepSize;
            tvCrowdfundingMoq.setText(moqNum + "");
        } else {
            if (moqNum > minVal) {
                moqNum = moqNum - stepSize;
                tvCrowdfundingMoq.setText(moqNum + "");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void isShowConfirmBtn() {
        // The confirm button is null before views are bound, and in that case nothing is changed.
        if (btnShopConfrim != null) {
            // The host decides whether a single confirm button replaces the buy button.
            if (productSelect.isChooseSpec()) {
                btnBuy.setVisibility(View.GONE);
                btnShopConfrim.setVisibility(View.VISIBLE);
            } else {
                btnBuy.setVisibility(View.VISIBLE);
                btnShopConfrim.setVisibility(View.GONE);
            }
            // After swapping buy and confirm, a missing product shows a "product does not exist"
            // toast and stops before the cart and label rules.
            if (detailEntity == null) {
                ToastUtils.showShort("商品不存在");
                return;
            }
            // Only type "1" products show the add-to-cart button here.
            if (!TextUtils.isEmpty(detailEntity.getType()) && "1".equals(detailEntity.getType())) {
                btnAdd2cart.setVisibility(View.VISIBLE);
            } else {
                btnAdd2cart.setVisibility(View.GONE);
            }
            //9 兑换
            if (detailEntity.getIs_presell().equals("9") && !"10".equals(detailEntity.getType())) {
                btnBuy.setText("立即兑换");
            } else if (detailEntity.getIs_presell().equals("3")) {
                btnBuy.setText("立即拼单");
            }
        }
    }

    /**
     * Callbacks the host activity implements: it supplies the spec data and product, and it
     * receives the chosen spec for closing, buying, group buying or adding to cart.
     */
    public interface ProductSelect {
        /**
         * 属性信息
         *
         * @return
         */
        ProductDetailSpecEntity getProductDetails();

        /**
         * 商品信息
         *
         * @return
         */
        ProductDetailEntity getProductEntity();

        /**
         * 关闭选中商品回调
         *
         * @param defEntity
         */
        void shopDissmis(ProductDetailSpecEntity.SpecList defEntity);

        /**
         * 是否显示确认按钮代替购买按钮
         *
         * @return
         */
        boolean isChooseSpec();

        /**
         * 立即购买
         *
         * @param spec
         */
        void shopBuyNow(ProductDetailSpecEntity.SpecList spec);

        /**
         * 拼单购买
         * @param spec
         */
        void groupBuy(ProductDetailSpecEntity.SpecList spec);

        /**
         * 加入购物车
         *
         * @param spec
         */
        void shopAddCart(ProductDetailSpecEntity.SpecList spec);

    }
}
