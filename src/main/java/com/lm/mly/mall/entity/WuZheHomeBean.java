/*
 * Holds the zone home page under data, split into two lists. list holds the entries, each with an
 * id, a title and an image. swiper holds the banners, each with a type, an image and a link. All
 * values are strings and no setters exist.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * No-discount zone home page (Shop/1026).
 */
public class WuZheHomeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        private List<SwiperBean> swiper;

        public List<ListBean> getList() {
            return list;
        }

        public List<SwiperBean> getSwiper() {
            return swiper;
        }

        /**
         * An entry has only an id, a title and an image; it has no price field.
         */
        public static class ListBean {

            private String _id;

            private String title;

            private String img_url;

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        /**
         * Has the same three fields as the other banner types in this package but is a separate
         * class. A shared banner view must accept each type or copy its strings.
         */
        public static class SwiperBean {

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
