/*
 * Hosts a product page that switches between an intro fragment and a lazily added review fragment.
 * It keeps them in step through listeners, which are told when the product loads and when a spec
 * is chosen. initData loads the product, the cart count and any invitation on the clipboard, and
 * the presenter's replies come back through the View methods. The spec dialog reads
 * getProductDetails and isChooseSpec, and its choice ends in shopAddCart, shopBuyNow or groupBuy.
 * The two buy paths share buy, which routes to the points order screen or the normal one.
 */
package com.lm.mly.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.bean.JieMiMessageBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.mly.mall.arouter.MallRouter;
import com.lm.mly.mall.dialog.SelectedProductDialog;
import com.lm.mly.mall.dialog.listener.OnGetDetailInfoListener;
import com.lm.mly.mall.dialog.listener.OnSelecSpecListener;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ProductDetailSpecEntity;
import com.lm.mly.mall.entity.ShopCartCountEntity;
import com.lm.mly.mall.frament.ProductEvaluateFragment;
import com.lm.mly.mall.frament.ProductIntroFragment;
import com.lm.mly.mall.mvp.contract.ProductDetailContract;
import com.lm.mly.mall.mvp.presenter.ProductDetailPresenter;
import com.lm.mly.mall.widget.DragLayout;
import com.lm.mly.popup.groupbuy.GroupBuyUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: the product page (ProductIntroFragment: pictures and prices above, the detail HTML
 * below) or its reviews (ProductEvaluateFragment), collect, the cart and its count, and the spec
 * dialog that adds to the cart or buys (alone, in a group, or as a one-yuan draw with one_id).
 */
