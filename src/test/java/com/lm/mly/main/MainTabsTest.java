/*
 * Tests the tab screen. After the splash it shows the mall feed and an unread-notice badge, and a
 * privacy popup can be accepted or refused. Back pressed twice leaves, and the floating button
 * opens the configured download link. A signed-in user gets a one-time prompt that leads to free
 * buying, and a forced update dialog downloads an APK from a local HTTP server and starts its
 * install. launch() builds the tab activity directly, while launchApp() starts from the splash.
 */
package com.lm.mly.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.base.BaseSharedPreference;
import com.lm.mly.newa.MianFeiGouActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainTabsTest extends AppTest {

    /** The preferences object and the model outlive a test: each starts signed out, without consent. */
    private static JPTabMainActivity launch() {
        return Robolectric.buildActivity(JPTabMainActivity.class).setup().get();
    }

    /** The privacy popup, once its 1 s delay has passed. */
    private static PopupWindow privacyPopup() {
        // 100 ms past the popup's delay, so the posted task has run; the popup returned is simply
        // the application's latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theSplashLeadsToTheTabsShowingTheMallFeed() throws Exception {
        JPTabMainActivity main = launchApp();
        // The guest has read neither of the two notices (the badge's count arrives on its own).
        TextView badge = main.findViewById(R.id.tv_shopping_num1);
        // The feed and the badge count both arrive asynchronously, so one wait covers both.
        waitFor(() -> shows(main, "数码家电") && "2".equals(badge.getText().toString()));
        assertTrue(shows(main, "1.端午节发货安排"));
        assertTrue(shows(main, "体验店"));
    }

    @Test
    public void acceptingThePrivacyTermsIsRemembered() {
        launch();
        PopupWindow popup = privacyPopup();
        // Confirming dismisses the popup and stores the privacy consent.
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(popup.isShowing());
        assertTrue(BaseSharedPreference.init().getPrivacy());
        // A second launch reads the stored consent and shows no new popup.
        launch();
        // The latest popup is still the first, dismissed one, so isShowing is false.
        assertFalse(privacyPopup().isShowing());
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        JPTabMainActivity main = launch();
        privacyPopup().getContentView().findViewById(R.id.tv_cancle).performClick();
        assertTrue(main.isFinishing());
        assertFalse(BaseSharedPreference.init().getPrivacy());
    }

    @Test
    public void backTwiceLeaves() {
        JPTabMainActivity main = launch();
        // The first back press only shows a toast; idling lets it post. The second press, with no
        // time advanced, finishes the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theYuanDouButtonOpensTheDownloadLink() throws Exception {
        JPTabMainActivity main = launch();
        String url = backend.state.getJSONObject("config").getString("yd_down_url");
        Intent[] opened = new Intent[1];
        // Each try clicks again and checks for a started activity, because a click before the
        // config has arrived may start nothing.
        waitFor(() -> {
            main.findViewById(R.id.fab_yuandou).performClick();
            opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return opened[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(url, opened[0].getDataString());
    }

    @Test
    public void withNoUpdateTheOneYuanPromptLeadsToFreeBuyOnce() throws Exception {
        // Consent is preset so no privacy popup comes first, and the prompt dialog is the latest
        // dialog.
        BaseSharedPreference.init().setPrivacy(true);
        signIn("13800000000");
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_win_sure).performClick();
        assertEquals(MianFeiGouActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Accepting clears the user's can_free_alert to "0", so the prompt is not shown again.
        assertEquals("0", backend.state.getJSONArray("users").getJSONObject(0).getString("can_free_alert"));
    }

    @Test
    public void aNewerVersionShowsItsDialogAndYesInstallsTheDownloadedApk() throws Exception {
        // Port 0 lets the system pick a free loopback port, whose number is read back into the
        // URL.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/XSY.apk", exchange -> {
            // The declared length 3 matches the three bytes written.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[] {1, 2, 3});
            exchange.close();
        });
        files.start();
        String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/XSY.apk";
        // The backend advertises version 1.1, code 2, with this local URL and the text the dialog
        // must show.
        backend.state.put("app_version", new JSONObject().put("version", "1.1").put("code", 2).put("url", url).put("desc", "修复了购物车"));
        BaseSharedPreference.init().setPrivacy(true);
        launchApp();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getTitle().toString().contains("1.1"));
        assertEquals("修复了购物车", shadowOf(dialog).getMessage().toString());
        // A forced upgrade: no way to decline.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        // Yes downloads the file and then starts the install intent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = nextStarted();
        // The server is stopped only after the install intent is read, so the download has
        // finished by then.
        files.stop(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install points at the downloaded file, named like the URL's last segment.
        assertTrue(install.getDataString().endsWith("XSY.apk"));
    }
}
