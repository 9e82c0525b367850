/*
 * Runs as a plain Java program: main hands this class to JUnit so that Robolectric builds the
 * Android environment, and start then walks the app screen by screen. Each screen is printed, then
 * the main looper's clock is advanced a second at a time, for up to six seconds, until the app
 * starts another activity. That activity is created from its intent and the walk repeats, stopping
 * after five screens or when nothing new starts within the wait.
 */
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

import cn.bluemobi.dylan.step.step.service.StepService;

import com.lm.mly.component_base.arouter.Router;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.entrance.activity.WelcomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test): does the host's part. Starts the backend stand-in on a free loopback
 * port, points the app's URL setting at it, lets Robolectric create the App and launch
 * WelcomeActivity as Android would, runs the clock, and prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // Set before the runner loads, so Robolectric instruments the Android jars itself instead
        // of using preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        JUnitCore.runClasses(AppStart.class).getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exits with 0 even when failures were printed.
        System.exit(0);
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        HttpApi.getInstance(String.class).setBASEURL(backend.start());
        // The router keeps its own copy of the base address, so it is copied only after HttpApi
        // holds the backend's.
        Router.BaseUrl = HttpApi.BASEURL;
        // The host's part: Android would create the step service for bindService.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class),
                Robolectric.setupService(StepService.class).onBind(null));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        for (int screens = 0; activity != null && screens < 5; screens++) {
            Intent next = null;
            for (int second = 0; second < 6 && next == null; second++) {
                print(activity);
                // idleFor runs timers such as the splash countdown; the real sleep gives request
                // threads time to post their replies, which the second idle then runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                // Takes the oldest started intent not yet read, so each intent is handled once.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) break;
            System.out.println("-> " + next.getComponent().getClassName() + (activity.isFinishing() ? " (previous screen finished)" : ""));
            // The next screen is built from the started intent, so it sees the same extras.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        backend.stop();
    }

    /**
     * Shared across calls, so a screen that stays the same prints only once.
     */
    private static String last = "";

    /** Prints the screen when it differs from the last print. */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        String screen = "[" + activity.getClass().getSimpleName() + "] " + activity.getTitle() + " | " + String.join(" | ", texts);
        if (!screen.equals(last)) System.out.println(screen);
        last = screen;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped; a visible TextView is listed before its children, in
        // depth-first order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
