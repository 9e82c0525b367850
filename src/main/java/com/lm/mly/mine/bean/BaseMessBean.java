/*
 * A plain holder for the avatar, the level image, the nick name and the bind_wechat value, all
 * strings read through getters only.
 */
package com.lm.mly.mine.bean;

/**
 * Profile shown on the settings screen (Member/1005).
 */
public class BaseMessBean {

    private String avatar;

    private String level_img;

    private String nick_name;

    private String bind_wechat;

    public String getAvatar() {
        return avatar;
    }

    public String getLevel_img() {
        return level_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getBind_wechat() {
        return bind_wechat;
    }
}
