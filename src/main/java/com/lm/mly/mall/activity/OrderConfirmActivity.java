/*
 * Shows an order confirmation screen and submits the order. processLogic reads where the user came
 * from, either "BuyNow" with goods ids or "ShoppingCart" with a JSON list of goods, and asks the
 * presenter for a preview. The presenter answers through getData, which fills the address, shop,
 * goods list, freight, totals and the three deduction options. Picking or adding an address comes
 * back through onActivityResult. Tapping pay sends the address, goods, message and use_type
 * through the submit call that matches the branch processLogic took. mFrom, mConfirmEntity, the
 * address strings and use_type are shared across these steps.
 */
package com.lm.mly.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.RoundImageView.RoundImageView;
import com.lm.mly.mall.adapter.OrderConfirmAdapter;
import com.lm.mly.mall.entity.OrderConfirmEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.lm.mly.mall.mvp.contract.OrderConfirmContract;
import com.lm.mly.mall.mvp.presenter.OrderConfirmPresenter;
import com.lm.mly.mall.popup.PopupFreight;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
@Route(path = "/order/orderConfirmActivity", extras = 1001)
public class OrderConfirmActivity extends BaseMvpAcitivity<OrderConfirmContract.View, OrderConfirmContract.Presenter> implements OrderConfirmContract.View {

    /**
     * Set by the ARouter injector from the Intent. When present, processLogic and the cart submit
     * read "from", the ids and "data" from it instead of the plain extras.
     */
    @Autowired
    Bundle jumpBundle;
    @Autowired
    String jumpPath;

