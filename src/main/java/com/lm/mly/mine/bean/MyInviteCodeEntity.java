package com.lm.mly.mine.bean;

/**
 * Invite code of a circle (Member/1038).
 */
public class MyInviteCodeEntity {
}
