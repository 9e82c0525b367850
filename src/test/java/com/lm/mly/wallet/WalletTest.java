/*
 * Checks the wallet screens of the user the @Before method signs in: balances and their ledgers,
 * recharge, withdrawal, the exchange into coin, and transfers of coin and money. Screens are
 * reached either from the mine tab or directly by their ARouter paths through open. Each result is
 * checked on screen and then in backend.state's wallets object through balance, keyed by uid and
 * field. The expected figures follow from the starting balances seen on screen: 128.00 money,
 * 20.00 coin, 200.00 redemption, 36.50 to exchange.
 */
package com.lm.mly.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.AppTest;
import com.lm.mly.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's wallet: balances and ledgers, recharge, withdrawal, exchange, transfers. */
public class WalletTest extends AppTest {

    /**
     * Runs before each test, so every screen here sees the session of 13800000000, whose wallet
     * the assertions read as uid 1.
     */
    @Before
    public void signIn() throws Exception {
        signIn("13800000000");
    }

    /** A screen opened through its route, with the extras the mine tab's links give. */
    private static Activity open(String path, String title) throws Exception {
        // Passes topbar_title and module Log, the extras the mine tab's links give, so a screen
        // opened by route is set up as it is from the tab.
        ARouter.getInstance().build(path).withString("topbar_title", title).withString("module", "Log").navigation();
        return next();
    }

    private String balance(String uid, String key) throws Exception {
        // optString yields an empty string for a missing field, so an absent balance fails the
        // equality check, while a missing uid throws.
        return backend.state.getJSONObject("wallets").getJSONObject(uid).optString(key);
    }

