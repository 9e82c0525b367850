/*
 * Carries a list of level entries, each with level, title, percent and image URL strings and one
 * int flag; with getters only, unfilled strings stay null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Member levels (Member/1008).
 */
public class LevelInfoBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String level;

        private String title;

        private String percent;

        /**
         * The only int field in the entry, so it reads 0 when not filled, while the String fields
         * read null.
         */
        private int is_def;

        private String img_url;

        public String getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public String getPercent() {
            return percent;
        }

        public int getIs_def() {
            return is_def;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
