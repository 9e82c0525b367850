package com.lm.mly.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lm.mly.AppTest;
import com.lm.mly.R;
import com.lm.mly.experience.activity.ExperienceDetailActivity;
import com.lm.mly.information.adapter.NewsPageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The information, experience and mine tabs, reached from the splash through the main tabs. */
public class TabsTest extends AppTest {

    /** Splash, then the main tabs it opens, with the tab of that title tapped. */
    private Activity openTab(String title) throws Exception {
        Activity tabs = launchApp();
        // Searching the decor view finds the title in the tab bar.
        tap(tabs.getWindow().getDecorView(), title);
        return tabs;
    }

    /** The news page the pager shows. */
    private static View newsPage(Activity tabs) {
        ViewPager pager = tabs.findViewById(R.id.vp_viewPage);
        // Only the current page's view is searched; other pages of the pager may hold other types'
        // articles.
        return ((NewsPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void theNewsTabListsTheArticlesOfTheChosenType() throws Exception {
        Activity tabs = openTab("资讯");
        // Wait for both the type strip and the first type's articles.
        waitFor(() -> find(tabs.getWindow().getDecorView(), "行业资讯") != null
                && find(newsPage(tabs), "新用户注册送缘分") != null);
        assertNotNull(find(newsPage(tabs), "端午节发货安排"));
        // The other type's article must be absent from the first page.
        assertEquals(null, find(newsPage(tabs), "夏季果蔬上新"));
        tap(tabs.getWindow().getDecorView(), "行业资讯");
        waitFor(() -> find(newsPage(tabs), "夏季果蔬上新") != null);
        assertEquals(null, find(newsPage(tabs), "端午节发货安排"));
    }

    @Test
    public void theExperienceTabListsStoresAndOpensOne() throws Exception {
        Activity tabs = openTab("体验店");
        waitFor(() -> shows(tabs, "海淀体验店") && shows(tabs, "朝阳体验店"));
        tap(tabs.getWindow().getDecorView(), "朝阳体验店");
        // The detail screen is not started by itself, so it is built from the captured intent.
        Intent intent = nextStarted();
        assertEquals(ExperienceDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ExperienceDetailActivity.class, intent).setup().get();
        waitFor(() -> shows(detail, "北京市朝阳区建国路88号"));
        assertNotNull(find(detail.getWindow().getDecorView(), "01088886666"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theMineTabShowsTheSignedInUsersNameBalancesOrderCountsAndLevel() throws Exception {
        signIn("13800000000");
        // The signed-in user's level is the second entry; its image must reach settings as
        // "userLevel".
        backend.state.getJSONArray("levels").getJSONObject(1).put("img_url", "level-v2.png");
        Activity tabs = openTab("我的");
        waitFor(() -> shows(tabs, "小美") && shows(tabs, "128.00"));
        assertNotNull(find(tabs.getWindow().getDecorView(), "36.50"));
        // The label's parent holds the count cell.
        View toReceive = (View) find(tabs.getWindow().getDecorView(), "待收货").getParent();
        assertEquals("2", ((TextView) toReceive.findViewById(R.id.tv_cell_num)).getText().toString());
        tabs.findViewById(R.id.iv_setting).performClick();
        assertEquals("level-v2.png", nextStarted().getStringExtra("userLevel"));
    }

    @Test
    public void signedOutTheMineTabSendsToTheLogin() throws Exception {
        openTab("我的");
        // With no sign-in the mine tab sends to the login screen.
        assertEquals("com.lm.mly.entrance.activity.LoginActivity", nextStarted().getComponent().getClassName());
    }
}
