/*
 * Exercises the settings screen and the screens its rows open. Each test starts with openSettings,
 * which signs in as 13800000000, goes from the main tabs to SettingActivity and keeps that
 * activity in the settings field. Results are checked in three places: toasts, the session held in
 * App.model, and the backend's JSON, where user() reads the first user. The helpers open, row,
 * toast and takePhoto wrap the repeated steps: building the next started activity, waiting for a
 * toast, and answering a camera request.
 */
package com.lm.mly.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.lm.mly.AppTest;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.mall.activity.BuyYHKSizeActivity;
import com.lm.mly.mine.ShiMingActivity;
import com.lm.mly.mine.activity.ChangePswActivity;
import com.lm.mly.mine.activity.KeFuActivity;
import com.lm.mly.mine.activity.LevelInfoActivity;
import com.lm.mly.mine.activity.PayMessActivity;
import com.lm.mly.mine.activity.SettingActivity;
import com.lm.mly.mine.activity.SettingNameActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from the mine tab's settings icon, and the screens it leads to. */
public class SettingsTest extends AppTest {

    /**
     * Set by openSettings, which every test here calls before using it or row.
     */
    private Activity settings;

    /** Signed in: splash, main tabs, "我的", the settings icon. */
    private void openSettings() throws Exception {
        // Signing in before launch makes the mine tab show the nickname 小美, and both waits below
        // take that as the sign that the user's data has arrived.
        signIn("13800000000");
        Activity tabs = launchApp();
        tap(tabs.getWindow().getDecorView(), "我的");
        waitFor(() -> shows(tabs, "小美"));
        tabs.findViewById(R.id.iv_setting).performClick();
        settings = open(SettingActivity.class);
        waitFor(() -> shows(settings, "小美"));
    }

    /** Taps the settings row and opens the screen it starts. */
    private <T extends Activity> T row(int id, Class<T> cls) throws Exception {
        settings.findViewById(id).performClick();
        return open(cls);
    }

