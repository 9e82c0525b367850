package com.lm.mly.information.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a news list: a day header (pinned while its items scroll) or a news item.
 */
public class NewsEntity implements MultiItemEntity {
    public static final int HEADER = 1;
    public static final int NEWS = 2;

    private int itemType;
    private String day;
    private NewsListEntity news;

    /**
     * A header row: only day is set, and news stays null.
     */
    public NewsEntity(String day) {
        itemType = HEADER;
        this.day = day;
    }

    /**
     * A news row: only news is set, and day stays null.
     */
    public NewsEntity(NewsListEntity news) {
        itemType = NEWS;
        this.news = news;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getDay() {
        return day;
    }

    public NewsListEntity getNews() {
        return news;
    }
}
