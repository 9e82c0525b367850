/*
 * Screen for buying a city-partner offer. It loads the product, agreement details and any saved
 * address through its presenter, lets the user change the address in other screens and choose a
 * pay method, and then submits. name, mobile and address are filled either by getData or by
 * onActivityResult, and the latest of the two wins. payType is set by the pay-row clicks. url and
 * protocol come from getData and are used by the agreement link and the agreement toast.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.CityPartnerBean;
import com.lm.mly.mine.mvp.contract.CityPartnerContract;
import com.lm.mly.mine.mvp.presenter.CityPartnerPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class CityPartnerActivity extends BaseMvpAcitivity<CityPartnerContract.CityPartnerView, CityPartnerContract.CityPartnerPresenter> implements CityPartnerContract.CityPartnerView {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    @BindView(R.id.card_address)
    CardView mCardAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;

    @BindView(R.id.card_pay)
    CardView mCardPay;
    @BindView(R.id.iv_shangjiyin)
    ImageView mIvShangjiyin;
    @BindView(R.id.tv_shangjiyin)
    TextView mTvShangjiyin;
    @BindView(R.id.tv_shangjiyin_price)
    TextView mTvShangjiyinPrice;

    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;

    @BindView(R.id.iv_pay_wx)
    ImageView mIvPayWx;
    @BindView(R.id.iv_pay_ali)
    ImageView mIvPayAli;

    /**
     * These are ImageViews despite the checkbox-style names. The selected method is shown by which
     * of the two is visible.
     */
    @BindView(R.id.cb_weixin)
    ImageView mCbWeixin;
    @BindView(R.id.cb_alipay)
    ImageView mCbAlipay;
    @BindView(R.id.iv_no_address)
    ImageView mIvNoAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;

    /**
     * 1 and 2 match the WeChat and Alipay rows in onClick. It starts as 1 with no click.
     */
    private int payType = 1;
    private String name, mobile, address, protocol;
    private String url;

    @Override
    public int getContentId() {
        return R.layout.activity_my_city_partner;
    }

    @Override
    protected void initWidget() {
        // Every title-bar action closes this screen, unlike the other screens, which check the
        // action value.
        mTitleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        mPresenter.getPartnerData();
    }

    @OnClick({R.id.rl_address, R.id.iv_no_address, R.id.rl_wx_pay, R.id.rl_alipay, R.id.tv_protocol, R.id.tv_buy_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Request codes 10003 and 10004 tie these two launches to onActivityResult, which
                // treats both the same way.
                ARouter.getInstance()
                        .build("/mine/AdrListActivity")
                        .withString("from", "from_order")
                        .navigation(mActivity, 10003);
                break;
            case R.id.iv_no_address:
                ARouter.getInstance()
                        .build("/adr/AdrAddActivity")
                        .withString("from", "from_order")
                        .navigation(mActivity, 10004);
                break;
            case R.id.rl_wx_pay:
                // Only one pay mark is visible at a time. Choosing a row shows its mark and hides
                // the other.
                payType = 1;
                mCbWeixin.setImageResource(R.mipmap.icon_radio_ok);
                mCbWeixin.setVisibility(View.VISIBLE);
                mCbAlipay.setVisibility(View.GONE);
                break;
            case R.id.rl_alipay:
                payType = 2;
                mCbAlipay.setImageResource(R.mipmap.icon_radio_ok);
                mCbAlipay.setVisibility(View.VISIBLE);
                mCbWeixin.setVisibility(View.GONE);
                break;

            case R.id.tv_protocol:
                ARouter.getInstance()
                        .build("/mall/SimpleWebViewActivity")
                        .withString("url", url)
                        .navigation();
                break;
            case R.id.tv_buy_now:
                // Submission needs the agreement box checked. Otherwise a toast names the
                // agreement title from getData.
                if (!mCbAgreement.isChecked()) {
                    showToast("请先阅读并同意《" + protocol + "》");
                } else {
                    // The address values may still be null if neither getData nor an address
                    // screen has supplied them.
                    mPresenter.payNow(name, mobile, address, payType);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with extras is used. Cancelled or empty results leave the shown
        // address unchanged.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The address row is shown before the request code is checked, so any OK result
                // with extras switches the view even for other request codes.
                mRlAddress.setVisibility(View.VISIBLE);
                mIvNoAddress.setVisibility(View.GONE);
                switch (requestCode) {
                    case 10003:
                    case 10004:
                        name = bundle.getString("name");
                        mobile = bundle.getString("mobile");
                        address = bundle.getString("address");
                        // The name and masked phone are joined with a tab, for the same display
                        // format as in getData.
                        String contact = name + "\t" + formatPhone(mobile);
                        mTvContact.setText(contact);
                        mTvAddress.setText(address);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    // Masks the middle four digits of an 11-digit phone number
    private String formatPhone(String phone) {
        // Example: "13812345678" becomes "138****5678". null becomes "", and any other length is
        // returned unchanged.
        if (phone == null) {
            phone = "";
        } else if (phone.length() == 11) {
            String format1 = phone.substring(0, 3);
            String format2 = phone.substring(7, phone.length());
            phone = format1 + "****" + format2;
        }
        return phone;
    }

    @Override
    public void getData(CityPartnerBean partnerBean) {
        url = partnerBean.getPartnerPact();
        protocol = partnerBean.getPartnerTit();
        ImageLoaderHelper.getInstance().load(this, partnerBean.getIcon_image(), mIvShangjiyin);
        mTvShangjiyin.setText(partnerBean.getIcon_name());
        mTvShangjiyinPrice.setText("￥" + partnerBean.getIcon_money());
        mTvProtocol.setText("《" + partnerBean.getPartnerTit() + "》");
        // Only has_address value 1 fills the address. Otherwise the placeholder is shown and name,
        // mobile and address keep their earlier values.
        if (partnerBean.getLocal().getHas_address() == 1) {
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);
            String contact = partnerBean.getLocal().getUser_name() + "\t" + formatPhone(partnerBean.getLocal()
                    .getUser_phone());
            mTvContact.setText(contact);
            mTvAddress.setText(partnerBean.getLocal().getUser_address());
            // The stored phone is the unmasked one. Masking applies only to the displayed text.
            name = partnerBean.getLocal().getUser_name();
            mobile = partnerBean.getLocal().getUser_phone();
            address = partnerBean.getLocal().getUser_address();
        } else {
            mRlAddress.setVisibility(View.GONE);
            mIvNoAddress.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void paySuccess() {
        // Closing is the only action after a successful payment.
        finish();
    }

    @Override
    public CityPartnerContract.CityPartnerPresenter createPresenter() {
        return new CityPartnerPresenter();
    }

    @Override
    public CityPartnerContract.CityPartnerView createView() {
        return this;
    }


}
