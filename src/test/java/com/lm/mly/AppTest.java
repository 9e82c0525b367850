package com.lm.mly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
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
        App.model = AppModel.init(RuntimeEnvironment.getApplication());
        // ButterKnife's click debouncing is global; an earlier test may have ended before it re-armed.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        backend = new BackendServer();
        HttpApi.getInstance(String.class).setBASEURL(backend.start());
        com.lm.mly.component_base.arouter.Router.BaseUrl = HttpApi.BASEURL;
        UtilModel.uploadUrl = HttpApi.BASEURL.replace("Index/index", "Index/upload");
        // The host's part: Android would create the step service for bindService.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class),
                Robolectric.setupService(StepService.class).onBind(null));
    }

    @After
    public void stopBackend() {
        backend.stop();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The app from its start: the splash, its countdown, then the main tabs it opens. */
    protected static JPTabMainActivity launchApp() throws InterruptedException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> App.model.getMenu_5() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return Robolectric.buildActivity(JPTabMainActivity.class, nextStarted()).setup().get();
    }

    /** Signs the seeded account in on the login screen the app has just opened. */
    protected static void logIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_psw)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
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
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Whether a shown TextView of the activity holds the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
