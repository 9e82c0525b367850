package com.lm.mly.information.bean;

/**
 * One news item of the news answer.
 */
public class NewsListEntity {

    private String title;

    private String desc;

    private String img_url;

    /**
     * "yyyy-MM-dd HH:mm"; the list groups items under the day part.
     */
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * NewsPresenter takes the first ten characters as the day, so a shorter value throws.
     */
    public String getCreate_time() {
        return create_time;
    }
}
