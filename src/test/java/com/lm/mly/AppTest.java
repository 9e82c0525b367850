package com.lm.mly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import butterknife.internal.DebouncingOnClickListener;

import cn.bluemobi.dylan.step.step.service.StepService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.base.AppModel;
import com.lm.mly.base.BaseSharedPreference;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.component_base.util.UtilModel;
import com.lm.mly.entrance.activity.LoginActivity;
import com.lm.mly.entrance.activity.WelcomeActivity;
import com.lm.mly.mall.frament.MallFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric against the backend stand-in, started afresh for each test on a
 * free loopback port that the app's URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh process: BaseSharedPreference keeps its instance in a static field, which would
        // still point at an earlier test's preferences.
        ReflectionHelpers.setStaticField(BaseSharedPreference.class, "sp", null);
        // Rebuilt against this test's application, since App.model is static.
        App.model = AppModel.init(RuntimeEnvironment.getApplication());
        // ButterKnife's click debouncing is global; an earlier test may have ended before it re-armed.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        backend = new BackendServer();
        HttpApi.getInstance(String.class).setBASEURL(backend.start());
        com.lm.mly.component_base.arouter.Router.BaseUrl = HttpApi.BASEURL;
        // An address ending in Index/index gives the same address ending in Index/upload. Without
        // that segment it stays unchanged.
        UtilModel.uploadUrl = HttpApi.BASEURL.replace("Index/index", "Index/upload");
        // The host's part: Android would create the step service for bindService.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class),
                Robolectric.setupService(StepService.class).onBind(null));
    }

    @After
    public void stopBackend() {
        backend.stop();
        // ARouter tears down only in debug mode, so debug is opened first. The next test then
        // initialises it afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The app from its start: the splash, its countdown, then the main tabs it opens. */
    protected static JPTabMainActivity launchApp() throws InterruptedException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Waits for the menu request to come back from the backend.
        waitFor(() -> App.model.getMenu_5() != null);
        // Four simulated seconds carry the splash past its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return Robolectric.buildActivity(JPTabMainActivity.class, nextStarted()).setup().get();
    }

    /** Signs in on the login screen with the phone and password typed. */
    protected static void signIn(LoginActivity login, String phone, String psw) throws InterruptedException {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psw, psw);
        click(login, R.id.tv_login);
        // Sign-in counts as done once the login screen finishes.
        waitFor(login::isFinishing);
    }

    /** Signs in through the app's login screen as the seeded user of the phone (password 123456). */
    protected static void signIn(String phone) throws InterruptedException {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, "123456");
    }

    /** Signs the seeded account in on the login screen the app has just opened. */
    protected static void logIn() throws InterruptedException {
        signIn(open(LoginActivity.class, nextStarted()), "13800000000", "123456");
    }

    /** The screen of the intent, which must be of that class, created as Android would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails the test when the app opened another screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the app started next, created as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity next() throws Exception {
        Intent intent = nextStarted();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs what the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView below the view whose text is exactly that, or null. */
    protected static View find(View view, String text) {
        // Invisible subtrees are skipped. The match is exact, unlike shows, which uses contains.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        // Depth first; the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text: the clickable view holding it, or else the list row holding it. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable() && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        if (view.isClickable()) {
            view.performClick();
        } else {
            long now = SystemClock.uptimeMillis();
            RecyclerView list = (RecyclerView) view.getParent();
            // Down and up 50 ms apart, one pixel inside the row's top-left corner. The row's left
            // and top are already in the list's coordinates.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getLeft() + 1, view.getTop() + 1, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getLeft() + 1, view.getTop() + 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tabs' latest page of that class (a page may be made anew, e.g. on each sign-in). */
    protected static Fragment latest(JPTabMainActivity tabs, Class<? extends Fragment> cls) {
        Fragment latest = null;
        // The last match in the manager's order wins.
        for (Fragment page : tabs.getSupportFragmentManager().getFragments()) latest = cls.isInstance(page) ? page : latest;
        return latest;
    }

    /** Scrolls the mall feed of the tabs (its latest mall page) until the text shows, then taps it. */
    protected static void tapInFeed(JPTabMainActivity tabs, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView feed = latest(tabs, MallFragment.class).getView().findViewById(R.id.rv_home);
        // Waits until the feed holds more than 4 items.
        waitFor(() -> feed.getAdapter().getItemCount() > 4);
        // Scrolls one position at a time until the text shows or the feed ends, with 100 ms per
        // step for layout.
        for (int i = 0; i < feed.getAdapter().getItemCount() && find(feed, text) == null; i++) {
            feed.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        tap(feed, text);
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time, since the requests run on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity the app started, waiting for ARouter's interceptor thread. */
    protected static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so it is kept in the array the
        // lambda can write to.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Whether a shown TextView of the activity holds the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        // A substring match, unlike find.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
