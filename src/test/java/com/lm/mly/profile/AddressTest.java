/*
 * Tests the address screens against the backend's addresses: opening the list from the Mine tab,
 * adding one with the region picker, revising one and making it the default, and deleting one.
 * ProfileTest's open(route, class) and record(array, key, value) helpers reach the screens and
 * look up backend entries.
 */
package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lm.mly.R;
import com.lm.mly.mine.activity.AdrAddActivity;
import com.lm.mly.mine.activity.AdrListActivity;
import com.lm.mly.mine.activity.AdrReviseActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The address list shows the saved addresses; adding, revising and deleting one changes the backend's addresses. */
public class AddressTest extends ProfileTest {

    private static AdrListActivity list() throws Exception {
        // Waits for an address to show, because the list loads asynchronously.
        AdrListActivity list = open("/mine/AdrListActivity", AdrListActivity.class);
        waitFor(() -> shows(list, "王芳"));
        return list;
    }

    /** Picks the n-th entry of each of the region lists (province, city, area). */
    private static void pickRegion(Activity form, int... n) {
        click(form, R.id.ll_adr_region);
        // Each index clicks an item of the latest alert dialog, and the next list then comes up as
        // a new dialog; 2, 0, 0 gives 广东省 广州市 天河区.
        for (int i : n) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theMineMenuOpensTheAddressList() throws Exception {
        Activity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "收货地址"));
        tap(tabs, "收货地址");
        AdrListActivity list = open(AdrListActivity.class, nextStarted());
        waitFor(() -> shows(list, "李明") && shows(list, "王芳"));
        assertTrue(shows(list, "收货地址"));
        assertTrue(shows(list, "北京市 北京市 朝阳区 建国路88号"));
        // The phone is shown with its middle four digits masked.
        assertTrue(shows(list, "139****1111"));
    }

    @Test
    public void addAnAddress() throws Exception {
        tap(list(), "新增地址");
        AdrAddActivity add = open(AdrAddActivity.class, nextStarted());
        type(add, R.id.et_adr_name, "赵强");
        type(add, R.id.et_adr_phone, "13700002222");
        // Saving before a region is picked shows the region toast, and nothing is saved.
        click(add, R.id.tv_change_name);
        waitFor(() -> "请选择所在地区".equals(ShadowToast.getTextOfLatestToast()));
        pickRegion(add, 2, 0, 0);
        assertTrue(shows(add, "广东省 广州市 天河区"));
        type(add, R.id.et_detailed_adr, "体育西路1号");
        click(add, R.id.tv_change_name);
        waitFor(add::isFinishing);
        JSONObject adr = record("addresses", "name", "赵强");
        assertEquals("广州市", adr.getString("city_name"));
        assertEquals("体育西路1号", adr.getString("address"));
        // The new address belongs to the signed-in user, uid "1".
        assertEquals("1", adr.getString("uid"));
    }

    @Test
    public void reviseAnAddress() throws Exception {
        tap(list(), "王芳");
        AdrReviseActivity revise = open(AdrReviseActivity.class, nextStarted());
        assertTrue(shows(revise, "广东省 深圳市 南山区"));
        type(revise, R.id.et_adr_name, "王芳芳");
        // Picks 0, 0, 1, which gives 北京市 北京市 海淀区, hence area_name 海淀区 below.
        pickRegion(revise, 0, 0, 1);
        click(revise, R.id.cb_adr_default);
        click(revise, R.id.tv_change_name);
        waitFor(revise::isFinishing);
        JSONObject adr = record("addresses", "_id", "2");
        assertEquals("王芳芳", adr.getString("name"));
        assertEquals("海淀区", adr.getString("area_name"));
        assertTrue(adr.getBoolean("is_def"));
        // Making address 2 the default clears the flag on address 1.
        assertEquals(false, record("addresses", "_id", "1").getBoolean("is_def"));
    }

    @Test
    public void deleteAnAddress() throws Exception {
        tap(list(), "李明");
        AdrReviseActivity revise = open(AdrReviseActivity.class, nextStarted());
        tap(revise, "删除");
        waitFor(revise::isFinishing);
        assertNull(record("addresses", "_id", "1"));
        // Only one address is left after the deletion.
        assertEquals(1, backend.state.getJSONArray("addresses").length());
    }
}
