package com.lm.mly.profile;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;

/** The mine area's pages, signed in as the seeded account. */
abstract class ProfileTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        // Every test of a subclass runs as the seeded account of this phone.
        signIn("13800000000");
    }

    /** The screen of the route, opened as the app opens it. */
    static <T extends Activity> T open(String route, Class<T> cls) throws Exception {
        // Navigating through ARouter starts the screen by the same intent the app would.
        ARouter.getInstance().build(route).navigation();
        return open(cls, nextStarted());
    }

    /** The record of the state's list whose key holds the value, or null. */
    JSONObject record(String list, String key, String value) throws Exception {
        JSONArray items = backend.state.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            // optString gives "" for a missing key, so such records never match a non-empty value;
            // the first match wins.
            if (items.getJSONObject(i).optString(key).equals(value)) return items.getJSONObject(i);
        }
        return null;
    }
}
