/*
 * Walks the mall catalogue under Robolectric. Tests start from the main tab activity or from a
 * list screen. They tap through to categories, search results, section and presale lists, notices
 * and shop pages, and check what each screen shows once its asynchronous answers arrive. Most
 * tests run signed out; only the two notice tests sign in first. Each activity a tap starts is
 * fetched with nextStarted() and built through Robolectric's activity controller.
 */
package com.lm.mly.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.experience.activity.ExperienceDetailActivity;
import com.lm.mly.mall.activity.MallCategoryAllActivity;
import com.lm.mly.mall.activity.MallPreSaleActivity;
import com.lm.mly.mall.activity.MallShopDetailActivity;
import com.lm.mly.mall.activity.NoticeActivity;
import com.lm.mly.mall.activity.NoticeDetailActivity;
import com.lm.mly.mall.activity.ProductAllFilterActivity;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.activity.ProductOperatedActivity;
import com.lm.mly.mall.activity.ProductSearchActivity;
import com.lm.mly.mall.adapter.MallHomeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The catalogue: categories, search, section and presale lists, notices, shop pages. */
public class CatalogueTest extends AppTest {

    /**
     * Builds and sets up the main activity, then waits until a category label shows, so the mall
     * feed has loaded before a test taps into it.
     */
    private static JPTabMainActivity mallTab() throws Exception {
        JPTabMainActivity main = Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
        waitFor(() -> shows(main, "数码家电"));
        return main;
    }

