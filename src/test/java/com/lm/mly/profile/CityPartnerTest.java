package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lm.mly.R;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.mine.activity.CityPartnerActivity;
import com.lm.mly.mine.activity.CityPartnerActivity2;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The city partner application is refused without the agreement and paid with it; an opened partner cannot open again. */
public class CityPartnerTest extends ProfileTest {

    @Test
    public void applyingNeedsTheAgreement() throws Exception {
        CityPartnerActivity2 privileges = open("/citypartner/CityPartnerActivity2", CityPartnerActivity2.class);
        waitFor(() -> shows(privileges, "区域分红"));
        tap(privileges, "立即开通");
        CityPartnerActivity apply = open(CityPartnerActivity.class, nextStarted());
        waitFor(() -> shows(apply, "《城市合伙人协议》"));
        assertTrue(shows(apply, "北京市 北京市 朝阳区 建国路88号"));
        // Without the agreement checked, the purchase is refused on the device and no order is
        // recorded.
        click(apply, R.id.tv_buy_now);
        assertEquals("请先阅读并同意《城市合伙人协议》", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.state.getJSONArray("city_partner_orders").length());
        click(apply, R.id.cb_agreement);
        click(apply, R.id.tv_buy_now);
        // The app keeps the order's number for the payment's answer.
        waitFor(() -> !SPUtils.getInstance().getString("order_sn").isEmpty());
        JSONObject order = backend.state.getJSONArray("city_partner_orders").getJSONObject(0);
        assertEquals("李明", order.getString("name"));
        assertEquals(1, order.getInt("pay_type"));
    }

    @Test
    public void anOpenedPartnerCannotOpenAgain() throws Exception {
        // A status-1 order for uid 1 makes the privileges screen show the partner as opened and
        // disable the button.
        backend.state.getJSONArray("city_partner_orders").put(new JSONObject().put("uid", "1").put("status", 1));
        CityPartnerActivity2 privileges = open("/citypartner/CityPartnerActivity2", CityPartnerActivity2.class);
        waitFor(() -> shows(privileges, "已开通"));
        assertEquals(false, privileges.findViewById(R.id.tv_open).isEnabled());
    }
}
