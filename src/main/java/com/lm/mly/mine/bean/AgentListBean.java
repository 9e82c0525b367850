/*
 * One agent level with its id, title and money string. checked is the only field with a setter, so
 * it marks the level the user picked while the rest stays as loaded.
 */
package com.lm.mly.mine.bean;

/**
 * One agent level to choose.
 */
public class AgentListBean {

    private String _id;

    private String title;

    private String money;

    private boolean checked;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
