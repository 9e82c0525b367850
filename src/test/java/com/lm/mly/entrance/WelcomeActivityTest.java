/*
 * Tests the splash screen. The config fetched from the backend lands in App.model, and a countdown
 * labelled 跳过(Ns) leads to the tabs. With ad_switch "1" there is no countdown, without network an
 * alert shows and the splash stays, and a failed config request falls back to the stored ad
 * switch. Time is advanced by idling the main looper for fixed durations.
 */
package com.lm.mly.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.base.App;
import com.lm.mly.entrance.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WelcomeActivityTest extends AppTest {

    private WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void configLandsInTheModelAndTheCountdownLeavesTheSplash() throws Exception {
        WelcomeActivity activity = launch();
        // menu_5 is awaited as the sign that the config response has been stored; menu_1 and
        // coin_name come from the same response.
        waitFor(() -> "我的".equals(App.model.getMenu_5()));
        assertEquals("商城", App.model.getMenu_1());
        assertEquals("缘分", App.model.getCoin_name());
        // 1.5 s of looper time lets the countdown tick at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The first tick shows 3s or 2s, depending on how many ms passed before it.
        assertTrue(shows(activity, "跳过(2s)") || shows(activity, "跳过(1s)"));
        assertFalse(activity.isFinishing());
        // 3 s more, 4.5 s in all, runs past the countdown's end, which finishes the splash and
        // starts the tabs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertEquals(JPTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withTheAdSwitchOnTheAdStandInHasNoAdAndTheSplashIsLeft() throws Exception {
        // Changed before launch so the splash's first config request already returns it.
        backend.state.getJSONObject("config").put("ad_switch", "1");
        WelcomeActivity activity = launch();
        waitFor(activity::isFinishing);
        assertEquals("1", App.model.getAd_switch());
        // No skip label means the countdown never started.
        assertFalse(shows(activity, "跳过"));
    }

    @Test
    public void withoutNetworkTheAlertShowsAndTheSplashStays() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        WelcomeActivity activity = launch();
        // 5 s is longer than the 4.5 s that finished the splash in the first test, yet here it
        // stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shows(activity, "检测到当前无网络"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void whenTheConfigRequestFailsTheStoredAdSwitchDecides() throws Exception {
        // Without config the config request fails, so the preset ad_switch "1" decides, and menu_1
        // stays null because no config was stored.
        backend.state.remove("config");
        App.model.setAd_switch("1");
        WelcomeActivity activity = launch();
        waitFor(activity::isFinishing);
        assertFalse(shows(activity, "跳过"));
        assertEquals(null, App.model.getMenu_1());
    }
}
