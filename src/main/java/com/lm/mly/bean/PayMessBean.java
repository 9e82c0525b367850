/*
 * Carries the account holder's name, the account and a note for one payout type, as read-only
 * strings.
 */
package com.lm.mly.bean;

/**
 * Saved payout account of one type (Member/1050).
 */
public class PayMessBean {

    private String user_name;

    private String account;

    private String note;

    public String getUser_name() {
        return user_name;
    }

    public String getAccount() {
        return account;
    }

    public String getNote() {
        return note;
    }
}
