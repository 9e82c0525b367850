package com.lm.mly.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lm.mly.mine.activity.DealListActivity;
import com.lm.mly.mine.activity.PartnerActivity;
import com.lm.mly.mine.activity.TeamActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The team page lists each level's members; the partner page shows each period's earnings. */
public class TeamTest extends ProfileTest {

    @Test
    public void theTeamPageListsEachLevelsMembers() throws Exception {
        TeamActivity team = open("/mine/TeamActivity", TeamActivity.class);
        waitFor(() -> shows(team, "一级团队") && shows(team, "阿杰"));
        assertTrue(shows(team, "小雨"));
        // A level-two member is hidden until the second-level tab is chosen.
        assertFalse(shows(team, "晨晨"));
        tap(team, "二级团队");
        assertTrue(shows(team, "晨晨"));
        assertFalse(shows(team, "阿杰"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theMineMenuOpensThePartnerPageWhoseTilesSumTheirLedgerEntries() throws Exception {
        // A +3.00 entry for uid "1", dated now so it counts in the current period's tile.
        backend.state.getJSONArray("ledger").put(new JSONObject().put("uid", "1").put("wallet", "money").put("source", "2")
                .put("extra", "团队奖励 小雨").put("amount", "+3.00").put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        Activity tabs = launchApp();
        tap(tabs, "我的");
        waitFor(() -> shows(tabs, "合伙人"));
        tap(tabs, "合伙人");
        PartnerActivity partner = open(PartnerActivity.class, nextStarted());
        waitFor(() -> shows(partner, "直推奖励") && shows(partner, "3.00"));
        // 8.00 and 7.00 come from the seeded ledger alone.
        assertTrue(shows(partner, "8.00") && shows(partner, "7.00"));
        tap(partner, "直推奖励");
        Activity deals = open(DealListActivity.class, nextStarted());
        // The 直推奖励 list holds 阿杰's +8.00, the entry behind that tile's 8.00.
        waitFor(() -> shows(deals, "直推奖励 阿杰") && shows(deals, "+8.00"));
    }
}
