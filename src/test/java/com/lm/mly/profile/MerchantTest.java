/*
 * Drives the merchant side of the profile end to end under Robolectric. One test fills in the
 * merchant application and pays its deposit. The other reads the merchant dashboard before and
 * after a shop order is paid, then withdraws from it. Every step waits on what a screen shows or
 * on backend.state, the JSON in which the app's requests leave their records and which the test
 * also edits so that the payment counts as made.
 */
package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.mall.activity.OrderConfirmActivity;
import com.lm.mly.mall.activity.PaymentActivity;
import com.lm.mly.mall.activity.PaymentResultActivity;
import com.lm.mly.mall.activity.PaymentRuZhuActivity;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mine.activity.MerchantActivity;
import com.lm.mly.mine.activity.MerchantEntryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Applying as a merchant and paying its deposit, and the merchant dashboard. */
public class MerchantTest extends ProfileTest {

    /**
     * The form is filled through its views, and the backend's records then show what reached the
     * server.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void applyWithTheIssuedSmsCodeThenPayTheDeposit() throws Exception {
        Activity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "商家入驻"));
        tap(tabs, "商家入驻");
        // The entry screen is built from the intent the tab activity started, so it receives the
        // extras the app gave it.
        MerchantEntryActivity entry = open(MerchantEntryActivity.class, nextStarted());
        waitFor(() -> shows(entry, "餐饮美食"));
        type(entry, R.id.et_name, "李明");
        type(entry, R.id.et_phone, "13800000000");
        // Clearing the toast record means the wait below can only match a toast raised by this
        // code request.
        ShadowToast.reset();
        click(entry, R.id.tv_get_code);
        // The app's answer to the code request, so that no late toast replaces the ones read below.
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code typed is the one the backend stored for this number, so the form is sent with
        // the code actually issued.
        type(entry, R.id.et_code, backend.state.getJSONObject("sms_codes").getJSONObject("13800000000").getString("code"));
        type(entry, R.id.et_ID, "110105199001011234");
        click(entry, R.id.ll_adr_region);
        // The region is chosen by picking the first item three times, once per dialog level; the
        // address assertion below shows the result is 北京市 北京市 朝阳区, put before the detailed
        // address.
        for (int i = 0; i < 3; i++) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(entry, R.id.et_detailed_adr, "建国路88号");
        tap(entry, "生活服务");
        click(entry, R.id.ll_choose_type);
        // The type chooser is a popup window, so its option is tapped inside the popup's content
        // view rather than in the activity.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "企业");
        assertTrue(shows(entry, "企业"));
        type(entry, R.id.et_zhanghao, "liming");
        type(entry, R.id.et_password, "abc123");
        type(entry, R.id.et_sub_password, "abc123");
        // Submitting before the agreement is ticked is refused with a toast; only the second
        // submit, after cb_agreement, goes through and finishes the screen.
        click(entry, R.id.tv_login_out);
        assertEquals("请先阅读并同意《商家入驻协议》", ShadowToast.getTextOfLatestToast());
        click(entry, R.id.cb_agreement);
        click(entry, R.id.tv_login_out);
        waitFor(entry::isFinishing);
        // The first stored application is the one just sent; its address joins the region and the
        // street with spaces.
        JSONObject apply = backend.state.getJSONArray("merchant_applies").getJSONObject(0);
        assertEquals("北京市 北京市 朝阳区 建国路88号", apply.getString("address"));
        assertEquals("生活服务", apply.getString("category"));
        assertEquals("企业", apply.getString("bus_type"));
        assertEquals("1", apply.getString("uid"));

        PaymentRuZhuActivity deposit = open(PaymentRuZhuActivity.class, nextStarted());
        waitFor(() -> shows(deposit, "￥500.00"));
        click(deposit, R.id.cb_alipay);
        // Alipay answers unpaid: the screen stays for another try.
        deposit.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(deposit.isFinishing());
        // The next Alipay call is answered with 9000 instead of the unpaid answer the first try
        // got, so the second click gets past the payment step.
        PayTask.answerNextForTest("9000");
        deposit.findViewById(R.id.tv_pay).performClick();
        // Alipay's notice reaches the server before the app checks the payment (the stand-in never pays by itself).
        JSONArray orders = backend.state.getJSONArray("deposit_orders");
        // Polls up to 500 times at 10 ms, about five seconds, for a second deposit order; order 0
        // is the unpaid try, so index 1 belongs to this click.
        for (int i = 0; i < 500 && orders.length() < 2; i++) Thread.sleep(10);
        JSONObject order = orders.getJSONObject(1);
        // One string checks uid, amount and pay type at once: 1, 500.00 and the 2 that goes with
        // the Alipay choice.
        assertEquals("1/500.00/2", order.getString("uid") + "/" + order.getString("money") + "/" + order.getInt("pay_type"));
        // Only once the order is marked paid in the backend does the app's payment check pass and
        // open the result screen.
        order.put("status", 1);
        PaymentResultActivity result = open(PaymentResultActivity.class, nextStarted());
        assertTrue(shows(result, "支付成功请耐心等待审核"));
    }

    /** The dashboard's five figures: 可提现金额, today's and all orders, today's and all takings. */
    private static String figures(MerchantActivity merchant) {
        // Joins the five texts with single spaces and trims the leading one, giving strings such
        // as 128.00 0 1 0.00 119.00.
        StringBuilder figures = new StringBuilder();
        for (int id : new int[] {R.id.tv_money, R.id.tv_count1, R.id.tv_count2, R.id.tv_count3, R.id.tv_count4}) {
            figures.append(' ').append(((TextView) merchant.findViewById(id)).getText());
        }
        return figures.toString().trim();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theDashboardCountsTheShopsPaidOrdersAndWithdrawsTheBalance() throws Exception {
        JPTabMainActivity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "商家中心"));
        tap(tabs, "商家中心");
        MerchantActivity merchant = open(MerchantActivity.class, nextStarted());
        // The starting figures are 128.00 withdrawable, 0 orders today and 1 in all, 0.00 taken
        // today and 119.00 in all.
        waitFor(() -> figures(merchant).equals("128.00 0 1 0.00 119.00"));

