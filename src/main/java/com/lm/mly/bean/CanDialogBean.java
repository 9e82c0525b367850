package com.lm.mly.bean;

/**
 * Whether the one-yuan popup may be shown (Shop/1038).
 */
public class CanDialogBean {

    /**
     * Kept as the raw string; no flag value is interpreted here.
     */
    private String can_free_alert;

    public String getCan_free_alert() {
        return can_free_alert;
    }
}