    /** Scrolls the mall feed to the section of that title and returns its view. */
    private static View section(JPTabMainActivity main, String title) throws Exception {
        RecyclerView feed = main.findViewById(R.id.rv_home);
        MallHomeAdapter adapter = (MallHomeAdapter) feed.getAdapter();
        int position = 0;
        while (!title.equals(adapter.getData().get(position).getTitle())) position++;
        // Adapter positions count the header views before the data rows. With one header, for
        // example, the section at data index 3 sits at adapter position 4.
        feed.scrollToPosition(position + adapter.getHeaderLayoutCount());
        int at = position + adapter.getHeaderLayoutCount();
        // The view holder exists only once the scroll has been laid out, which happens as the
        // looper runs during the wait.
        waitFor(() -> feed.findViewHolderForAdapterPosition(at) != null);
        return feed.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void theCategoryGridLeadsThroughAllCategoriesToASubCategorysProducts() throws Exception {
        tap(mallTab(), "全部分类");
        Activity all = Robolectric.buildActivity(MallCategoryAllActivity.class, nextStarted()).setup().get();
        // Waits for both a top category and its sub-category to show before tapping.
        waitFor(() -> shows(all, "数码配件") && shows(all, "耳机"));
        tap(all, "耳机");
        Activity list = Robolectric.buildActivity(ProductAllFilterActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(list, "无线蓝牙耳机"));
        // The filtered list must leave out products of other categories, not only show the one
        // that matches.
        assertFalse(shows(list, "智能手环"));
    }

    @Test
    public void typingAKeywordListsTheMatchesAndNoMatchSaysSo() throws Exception {
        mallTab().findViewById(R.id.tv_search).performClick();
        Activity search = Robolectric.buildActivity(ProductSearchActivity.class, nextStarted()).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        // Setting the text alone starts the search; no submit button is tapped.
        box.setText("蓝牙");
        waitFor(() -> shows(search, "无线蓝牙耳机"));
        assertFalse(shows(search, "保湿面霜"));
        box.setText("手机");
        waitFor(() -> shows(search, "暂无数据"));
        // An empty result both shows the empty label and raises a toast.
        assertEquals("没有找到该商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoEmptyAnswersInARowThenAMatchListTheMatch() throws Exception {
        mallTab().findViewById(R.id.tv_search).performClick();
        Activity search = Robolectric.buildActivity(ProductSearchActivity.class, nextStarted()).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        // Toasts are counted from this point, so toasts shown earlier don't affect the waits.
        int toasts = ShadowToast.shownToastCount();
        // Each empty answer says so in a toast.
        box.setText("手机");
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        box.setText("手机壳");
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        // After two empty answers, this third query must still list its match.
        box.setText("保温");
        waitFor(() -> shows(search, "保温杯"));
    }

    @Test
    public void aBrandChosenInTheFilterDrawerNarrowsTheSearch() throws Exception {
        mallTab().findViewById(R.id.tv_search).performClick();
        Activity search = Robolectric.buildActivity(ProductSearchActivity.class, nextStarted()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("保");
        // The one-character keyword matches two products, so the brand filter has something to
        // remove.
        waitFor(() -> shows(search, "保湿面霜") && shows(search, "保温杯"));
        search.findViewById(R.id.rl_filter).performClick();
        // The drawer slides in only as it is drawn, which the host never does: its tags are found in its list.
        View drawer = search.findViewById(R.id.rv_menu_nav);
        waitFor(() -> find(drawer, "水漾") != null);
        View tag = find(drawer, "水漾");
        while (!tag.isClickable()) tag = (View) tag.getParent();
        tag.performClick();
        // Runs the click's posted work before the done button reads the selection.
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btn_complete).performClick();
        waitFor(() -> !shows(search, "保温杯"));
        assertTrue(shows(search, "保湿面霜"));
    }

    @Test
    public void aPriceRangeThatIsNoNumberIsRefused() {
        // Built directly rather than through the mall tab, since this check needs no loaded
        // results.
        Activity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        search.findViewById(R.id.rl_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.et_price_low)).setText("1..5");
        search.findViewById(R.id.btn_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("价格设置错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seeMoreOfAFeedSectionListsItsProducts() throws Exception {
        JPTabMainActivity main = mallTab();
        // section() scrolls the feed so the section's row is bound before its see-more button is
        // clicked.
        section(main, "热卖商品").findViewById(R.id.ll_see_more).performClick();
        Activity list = Robolectric.buildActivity(ProductOperatedActivity.class, nextStarted()).setup().get();
        // The list's title shows at once; its products arrive later, hence the wait.
        assertTrue(shows(list, "热卖商品"));
        waitFor(() -> shows(list, "保湿面霜") && shows(list, "有机大米5kg"));
        assertFalse(shows(list, "无线蓝牙耳机"));
    }

    @Test
    public void thePresaleZoneListsThePresaleProductsWithTheirCountdown() throws Exception {
        JPTabMainActivity main = mallTab();
        // Only scrolls the shopping zone into view, so its entries are bound before the text
        // lookup below.
        section(main, "购物专区");
        tap(main, "预售专区");
        Activity presale = Robolectric.buildActivity(MallPreSaleActivity.class, nextStarted()).setup().get();
        // The countdown label must show alongside the two presale products.
        waitFor(() -> shows(presale, "有机大米5kg") && shows(presale, "蜂蜜500g") && shows(presale, "倒计时："));
        assertFalse(shows(presale, "无线蓝牙耳机"));
        tap(presale, "有机大米5kg");
        Activity product = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(product, "预售结束后7天内发货"));
    }

    @Test
    public void readingANoticeFromTheMessageIconLowersTheUnreadCount() throws Exception {
        signIn("13800000000");
        ActivityController<JPTabMainActivity> main = Robolectric.buildActivity(JPTabMainActivity.class).setup();
        // Once the notices load, the unread badge on the main screen starts at 2.
        TextView badge = main.get().findViewById(R.id.tv_shopping_num1);
        waitFor(() -> "2".equals(badge.getText().toString()));
        main.get().findViewById(R.id.rl_shopping_cart1).performClick();
        Activity notices = Robolectric.buildActivity(NoticeActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(notices, "新用户注册送缘分"));
        tap(notices, "端午节发货安排");
        Activity detail = Robolectric.buildActivity(NoticeDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(detail, "端午期间订单顺延发货。"));
        // The badge is expected to drop to 1 only after the main activity is paused and resumed.
        main.pause().resume();
        waitFor(() -> "1".equals(badge.getText().toString()));
    }

    @Test
    public void aFailedRefreshOfTheNoticesEndsSoTheyCanBePulledAgain() throws Exception {
        signIn("13800000000");
        Activity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        waitFor(() -> shows(notices, "新用户注册送缘分"));
        // Stops the backend so the next refresh fails.
        backend.stop();
        SmartRefreshLayout refresh = notices.findViewById(R.id.srl_layout);
        // autoRefresh returns true only when the layout is idle and starts a refresh. The wait
        // repeats the call until it returns true again, which shows the failed refresh ended.
        assertTrue(refresh.autoRefresh());
        waitFor(refresh::autoRefresh);
    }

    @Test
    public void aShopPageShowsItsProducts() throws Exception {
        // The shop page is reached from the experience store page opened with store id s1.
        Intent store = new Intent(RuntimeEnvironment.getApplication(), ExperienceDetailActivity.class).putExtra("_id", "s1");
        Activity experience = Robolectric.buildActivity(ExperienceDetailActivity.class, store).setup().get();
        waitFor(() -> shows(experience, "北京市朝阳区建国路88号"));
        experience.findViewById(R.id.btn_into).performClick();
        Activity shop = Robolectric.buildActivity(MallShopDetailActivity.class, nextStarted()).setup().get();
        RecyclerView list = shop.findViewById(R.id.rv_list);
        // The shop's head (Shop/1018) and its products (Shop/1019) arrive separately.
        waitFor(() -> shows(shop, "自营店") && shows(shop, "无线蓝牙耳机") && list.getAdapter().getItemCount() == 8);
    }
}
