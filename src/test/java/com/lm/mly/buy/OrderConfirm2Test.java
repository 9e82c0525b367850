package com.lm.mly.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.AppTest;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.mall.activity.OrderConfirm2Activity;
import com.lm.mly.mall.activity.Payment2Activity;
import com.lm.mly.mall.arouter.MallRouter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The points (贡献值) order confirmation. */
public class OrderConfirm2Test extends AppTest {

    @Test
    public void aPointsOrderIsConfirmedSubmittedAndGoesToThePointsPayment() throws Exception {
        App.model.setAccess_token("token-13800000000");
        App.model.setUid("1");
        ARouter.getInstance().build(MallRouter.OrderConfirm2Activity)
                .withString("goods_id", "p9").withString("spec_id", "p9-1").withString("num", "1").navigation();
        OrderConfirm2Activity confirm = Robolectric.buildActivity(OrderConfirm2Activity.class, nextStarted()).setup().get();
        waitFor(() -> shows(confirm, "建国路88号") && shows(confirm, "洗衣凝珠") && shows(confirm, "小计29.90贡献值"));

        confirm.findViewById(R.id.tv_pay).performClick();
        Intent payment = nextStarted();
        assertEquals(Payment2Activity.class.getName(), payment.getComponent().getClassName());
        JSONArray orders = backend.state.getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        assertEquals("7/29.90/0.00/p9", order.getString("order_goods_type") + "/" + order.getString("goods_sugar") + "/"
                + order.getString("money") + "/" + order.getJSONArray("data").getJSONObject(0).getString("goods_id"));
        assertEquals("6.60", backend.state.getJSONObject("wallets").getJSONObject("1").getString("sugar"));
        assertTrue(confirm.isFinishing());
    }
}
