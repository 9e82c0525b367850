package com.lm.mly.bean;

/**
 * Card-purchase info shown before buying more uses (Member/1055).
 */
public class BuySizeBean {

    /**
     * No setters, so field names must match the response keys. Numbers arrive as strings.
     */
    private String be_num;

    private String price;

    private String note;

    public String getBe_num() {
        return be_num;
    }

    public String getPrice() {
        return price;
    }

    public String getNote() {
        return note;
    }
}
