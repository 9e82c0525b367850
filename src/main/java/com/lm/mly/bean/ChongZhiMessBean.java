/*
 * Holds the minimum recharge amount and a note as strings, read through getters only.
 */
package com.lm.mly.bean;

/**
 * Recharge screen info (Log/1029).
 */
public class ChongZhiMessBean {

    private String recharge_min;

    private String note;

    public String getRecharge_min() {
        return recharge_min;
    }

    public String getNote() {
        return note;
    }
}
