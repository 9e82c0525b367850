package com.lm.mly.bean;

/**
 * Transfer-out info (Log/1024): the coin that can go out, the mobile the SMS code goes to, a note.
 */
public class ZhuanChuYDMessageBean {

    /**
     * coin, mobile and note pass through as the strings received.
     */
    private String coin;
    private String mobile;
    private String note;

    public String getCoin() {
        return coin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }
}