    /**
     * Ids and quantity for the BuyNow path, kept as strings. A jumpBundle overwrites them in
     * processLogic.
     */
    @Autowired(name = "goods_id")
    String mGoods_id;
    @Autowired(name = "spec_id")
    String mSpec_id;
    @Autowired(name = "num")
    String mNum;
    @Autowired(name = "group_id")//拼团id
    String mGroup_id;
    @Autowired(name = "one_id")//一元购活动id
    String one_id;
    @Autowired(name = "goodtype")
    String good_type;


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
    /**
     * Bound to the rl_use_coin row. getData hides this row when getCan_use_coin() is "0" or
     * "0.00".
     */
    @BindView(R.id.rl_use_coin)
    RelativeLayout mRluse_type;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_pay)
    TextView mTvconfirm;
    @BindView(R.id.tv_yue_description)
    TextView tv_yue_description;//余额描述
    @BindView(R.id.tv_suger_description)
    TextView tv_suger_description;//贡献值描述
    @BindView(R.id.rl_use_yue)
    RelativeLayout rl_use_yue;//整体布局
    @BindView(R.id.rl_use_sugar)
    RelativeLayout rl_use_sugar;//整体布局

    @BindView(R.id.btn_yue)
    CheckBox btn_yue;//余额
    @BindView(R.id.btn_suger)
    CheckBox btn_suger;//贡献值

    /**
     * Only "BuyNow" or "ShoppingCart" triggers a request; null or any other value makes
     * processLogic request nothing.
     */
    private String mFrom;
    private OrderConfirmAdapter mAdapter;
    /**
     * Null until getData stores the presenter's preview. The check listeners and the freight row
     * test for null before reading it.
     */
    private OrderConfirmEntity mConfirmEntity;
    /**
     * The address sent with the order. getData fills it, and onActivityResult replaces it with the
     * address the user picks.
     */
    private String name;
    private String address;
    private String mobile;
    /**
     * 0 means no deduction, 1 means mBtnSjy, 2 means btn_suger and 3 means btn_yue. The pay
     * handler recomputes it from the check states before submitting.
     */
    private int use_type = 0;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment_order_confirm;
    }

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen.
        mTitleBar.setListener((v, action, extra) -> finish());

        // These listeners show mConfirmEntity's prices once getData() has stored it.
        mBtnSjy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking one box unchecks the other two. If one of them was checked, its own
            // listener runs inside this call, sets use_type to 0 and shows the no-deduction price;
            // the price line below then shows this box's price. tv_pay reads the boxes directly,
            // so the submitted value follows what is checked.
            use_type = isChecked ? 1 : 0;
            if (isChecked) {
                btn_suger.setChecked(false);
                btn_yue.setChecked(false);
            }
            if (mConfirmEntity != null) {
                mTvShowPrice.setText(isChecked ? mConfirmEntity.getUse_coin_price() : mConfirmEntity.getNo_use_coin_price());
            }

        });
        btn_suger.setOnCheckedChangeListener((buttonView, isChecked) -> {
            use_type = isChecked ? 2 : 0;
            if (isChecked) {
                mBtnSjy.setChecked(false);
                btn_yue.setChecked(false);
            }
            if (mConfirmEntity != null) {
                // Unchecking falls back to the no-deduction price, as in the other two listeners.
                mTvShowPrice.setText(isChecked ? mConfirmEntity.getUse_sugar_price() : mConfirmEntity.getNo_use_coin_price());
            }
        });
        btn_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                use_type = isChecked ? 3 : 0;
                if (isChecked) {
                    mBtnSjy.setChecked(false);
                    btn_suger.setChecked(false);

                }
                if (mConfirmEntity != null) {
                    mTvShowPrice.setText(isChecked ? mConfirmEntity.getUse_money_price() : mConfirmEntity.getNo_use_coin_price());
                }
            }
        });


        // getData fills this adapter with setNewData, so the adapter has to exist before the
        // presenter answers.
        initAdapter();
    }

    @Override
    protected void processLogic() {
        // "from" comes from the jumpBundle when there is one, otherwise from the Intent extra with
        // the same key.
        if (jumpBundle != null) {
            mFrom = jumpBundle.getString("from");
        } else {
            mFrom = getIntent().getStringExtra("from");
        }
        if (mFrom != null) {
            switch (mFrom) {
                case "BuyNow":
                    // With a jumpBundle, the ids come from the bundle and group_id alone decides
                    // between a group buy and a plain buy. The one_id and goodtype paths are not
                    // checked in this branch.
                    if (jumpBundle != null) {
                        mGoods_id = jumpBundle.getString("goods_id");
                        mSpec_id = jumpBundle.getString("spec_id");
                        mNum = jumpBundle.getString("num");
                        mGroup_id = jumpBundle.getString("group_id");
                        if (mGroup_id == null) {
                            mPresenter.getBuyNowData(mGoods_id, mSpec_id, mNum);
                        } else {
                            mPresenter.getGroupBuy(mGoods_id, mSpec_id, mGroup_id, mNum);//拼团下单逻辑
                        }
                    } else {
                        // Without a bundle, the injected ids are kept but one_id and goodtype are
                        // read again from the extras. A non-empty one_id wins, then goodtype "8"
                        // (free claim), then the group_id test.
                        one_id = getIntent().getExtras().getString("one_id");
                        good_type = getIntent().getExtras().getString("goodtype");
                        if (!TextUtils.isEmpty(one_id)) {//一元购获取订单数据
                            mPresenter.getBuyNowDataYi(mGoods_id, mSpec_id, mNum, one_id);
                        } else if (!TextUtils.isEmpty(good_type) && "8".equals(good_type)) {//免费领取
                            mPresenter.getBuyNowDataMianFei(mGoods_id, mSpec_id, mNum);
                        } else {
                            if (mGroup_id == null) {
                                mPresenter.getBuyNowData(mGoods_id, mSpec_id, mNum);
                            } else {
                                mPresenter.getGroupBuy(mGoods_id, mSpec_id, mGroup_id, mNum);//拼团下单逻辑
                            }
                        }

                    }
                    break;
                case "ShoppingCart":
                    String data;
                    if (jumpBundle != null) {
                        data = jumpBundle.getString("data");
                    } else {
                        data = getIntent().getStringExtra("data");
                    }
                    // With the raw List type, Gson fills the list with its own map objects, one
                    // per JSON object, not with ShopGoodsEntity instances.
                    Type type = List.class;
                    Gson gson = new GsonBuilder().create();
                    List<ShopGoodsEntity> entityList = gson.fromJson(data, type);
                    mPresenter.onBalance(entityList);
                    break;
            }
        }
    }

    @Override
    public OrderConfirmContract.Presenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public OrderConfirmContract.View createView() {
        return this;
    }

    private void initAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setHasFixedSize(true);
        // Starts with an empty list; the goods arrive through getData.
        mAdapter = new OrderConfirmAdapter(new ArrayList<>());

        mRvList.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_pay, R.id.rl_address, R.id.iv_no_address, R.id.rl_freight})
    public void onClick(View view) {
        // Pay submits the order, the two address views open an address screen for a result, and
        // the freight row opens a popup.
        switch (view.getId()) {
            case R.id.tv_pay:
                // The boxes are read directly so the sent value matches what is checked; the first
                // checked box in this order decides.
                if (mBtnSjy.isChecked()) {
                    use_type = 1;
                } else if (btn_suger.isChecked()) {
                    use_type = 2;
                } else if (btn_yue.isChecked()) {
                    use_type = 3;
                } else {
                    use_type = 0;
                }
                // Branches on the same mFrom value that processLogic used.
                switch (mFrom) {
                    case "BuyNow":
                        // A single item built from the injected or bundle-supplied goods id, spec
                        // id and quantity.
                        ShopGoodsEntity shopGoodsEntity = new ShopGoodsEntity();
                        shopGoodsEntity.setProduct_id(mGoods_id);
                        shopGoodsEntity.setSpec_id(mSpec_id);
                        shopGoodsEntity.setProduct_num(mNum);
                        // Same precedence as the BuyNow request: one_id first, then goodtype "8",
                        // then the plain submit. mGroup_id is passed through in every case.
                        if (!TextUtils.isEmpty(one_id)) {//一元购提交订单
                            mPresenter.onBuyNowOrderSubmitYi(name, address, mobile, shopGoodsEntity, use_type,
                                    mEtMessage.getText().toString(),
                                    mGroup_id, one_id, () -> {

                                    });
                        } else if (!TextUtils.isEmpty(good_type) && "8".equals(good_type)) {//免费领取提交订单
                            mPresenter.onBuyNowOrderSubmitMianFei(name, address, mobile,
                                    shopGoodsEntity, use_type,
                                    mEtMessage.getText().toString(),
                                    mGroup_id, one_id, () -> {

                                    });
                        } else {
                            mPresenter.onBuyNowOrderSubmit(name, address, mobile, shopGoodsEntity, use_type,
                                    mEtMessage.getText().toString(),
                                    mGroup_id, () -> {

                                    });
                        }

                        break;
                    case "ShoppingCart":
                        String json;
                        // The cart JSON is read again from the same place processLogic read it.
                        if (jumpBundle != null) {
                            json = jumpBundle.getString("data");
                        } else {
                            json = getIntent().getStringExtra("data");
                        }
                        Type type = List.class;
                        Gson gsons = new GsonBuilder().create();
                        List<ShopGoodsEntity> entityList = gsons.fromJson(json, type);
                        List<ShopGoodsEntity> goodsEntities = new ArrayList<>();
                        // enableComplexMapKeySerialization writes maps whose keys are objects as
                        // arrays of key-value pairs; for the string-keyed maps parsed here the
                        // output is ordinary JSON objects.
                        Gson gson = new GsonBuilder()
                                .enableComplexMapKeySerialization()
                                .create();
                        for (int i = 0; i < entityList.size(); i++) {
                            // Each map element is written back to JSON and parsed as
                            // ShopGoodsEntity, which turns Gson's generic maps into typed entities
                            // before they are sent.
                            ShopGoodsEntity goodsEntity = new GsonBuilder().create().fromJson(gson.toJson(entityList.get(i)), ShopGoodsEntity.class);
                            goodsEntities.add(goodsEntity);
                        }
                        // The order goes to the presenter with the address from getData or
                        // onActivityResult and the text typed in mEtMessage.
                        mPresenter.onShoppingCartOrderSubmit(name, address, mobile, goodsEntities, use_type,
                                mEtMessage.getText().toString(), () -> {
                                });
                        break;
                }
                break;
            case R.id.rl_address:
                // Opens the address list for a result with request code 10003; onActivityResult
                // reads the chosen address.
                ARouter.getInstance().build("/mine/AdrListActivity").withString("from", "from_order").navigation(mActivity, 10003);
                break;
            case R.id.iv_no_address:
                // Opens the add-address screen with request code 10004, which is handled the same
                // way.
                ARouter.getInstance().build("/adr/AdrAddActivity").withString("from", "from_order").navigation(mActivity, 10004);
                break;
            case R.id.rl_freight:
                // mConfirmEntity is null until getData() runs; a tap before the data loads does nothing.
                if (mConfirmEntity != null && mConfirmEntity.getDispatch_detail().size() > 0) {
                    new PopupFreight(mActivity, mConfirmEntity.getDispatch_detail(), mLinearLayout).showPopup();
                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取到选择或新增地址的返回结果
        if (resultCode == RESULT_OK) {
            // Only an OK result with extras changes anything; a missing bundle leaves the screen
            // as it was.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Visibility is switched before the request code is checked, so any OK result with
                // extras shows the address row.
                mRlAddress.setVisibility(View.VISIBLE);
                mIvNoAddress.setVisibility(View.GONE);
                switch (requestCode) {
                    case 10003:
                    case 10004:
                        // Both request codes carry name, mobile and address, and these replace the
                        // values from getData for the submit.
                        name = bundle.getString("name");
                        mobile = bundle.getString("mobile");
                        address = bundle.getString("address");
                        // Example: name "A" and mobile "12345678901" show as "A", a tab, then
                        // "123****8901".
                        String contact = name + "\t" + formatPhone(mobile);
                        mTvContact.setText(contact);
                        mTvAddress.setText(address);
                        break;
                }
            }
        }
    }

    @Override
    public void getData(OrderConfirmEntity confirmEntity) {
        mConfirmEntity = confirmEntity;
        // These are read before the has_address check, so they are submitted even while the
        // no-address image shows, unless a result replaces them.
        name = mConfirmEntity.getAddress().getName();
        address = mConfirmEntity.getAddress().getAddress();
        mobile = mConfirmEntity.getAddress().getMobile();
        // Only the exact value "1" shows the contact and address. Any other value hides that row
        // and shows the image that opens the add-address screen.
        if (confirmEntity.getAddress().getHas_address().equals("1")) {
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);
            String contact = confirmEntity.getAddress().getName() + "\t" + formatPhone(confirmEntity.getAddress().getMobile());
            mTvContact.setText(contact);
            mTvAddress.setText(confirmEntity.getAddress().getAddress());
        } else {
            mRlAddress.setVisibility(View.GONE);
            mIvNoAddress.setVisibility(View.VISIBLE);
        }
        ImageLoaderHelper.getInstance().load(mActivity, confirmEntity.getBusiness().getImg_url(), mIvShop);
        mTvShopName.setText(confirmEntity.getBusiness().getTitle());
        mAdapter.setNewData(confirmEntity.getGoods());
        mTvFreight.setText(confirmEntity.getDispatch_price());
        // The goods count and subtotal are wrapped in #ff4546 font tags and rendered by
        // Html.fromHtml. For example, total "2" and price "30.00" read 共2件商品，小计 ￥30.00 元 with both
        // numbers colored.
        String str = "共" + "<font color='#ff4546'>" + confirmEntity.getGoods_total() + "</font>" + "件商品，小计" + "<font color='#ff4546'> ￥" + confirmEntity.getGoods_price() + "</font> " + "元";
        mTvTotalPrice.setText(Html.fromHtml(str));
        // The row is hidden only for the exact strings "0" and "0.00"; any other value, such as
        // "0.0", keeps the row and fills its description.
        if (!confirmEntity.getCan_use_coin().equals("0") && !confirmEntity.getCan_use_coin().equals("0.00")) {
            String description = "当前可用缘分<font color='#ff4546'>" + confirmEntity.getUse_coin() + "</font>，抵扣<font color='#ff4546'> ￥" + confirmEntity.getCoin_money() + "</font>";
            mTvSjyDescription.setText(Html.fromHtml(description));
        } else {
            mRluse_type.setVisibility(View.GONE);
        }
        // Same test for the balance row.
        if (!confirmEntity.getCan_use_money().equals("0") && !confirmEntity.getCan_use_money().equals("0.00")) {
            String description = "当前可用余额<font color='#ff4546'>" + confirmEntity.getUse_money() + "</font>，抵扣<font color='#ff4546'> ￥" + confirmEntity.getMoney_money() + "</font>";
            tv_yue_description.setText(Html.fromHtml(description));
        } else {
            rl_use_yue.setVisibility(View.GONE);
        }
        // Same test for the sugar row.
        if (!confirmEntity.getCan_use_sugar().equals("0") && !confirmEntity.getCan_use_sugar().equals("0.00")) {
            String description = "当前可用贡献值<font color='#ff4546'>" + confirmEntity.getUse_sugar() + "</font>，抵扣<font color='#ff4546'> ￥" + confirmEntity.getSugar_money() + "</font>";
            tv_suger_description.setText(Html.fromHtml(description));
        } else {
            rl_use_sugar.setVisibility(View.GONE);
        }
        // Starts from the no-deduction price, whatever the boxes show.
        mTvShowPrice.setText(confirmEntity.getNo_use_coin_price());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 手机号中间四位加*
     */
    private String formatPhone(String phone) {
        // Null becomes ""; a number of any length other than 11 is returned unchanged.
        if (phone == null) {
            phone = "";
        } else if (phone.length() == 11) {
            // Keeps digits 0-2 and 7-10, so "12345678901" becomes "123****8901".
            phone = phone.substring(0, 3)
                    + "****"
                    + phone.substring(7, phone.length());
        }

        return phone;
    }

}
