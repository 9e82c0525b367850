/*
 * Holds the review status and reason, the can_sub value and the two picture values up and down,
 * all as strings with getters only.
 */
package com.lm.mly.bean;

/**
 * Identity card review state and the two uploaded pictures (Member/1053).
 */
public class SFZMessBean {

    private String status;

    private String reason;

    private String can_sub;

    private String up;

    private String down;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getCan_sub() {
        return can_sub;
    }

    public String getUp() {
        return up;
    }

    public String getDown() {
        return down;
    }
}
