package com.lm.mly.entrance.entity;

/**
 * Body of the register, login and forgot requests; Gson turns each field into a request key.
 */
public class EntranceEntity {

    /**
     * Setters only. Fields a request does not set stay null: login sets no code or invite code,
     * and reset sets no push code.
     */
    private String mobile;

    private String password;

    private String code;

    private String invite_code;

    private String jpush_code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setJpush_code(String jpush_code) {
        this.jpush_code = jpush_code;
    }
}
