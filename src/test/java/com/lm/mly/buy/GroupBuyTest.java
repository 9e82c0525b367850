/*
 * Tests drive the app from launch through sign-in to the mall feed's 智能手环 product, whose page
 * lists 小王's group, and then work that group's popup. One test taps the group and invites friends,
 * then checks the share chooser's text and the clipboard. The other puts an invitation naming
 * group gb1 on the clipboard before the page opens. It joins the group, checks that the backend
 * recorded uid 1 as having seen it, and checks that the dialog's buy passes gb1. The bottom bar's
 * buy passes an empty group id.
 */
package com.lm.mly.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.mly.mall.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Group buys on the product page: inviting friends to a group, joining the group a copied invitation names. */
public class GroupBuyTest extends AppTest {

    /** From the start, signed in, the group product of the mall feed (智能手环, 小王's group). */
    private static ProductDetailActivity groupProduct() throws Exception {
        JPTabMainActivity tabs = launchApp();
        tap(tabs.getWindow().getDecorView(), "我的");
        logIn();
        tap(tabs.getWindow().getDecorView(), "商城");
        tapInFeed(tabs, "智能手环");
        ProductDetailActivity detail = open(ProductDetailActivity.class, nextStarted());
        waitFor(() -> shows(detail, "小王"));
        return detail;
    }

    /** The group's popup once it shows its title (the latest popup, which may first be the tabs' privacy one). */
    private static View popup() throws Exception {
        // A one-element array lets the lambda hand the popup's view out, since a lambda cannot
        // assign a local variable.
        View[] popup = new View[1];
        // The content view is fetched again on each try, because the latest popup may at first be
        // another one without the group's title.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "参与小王的拼单") != null);
        return popup[0];
    }

    @Test
    public void inviteSharesTheGroupsTextAndCopiesIt() throws Exception {
        ProductDetailActivity detail = groupProduct();
        tap(detail.getWindow().getDecorView(), "小王");
        tap(popup(), "邀请好友");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("小王邀请你参与智能手环的拼单") && text.contains("gb1"));
        // Inviting also copies the same shared text to the clipboard.
        assertEquals(text, ClipboardUtils.getText().toString());
    }

    @Test
    public void aCopiedInvitationOpensItsGroupWhichTheUserJoinsWhileTheBottomBarStartsANewOne() throws Exception {
        // Copied before the product page opens; no tap on the group follows, so popup() below
        // relies on the page showing gb1's popup from this text.
        ClipboardUtils.copyText("小王邀请你参与智能手环的拼单，复制这段话打开APP查看￥gb1￥");
        ProductDetailActivity detail = groupProduct();
        tap(popup(), "参与拼单");
        // Joining reaches the backend asynchronously, so the test waits until the first group has
        // a seen field, then checks that it holds only uid 1.
        waitFor(() -> backend.state.optJSONArray("product_groups").optJSONObject(0).has("seen"));
        assertEquals("[\"1\"]", backend.state.getJSONArray("product_groups").getJSONObject(0).getJSONArray("seen").toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();
        assertEquals("gb1", nextStarted().getStringExtra("group_id"));

        // The bottom bar's button starts a fresh order rather than joining, so its dialog's buy
        // carries an empty group_id instead of gb1.
        detail.findViewById(R.id.tv_add_cart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();
        assertEquals("", nextStarted().getStringExtra("group_id"));
    }
}
