/*
 * Wraps a single notice under result_data, with the same shape as the list answer in NoticeEntity.
 * add_time stays a string, so any date handling is up to the caller.
 */
package com.lm.mly.mall.entity;

/**
 * Whole answer of the notice detail request (Shop/1004).
 */
public class NoticeDetailEntity {

    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        private String title;
        private String content;
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
