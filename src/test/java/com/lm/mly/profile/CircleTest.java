package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.mine.activity.AgentActviity;
import com.lm.mly.mine.activity.CreateCircleActivity;
import com.lm.mly.mine.activity.CreateCircleSuccessActivity;
import com.lm.mly.mine.activity.MyCircleAplyListActivity;
import com.lm.mly.mine.activity.MyCircleListActivity;
import com.lm.mly.mine.activity.MyCircleMemberListActivity;
import com.lm.mly.mine.frament.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A new circle, its success screen, and the user's circles listing it; joining a circle,
 * its members and join requests; and the mine menu's agent row beside the circle rows.
 */
public class CircleTest extends ProfileTest {

    /** From the app's start, the mine tab's menu row of that title tapped. */
    private static void openRow(String title) throws Exception {
        // Launches the app anew on every call.
        openRow(launchApp(), title);
    }

    /** The mine tab's menu row of that title tapped. */
    private static void openRow(JPTabMainActivity tabs, String title) throws Exception {
        tap(tabs, "我的");
        RecyclerView menu = latest(tabs, MineFragment.class).getView().findViewById(R.id.rlv_mine);
        int[] row = {0};
        waitFor(() -> {
            // Each attempt scrolls one row further and wraps around the adapter's count, so an
            // off-screen row is reached eventually. With 12 rows the attempts visit 0 to 11 and
            // then 0 again. Math.max keeps the modulo from dividing by zero while the adapter is
            // still empty.
            menu.scrollToPosition(row[0]++ % Math.max(1, menu.getAdapter().getItemCount()));
            return find(menu, title) != null;
        });
        tap(menu, title);
    }

    /** The user's circles, with that circle's members opened. */
    private static MyCircleMemberListActivity members(MyCircleListActivity circles, String title) throws Exception {
        // The user's circles load asynchronously.
        waitFor(() -> shows(circles, title));
        tap(circles, title);
        return open(MyCircleMemberListActivity.class, nextStarted());
    }

    @Test
    public void aNewCircleIsListedAmongMyCircles() throws Exception {
        CreateCircleActivity create = open("/circle/CreateCircleActivity", CreateCircleActivity.class);
        type(create, R.id.et_circle_name, "读书会");
        click(create, R.id.tv_create_circle);
        CreateCircleSuccessActivity success = open(CreateCircleSuccessActivity.class, nextStarted());
        assertTrue(shows(success, "读书会"));
        click(success, R.id.tv_my_circle);
        MyCircleListActivity circles = open(MyCircleListActivity.class, nextStarted());
        waitFor(() -> shows(circles, "读书会"));
        assertTrue(shows(circles, "圈主：小美"));
        assertTrue(shows(circles, "1人"));
    }

    @Test
    public void aJoinedCircleListsYouOnceItsLeaderAgrees() throws Exception {
        JPTabMainActivity tabs = launchApp();
        openRow(tabs, "加入圈子");
        MyCircleListActivity joinable = open(MyCircleListActivity.class, nextStarted());
        waitFor(() -> shows(joinable, "晨跑圈"));
        // The list of joinable circles leaves out 烘焙圈.
        assertFalse(shows(joinable, "烘焙圈"));
        tap(joinable, "晨跑圈");
        waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The application is recorded on the first circle before its leader acts on it.
        assertTrue(backend.state.getJSONArray("circles").getJSONObject(0).has("applies"));

        // Switches to the circle's leader while the same tabs screen stays in use.
        signIn("13700000005");
        openRow(tabs, "我的圈子");
        MyCircleMemberListActivity members = members(open(MyCircleListActivity.class, nextStarted()), "晨跑圈");
        waitFor(() -> shows(members, "申请列表") && shows(members, "小林"));
        // The applicant is not a member until the leader agrees.
        assertFalse(shows(members, "小美"));
        click(members, R.id.tv_circle_aply);
        MyCircleAplyListActivity applies = open(MyCircleAplyListActivity.class, nextStarted());
        waitFor(() -> shows(applies, "小美"));
        tap(applies, "同意");
        waitFor(() -> !shows(applies, "小美"));

        signIn("13800000000");
        openRow(tabs, "我的圈子");
        MyCircleMemberListActivity joined = members(open(MyCircleListActivity.class, nextStarted()), "晨跑圈");
        waitFor(() -> shows(joined, "小美"));
        assertTrue(shows(joined, "老周"));
        // A member who does not lead the circle sees no remove button.
        assertFalse(shows(joined, "移除"));
    }

    @Test
    public void aLeaderRemovesAMember() throws Exception {
        // The feed's circle link opens the members of the circle the user leads.
        tapInFeed(launchApp(), "圈子");
        MyCircleMemberListActivity members = open(MyCircleMemberListActivity.class, nextStarted());
        waitFor(() -> shows(members, "小林") && shows(members, "移除"));
        tap(members, "移除");
        waitFor(() -> !shows(members, "小林"));
        // 小林 was the only entry in the circle's members array.
        assertEquals(0, record("circles", "circle_id", "2").getJSONArray("members").length());
        assertTrue(shows(members, "小美"));
    }

    @Test
    public void theAgentRowRecordsAnApplication() throws Exception {
        openRow("申请代理");
        AgentActviity agent = open(AgentActviity.class, nextStarted());
        waitFor(() -> shows(agent, "市级代理"));
        tap(agent, "市级代理");
        click(agent, R.id.tv_submit);
        waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.state.getJSONArray("agent_applies").length());
        assertEquals("2", record("agent_applies", "uid", "1").getString("_id"));
    }
}
