package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lm.mly.R;
import com.lm.mly.mine.activity.MerchantActivity;
import com.lm.mly.mine.activity.MerchantEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant application (with the issued SMS code and the agreement) reaches the backend; the dashboard shows the takings. */
public class MerchantTest extends ProfileTest {

    @Test
    public void applyWithTheIssuedSmsCode() throws Exception {
        MerchantEntryActivity entry = open("/mine/MerchantEntryActivity", MerchantEntryActivity.class);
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
    }

    @Test
    public void theDashboardShowsTheMerchantsTakings() throws Exception {
        MerchantActivity merchant = open("/mine/MerchantActivity", MerchantActivity.class);
        waitFor(() -> shows(merchant, "560.00"));
        assertTrue(shows(merchant, "9820.00"));
        assertTrue(shows(merchant, "128"));
    }
}
