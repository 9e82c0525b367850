/*
 * Wraps the notice list under result_data, whose data field holds the DataBean rows.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Whole answer of the notice list request (Shop/1003).
 */
public class NoticeEntity {

    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    /**
     * Declared directly in NoticeEntity, not inside ResultDataBean, so callers refer to it as
     * NoticeEntity.DataBean. is_read is a string flag that callers compare as text.
     */
    public static class DataBean {
        private String _id;
        private String title;
        private String add_time;
        private String is_read;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
