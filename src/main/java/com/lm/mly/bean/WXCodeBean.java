/*
 * Holds the access token and openid from the token answer as read-only strings.
 */
package com.lm.mly.bean;

/**
 * WeChat OAuth token answer.
 */
public class WXCodeBean {

    private String access_token;

    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
