package com.lm.mly.bean;

/**
 * Offline spending transfer info (Log/1033): the money that can be transferred and a note.
 */
public class XianXiaXFMessBean {

    /**
     * money stays the string the server sends; it is not parsed here.
     */
    private String money;
    private String note;

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }
}
