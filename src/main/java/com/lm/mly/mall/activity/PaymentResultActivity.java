/*
 * Shows the outcome of a payment from two intent extras. pay_status picks the icon, colors and
 * status text, and pay_description fills the description line. Both buttons get throttled click
 * streams: mBtnBack opens the order list route and mBtnContinue closes the screen. No presenter or
 * view contract is created.
 */
package com.lm.mly.mall.activity;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

/**
 * 支付结果
 */
@Route(path = "/mall/mallPaymentResultActivity")
public class PaymentResultActivity extends BaseMvpAcitivity {

    /**
     * Compared with the pay_status extra; a missing extra reads as 0, which is PAY_STATUS_FAIL.
     */
    public static final int PAY_STATUS_FAIL = 0; // 支付结果：支付失败
    public static final int PAY_STATUS_SUCCESS = 1; // 支付结果：支付成功
    public static final int PAY_STATUS_SHENHE= 2; // 支付结果：支付成功请耐心等待审核


    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_payment)
    ImageView mIvPayment;
    @BindView(R.id.tv_payment_status)
    TextView mTvPaymentStatus;
    @BindView(R.id.tv_payment_description)
    TextView mTvPaymentDescription;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.btn_continue)
    Button mBtnContinue;

    /**
     * Shared by the title bar and the status line, for success and for every other status.
     */
    private String PaySuccess = "支付成功";
    private String PayFail = "支付失败";

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment_result;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> finish());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void processLogic() {
        // Default 0 means a launch without pay_status renders the failure state.
        int paymentResult = getIntent().getIntExtra("pay_status", 0);
        String description = getIntent().getStringExtra("pay_description");
        //订单支付结果更改
        mTitleBar.getCenterTextView().setText(paymentResult == PAY_STATUS_SUCCESS ? PaySuccess : PayFail);
        mTvPaymentStatus.setText(paymentResult == PAY_STATUS_SUCCESS ?PaySuccess : PayFail);
        if(paymentResult==PAY_STATUS_SUCCESS){
            mIvPayment.setImageResource(R.mipmap.pay_icon_successful);
        }else if(paymentResult==PAY_STATUS_SHENHE){
            mIvPayment.setImageResource(R.mipmap.icon_shenhe);
            mTvPaymentStatus.setText("支付成功请耐心等待审核");
            mTitleBar.getCenterTextView().setText(PaySuccess);
            mTvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
            mBtnContinue.setBackgroundResource(R.drawable.btn_click_green);
        }else {
            mIvPayment.setImageResource(R.mipmap.pay_icon_fail);
        }
        // A null description is shown as empty text.
        mTvPaymentDescription.setText(description==null?"":description);
        mBtnBack.setText("返回");
        mBtnContinue.setText("返回");
        // throttleFirst keeps only the first tap in each 3-second window, so rapid taps do not
        // open the order list several times.
        RxView.clicks(mBtnBack).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            ARouter.getInstance().build("/mine/OrderListActivity").navigation();
        });
        RxView.clicks(mBtnContinue).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
    }


    /**
     * Returns null because this screen only reads intent extras and calls no presenter.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }


}