        // An order of the shop (海淀店) paid today from the 余额.
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product_id", "p3"));
        waitFor(() -> shows(detail, "有机大米5kg"));
        detail.findViewById(R.id.tv_buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_shop_confrim).performClick();
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, nextStarted());
        waitFor(() -> shows(confirm, "有机大米5kg"));
        confirm.findViewById(R.id.tv_pay).performClick();
        PaymentActivity payment = open(PaymentActivity.class, nextStarted());
        // The dashboard is reopened while the order waits at the payment screen; its unchanged
        // figures show that an unpaid order is not counted.
        tap(tabs, "商家中心");
        MerchantActivity unpaid = open(MerchantActivity.class, nextStarted());
        waitFor(() -> figures(unpaid).equals("128.00 0 1 0.00 119.00"));
        payment.findViewById(R.id.cb_yue).performClick();
        payment.findViewById(R.id.tv_pay).performClick();
        // Paying from the balance needs no outside answer, so the next screen started is already
        // the payment result.
        assertEquals(PaymentResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(tabs, "商家中心");
        MerchantActivity paid = open(MerchantActivity.class, nextStarted());
        // The 119.00 order now counts: 128.00 − 119.00 = 9.00, orders go from 0 and 1 to 1 and 2,
        // and takings from 0.00 and 119.00 to 119.00 and 238.00.
        waitFor(() -> figures(paid).equals("9.00 1 2 119.00 238.00"));

        paid.findViewById(R.id.tv_put_forward).performClick();
        Activity withdraw = next();
        waitFor(() -> shows(withdraw, "招商银行") && shows(withdraw, "9.00"));
        type(withdraw, R.id.et_take_money, "5");
        withdraw.findViewById(R.id.tv_put_forward).performClick();
        // Withdrawing 5 leaves 9.00 − 5 = 4.00; the reopened dashboard shows the same balance with
        // the order figures unchanged.
        waitFor(() -> shows(withdraw, "4.00"));
        tap(tabs, "商家中心");
        MerchantActivity after = open(MerchantActivity.class, nextStarted());
        waitFor(() -> figures(after).equals("4.00 1 2 119.00 238.00"));
    }
}
