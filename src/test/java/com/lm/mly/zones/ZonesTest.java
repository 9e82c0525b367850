/*
 * Opens the campaign zone screens the way a user reaches them and checks what they list, how they
 * page and refresh, and what an order from them records. Activities are built directly with
 * Robolectric from the intent the previous screen started. idle advances the main looper's clock
 * so that timers, scrolling and delayed loads run. pullUp performs the load-more gesture. buy
 * takes a product page through buy now and order confirmation, then returns the last order's type,
 * goods price and money, joined by slashes.
 */
package com.lm.mly.zones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jpeng.jptabbar.JPTabBar;
import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.mall.activity.OrderConfirmActivity;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.arouter.MallRouter;
import com.lm.mly.newa.JiFenOperatedActivity;
import com.lm.mly.newa.JiFenShopActivity;
import com.lm.mly.newa.MianFeiGouActivity;
import com.lm.mly.newa.PinDanActivity;
import com.lm.mly.newa.QiangGouActivity;
import com.lm.mly.newa.WuZheActivity;
import com.lm.mly.newa.XingYunGouActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Campaign zones, opened where the user finds them: the centre tab button, the mall feed, a zone's links. */
public class ZonesTest extends AppTest {

    /**
     * Builds and sets up the tab activity without an intent.
     */
    private static JPTabMainActivity main() {
        return Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs whatever falls due, which is how
        // the countdowns and the loads after a gesture get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger pulling the view's content up by 300 px. */
    private static void pullUp(View view) {
        // The finger goes down at y 400, moves to 250 and then 100, and lifts at 100 over 150 ms,
        // so the content is pulled 400 − 100 = 300 px up.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void theCentreTabButtonOpensTheGroupOrdersWithBannerAndMorePages() throws Exception {
        JPTabMainActivity main = main();
        ((JPTabBar) main.findViewById(R.id.tabbar)).getMiddleView().performClick();
        Activity zone = Robolectric.buildActivity(PinDanActivity.class, nextStarted()).setup().get();
        RecyclerView list = zone.findViewById(R.id.rv_news);
        // The first page holds 10 items, and the banner's first child is a ViewPager whose adapter
        // holds 3 pages.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && shows(zone, "无线蓝牙耳机"));
        assertTrue(shows(zone, "拼单专区"));
        ViewPager banner = (ViewPager) ((ViewGroup) zone.findViewById(R.id.banner_home)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        // The pull comes with the list scrolled to its last item; 800 ms of looper time then lets
        // the next page arrive, giving 10 + 2 = 12 items.
        list.scrollToPosition(9);
        idle(100);
        pullUp(zone.findViewById(R.id.smart_refresh));
        idle(800);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling to item 11 binds the last row, whose 蜂蜜500g comes from the second page.
        list.scrollToPosition(11);
        idle(100);
        assertTrue(shows(zone, "蜂蜜500g"));
    }

    @Test
    public void theFreeBuyAndLuckyZonesCanBePulledToRefreshOnceTheyShow() throws Exception {
        // Both zones get the same check: wait for data, then autoRefresh must start and the
        // adapter's data list must be replaced.
        for (Class<? extends Activity> cls : Arrays.asList(MianFeiGouActivity.class, XingYunGouActivity.class)) {
            Activity zone = Robolectric.buildActivity(cls).setup().get();
            BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) zone.findViewById(R.id.rv_news)).getAdapter();
            waitFor(() -> list.getItemCount() > 0);
            List<?> shown = list.getData();
            assertTrue(cls.getSimpleName(), ((SmartRefreshLayout) zone.findViewById(R.id.smart_refresh)).autoRefresh());
            // Compares the list by identity, not by contents, so a refresh that sets a new list
            // passes even when its items are equal.
            waitFor(() -> list.getData() != shown);
        }
    }

    @Test
    public void theFlashSaleCountsDownFromTheServersTime() throws Exception {
        JPTabMainActivity main = main();
        // The activity tile is waited for before the click, since it appears only after the home
        // feed has loaded.
        waitFor(() -> main.findViewById(R.id.iv_activity_1) != null);
        main.findViewById(R.id.iv_activity_1).performClick();
        Activity zone = Robolectric.buildActivity(QiangGouActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(zone, "距本场结束"));
        TextView left = zone.findViewById(R.id.tv_sy_time1);
        idle(1000);
        // One second of looper time after the screen shows gives 01:02:04, and the next second
        // gives 01:02:03: a one-second countdown from the time the server sent.
        assertEquals("01:02:04", left.getText().toString());
        idle(1000);
        assertEquals("01:02:03", left.getText().toString());
    }

