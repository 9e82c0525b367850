/*
 * One test follows a points-mall product from the tabs' feed to the points payment. It goes
 * through the product page, the buy-now dialog, sign-in and the order confirmation, then reads the
 * newest backend order and uid 1's wallet. logIn() is called between the dialog's confirm and
 * opening the next started intent, so the confirmation screen is opened signed in.
 */
package com.lm.mly.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.mall.activity.OrderConfirm2Activity;
import com.lm.mly.mall.activity.Payment2Activity;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.newa.JiFenShopActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The points (贡献值) order: a product of the points mall bought now through its own confirmation. */
public class OrderConfirm2Test extends AppTest {

    @Test
    public void aPointsProductIsConfirmedSubmittedAndGoesToThePointsPayment() throws Exception {
        JPTabMainActivity tabs = launchApp();
        tapInFeed(tabs, "贡献值商城");
        JiFenShopActivity mall = open(JiFenShopActivity.class, nextStarted());
        waitFor(() -> shows(mall, "橄榄油1L"));
        ((GridView) mall.findViewById(R.id.gridView)).performItemClick(null, 1, 1);
        ProductDetailActivity detail = open(ProductDetailActivity.class, nextStarted());
        waitFor(() -> shows(detail, "20.00贡献值"));
        detail.findViewById(R.id.tv_buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_shop_confrim).performClick();
        logIn();
        OrderConfirm2Activity confirm = open(OrderConfirm2Activity.class, nextStarted());
        // Address, product and subtotal load asynchronously, so all three are awaited together.
        waitFor(() -> shows(confirm, "建国路88号") && shows(confirm, "橄榄油1L") && shows(confirm, "小计20.00贡献值"));

        confirm.findViewById(R.id.tv_pay).performClick();
        assertEquals(Payment2Activity.class.getName(), nextStarted().getComponent().getClassName());
        JSONArray orders = backend.state.getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        // Joining the four fields into one string shows all of them in a single failure message:
        // type 7, 20.00 points, 0.00 money and goods p7.
        assertEquals("7/20.00/0.00/p7", order.getString("order_goods_type") + "/" + order.getString("goods_sugar") + "/"
                + order.getString("money") + "/" + order.getJSONArray("data").getJSONObject(0).getString("goods_id"));
        // The points balance of uid 1's wallet after the order is submitted.
        assertEquals("16.50", backend.state.getJSONObject("wallets").getJSONObject("1").getString("sugar"));
        // Submitting hands off to the payment and finishes the confirmation screen.
        assertTrue(confirm.isFinishing());
    }
}
