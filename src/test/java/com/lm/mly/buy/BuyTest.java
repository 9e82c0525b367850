/*
 * Drives the buying flow end to end under Robolectric. Each test opens real activities, taps their
 * views, waits for asynchronous answers with waitFor, and then checks two things: what the screen
 * shows, and backend.state, the JSON in which the backend keeps carts, orders, wallets and users.
 * The @Before method signs in one fixed phone number before every test, so each cart and order
 * change belongs to that user. Each activity a tap starts is fetched with nextStarted() and opened
 * with open(), which chains one screen into the next.
 */
package com.lm.mly.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.mall.activity.OrderConfirmActivity;
import com.lm.mly.mall.activity.PaymentActivity;
import com.lm.mly.mall.activity.PaymentResultActivity;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.activity.ShoppingCartActivity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product detail, spec dialog, cart, order confirmation and payment of the signed-in user. */
public class BuyTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        signIn("13800000000");
    }

    /**
     * Reads a TextView's text by id; the cast throws if the id names another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens a product's detail page by its id through the product_id extra. It returns only after
     * the title shows, so callers can tap the detail's buttons without waiting for the load
     * themselves.
     */
    private static ProductDetailActivity product(String id, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product_id", id);
        ProductDetailActivity detail = open(ProductDetailActivity.class, intent);
        waitFor(() -> shows(detail, title));
        return detail;
    }

    @Test
    public void aProductOfTheFeedGoesToTheCartWhereItsCountChanges() throws Exception {
        JPTabMainActivity main = Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.rv_home);
        // The feed fills asynchronously, and more than four items must exist before position 4 can
        // be scrolled to.
        waitFor(() -> feed.getAdapter().getItemCount() > 4);
        feed.scrollToPosition(4);
        // Lets the main looper run for 100 ms so the scroll lays out the row before the decor view
        // is searched for the product's title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(main.getWindow().getDecorView(), "无线蓝牙耳机");
        ProductDetailActivity detail = open(ProductDetailActivity.class, nextStarted());
        waitFor(() -> shows(detail, "无线蓝牙耳机"));
        detail.findViewById(R.id.tv_add_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The spec dialog that add-to-cart opened; idling lets its attribute list lay out its
        // children so the child at index 1 exists to be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) dialog.findViewById(R.id.rv_attrs_list)).getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_add2cart).performClick();
        // Waits on both sides at once: the backend's cart must hold one line and the detail's cart
        // badge must read 1, because the two update separately.
        waitFor(() -> backend.state.optJSONArray("cart").length() == 1 && text(detail, R.id.tv_cart_num).equals("1"));
        JSONObject line = backend.state.getJSONArray("cart").getJSONObject(0);
        // Joins goods id, spec id and count into one string so a single assert checks all three:
        // the attribute at index 1 must give spec s12 with count 1.
        assertEquals("p1/s12/1", line.getString("goods_id") + "/" + line.getString("spec_id") + "/" + line.getInt("num"));

        detail.findViewById(R.id.ll_cart).performClick();
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, nextStarted());
        waitFor(() -> shows(cart, "无线蓝牙耳机 白色"));
        cart.findViewById(R.id.iv_mall_add).performClick();
        // Reads num from the line object fetched earlier; the wait passes once that object reports
        // 2 and the cart row also shows 2.
        waitFor(() -> line.optInt("num") == 2 && text(cart, R.id.tv_product_num).equals("2"));
    }

    @Test
    public void buyingNowConfirmsAndSubmitsAnUnpaidOrderThenOpensThePayment() throws Exception {
        ProductDetailActivity detail = product("p2", "保湿面霜");
        detail.findViewById(R.id.tv_buy_now).performClick();
        // Confirms the buy-now dialog without picking a spec; for p2 this still starts the
        // confirmation, unlike p1 in the last test.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_shop_confrim).performClick();
        // Read before the synchronized block, so the confirmation is built from the intent this
        // confirm tap started.
        Intent next = nextStarted();
        final OrderConfirmActivity confirm;
        // Taps before the order's data arrives do nothing (the stand-in answers once the test lets it).
        synchronized (backend) {
            confirm = open(OrderConfirmActivity.class, next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            confirm.findViewById(R.id.rl_freight).performClick();
            confirm.findViewById(R.id.btn_sjy).performClick();
            confirm.findViewById(R.id.btn_sjy).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        waitFor(() -> shows(confirm, "建国路88号") && shows(confirm, "保湿面霜"));
        // Counted just before pay, so the assert below checks for exactly one new order, whatever
        // the list held before.
        int before = backend.state.getJSONArray("orders").length();
        confirm.findViewById(R.id.tv_pay).performClick();
        PaymentActivity payment = open(PaymentActivity.class, nextStarted());
        JSONArray orders = backend.state.getJSONArray("orders");
        assertEquals(before + 1, orders.length());
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        // Status 0, money 99.00 and first goods id p2, joined into one string for a single assert;
        // status 0 is the unpaid status that the Alipay test also expects.
        assertEquals("0/99.00/p2", order.getString("status") + "/" + order.getString("money") + "/"
                + order.getJSONArray("data").getJSONObject(0).getString("goods_id"));
        assertTrue(shows(payment, "99.00"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        // Builds the submit result directly instead of going through a product, so the payment
        // screen opens on order 1 with 89.00 and goods type 1.
        OrderSubmitResultEntity submitted = new OrderSubmitResultEntity();
        submitted.setOrder_id("1");
        submitted.setMoney("89.00");
        submitted.setOrder_goods_type("1");
        PaymentActivity payment = open(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("submitResultEntity", submitted));
        // The first pay tap gets a failure answer, so a toast shows and no activity is started.
        payment.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Even when Alipay reports success, the server's check decides: the order is still unpaid.
        PayTask.answerNextForTest("9000");
        // This second tap makes the pay call report 9000, the success the comment above means.
        payment.findViewById(R.id.tv_pay).performClick();
        PaymentResultActivity result = open(PaymentResultActivity.class, nextStarted());
        assertTrue(shows(result, "支付失败") && shows(result, "订单未支付"));
        // The first stored order still has status 0 after the result screen shows.
        assertEquals("0", backend.state.getJSONArray("orders").getJSONObject(0).getString("status"));
    }

    @Test
    public void anOrderWithoutMoneyShowsItsSugarToPay() throws Exception {
        OrderSubmitResultEntity submitted = new OrderSubmitResultEntity();
        submitted.setOrder_id("1");
        submitted.setGoods_sugar("20.00");
        submitted.setOrder_goods_type("7");
        PaymentActivity payment = open(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("submitResultEntity", submitted));
        // No money was set, so the price field must show the sugar amount 20.00 instead.
        assertEquals("20.00", text(payment, R.id.tv_payment_price));
    }

    @Test
    public void aGroupOrderPaidFromTheBalanceTakesAPlaceInTheGroup() throws Exception {
        ProductDetailActivity detail = product("p4", "智能手环");
        // The group needs 2 more people before this purchase; after it, the reopened page must say
        // 1.
        waitFor(() -> shows(detail, "还差2人成团"));
        tap(detail.getWindow().getDecorView(), "还差2人成团");
        // The tap opens a popup whose confirm button leads on to the buy dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, nextStarted());
        waitFor(() -> shows(confirm, "建国路88号") && shows(confirm, "智能手环"));
        confirm.findViewById(R.id.tv_pay).performClick();
        PaymentActivity payment = open(PaymentActivity.class, nextStarted());
        // Checks the balance box so the pay tap pays from the wallet; the assert that follows
        // finds the result activity already started, without a wait.
        payment.findViewById(R.id.cb_yue).performClick();
        payment.findViewById(R.id.tv_pay).performClick();
        assertEquals(PaymentResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opens the product again so the group count is loaded fresh rather than read from the old
        // page.
        ProductDetailActivity again = product("p4", "智能手环");
        waitFor(() -> shows(again, "还差1人成团"));
    }

    @Test
    public void aShareIsRecordedAndTheFirstShareOfAProductEarnsSugar() throws Exception {
        ProductDetailActivity detail = product("p1", "无线蓝牙耳机");
        detail.findViewById(R.id.iv_product_share).performClick();
        // The share popup's content view; its title fills in asynchronously, hence the wait below.
        View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> ((TextView) share.findViewById(R.id.tv_share_title)).getText().toString().equals("无线蓝牙耳机"));
        share.findViewById(R.id.tv_share).performClick();
        // The share is recorded on the backend: the sugar of the wallet under key 1 becomes 37.50.
        waitFor(() -> "37.50".equals(backend.state.optJSONObject("wallets").optJSONObject("1").optString("sugar")));
        // The user's shares list holds p1 exactly once, compared as JSON text.
        assertEquals("[\"p1\"]", backend.state.getJSONArray("users").getJSONObject(0).getJSONArray("shares").toString());
        // The reward popup replaces the share popup, and its tv_count can be missing until it
        // appears; hence the null check before the 1.00 earned is read.
        waitFor(() -> {
            TextView reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_count);
            return reward != null && reward.getText().toString().equals("1.00");
        });
    }

    @Test
    public void buyingWithoutChoosingASpecAsksForOne() throws Exception {
        ProductDetailActivity detail = product("p1", "无线蓝牙耳机");
        detail.findViewById(R.id.tv_buy_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no spec chosen must toast the prompt and keep the dialog open.
        dialog.findViewById(R.id.btn_shop_confrim).performClick();
        waitFor(() -> "请选择商品规格".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }
}