    @Test
    public void theBalanceLinkShowsTheLedgerAndARowOpensItsDeals() throws Exception {
        Activity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "小美"));
        tap(tabs, "我的余额");
        Activity balance = next();
        // The balance screen is ready once it shows both the 128.00 balance and its 充值明细 header.
        waitFor(() -> shows(balance, "128.00") && shows(balance, "充值明细"));
        tap(balance, "充值明细");
        Activity deals = next();
        waitFor(() -> shows(deals, "支付宝充值") && shows(deals, "+100.00"));
        // The recharge list leaves out purchases, so the 购买无线蓝牙耳机 deal must not appear in it.
        assertFalse(shows(deals, "购买无线蓝牙耳机"));
    }

    @Test
    public void theCoinCellListsItsDealsWithTheirAmounts() throws Exception {
        Activity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "小美"));
        tap(tabs, "缘分");
        Activity deals = next();
        waitFor(() -> shows(deals, "注册赠送") && shows(deals, "+20.00"));
    }

    @Test
    public void theLedgerHeadersOpenTheirDealListsAndTheExchange() throws Exception {
        Activity gold = open("/mine/JinEDetailListActivity", "金额");
        waitFor(() -> shows(gold, "分享收益"));
        gold.findViewById(R.id.ll_item).performClick();
        Activity deals = next();
        // The 金额 header opens the 金额明细 list; rl_item2 then opens the 兑换缘分 exchange.
        waitFor(() -> shows(deals, "金额明细") && shows(deals, "+88.00"));
        gold.findViewById(R.id.rl_item2).performClick();
        assertTrue(shows(next(), "兑换缘分"));
        Activity coin = open("/mine/DetailListActivity3", "赠送缘分");
        waitFor(() -> shows(coin, "注册赠送"));
        coin.findViewById(R.id.ll_item).performClick();
        Activity coinDeals = next();
        waitFor(() -> shows(coinDeals, "赠送缘分明细") && shows(coinDeals, "注册赠送"));
    }

    @Test
    public void aRechargeBelowTheMinimumIsRefused() throws Exception {
        Activity balance = open("/mine/DetailListActivity", "我的余额");
        waitFor(() -> shows(balance, "128.00"));
        tap(balance, "充值");
        Activity recharge = next();
        // The amount field starts at 10, the minimum, and waiting for it also ensures the screen
        // has loaded before typing.
        waitFor(() -> "10".equals(((EditText) recharge.findViewById(R.id.et_money)).getText().toString()));
        type(recharge, R.id.et_money, "5");
        tap(recharge, "立即充值");
        // 5 is below 10, so the toast names the minimum, written as 10.0.
        waitFor(() -> "请至少充值10.0元".equals(ShadowToast.getTextOfLatestToast()));
        // Text that is no number, such as a lone point, is refused the same way.
        ShadowToast.reset();
        type(recharge, R.id.et_money, ".");
        tap(recharge, "立即充值");
        waitFor(() -> "请至少充值10.0元".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt creates a recharge order.
        assertEquals(0, backend.state.getJSONArray("recharge_orders").length());
    }

    @Test
    public void aRechargeOrdersTheAmountAndTheUnpaidAnswerShowsAFailure() throws Exception {
        Activity recharge = open("/mine/chongZhiActivity", null);
        waitFor(() -> "10".equals(((EditText) recharge.findViewById(R.id.et_money)).getText().toString()));
        // With Alipay chosen and 20 typed, the order stores 20.00 with two decimals, and the
        // unpaid answer ends in 支付失败.
        recharge.findViewById(R.id.cb_alipay).performClick();
        type(recharge, R.id.et_money, "20");
        tap(recharge, "立即充值");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20.00", backend.state.getJSONArray("recharge_orders").getJSONObject(0).getString("money"));
    }

    @Test
    public void theRedemptionWalletWithdrawsTheTypedAmount() throws Exception {
        Activity wallet = open("/mine/RedemptionWalletActivity", "兑换钱包");
        waitFor(() -> "200.00".equals(((TextView) wallet.findViewById(R.id.tv_money)).getText().toString()) && shows(wallet, "兑换入账"));
        tap(wallet, "提现");
        Activity withdraw = next();
        waitFor(() -> shows(withdraw, "招商银行"));
        // An empty amount is refused first; then 50 taken from 200.00 leaves 150.00, both on
        // screen and in the redemption field.
        withdraw.findViewById(R.id.tv_put_forward).performClick();
        waitFor(() -> "请输入金额".equals(ShadowToast.getTextOfLatestToast()));
        type(withdraw, R.id.et_take_money, "50");
        withdraw.findViewById(R.id.tv_put_forward).performClick();
        waitFor(() -> shows(withdraw, "150.00"));
        assertEquals("150.00", balance("1", "redemption"));
    }

    @Test
    public void sugarIsExchangedIntoCoin() throws Exception {
        Activity coin = open("/mine/DetailListActivity3", "赠送缘分");
        waitFor(() -> shows(coin, "注册赠送"));
        tap(coin, "兑换");
        Activity exchange = next();
        // Exchanging 10 takes 36.50 down to 26.50 and coin from 20.00 up to 30.00, one for one.
        waitFor(() -> shows(exchange, "36.50"));
        type(exchange, R.id.et_count, "10");
        tap(exchange, "立即兑换");
        waitFor(() -> shows(exchange, "26.50"));
        assertEquals("30.00", balance("1", "coin"));
    }

    @Test
    public void coinIsTransferredOutWithTheSmsCode() throws Exception {
        Activity coin = open("/mine/DetailListActivity3", "赠送缘分");
        waitFor(() -> shows(coin, "注册赠送"));
        tap(coin, "转出");
        Activity out = next();
        waitFor(() -> shows(out, "20.00"));
        tap(out, "获取验证码");
        // Waits until the backend holds a code for this number, then types that code.
        waitFor(() -> backend.state.optJSONObject("sms_codes").has("13800000000"));
        type(out, R.id.et_take_money, "5");
        type(out, R.id.et_code, backend.state.getJSONObject("sms_codes").getJSONObject("13800000000").getString("code"));
        out.findViewById(R.id.tv_put_forward).performClick();
        // 20.00 − 5 = 15.00, both on screen and in the coin field.
        waitFor(() -> shows(out, "15.00"));
        assertEquals("15.00", balance("1", "coin"));
    }

    @Test
    public void moneyIsTransferredToAnotherUsersAccount() throws Exception {
        // A second user, uid 2 with mobile 13900000000, is added to receive the transfer by phone
        // number.
        backend.state.getJSONArray("users").put(new JSONObject().put("uid", "2").put("mobile", "13900000000").put("access_token", "t2"));
        Activity transfer = open("/circle/XianXiaXFChuActivity", null);
        // The field's hint shows the available 128.00 once the balance has loaded.
        waitFor(() -> String.valueOf(((EditText) transfer.findViewById(R.id.et_take_money)).getHint()).contains("128.00"));
        type(transfer, R.id.et_shoukuan_zhanghao, "13900000000");
        type(transfer, R.id.et_take_money, "28");
        tap(transfer, "转出");
        waitFor(transfer::isFinishing);
        // 128.00 − 28 leaves 100.00 for uid 1, and uid 2 ends with 28.00.
        assertEquals("100.00", balance("1", "money"));
        assertEquals("28.00", balance("2", "money"));
    }
}
