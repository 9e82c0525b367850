package com.lm.mly.mall.entity;

/**
 * Whole answer of the unread notice count request (Shop/1002).
 */
public class UnreadNotice {

    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {

        /**
         * A string count; null when the key is absent.
         */
        private String notice_num;

        public String getNotice_num() {
            return notice_num;
        }
    }
}
