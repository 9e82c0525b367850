/*
 * Carries one news response: a time string, the list of news types that become tabs, and a list of
 * news items, each kept in a field with a plain getter and setter.
 */
package com.lm.mly.information.bean;

import java.util.List;

public class NewsResultEntity {
    private String time;
    private  List<NewsTitleEntity> type;
    private List<NewsListEntity> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<NewsTitleEntity> getType() {
        return type;
    }

    public void setType(List<NewsTitleEntity> type) {
        this.type = type;
    }

    public List<NewsListEntity> getData() {
        return data;
    }

    public void setData(List<NewsListEntity> data) {
        this.data = data;
    }
}
