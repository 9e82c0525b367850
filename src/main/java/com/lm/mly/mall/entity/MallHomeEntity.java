/*
 * Describes the home page as sections: each ResultDataBean holds a list of DataBean items, and
 * each item may hold its own AdBean list, giving three levels of nesting. The outer class has no
 * fields; only its static nested classes carry data. Every value is a String, flags included, so
 * callers must parse or compare text themselves. No setters exist, so any list may be null when it
 * was not filled.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Mall home sections; Shop/1001 answers a list of ResultDataBean.
 */
public class MallHomeEntity {

    /**
     * ShopDetailEntity reuses this class for its sections, so a change here also changes how the
     * shop page is read.
     */
    public static class ResultDataBean {

        private String _id;

        private String type;

        private String title;

        private String img_url;

        private List<DataBean> data;

        public String get_id() {
            return _id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String _id;

            private String type;

            private String title;

            private String short_title;

            private String img_url;

            private String link_url;

            private String level;

            /**
             * A text flag rather than a boolean, so callers must compare the string themselves.
             */
            private String is_red;

            private List<AdBean> ad;

            public String get_id() {
                return _id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getShort_title() {
                return short_title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getLevel() {
                return level;
            }

            public String getIs_red() {
                return is_red;
            }

            public List<AdBean> getAd() {
                return ad;
            }

            public static class AdBean {

                private String type;

                private String img_url;

                private String link_url;

                public String getType() {
                    return type;
                }

                public String getImg_url() {
                    return img_url;
                }

                public String getLink_url() {
                    return link_url;
                }
            }
        }
    }
}
