/*
 * Holds a partner summary: four period figures (today, week, month, year) kept as strings, plus a
 * list of category entries.
 */
package com.lm.mly.mine.bean;

import java.util.ArrayList;

public class PartnerItemBean  {

    private String today;
    private String week;
    private String month;
    private String year;
    /**
     * Typed as ArrayList rather than List, so setData accepts only an ArrayList and getData hands
     * back that same list reference. Null until set.
     */
    private ArrayList<PartnerItemCategoryBean> data;

    public void setToday(String today) {
        this.today = today;
    }

    public String getToday() {
        return today;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeek() {
        return week;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setData(ArrayList<PartnerItemCategoryBean> data) {
        this.data = data;
    }

    public ArrayList<PartnerItemCategoryBean> getData() {
        return data;
    }

}