    /**
     * Overloads the inherited open so that the intent is always taken from nextStarted.
     */
    private static <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(cls, nextStarted());
    }

    /**
     * Compares the latest toast's whole text, so a toast that only starts with the text does not
     * match.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The first entry of the backend's users array, which the assertions treat as the signed-in
     * account.
     */
    private JSONObject user() {
        return backend.state.optJSONArray("users").optJSONObject(0);
    }

    /** Takes a photo with the avatar dialog the screen just showed. */
    private static void takePhoto(Activity activity) throws Exception {
        // The intent started by tv_take_photo is answered with RESULT_OK and an 8×8 ARGB_8888
        // bitmap under data, the extra the platform's image capture uses for its thumbnail.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theSettingsShowTheUserAndWeChatSignInIsRefused() throws Exception {
        openSettings();
        // A fresh account shows no WeChat binding.
        assertFalse(shows(settings, "已绑定"));
        // Installing a package named com.tencent.mm makes WeChat appear present, so the bind row
        // goes on to authorization, and the refusal under test is that step's 授权失败.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        settings.findViewById(R.id.ll_bang_wx).performClick();
        toast("授权失败");
    }

    @Test
    public void theLevelRowListsTheLevels() throws Exception {
        openSettings();
        Activity levels = row(R.id.ll_setting_level, LevelInfoActivity.class);
        waitFor(() -> shows(levels, "银卡会员") && shows(levels, "奖励12%"));
    }

    @Test
    public void aNewAvatarAndNicknameReachTheBackend() throws Exception {
        openSettings();
        settings.findViewById(R.id.ll_setting_head).performClick();
        takePhoto(settings);
        // The upload is answered asynchronously, so the test waits until the avatar ends in .jpg
        // and then checks that it equals the first upload's URL.
        waitFor(() -> user().optString("avatar").endsWith(".jpg"));
        assertEquals(backend.state.getJSONArray("uploads").getJSONObject(0).getString("url"), user().getString("avatar"));

        settings.findViewById(R.id.ll_setting_name).performClick();
        Intent request = nextStarted();
        // The name screen is built straight from the request, and its result is handed back to
        // settings by hand through receiveResult, because no activity stack returns it.
        Activity name = Robolectric.buildActivity(SettingNameActivity.class, request).setup().get();
        assertTrue(shows(name, "小美"));
        type(name, R.id.et_name, "美美");
        tap(name.getWindow().getDecorView(), "保存");
        waitFor(name::isFinishing);
        assertEquals("美美", user().getString("nick_name"));
        shadowOf(settings).receiveResult(request, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertTrue(shows(settings, "美美"));
    }

    @Test
    public void differingNewPasswordsAreRefused() throws Exception {
        openSettings();
        Activity psw = row(R.id.ll_change_psw, ChangePswActivity.class);
        type(psw, R.id.et_old_psw, "123456");
        type(psw, R.id.et_new_psw, "654321");
        // The mismatch is caught while typing: the toast appears and the button stays disabled
        // without any click.
        type(psw, R.id.et_new_psw2, "654320");
        toast("两次输入的密码不一致");
        assertFalse(psw.findViewById(R.id.tv_change_psw).isEnabled());
    }

    @Test
    public void aPasswordChangeEndsTheSession() throws Exception {
        openSettings();
        Activity psw = row(R.id.ll_change_psw, ChangePswActivity.class);
        type(psw, R.id.et_old_psw, "123456");
        type(psw, R.id.et_new_psw, "654321");
        type(psw, R.id.et_new_psw2, "654321");
        // Matching passwords enable the button; the click stores 654321 in the backend, empties
        // the local token and starts LoginActivity.
        waitFor(() -> psw.findViewById(R.id.tv_change_psw).isEnabled());
        psw.findViewById(R.id.tv_change_psw).performClick();
        assertEquals("com.lm.mly.entrance.activity.LoginActivity", nextStarted().getComponent().getClassName());
        assertEquals("654321", user().getString("password"));
        // An ended session leaves the token as an empty string, which this test and the logout
        // test both check.
        assertEquals("", App.model.getAccess_token());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        openSettings();
        settings.findViewById(R.id.tv_login_out).performClick();
        waitFor(settings::isFinishing);
        assertEquals("", App.model.getAccess_token());
        assertEquals("", user().getString("access_token"));
    }

    @Test
    public void deletingTheAccountAsksFirst() throws Exception {
        openSettings();
        settings.findViewById(R.id.ll_cancle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the start of the message is compared.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString().startsWith("确定要注销您的账户吗？"));
        dialog.findViewById(R.id.btn_dialog_pos).performClick();
        toast("注销成功");
        // After the dialog is confirmed, the user's token is gone from the whole users array and
        // the settings screen is finishing.
        assertFalse(backend.state.getJSONArray("users").toString().contains("token-13800000000"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theWeChatPayoutAccountNeedsANameAndIsSaved() throws Exception {
        openSettings();
        Activity pay = row(R.id.ll_change_wx, PayMessActivity.class);
        waitFor(() -> shows(pay, "请填写与微信实名一致的姓名和微信号"));
        // Submitting with nothing filled in is refused with 请输入姓名.
        pay.findViewById(R.id.tv_sure).performClick();
        toast("请输入姓名");
        type(pay, R.id.et_zhanghuming, "小美");
        type(pay, R.id.et_zhanghao, "xiaomei_wx");
        pay.findViewById(R.id.tv_sure).performClick();
        waitFor(pay::isFinishing);
        // The saved account is stored under pay_mess, keyed by uid 1 and then by 1.
        assertEquals("xiaomei_wx", backend.state.getJSONObject("pay_mess").getJSONObject("1").getJSONObject("1").getString("account"));
    }

    @Test
    public void identityVerificationShowsTheStatusAndNeedsBothPhotos() throws Exception {
        openSettings();
        Activity shiMing = row(R.id.ll_sfz, ShiMingActivity.class);
        waitFor(() -> shows(shiMing, "状态：未认证"));
        // The photos are asked for in order: with none uploaded the front is required, and with
        // only the front the back is required.
        shiMing.findViewById(R.id.tv_sure).performClick();
        toast("请上传手持身份证正面");
        shiMing.findViewById(R.id.iv_img1).performClick();
        takePhoto(shiMing);
        // The screen logs each photo's URL once its upload is answered.
        waitFor(() -> ShadowLog.getLogsForTag("123123img").size() == 1);
        shiMing.findViewById(R.id.tv_sure).performClick();
        toast("请上传手持身份证反面");
        shiMing.findViewById(R.id.iv_img2).performClick();
        takePhoto(shiMing);
        waitFor(() -> ShadowLog.getLogsForTag("123123img").size() == 2);
        shiMing.findViewById(R.id.tv_sure).performClick();
        toast("信息已提交，请耐心等待审核");
        assertEquals("审核中", backend.state.getJSONObject("sfz").getJSONObject("1").getString("status"));
    }

    @Test
    public void bankCardUsesAreOrderedForTheCountTyped() throws Exception {
        openSettings();
        Activity buy = row(R.id.ll_yinhangka_cishu, BuyYHKSizeActivity.class);
        // The screen starts with 1次 priced 2.00元; typing 3 orders 3 × 2.00 = 6.00.
        waitFor(() -> shows(buy, "1次") && shows(buy, "2.00元"));
        buy.findViewById(R.id.tv_pay).performClick();
        toast("请输入充值次数");
        type(buy, R.id.et_size, "3");
        buy.findViewById(R.id.cb_alipay).performClick();
        buy.findViewById(R.id.tv_pay).performClick();
        // Alipay answers unpaid: the screen stays for another try.
        toast("支付失败");
        assertFalse(buy.isFinishing());
        JSONObject order = backend.state.getJSONArray("bank_card_orders").getJSONObject(0);
        assertEquals("6.00", order.getString("money"));
        // Pay type 2 goes with the cb_alipay choice here, as it does for the merchant deposit.
        assertEquals(2, order.getInt("pay_type"));
    }

    @Test
    public void customerServiceListsTheNumbers() throws Exception {
        openSettings();
        Activity kefu = row(R.id.ll_kefu, KeFuActivity.class);
        waitFor(() -> shows(kefu, "在线客服 800012345") && shows(kefu, "售后客服 800067890"));
        // Tapping a number row turns to QQ; with no QQ installed the screen only shows 请安装QQ客户端.
        tap(kefu.getWindow().getDecorView(), "在线客服 800012345");
        toast("请安装QQ客户端");
    }
}
