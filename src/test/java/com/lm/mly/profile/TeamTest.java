package com.lm.mly.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lm.mly.mine.activity.PartnerActivity;
import com.lm.mly.mine.activity.TeamActivity;

import org.junit.Test;

/** The team page lists each level's members; the partner page shows each period's earnings. */
public class TeamTest extends ProfileTest {

    @Test
    public void theTeamPageListsEachLevelsMembers() throws Exception {
        TeamActivity team = open("/mine/TeamActivity", TeamActivity.class);
        waitFor(() -> shows(team, "一级团队") && shows(team, "阿杰"));
        assertTrue(shows(team, "小雨"));
        assertFalse(shows(team, "晨晨"));
        tap(team, "二级团队");
        assertTrue(shows(team, "晨晨"));
        assertFalse(shows(team, "阿杰"));
    }

    @Test
    public void thePartnerPageShowsEachPeriodsEarnings() throws Exception {
        PartnerActivity partner = open("/mine/PartnerActivity", PartnerActivity.class);
        waitFor(() -> shows(partner, "12.00") && shows(partner, "直推奖励"));
        assertTrue(shows(partner, "本年"));
        tap(partner, "本年");
        waitFor(() -> shows(partner, "2860.00"));
    }
}
