package com.lm.mly.entrance.entity;

/**
 * Body of the SMS code request (Utils/1003); Gson turns each field into a request key.
 */
public class CodeEntity {

    private String access_token;

    private String mobile;

    private String type;

    /**
     * The presenters pass HttpCST.TYPE_REG, TYPE_LOGIN or TYPE_FORGET as type, with an empty
     * access token.
     */
    public CodeEntity(String access_token, String mobile, String type) {
        this.access_token = access_token;
        this.mobile = mobile;
        this.type = type;
    }
}
