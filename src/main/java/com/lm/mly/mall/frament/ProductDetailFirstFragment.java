/*
 * Shows the top part of a product detail page: a media banner, the price line, a bonus list, the
 * spec row, shop info and a presale or group-buy block. getInstance puts the product id into the
 * arguments, and processLogic later copies it into productId. initWidget wires the click streams
 * and sets up the banner and the bonus list. Product data arrives later through
 * onProductIntroShow, which stores it in firstEntity and then refreshes the bonus list and the
 * other views. Spec choices come back through onSelectDemension, video players are released in
 * onStop and onDestroy, and onDestroy also cancels the presale countdown that TimerHelper hands
 * back.
 */
package com.lm.mly.mall.frament;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.droidworker.cornermarkviewlib.CornerMarkLocation;
import com.droidworker.cornermarkviewlib.CornerMarkType;
import com.droidworker.cornermarkviewlib.drawable.TrapezoidMarkDrawable;
import com.droidworker.cornermarkviewlib.view.CornerMarkView;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenrefen.videobanner.Banner;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.information.util.TimerHelper;
import com.lm.mly.mall.adapter.ProductDetailBonusAdapter;
import com.lm.mly.mall.dialog.listener.OnGetDetailInfoListener;
import com.lm.mly.mall.dialog.listener.OnSelecSpecListener;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ProductDetailGroup;
import com.lm.mly.mall.entity.ProductDetailSpecEntity;
import com.lm.mly.mall.widget.CustScrollView;
import com.lm.mly.mall.widget.DragLayout;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.mly.popup.groupbuy.GroupBuyAdapter;
import com.lm.mly.popup.groupbuy.GroupBuyListUtil;
import com.lm.mly.popup.groupbuy.GroupBuyUtil;
import com.lm.mly.popup.share.ShareProductUtil;
import com.lm.mly.util.PicturePreview;
import com.ly.autoscrolllayout.SmoothScrollLayout;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFirstFragment extends BaseMvcFragment  implements DragLayout.ShowPageNotifier, OnGetDetailInfoListener {

    /**
     * Builds the fragment with the product id stored under "product_id" in its arguments, where
     * processLogic reads it back. A fragment created any other way keeps productId as "".
     */
    public static ProductDetailFirstFragment getInstance(String product_id){
        ProductDetailFirstFragment productDetailFirstFragment = new ProductDetailFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id",product_id);
        productDetailFirstFragment.setArguments(bundle);
        return productDetailFirstFragment;
    }

    @BindView(R.id.bn_detail)
    Banner bnDetail;//轮播图
    @BindView(R.id.corner_mark)
    CornerMarkView markView;
    @BindView(R.id.tv_detail_money)
    TextView tvDetailMoney;//详情页面金额
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_icon_money)
    TextView tvIconMoney;
    @BindView(R.id.tv_icon_jifen)
    TextView tv_icon_jifen;
    @BindView(R.id.iv_jifen_img)
    ImageView iv_jifen_img;
    @BindView(R.id.rlv_detail_bonus)
    RecyclerView rlvDetailBonus;//赠送列表
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;//商品名称
    @BindView(R.id.tv_spec_state)
    TextView tvSpecState;//商品规格状态（已选）
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;//商品规格名称
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;//商品规格
    @BindView(R.id.scrollView)
    CustScrollView scrollView;//自定义scroll
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_enter_shop)
    TextView tvEnterShop;
    @BindView(R.id.tv_presell)
    TextView tvPresell;
    @BindView(R.id.tv_presell_end_time)
    TextView tvPresellEndTime;
    @BindView(R.id.tv_presell_send_date)
    TextView tvPresellSendDate;
    @BindView(R.id.rl_fight_master)
    LinearLayout rlFightMaster;
    @BindView(R.id.tv_group_more)
    TextView tvGroupMore;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.smoothScrollLayout)
    SmoothScrollLayout smoothScrollLayout;
    @BindView(R.id.iv_product_share)
    ImageView ivProductShare;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;

    /**
     * The countdown handed back by TimerHelper through setCancel. It is kept only so onDestroy can
     * cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts as the empty list given to the adapter. notifyAdapter later reassigns it to the
     * entity's rebate list.
     */
    private List<String> bonusList;
    private ProductDetailBonusAdapter adapter;
    private OnSelecSpecListener onSelecSpecListener;
    /**
     * Latest product data from onProductIntroShow, null until then. The shop and banner click
     * handlers check it for null before reading it.
     */
    private ProductDetailEntity firstEntity;
    /**
     * Empty until processLogic copies in the argument. It is passed to the share popup and the
     * group-buy list popup.
     */
    private String productId = "";

    @Override
    public int getContentId() {
        return R.layout.fragment_product_detail_first;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initWidget() {
        // The share button opens the share popup, anchored to the scroll view, for the current
        // productId. Each click subscription here is composed with bindToLife.
        RxView.clicks(ivProductShare).compose(this.<Object>bindToLife()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                ShareProductUtil.getInstance().show(mContext,scrollView,productId,ProductDetailFirstFragment.this);
            }
        });

        RxView.clicks(tvEnterShop).compose(this.<Object>bindToLife()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Before product data arrives there is no shop id, so a tap only shows a "shop
                // does not exist" toast.
                if(firstEntity == null) {
                    ToastUtils.showShort("店铺不存在");
                }else {
                    // Passes type 2004, the shop title and the shop id to the shop detail route.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",2004);
                    bundle.putString("title",firstEntity.getBusiness_title());
                    bundle.putString("_id",firstEntity.getBusiness_id());
                    ARouter.getInstance().build("/mall/mallShopDetailActivity").with(bundle).navigation();
                }
            }
        });

        RxView.clicks(llSpec).compose(this.<Object>bindToLife()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The spec row only forwards the tap. Choosing a spec is left to whoever
                // registered through setSelecSpecListener.
                if (onSelecSpecListener != null){
                    onSelecSpecListener.selecSpecButton();
                }
            }
        });
        // iniAdapter has to run before onProductIntroShow, because notifyAdapter calls
        // adapter.setNewData without a null check.
        initBanner();//初始化轮播图
        iniAdapter();//初始化赠送列表
    }

    private void initBanner() {
        // Sets the auto-play delay value to 2500 and starts rotating before any images are loaded.
        // notifyView supplies the images later through dataChange.
        bnDetail.setImgDelyed(2500);
        bnDetail.startBanner();
        bnDetail.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {
                bnDetail.getVidoeListener().video();
            }
        });
        bnDetail.setOnClickListener(v -> {
            // A tap before data arrives is ignored while firstEntity is still null.
            if (firstEntity != null) {
                // The preview shows the same group_images list that notifyView gives to the
                // banner.
                PicturePreview.preview(this,firstEntity.getGroup_images());
            }
        });
    }

    private void iniAdapter() {
        bonusList = new ArrayList<>();
        // The adapter starts with the shared empty bonusList. notifyAdapter later swaps the data
        // through setNewData instead of filling this list.
        adapter = new ProductDetailBonusAdapter(bonusList);
        rlvDetailBonus.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlvDetailBonus.addItemDecoration(new SpacesItemDecoration(10, 15));//设置条目间距
        rlvDetailBonus.setAdapter(adapter);
    }

    private void initMarkView(String text) {
        // A null or empty text leaves the corner mark as it is in the layout, with no trapezoid
        // drawable and no label.
        if (text != null && !text.equals("")) {
            markView.getMarkDrawable(CornerMarkType.TYPE_TRAPEZOID.getType(), CornerMarkLocation.LEFT_TOP);
            markView.setMarkBackground(createTrapezoid(getResources().getColor(R.color.color_fssf4546)));
            markView.setText(text);
        }
    }

    /**
     * Returns a trapezoid drawable in the given colour, with long side 350 and short side 180.
     * initMarkView uses it as the corner mark background.
     */
    public TrapezoidMarkDrawable createTrapezoid(int color) {
        TrapezoidMarkDrawable trapezoidMarkDrawable = new TrapezoidMarkDrawable();
        trapezoidMarkDrawable.setColor(color);
        trapezoidMarkDrawable.setLongSide(350);
        trapezoidMarkDrawable.setShortSide(180);
        return trapezoidMarkDrawable;
    }

    @Override
    protected void processLogic() {
        // The arguments come from getInstance. With no bundle, productId stays ""; with a bundle
        // that lacks the key, getString sets it to null.
        Bundle bundle = getArguments();
        if(bundle != null){
            productId = bundle.getString("product_id");
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onDragNext() {


    }

    @Override
    public void onDragLast() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases every Jzvd video player each time the fragment stops. onStart only restarts the
        // banner rotation.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner rotation restarts on every start, but only while the banner field is non-null.
        if(bnDetail != null){ bnDetail.startBanner();}
    }

    @Override
    public void onSelectDemension(ProductDetailSpecEntity.SpecList entity) {
        // A null spec leaves the row unchanged. Otherwise the row shows "已选" and the spec title,
        // replacing the hint set in notifyView.
        if(entity != null){
            tvSpecState.setText("已选");
            tvSpecName.setText(entity.getTitle());
        }
    }

    @Override
    public void onProductIntroShow(ProductDetailEntity bean) {
        // Stores the data first, because notifyAdapter, notifyView and the click handlers all read
        // firstEntity. The bonus list is refreshed before the rest of the views.
        firstEntity = bean;
        notifyAdapter();
        notifyView();
    }

    public void setSelecSpecListener(OnSelecSpecListener listener){
        onSelecSpecListener = listener;
    }

    /**
     * Refreshes every view that depends on firstEntity. A null entity changes nothing.
     */
    private void notifyView() {
        if(firstEntity != null){
            // A failure while updating the banner data is printed and swallowed, so the rest of
            // the page still fills in.
            try {
                bnDetail.dataChange(firstEntity.getGroup_images());
            }catch (Exception e){
                e.printStackTrace();
            }
            initMarkView(firstEntity.getPercentage_title());
            // Price line by type. "7" shows the price followed by "贡献值" and a struck-through
            // original price with ￥. "9" shows both numbers with no currency sign. Any other type
            // puts ￥ before both. Example: type "1", price 99, original 120 gives a large red
            // "￥99" and a small grey struck-through "￥120".
            if(!TextUtils.isEmpty(firstEntity.getType()) && ("7").equals(firstEntity.getType())){
                String priceAndOriginalPrice = "<font color='#ff4546'><big>" + firstEntity.getPrice() + "贡献值</big></font> " +
                        "<s><font color='#868686'><small>￥" + firstEntity.getOriginal_price() + "</small></font></s>";
                // API 24 and above use the FROM_HTML_MODE_COMPACT flag; older versions use the
                // one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    tvDetailMoney.setText(Html.fromHtml(priceAndOriginalPrice, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(priceAndOriginalPrice));
                }
            }else if(!TextUtils.isEmpty(firstEntity.getType()) && ("9").equals(firstEntity.getType())){
                String priceAndOriginalPrice = "<font color='#ff4546'><big>" + firstEntity.getPrice() + "</big></font> " +
                        "<s><font color='#868686'><small>" + firstEntity.getOriginal_price() + "</small></font></s>";
                if (Build.VERSION.SDK_INT >= 24) {
                    tvDetailMoney.setText(Html.fromHtml(priceAndOriginalPrice, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(priceAndOriginalPrice));
                }
            }else{
                String priceAndOriginalPrice = "<font color='#ff4546'><big>￥" + firstEntity.getPrice() + "</big></font> " +
                        "<s><font color='#868686'><small>￥" + firstEntity.getOriginal_price() + "</small></font></s>";
                if (Build.VERSION.SDK_INT >= 24) {
                    tvDetailMoney.setText(Html.fromHtml(priceAndOriginalPrice, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(priceAndOriginalPrice));
                }
            }
            // The spec row shows choose_title as a hint until onSelectDemension sets real text.
            tvSpecName.setHint(firstEntity.getChoose_title());
            // The coin amount and icon are set only when coin parses to a number above zero.
            // Otherwise these views keep their earlier content, unlike the sugar pair below, which
            // is hidden.
            if(!TextUtils.isEmpty(firstEntity.getCoin()) && Double.valueOf(firstEntity.getCoin()) > 0){
                tvIconMoney.setText(firstEntity.getCoin());
                ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), ivIcon);
            }
            // A sugar value that is empty or not above zero hides both the text and its image.
            if(!TextUtils.isEmpty(firstEntity.getSugar()) && Double.valueOf(firstEntity.getSugar()) > 0){
                tv_icon_jifen.setText(firstEntity.getSugar());
                tv_icon_jifen.setVisibility(View.VISIBLE);
                iv_jifen_img.setVisibility(View.VISIBLE);
            }else{
                tv_icon_jifen.setVisibility(View.GONE);
                iv_jifen_img.setVisibility(View.GONE);
            }
            tvGoodsName.setText(firstEntity.getTitle());
            tvShopName.setText(firstEntity.getBusiness_title());
            ImageLoaderHelper.getInstance().load(mContext, firstEntity.getBusiness_img_url(), ivShopIcon);
            presaleController();
        }
    }

    /**
     * Branches on is_presell. "1" shows the presale labels and starts a countdown to
     * presell_end_time. "2" fills the group-buy block and shows a "已拼N件" count. Any other value
     * shows "已售N件" and hides the presale labels.
     */
    private void presaleController() {
        // At this step the group-buy container is visible only for "2". fightMasterController then
        // also requires a non-empty group list.
        rlFightMaster.setVisibility(("2").equals(firstEntity.getIs_presell()) ? View.VISIBLE : View.GONE);
        if (("1").equals(firstEntity.getIs_presell())) {
            tvPresell.setVisibility(View.VISIBLE);
            tvPresellEndTime.setVisibility(View.VISIBLE);
            tvPresellSendDate.setVisibility(View.VISIBLE);
        // started checks tvPresellEndTime for null because the timer can keep calling back after
        // the bound views are cleared. The label is a grey "倒计时:" followed by the remaining time
        // in red.
        TimerHelper.getInstance().onTimer(firstEntity.getPresell_end_time(),new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String time) {
                    if(tvPresellEndTime != null ){
                        String timeText = "<font color='#868686'>倒计时:</font><font color='#ff4546'>" + time + "</font>";
                        if (Build.VERSION.SDK_INT >= 24) {
                            tvPresellEndTime.setText(Html.fromHtml(timeText, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvPresellEndTime.setText(Html.fromHtml(timeText));
                        }
                    }
                }

                @Override
                public void finish() {

                }

                @Override
                public void setCancel(CountDownTimer downTimer) {
                    // Keeps the timer TimerHelper created, so onDestroy can cancel it.
                    countDownTimer = downTimer;
                }
            });
            tvPresellSendDate.setText(firstEntity.getPresell_send_date());
        } else  if ("2".equals(firstEntity.getIs_presell())) {
            fightMasterController();
            // In the group-buy and plain branches, tvPresellEndTime is reused for a sales count.
            // For example, sales_nums 12 gives "已拼12件" or "已售12件".
            tvPresellEndTime.setVisibility(View.VISIBLE);
            String text = "已拼" + firstEntity.getSales_nums() + "件";
            tvPresellEndTime.setText(text);
        }else {
            tvPresellEndTime.setVisibility(View.VISIBLE);
            String text = "已售" + firstEntity.getSales_nums() + "件";
            tvPresellEndTime.setText(text);
            tvPresell.setVisibility(View.GONE);
            tvPresellSendDate.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the group-buy block from group_history. It sets the title, a "查看更多" link that opens
     * the full list popup for productId, and a scrolling list whose item taps open the group-buy
     * popup for that group's _id.
     */
    private void fightMasterController() {
        ProductDetailGroup detailGroup = firstEntity.getGroup_history();
        if (("2").equals(firstEntity.getIs_presell()) && detailGroup.getList().size()>0) {
            rlFightMaster.setVisibility(View.VISIBLE);
        }else {
            rlFightMaster.setVisibility(View.GONE);
        }
        tvGroupTitle.setText(detailGroup.getTitle());
        tvGroupMore.setText("查看更多");
        tvGroupMore.setOnClickListener(v -> {
            GroupBuyListUtil.getInstance().show(mContext,tvGroupMore,this,productId);
        });
        // With two or fewer groups, the scroll layout gets match_parent width and wrap_content
        // height (-1, -2) instead of its size in the layout.
        if(detailGroup.getList().size() <=2){
            smoothScrollLayout.setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
        }
        // This local adapter is separate from the bonus-list adapter field with the same name.
        GroupBuyAdapter adapter = new GroupBuyAdapter(detailGroup.getList());
        smoothScrollLayout.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            com.lm.mly.mall.entity.ProductDetailGroup.ListBean group = (ProductDetailGroup.ListBean) adapter1.getData().get(position);
            new GroupBuyUtil().show(mContext,smoothScrollLayout,ProductDetailFirstFragment.this,group.get_id());
        });
    }

    /**
     * The entity's rebate list replaces bonusList. A null or empty list hides the bonus row;
     * otherwise the adapter gets the new data and the row is shown.
     */
    private void notifyAdapter() {
        if (firstEntity != null) {
            bonusList = firstEntity.getRebate();
            if (bonusList != null&&bonusList.size()>0) {
                adapter.setNewData(bonusList);
                rlvDetailBonus.setVisibility(View.VISIBLE);
            }else {
                rlvDetailBonus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Cancels the presale countdown, destroys the banner and releases the video players. The timer
     * is null-checked because only the presale branch creates it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        if(bnDetail != null){
            bnDetail.destroy();
        }
        JzvdStd.releaseAllVideos();
    }
}
