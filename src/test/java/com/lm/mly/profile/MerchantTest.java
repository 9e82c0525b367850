package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.lm.mly.R;
import com.lm.mly.mall.activity.PaymentResultActivity;
import com.lm.mly.mall.activity.PaymentRuZhuActivity;
import com.lm.mly.mine.activity.MerchantActivity;
import com.lm.mly.mine.activity.MerchantEntryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Applying as a merchant and paying its deposit, and the merchant dashboard. */
public class MerchantTest extends ProfileTest {

    @Test
    @Config(qualifiers = "h2000dp")
    public void applyWithTheIssuedSmsCodeThenPayTheDeposit() throws Exception {
        Activity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "商家入驻"));
        tap(tabs, "商家入驻");
        MerchantEntryActivity entry = open(MerchantEntryActivity.class, nextStarted());
        waitFor(() -> shows(entry, "餐饮美食"));
        type(entry, R.id.et_name, "李明");
        type(entry, R.id.et_phone, "13800000000");
        click(entry, R.id.tv_get_code);
        waitFor(() -> backend.state.optJSONObject("sms_codes").has("13800000000"));
        type(entry, R.id.et_code, backend.state.getJSONObject("sms_codes").getJSONObject("13800000000").getString("code"));
        type(entry, R.id.et_ID, "110105199001011234");
        click(entry, R.id.ll_adr_region);
        for (int i = 0; i < 3; i++) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(entry, R.id.et_detailed_adr, "建国路88号");
        tap(entry, "生活服务");
        click(entry, R.id.ll_choose_type);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "企业");
        assertTrue(shows(entry, "企业"));
        type(entry, R.id.et_zhanghao, "liming");
        type(entry, R.id.et_password, "abc123");
        type(entry, R.id.et_sub_password, "abc123");
        click(entry, R.id.tv_login_out);
        assertEquals("请先阅读并同意《商家入驻协议》", ShadowToast.getTextOfLatestToast());
        click(entry, R.id.cb_agreement);
        click(entry, R.id.tv_login_out);
        waitFor(entry::isFinishing);
        JSONObject apply = backend.state.getJSONArray("merchant_applies").getJSONObject(0);
        assertEquals("北京市 北京市 朝阳区 建国路88号", apply.getString("address"));
        assertEquals("生活服务", apply.getString("category"));
        assertEquals("企业", apply.getString("bus_type"));
        assertEquals("1", apply.getString("uid"));

        PaymentRuZhuActivity deposit = open(PaymentRuZhuActivity.class, nextStarted());
        waitFor(() -> shows(deposit, "￥500.00"));
        click(deposit, R.id.cb_alipay);
        PayTask.answerNextForTest("9000");
        deposit.findViewById(R.id.tv_pay).performClick();
        // Alipay's notice reaches the server before the app checks the payment (the stand-in never pays by itself).
        JSONArray orders = backend.state.getJSONArray("deposit_orders");
        for (int i = 0; i < 500 && orders.length() == 0; i++) Thread.sleep(10);
        assertEquals("1/500.00/2", orders.getJSONObject(0).getString("uid") + "/" + orders.getJSONObject(0).getString("money")
                + "/" + orders.getJSONObject(0).getInt("pay_type"));
        orders.getJSONObject(0).put("status", 1);
        PaymentResultActivity result = open(PaymentResultActivity.class, nextStarted());
        assertTrue(shows(result, "支付成功请耐心等待审核"));
    }

    @Test
    public void theDashboardShowsTheMerchantsTakings() throws Exception {
        MerchantActivity merchant = open("/mine/MerchantActivity", MerchantActivity.class);
        waitFor(() -> shows(merchant, "560.00"));
        assertTrue(shows(merchant, "9820.00"));
        assertTrue(shows(merchant, "128"));
    }
}
