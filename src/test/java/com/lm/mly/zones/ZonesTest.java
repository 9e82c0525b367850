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
import android.widget.TextView;

import com.jpeng.jptabbar.JPTabBar;
import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.newa.JiFenOperatedActivity;
import com.lm.mly.newa.JiFenShopActivity;
import com.lm.mly.newa.MianFeiGouActivity;
import com.lm.mly.newa.PinDanActivity;
import com.lm.mly.newa.QiangGouActivity;
import com.lm.mly.newa.XingYunGouActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Campaign zones, opened where the user finds them: the centre tab button, the mall feed, a zone's links. */
public class ZonesTest extends AppTest {

    /** ButterKnife's click debouncing is static: an earlier test may have left it off. */
    private static JPTabMainActivity main() {
        return Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger pulling the view's content up by 300 px. */
    private static void pullUp(View view) {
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
        waitFor(() -> list.getAdapter().getItemCount() == 10 && shows(zone, "无线蓝牙耳机"));
        assertTrue(shows(zone, "拼单专区"));
        ViewPager banner = (ViewPager) ((ViewGroup) zone.findViewById(R.id.banner_home)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        list.scrollToPosition(9);
        idle(100);
        pullUp(zone.findViewById(R.id.smart_refresh));
        idle(800);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        idle(100);
        assertTrue(shows(zone, "蜂蜜500g"));
    }

    @Test
    public void theFlashSaleCountsDownFromTheServersTime() throws Exception {
        JPTabMainActivity main = main();
        waitFor(() -> main.findViewById(R.id.iv_activity_1) != null);
        main.findViewById(R.id.iv_activity_1).performClick();
        Activity zone = Robolectric.buildActivity(QiangGouActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(zone, "距本场结束"));
        TextView left = zone.findViewById(R.id.tv_sy_time1);
        idle(1000);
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
    public void theFreeBuyTileListsTheFreeProducts() throws Exception {
        JPTabMainActivity main = main();
        waitFor(() -> main.findViewById(R.id.iv_activity_3) != null);
        main.findViewById(R.id.iv_activity_3).performClick();
        Activity zone = Robolectric.buildActivity(MianFeiGouActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(zone, "保温杯") && shows(zone, "仅剩20份"));
    }

    @Test
    public void theLuckyButtonListsTheDrawsAndOpensOneWithItsDrawId() throws Exception {
        JPTabMainActivity main = main();
        main.findViewById(R.id.fab_xingyun).performClick();
        Activity zone = Robolectric.buildActivity(XingYunGouActivity.class, nextStarted()).setup().get();
        RecyclerView list = zone.findViewById(R.id.rv_news);
        waitFor(() -> shows(zone, "洗衣凝珠") && shows(zone, "仅剩12名"));
        list.getChildAt(0).performClick();
        Intent product = nextStarted();
        assertEquals("o1", product.getStringExtra("one_id"));
        assertEquals("p9", product.getStringExtra("product_id"));
    }
}
