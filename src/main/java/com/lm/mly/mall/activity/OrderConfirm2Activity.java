/*
 * Drives a buy-now order paid in 贡献值. processLogic sends the goods, spec and quantity from the
 * intent to the presenter, and getData fills the address, shop, goods, freight and totals from the
 * reply. The pay button submits those same three values with the current address, the coin
 * checkbox and the buyer's message. The address fields name, address and mobile start from the
 * reply and are replaced by whatever the address list or add-address screen returns, so the submit
 * uses the last address shown.
 */
package com.lm.mly.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.RoundImageView.RoundImageView;
import com.lm.mly.mall.adapter.OrderConfirmAdapter;
import com.lm.mly.mall.arouter.MallRouter;
import com.lm.mly.mall.entity.OrderConfirmEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.lm.mly.mall.mvp.contract.OrderConfirmContract;
import com.lm.mly.mall.mvp.presenter.OrderConfirmPresenter;
import com.lm.mly.mall.popup.PopupFreight;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 确认订单（贡献值）: buy-now order of a points product; balance Order/1022, submit Order/1023,
 * then the points payment page.
 */
@Route(path = MallRouter.OrderConfirm2Activity, extras = 1001)
public class OrderConfirm2Activity extends BaseMvpAcitivity<OrderConfirmContract.View, OrderConfirmContract.Presenter> implements OrderConfirmContract.View {

    @BindView(R.id.rootView)
    LinearLayout mLinearLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.iv_no_address)
    ImageView mIvNoAddress;
    @BindView(R.id.card_address)
    CardView mCardAddress;
    @BindView(R.id.iv_shop)
    RoundImageView mIvShop;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.rl_use_coin)
    RelativeLayout mRlUseCoin;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_pay)
    TextView mTvconfirm;

    /**
     * Intent extras, kept as strings and reused unchanged when the order is submitted.
     */
    private String mGoods_id;
    private String mSpec_id;
    private String mNum;
    private OrderConfirmAdapter mAdapter;
    /**
     * Last balance reply; null until getData runs, which the freight click checks for.
     */
    private OrderConfirmEntity mConfirmEntity;
    /**
     * Delivery contact sent with the order; null until getData or an address screen sets it.
     */
    private String name;
    private String address;
    private String mobile;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_order_confirm2;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> finish());
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OrderConfirmAdapter(new ArrayList<>());
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        mGoods_id = getIntent().getStringExtra("goods_id");
        mSpec_id = getIntent().getStringExtra("spec_id");
        mNum = getIntent().getStringExtra("num");
        mPresenter.getBuyNowData2(mGoods_id, mSpec_id, mNum);
    }

    @Override
    public OrderConfirmContract.Presenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public OrderConfirmContract.View createView() {
        return this;
    }

    /**
     * rl_freight has a click handler but no bound field.
     */
    @OnClick({R.id.tv_pay, R.id.rl_address, R.id.iv_no_address, R.id.rl_freight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The order is rebuilt from the intent values rather than from the balance reply,
                // so the submitted goods match the request made in processLogic.
                ShopGoodsEntity shopGoodsEntity = new ShopGoodsEntity();
                shopGoodsEntity.setProduct_id(mGoods_id);
                shopGoodsEntity.setSpec_id(mSpec_id);
                shopGoodsEntity.setProduct_num(mNum);
                // The coin flag is 1 when the checkbox is ticked and 0 otherwise.
                mPresenter.onBuyNowOrderSubmit2(name, address, mobile, shopGoodsEntity, mBtnSjy.isChecked() ? 1 : 0,
                        mEtMessage.getText().toString(), null, () -> {
                        });
                break;
            case R.id.rl_address:
                // Request codes 10003 and 10004 differ, but onActivityResult treats both alike,
                // reading name, mobile and address from the returned extras.
                ARouter.getInstance().build("/mine/AdrListActivity").withString("from", "from_order").navigation(mActivity, 10003);
                break;
            case R.id.iv_no_address:
                ARouter.getInstance().build("/adr/AdrAddActivity").withString("from", "from_order").navigation(mActivity, 10004);
                break;
            case R.id.rl_freight:
                // The freight popup opens only after the reply has arrived and has at least one
                // dispatch detail.
                if (mConfirmEntity != null && mConfirmEntity.getDispatch_detail() != null && mConfirmEntity.getDispatch_detail().size() > 0) {
                    new PopupFreight(mActivity, mConfirmEntity.getDispatch_detail(), mLinearLayout).showPopup();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is read; a cancelled pick keeps the current address.
        Bundle bundle = resultCode == RESULT_OK ? data.getExtras() : null;
        if (bundle != null) {
            name = bundle.getString("name");
            mobile = bundle.getString("mobile");
            address = bundle.getString("address");
            showAddress();
        }
    }

    @Override
    public void getData(OrderConfirmEntity confirmEntity) {
        mConfirmEntity = confirmEntity;
        // The address fields are copied even when has_address is not "1", so a submit without
        // picking an address sends whatever the reply held.
        name = confirmEntity.getAddress().getName();
        address = confirmEntity.getAddress().getAddress();
        mobile = confirmEntity.getAddress().getMobile();
        // Only "1" counts as having an address; otherwise the address row is hidden and the
        // add-address icon is shown.
        if ("1".equals(confirmEntity.getAddress().getHas_address())) {
            showAddress();
        } else {
            mRlAddress.setVisibility(View.GONE);
            mIvNoAddress.setVisibility(View.VISIBLE);
        }
        ImageLoaderHelper.getInstance().load(mActivity, confirmEntity.getBusiness().getImg_url(), mIvShop);
        mTvShopName.setText(confirmEntity.getBusiness().getTitle());
        mAdapter.setNewData(confirmEntity.getGoods());
        mTvFreight.setText(confirmEntity.getDispatch_price());
        // Goods count and subtotal are wrapped in red font tags; e.g. 2 goods at 300 read
        // 共2件商品，小计300贡献值 with both numbers in red.
        mTvTotalPrice.setText(Html.fromHtml("共<font color='#ff4546'>" + confirmEntity.getGoods_total() + "</font>件商品，小计<font color='#ff4546'>"
                + confirmEntity.getGoods_price() + "</font>贡献值"));
        // The coin row stays visible only when can_use_coin is neither "0" nor "0.00"; e.g. "5.00"
        // shows use_coin and coin_money, while "0.00" hides the row.
        if (!"0".equals(confirmEntity.getCan_use_coin()) && !"0.00".equals(confirmEntity.getCan_use_coin())) {
            mTvSjyDescription.setText(Html.fromHtml("当前可用缘分<font color='#ff4546'>" + confirmEntity.getUse_coin()
                    + "</font>，抵扣<font color='#ff4546'> ￥" + confirmEntity.getCoin_money() + "</font>"));
        } else {
            mRlUseCoin.setVisibility(View.GONE);
        }
        mTvShowPrice.setText(confirmEntity.getGoods_price() + "贡献值");
    }

    /**
     * Switches to the filled address row and masks the phone. An 11-character mobile keeps its
     * first three and last four, e.g. 13812345678 becomes 138****5678; any other length, or null,
     * is shown unchanged.
     */
    private void showAddress() {
        mRlAddress.setVisibility(View.VISIBLE);
        mIvNoAddress.setVisibility(View.GONE);
        String phone = mobile != null && mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        // Name and phone are joined with a tab.
        mTvContact.setText(name + "\t" + phone);
        mTvAddress.setText(address);
    }
}
