package com.lm.mly.entrance.entity;

/**
 * Boot page picture and its link (Utils/1001).
 */
public class BootPageEntity {

    /**
     * Either field is null when the answer lacks its key.
     */
    private String img_url;

    private String link_url;

    public String getImg_url() {
        return img_url;
    }

    public String getLink_url() {
        return link_url;
    }
}
