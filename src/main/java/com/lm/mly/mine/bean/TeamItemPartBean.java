/*
 * Holds one team member row: avatar, nick name, creation time, a text line, a style and an icon.
 * All are Strings with plain getters and setters and no checks, so any of them may be null.
 */
package com.lm.mly.mine.bean;

public class TeamItemPartBean  {
    private String avatar;
    private String nick_name;
    private String create_time;
    private String str;
    /**
     * style and icon are stored as given; no values are validated or mapped here.
     */
    private String style;
    private String icon;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

}
