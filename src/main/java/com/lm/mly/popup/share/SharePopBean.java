/*
 * Holds the share picture data returned by the server: a title, an image URL and the text that is
 * shared.
 */
package com.lm.mly.popup.share;

/**
 * Share picture answer (News/1006, 1008).
 */
public class SharePopBean {

    private String title;

    private String img_url;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getContent() {
        return content;
    }
}