    @Test
    public void thePointsMallListsItsTilesAndMoreShowsItsProducts() throws Exception {
        Activity mall = Robolectric.buildActivity(JiFenShopActivity.class).setup().get();
        waitFor(() -> shows(mall, "贡献值兑好礼") && shows(mall, "橄榄油1L"));
        mall.findViewById(R.id.tv_more).performClick();
        Activity more = Robolectric.buildActivity(JiFenOperatedActivity.class, nextStarted()).setup().get();
        assertTrue(shows(more, "贡献值专区"));
        waitFor(() -> shows(more, "乳胶枕") && shows(more, "30"));
    }

    @Test
    public void theFreeBuyTileListsTheFreeProductsOrderedForTheirDeliveryFee() throws Exception {
        JPTabMainActivity main = main();
        waitFor(() -> main.findViewById(R.id.iv_activity_3) != null);
        main.findViewById(R.id.iv_activity_3).performClick();
        Activity zone = Robolectric.buildActivity(MianFeiGouActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(zone, "纯棉毛巾") && shows(zone, "仅剩20份"));
        ((RecyclerView) zone.findViewById(R.id.rv_news)).getChildAt(0).performClick();
        // The first row opens its product page; the order records type 8, goods price 0.00 and
        // money 6.00, the delivery fee named in the test.
        assertEquals("8/0.00/6.00", buy(nextStarted(), "纯棉毛巾", "￥0.00"));
    }

    @Test
    public void theLuckyButtonListsTheDrawsAndOpensOneWithItsDrawIdAndPrice() throws Exception {
        JPTabMainActivity main = main();
        main.findViewById(R.id.fab_xingyun).performClick();
        Activity zone = Robolectric.buildActivity(XingYunGouActivity.class, nextStarted()).setup().get();
        RecyclerView list = zone.findViewById(R.id.rv_news);
        waitFor(() -> shows(zone, "洗衣凝珠") && shows(zone, "仅剩12名"));
        list.getChildAt(0).performClick();
        Intent product = nextStarted();
        // The row passes both the draw id o1 and the product p9, and the order it makes has type
        // 1, goods price 1.00 and money 6.00.
        assertEquals("o1", product.getStringExtra("one_id"));
        assertEquals("p9", product.getStringExtra("product_id"));
        assertEquals("1/1.00/6.00", buy(product, "洗衣凝珠", "￥1.00"));
    }

    /** Signed in, buys the product page's product now: the order's type, goods price and money. */
    private String buy(Intent product, String title, String price) throws Exception {
        // Sign-in happens only here, after the zone has been opened, so only the ordering steps
        // run signed in.
        signIn("13800000000");
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, product).setup().get();
        waitFor(() -> shows(detail, title) && shows(detail, price));
        detail.findViewById(R.id.tv_buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_shop_confrim).performClick();
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted()).setup().get();
        // The confirmation screen is ready once it shows the address 建国路88号 and the product title.
        waitFor(() -> shows(confirm, "建国路88号") && shows(confirm, title));
        confirm.findViewById(R.id.tv_pay).performClick();
        // The payment screen's intent is taken off the queue and not used; the order is read from
        // the backend instead.
        nextStarted();
        JSONArray orders = backend.state.getJSONArray("orders");
        // The last order is the one this call just placed.
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        return order.getString("order_goods_type") + "/" + order.getString("goods_price") + "/" + order.getString("money");
    }

    @Test
    public void theHalfPriceAndPointsTilesOpenTheirProducts() throws Exception {
        Activity half = Robolectric.buildActivity(WuZheActivity.class).setup().get();
        waitFor(() -> shows(half, "五折数码"));
        ListView rows = half.findViewById(R.id.listView);
        // performItemClick is given the child view, its position and its id; row 1 leads to 电动牙刷.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Activity product = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(product, "电动牙刷"));
        Activity points = Robolectric.buildActivity(JiFenShopActivity.class).setup().get();
        waitFor(() -> shows(points, "贡献值兑好礼"));
        ListView tiles = points.findViewById(R.id.listView);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        Activity gift = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(gift, "乳胶枕"));
        // The half-price zone's route leads to it alone.
        ARouter.getInstance().build(MallRouter.WuZheActivity).navigation();
        assertEquals(WuZheActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
