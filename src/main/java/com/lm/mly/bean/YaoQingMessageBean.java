package com.lm.mly.bean;

/**
 * Invitation text of a group buy (Shop/1034).
 */
public class YaoQingMessageBean {

    /**
     * Only field; its name must match the response key str.
     */
    private String str;

    public String getStr() {
        return str;
    }
}
