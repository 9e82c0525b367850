/*
 * Carries the reply to a publish call: the sugar taken and a message string, both shown in a
 * notice popup after posting.
 */
package com.lm.mly.information.bean;

public class PublishResult {
    private String cut_sugar;
    private String str;

    public String getCut_sugar() {
        return cut_sugar;
    }

    public void setCut_sugar(String cut_sugar) {
        this.cut_sugar = cut_sugar;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
