/*
 * Exercises the signed-in user's order screens under Robolectric. openList opens the order list at
 * a tab index, and row climbs from a text to its order row. confirm taps a row button and accepts
 * its dialog, while order reads the backend's stored order, so each test checks both the page and
 * the backend's state. Every test signs in first through the @Before method, and openDetail chains
 * from tab 1 into the shipped order's detail.
 */
package com.lm.mly.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.AppTest;
import com.lm.mly.R;
import com.lm.mly.information.adapter.NewsPageAdapter;
import com.lm.mly.mall.activity.MallEvaluationPublishActivity;
import com.lm.mly.mine.activity.OfflineOrderListActivity;
import com.lm.mly.mine.activity.OrderDetailActivity;
import com.lm.mly.mine.activity.OrderListActivity;
import com.lm.mly.mine.activity.WuLiuActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's orders: the list of a tab, its actions, the detail, logistics and a review. */
public class OrdersTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        signIn("13800000000");
    }

    /** The order list opened at a tab as the mine tab's order cells open it; that tab's page, once it shows the text. */
    private static View openList(int pos, String text) throws Exception {
        // Navigates through ARouter with the tab index in the pos extra; the intent this starts is
        // then built into the activity.
        ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos", pos).navigation();
        Activity list = Robolectric.buildActivity(OrderListActivity.class, nextStarted()).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_viewPage);
        // A one-element array lets the lambda keep the page view, since a lambda can capture only
        // effectively final locals.
        View[] page = new View[1];
        // The fragment's view stays null until the pager creates that page, so the wait checks for
        // it before searching it for the text.
        waitFor(() -> (page[0] = ((NewsPageAdapter) pager.getAdapter()).getItem(pos).getView()) != null && find(page[0], text) != null);
        return page[0];
    }

    /** The order row of the list showing the text. */
    private static View row(View page, String text) {
        View view = find(page, text);
        while (((View) view.getParent()).getId() != R.id.rv_news) view = (View) view.getParent();
        return view;
    }

    /** Taps the row's button and answers the question it asks with 确定. */
    private static void confirm(View row, int button, String question) {
        row.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the dialog asks a different question, so a wrong button is caught before
        // anything is confirmed.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_pos).performClick();
    }

    /**
     * Linear search of the stored orders by order_id, returning null when none matches, which the
     * delete test relies on; it throws if the backend holds no orders array.
     */
    private JSONObject order(String id) {
        JSONArray orders = backend.state.optJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.optJSONObject(i).optString("order_id").equals(id)) return orders.optJSONObject(i);
        }
        return null;
    }

    /** The shipped order's detail, opened from its row under 待收货. */
    private static Activity openDetail() throws Exception {
        // Tab 1 holds the shipped order with 保温杯.
        View page = openList(1, "保温杯");
        row(page, "保温杯").performClick();
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted()).setup().get();
        // Returns only once the detail's address shows.
        waitFor(() -> shows(detail, "北京市海淀区中关村大街1号"));
        return detail;
    }

    @Test
    public void aFailedRefreshOfTheListEndsSoItCanBePulledAgain() throws Exception {
        SmartRefreshLayout refresh = openList(1, "保温杯").findViewById(R.id.smart_refresh);
        backend.stop();
        // True means the layout started a refresh; repeating the call until it is true again shows
        // the failed request ended that refresh.
        assertTrue(refresh.autoRefresh());
        waitFor(refresh::autoRefresh);
    }

    @Test
    public void theListShowsTheUsersOrdersOfTheTab() throws Exception {
        View page = openList(1, "智能手环");
        assertTrue(find(page, "保温杯") != null);
        // 洗衣凝珠 belongs to tab 2, so it must not show here.
        assertNull(find(page, "洗衣凝珠"));
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        View page = openList(0, "无线蓝牙耳机");
        confirm(row(page, "无线蓝牙耳机"), R.id.btn_cancel_order, "确定取消订单吗？");
        waitFor(() -> find(page, "无线蓝牙耳机") == null);
        // getInt throws if is_cancle is missing, while optInt in the refund test would give 0
        // instead.
        assertEquals(1, order("1").getInt("is_cancle"));
    }

    @Test
    public void askARefundForAPaidOrder() throws Exception {
        View page = openList(1, "智能手环");
        confirm(row(page, "智能手环"), R.id.btn_confirm, "确定申请退款吗？");
        waitFor(() -> find(page, "智能手环") == null);
        assertEquals(1, order("2").optInt("is_cancle"));
    }

    @Test
    public void rushAPaidOrder() throws Exception {
        View page = openList(1, "智能手环");
        confirm(row(page, "智能手环"), R.id.btn_rush, "确定催单吗？");
        waitFor(() -> "催单提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The rush is stored as the string 1.
        assertEquals("1", order("2").getString("rushed"));
    }

    @Test
    public void deleteAFinishedOrder() throws Exception {
        View page = openList(2, "洗衣凝珠");
        confirm(row(page, "洗衣凝珠"), R.id.iv_delete, "确定删除订单吗？");
        waitFor(() -> find(page, "洗衣凝珠") == null);
        // Deleting removes the order from the backend, so order returns null.
        assertNull(order("4"));
    }

    @Test
    public void theDetailShowsAddressAndGoodsAndCopiesTheTrackingNumber() throws Exception {
        Activity detail = openDetail();
        assertTrue(shows(detail, "保温杯"));
        detail.findViewById(R.id.tv_tracking_number).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The click must place the tracking number as the clip's first item.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void confirmReceiptInTheDetail() throws Exception {
        Activity detail = openDetail();
        TextView confirm = detail.findViewById(R.id.btn_confirm);
        assertEquals("确认收货", confirm.getText().toString());
        confirm.performClick();
        // Confirming receipt closes the detail, and the stored order is then expected to have
        // status 3.
        waitFor(detail::isFinishing);
        assertEquals("3", order("3").getString("status"));
    }

    @Test
    public void theDetailOpensTheLogistics() throws Exception {
        openDetail().findViewById(R.id.tv_wuliu).performClick();
        Activity wuLiu = Robolectric.buildActivity(WuLiuActivity.class, nextStarted()).setup().get();
        // The tracking events load asynchronously; the number shows alongside them.
        waitFor(() -> shows(wuLiu, "快件已到达北京海淀营业部"));
        assertTrue(shows(wuLiu, "SF1234567890"));
    }

    @Test
    public void reviewAReceivedProductInAtLeast15Characters() throws Exception {
        View page = openList(2, "洗衣凝珠");
        row(page, "洗衣凝珠").findViewById(R.id.tv_evaluation).performClick();
        Activity publish = Robolectric.buildActivity(MallEvaluationPublishActivity.class, nextStarted()).setup().get();
        EditText content = publish.findViewById(R.id.tv_content);
        // Three characters are under the 15-character minimum, so publishing must toast and stay
        // open.
        content.setText("很好用");
        publish.findViewById(R.id.btn_evaluation).performClick();
        // Runs the click's posted work before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("内容不低于15字", ShadowToast.getTextOfLatestToast());
        // This review has 20 characters, so publishing finishes the screen and stores the text
        // with is_comment set to 1.
        content.setText("洗得很干净，味道清新，包装完好，会回购的");
        publish.findViewById(R.id.btn_evaluation).performClick();
        waitFor(publish::isFinishing);
        JSONObject goods = order("4").getJSONArray("data").getJSONObject(0);
        assertEquals("洗得很干净，味道清新，包装完好，会回购的", goods.getString("content"));
        assertEquals("1", goods.getString("is_comment"));
    }

    @Test
    public void theOfflineListShowsOnlyInStoreOrders() throws Exception {
        // Navigates by route with no extras; only the in-store shop's orders may show.
        ARouter.getInstance().build("/mine/OfflineOrderListActivity").navigation();
        Activity list = Robolectric.buildActivity(OfflineOrderListActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(list, "朝阳体验店"));
        assertFalse(shows(list, "自营店"));
    }
}
