/*
 * Tests the sign-in flows against the backend's state. They cover being redirected from a guarded
 * route to login and on to the asked screen, registering and resetting a password with an SMS
 * code, an empty phone number, a wrong password, and an expired token on an ordinary request.
 * Helpers open LoginActivity directly and look up users by mobile in backend.state. They read the
 * issued SMS code from that state, because the screens never show it. Sign-in results are checked
 * in App.model and BaseSharedPreference.
 */
package com.lm.mly.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.AppTest;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.base.BaseSharedPreference;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.entrance.activity.FindPSWActivity;
import com.lm.mly.entrance.activity.LoginActivity;
import com.lm.mly.entrance.activity.RegisterActivity;
import com.lm.mly.entrance.entity.AppUpdataEntity;
import com.lm.mly.entrance.mvp.model.EntranceModel;
import com.lm.mly.mine.activity.CreateCircleActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume, so its views are ready for
     * typing and clicks.
     */
    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Linear scan of the backend's users; returns the first whose mobile matches, or null when
     * none does.
     */
    private JSONObject user(String mobile) throws Exception {
        JSONArray users = backend.state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("mobile").equals(mobile)) return users.getJSONObject(i);
        }
        return null;
    }

    /**
     * Types the phone, requests a code and waits for the success toast, then reads the code the
     * backend stored under sms_codes keyed by that phone.
     */
    private String issuedCode(Activity a, String phone) throws Exception {
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_get_code);
        // The code request is asynchronous; waiting for the toast ensures the sms_codes entry
        // exists before it is read.
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        return backend.state.getJSONObject("sms_codes").getJSONObject(phone).getString("code");
    }

    @Test
    public void aSignedOutUserSignsInAndArrivesAtTheScreenAskedFor() throws Exception {
        // With nobody signed in, navigating to this route starts LoginActivity and carries the
        // asked path in jumpPath.
        ARouter.getInstance().build("/circle/CreateCircleActivity").navigation();
        Intent toLogin = nextStarted();
        assertEquals("/circle/CreateCircleActivity", toLogin.getStringExtra("jumpPath"));
        signIn(open(LoginActivity.class, toLogin), "13800000000", "123456");
        // The backend issues the token "token-" plus the mobile, and this user's uid is "1".
        assertEquals("token-13800000000", App.model.getAccess_token());
        assertEquals("1", App.model.getUid());
        Activity asked = open(CreateCircleActivity.class, nextStarted());
        type(asked, R.id.et_circle_name, "读书会");
        click(asked, R.id.tv_create_circle);
        assertEquals("读书会", nextStarted().getStringExtra("topbar_title"));
        // The new circle sits at index 2 of the backend's circles array, after the entries already
        // there.
        assertEquals("读书会", backend.state.getJSONArray("circles").getJSONObject(2).getString("title"));
    }

    @Test
    public void registerWithTheIssuedCodeThenSignIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        Activity register = open(RegisterActivity.class, nextStarted());
        String code = issuedCode(register, "13900000001");
        type(register, R.id.et_code, code);
        type(register, R.id.et_psw, "abc123");
        type(register, R.id.et_psw2, "abc123");
        click(register, R.id.tv_register);
        waitFor(register::isFinishing);
        assertEquals("abc123", user("13900000001").getString("password"));
        // Signs in on the first login screen, which is still open under the finished register
        // screen.
        signIn(login, "13900000001", "abc123");
        assertEquals(user("13900000001").getString("access_token"), App.model.getAccess_token());
    }

    @Test
    public void resetThePasswordThenSignInWithTheNewOne() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget);
        Activity find = open(FindPSWActivity.class, nextStarted());
        String code = issuedCode(find, "13800000000");
        type(find, R.id.et_code, code);
        type(find, R.id.et_psw, "654321");
        // The confirmation deliberately differs (654321 vs 654322), so submit shows the mismatch
        // toast; the field is then corrected and submitted again.
        type(find, R.id.et_psw2, "654322");
        click(find, R.id.tv_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_psw2, "654321");
        click(find, R.id.tv_submit);
        waitFor(find::isFinishing);
        signIn(login, "13800000000", "654321");
        assertEquals("token-13800000000", App.model.getAccess_token());
    }

    @Test
    public void anEmptyPhoneNumberShowsItsToastAndSendsNothing() throws Exception {
        boolean[] sent = new boolean[1];
        // Flags any request to Member/1002, so the later assertion proves the empty-phone check
        // stops the call.
        backend.handle("Member/1002", data -> sent[0] = true);
        LoginActivity login = openLogin();
        type(login, R.id.et_psw, "123456");
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Sleeping and then idling gives a late asynchronous request time to reach the handler
        // before the assertion.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(sent[0]);
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheStandInsMessage() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_psw, "000000");
        click(login, R.id.tv_login);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed sign-in leaves the need-login flag set.
        assertTrue(BaseSharedPreference.init().isNeed_login());
    }

    @Test
    public void anExpiredTokenOnAnyRequestReturnsTheUserToLogin() throws Exception {
        App.model.setAccess_token("token-expired");
        // Any request works here; onSuccess stays empty because the expired token is handled
        // before it, by starting LoginActivity.
        EntranceModel.getInstance().appUpdata("1.0", new BaseObserver<BaseResponse<AppUpdataEntity>, AppUpdataEntity>(null) {
            @Override
            protected void onSuccess(AppUpdataEntity response) {
            }
        });
        open(LoginActivity.class, nextStarted());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(BaseSharedPreference.init().isNeed_login());
    }
}
