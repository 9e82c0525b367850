/*
 * Describes one selectable option with a name and a default flag.
 */
package com.lm.mly.mine.bean;

public class PutWayBean {
    public String WayName;
    private int is_def;

    public String getWayName() {
        return WayName;
    }

    public void setWayName(String wayName) {
        WayName = wayName;
    }

    public void setIs_def(int is_def) {
        this.is_def = is_def;
    }

    public int getIs_def() {
        return is_def;
    }

    /**
     * True only when is_def is exactly 1. A value of 0, which is the default, or any other value
     * gives false.
     */
    public boolean isChecked() {
        return is_def == 1;
    }
}
