/*
 * Builds the store payment page in initWidget from the scanned QR JSON and keeps the parsed entity
 * for the button handlers. The three deduction boxes are made mutually exclusive by click
 * listeners, and pay reads them in a fixed order to get a single deduction type. pay checks the
 * amount, formats it to two decimals and submits the offline order. Only a successful reply is
 * handled here: the returned order entity is passed on to the payment route.
 */
package com.lm.mly.mall.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.widget.CircleImageView.CircleImageView;
import com.lm.mly.mall.entity.OrderOfflinePayEntity;
import com.lm.mly.mall.entity.QRScanEntity;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.Locale;

/**
 * Offline payment to a store, opened with a scanned store QR (QR_Result, the QRScanEntity JSON):
 * the store's head, name and note, "进店" to its online shop, the amount and one deduction (coin,
 * points or balance); pay creates the offline order (Order/1030) and opens the payment screen in
 * its offline mode with it.
 */
@Route(path = "/mall/QRCodeActivity")
public class QRScanActivity extends BaseMvcAcitivity {

    /**
     * Views bound by ButterKnife from activity_qr_scan. The three check boxes are the coin, points
     * and balance deductions, labelled by mTv4, tv_success_jifen and tv_success_yue.
     */
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.btn_into)
    TextView mBtnInto;
    @BindView(R.id.tv_success_description)
    TextView mTvSuccessDescription;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.rl_use_coin)
    RelativeLayout mRlUseCoin;
    @BindView(R.id.tv_success_jifen)
    TextView tv_success_jifen;
    @BindView(R.id.btn_jifen)
    CheckBox btn_jifen;
    @BindView(R.id.rl_use_jifen1)
    RelativeLayout rl_use_jifen;
    @BindView(R.id.btn_yue)
    CheckBox btn_yue;
    @BindView(R.id.tv_success_yue)
    TextView tv_success_yue;
    @BindView(R.id.rl_use_yue)
    RelativeLayout rl_use_yue;

    /**
     * Parsed once in initWidget; the into-shop and pay handlers read its store ids.
     */
    private QRScanEntity mEntity;

    @Override
    public int getContentId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> finish());
        // The QR_Result extra must hold QRScanEntity JSON. The lines that follow use the entity
        // without a null check.
        mEntity = new Gson().fromJson(getIntent().getStringExtra("QR_Result"), QRScanEntity.class);
        ImageLoaderHelper.getInstance().load(this, mEntity.getOffLineImg(), mCivHead);
        mTvStoreName.setText(mEntity.getOffLineName());
        mTvSuccessDescription.setText(mEntity.getDescription());
        // Both labels take the coin and points names from the app-wide model.
        mTv4.setText("使用" + App.model.getCoin_name() + "抵扣");
        tv_success_jifen.setText("使用" + App.model.getSugar_name() + "抵扣");
        tv_success_yue.setText("使用余额抵扣");
        // One deduction at a time.
        CheckBox[] boxes = {mBtnSjy, btn_jifen, btn_yue};
        for (CheckBox box : boxes) {
            box.setOnClickListener(v -> {
                for (CheckBox other : boxes) {
                    if (other != box) other.setChecked(false);
                }
            });
        }
        // Opens the store's online shop by its online id, with the offline name as the title.
        mBtnInto.setOnClickListener(v -> ARouter.getInstance().build("/mall/mallShopDetailActivity")
                .withString("_id", mEntity.getOnLineId())
                .withString("title", mEntity.getOffLineName())
                .navigation());
        mBtnPay.setOnClickListener(v -> pay());
    }

    @Override
    protected void processLogic() {
    }

    private void pay() {
        double price;
        try {
            // Empty or non-numeric text falls back to 0, which the next check rejects along with
            // negative amounts.
            price = Double.parseDouble(mEtPrice.getText().toString());
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            showToast("请输入支付金额");
            return;
        }
        // Example: 12.5 becomes "12.50" and 3.456 becomes "3.46". Locale.ROOT keeps a dot
        // separator whatever the device language.
        String amount = String.format(Locale.ROOT, "%.2f", price);
        // 0 means no deduction, 1 coin, 2 points and 3 balance. The chain checks the boxes in that
        // order.
        int useType = mBtnSjy.isChecked() ? 1 : btn_jifen.isChecked() ? 2 : btn_yue.isChecked() ? 3 : 0;
        // Sends the offline and online store ids together with the formatted amount and the
        // deduction type.
        ShoppingCartModel.getInstance().OfflineOrderSubmit(mEntity.getOffLineId(), mEntity.getOnLineId(), amount, useType,
                new BaseObserver<BaseResponse, OrderOfflinePayEntity>(this, OrderOfflinePayEntity.class) {
                    @Override
                    protected void onSuccess(OrderOfflinePayEntity entity) {
                        // Opens the payment screen with from set to "Offline" and the returned
                        // order passed as a Parcelable.
                        ARouter.getInstance().build("/mall/mallPaymentActivity")
                                .withString("from", "Offline")
                                .withParcelable("offlinePayEntity", entity)
                                .navigation();
                    }
                });
    }
}