@Route(path = "/mall/ProductDetailActivity")
public class ProductDetailActivity extends BaseMvpAcitivity<ProductDetailContract.View, ProductDetailContract.Presenter>
        implements ProductDetailContract.View, SelectedProductDialog.ProductSelect, DragLayout.ShowPageNotifier, OnSelecSpecListener {

    /**
     * Listeners added and removed through add/removeOnDimensionSelectListener; each one is told
     * about the loaded product and every chosen spec.
     */
    private final List<OnGetDetailInfoListener> listeners = new ArrayList<>();
    private String productId;
    /**
     * one_id extra, passed to the detail request and to every buy.
     */
    private String oneId;
    /**
     * Only "1" sends buys to the points order confirmation.
     */
    private String jifen;
    /**
     * Group to join. Null means a fresh group; setGroup_id sets it and the add-to-cart button
     * clears it.
     */
    private String group_id;
    private ProductDetailEntity productEntity;
    private ProductIntroFragment introFragment;
    private ProductEvaluateFragment evaluateFragment;
    private SelectedProductDialog dialog;
    /**
     * True when the spec dialog was opened by buy-now, false when opened by add-to-cart or the
     * spec selector; the dialog reads it through isChooseSpec.
     */
    private boolean chooseSpec;
    private TextView tvCollect;
    private TextView tvCartNum;

    @Override
    public int getContentId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initWidget() {
        productId = getIntent().getStringExtra("product_id");
        oneId = getIntent().getStringExtra("one_id");
        jifen = getIntent().getStringExtra(MallRouter.JIFEN);
        tvCollect = findViewById(R.id.tv_collect);
        tvCartNum = findViewById(R.id.tv_cart_num);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_goods).setOnClickListener(v -> showIntro());
        // The detail tab first switches to the intro, then asks the intro fragment to show its
        // detail part.
        findViewById(R.id.tv_detail).setOnClickListener(v -> {
            showIntro();
            introFragment.showProductDetail();
        });
        findViewById(R.id.tv_evaluate).setOnClickListener(v -> showEvaluate());
        tvCollect.setOnClickListener(v -> {
            if (productEntity != null) {
                // Sends "0" to remove a collected product and "1" to collect it; taps do nothing
                // before the product has loaded.
                mPresenter.collection(productId, productEntity.getIs_collection() ? "0" : "1");
            }
        });
        findViewById(R.id.ll_cart).setOnClickListener(v -> ARouter.getInstance().build("/mall/shoppingCartActivity").navigation(this));
        findViewById(R.id.tv_add_cart).setOnClickListener(v -> {
            // The bottom bar starts a new group, not the one joined before.
            group_id = null;
            showSpecDialog(false);
        });
        findViewById(R.id.tv_buy_now).setOnClickListener(v -> showSpecDialog(true));
        introFragment = new ProductIntroFragment();
        // Only the intro fragment is added at start; the review fragment is added on first use.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, introFragment).commit();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public ProductDetailContract.Presenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public ProductDetailContract.View createView() {
        return this;
    }

    /** Loads the product and the cart count, and parses a copied group invitation (each time the product page starts). */
    public void initData() {
        mPresenter.getData(productId, oneId);
        mPresenter.getShopCartCount();
        // Any non-empty clipboard text is sent for parsing, and the reply arrives in
        // getJieMiMessage.
        CharSequence copied = ClipboardUtils.getText();
        if (!TextUtils.isEmpty(copied)) {
            mPresenter.jieXiMessage(copied.toString());
        }
    }

    /**
     * Requests the invitation text for a group; the reply goes to getYQMessage, which shares it.
     */
    public void toYaoQing(String group_id) {
        mPresenter.getYaoQingMessage(group_id);
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Null until the product has loaded.
     */
    public List<EvaluationEntity.EvaluationData> getEvaluationData() {
        return productEntity == null ? null : productEntity.getComment();
    }

    public void addOnDimensionSelectListener(OnGetDetailInfoListener listener) {
        listeners.add(listener);
    }

    public void removeOnDimensionSelectListener(OnGetDetailInfoListener listener) {
        listeners.remove(listener);
    }

    /** The group buy the next group purchase joins. */
    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * The hide/show transaction runs only once the review fragment exists; commitNow applies it
     * before the intro fragment is told to show its intro.
     */
    private void showIntro() {
        if (evaluateFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(evaluateFragment).show(introFragment).commitNow();
        }
        introFragment.showProductIntro();
    }

    /**
     * The first call adds the review fragment and later calls only switch visibility; commitNow
     * applies each switch at once.
     */
    private void showEvaluate() {
        if (evaluateFragment == null) {
            evaluateFragment = new ProductEvaluateFragment();
            getSupportFragmentManager().beginTransaction().hide(introFragment).add(R.id.fl_content, evaluateFragment).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().hide(introFragment).show(evaluateFragment).commitNow();
        }
    }

    /**
     * The dialog is built on first use and reused afterwards; chooseSpec is set before each show
     * so the dialog sees the current mode.
     */
    private void showSpecDialog(boolean confirmOnly) {
        chooseSpec = confirmOnly;
        if (dialog == null) {
            dialog = new SelectedProductDialog(this, findViewById(R.id.rootView));
        }
        dialog.show();
    }

    private void showCollect() {
        tvCollect.setText(productEntity.getIs_collection() ? "已收藏" : "收藏");
    }

    @Override
    public void getData(ProductDetailEntity entity) {
        productEntity = entity;
        // The collect label is updated before the listeners are told, and both use the fresh
        // entity.
        showCollect();
        for (OnGetDetailInfoListener listener : listeners) {
            listener.onProductIntroShow(entity);
        }
    }

    @Override
    public void getJieMiMessage(JieMiMessageBean messageBean) {
        // An invitation to another product's group opens that product's page, which shows it.
        if (!productId.equals(messageBean.getGoods_id())) {
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", messageBean.getGoods_id()).navigation(this);
            return;
        }
        new GroupBuyUtil2().show(this, findViewById(R.id.rootView), this, messageBean.getGroup_id());
        // Reports the invitation for that group as seen.
        mPresenter.lookSuccess(messageBean.getGroup_id());
    }

    @Override
    public void getYQMessage(String message) {
        // The text is copied to the clipboard and also offered through a share chooser titled with
        // the app name.
        ClipboardUtils.copyText(message);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
    }

    @Override
    public void collectionSuccess(boolean isCollect) {
        // The flag is flipped locally only when the request reports success; productEntity must
        // already be set, which the collect click checks.
        if (isCollect) {
            productEntity.setIs_collection(productEntity.getIs_collection() ? "0" : "1");
            showCollect();
        }
    }

    @Override
    public void addToShopCartSuccess() {
        showToast("加入购物车成功");
        mPresenter.getShopCartCount();
    }

    @Override
    public void getShopCartCountSuccess(ShopCartCountEntity entity) {
        // The count is shown as given, and a count of exactly "0" hides the badge.
        tvCartNum.setText(entity.getNum());
        tvCartNum.setVisibility("0".equals(entity.getNum()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public ProductDetailSpecEntity getProductDetails() {
        return productEntity == null ? null : productEntity.getSpec();
    }

    @Override
    public ProductDetailEntity getProductEntity() {
        return productEntity;
    }

    /**
     * Called when the spec dialog closes with a spec, and by each buy and cart path below, so
     * listeners see the last chosen spec.
     */
    @Override
    public void shopDissmis(ProductDetailSpecEntity.SpecList spec) {
        for (OnGetDetailInfoListener listener : listeners) {
            listener.onSelectDemension(spec);
        }
    }

    @Override
    public boolean isChooseSpec() {
        return chooseSpec;
    }

    @Override
    public void shopBuyNow(ProductDetailSpecEntity.SpecList spec) {
        // A null group id means a plain purchase.
        shopDissmis(spec);
        buy(spec, null);
    }

    @Override
    public void groupBuy(ProductDetailSpecEntity.SpecList spec) {
        shopDissmis(spec);
        // An empty group id starts a new group buy.
        buy(spec, group_id == null ? "" : group_id);
    }

    @Override
    public void shopAddCart(ProductDetailSpecEntity.SpecList spec) {
        shopDissmis(spec);
        // Adds the chosen spec and count to the cart; success refreshes the badge through
        // addToShopCartSuccess.
        mPresenter.addToShopCart(productId, spec.get_id(), spec.getCount());
    }

    /**
     * groupId is null for a plain buy, empty for a new group, or the id of a group to join; each
     * is passed on as the group_id extra. productEntity must be loaded, since its type is read.
     */
    private void buy(ProductDetailSpecEntity.SpecList spec, String groupId) {
        // A product of the points mall is bought with 贡献值 through the points order confirmation.
        ARouter.getInstance().build("1".equals(jifen) ? MallRouter.OrderConfirm2Activity : "/order/orderConfirmActivity")
                .withString("from", "BuyNow")
                .withString("goods_id", productId)
                .withString("spec_id", spec.get_id())
                .withString("num", String.valueOf(spec.getCount()))
                .withString("group_id", groupId)
                .withString("one_id", oneId)
                .withString("goodtype", productEntity.getType())
                .navigation(this);
    }

    @Override
    public void selecSpecButton() {
        // Opened from the spec selector, so the dialog runs in non-buy-now mode.
        showSpecDialog(false);
    }

    /**
     * The drag callbacks take no action here.
     */
    @Override
    public void onDragNext() {
    }

    @Override
    public void onDragLast() {
    }
}
