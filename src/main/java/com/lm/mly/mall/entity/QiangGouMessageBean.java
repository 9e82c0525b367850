/*
 * Holds a promotion zone's head under data: a text str, a time and a status, a swiper list of
 * banners and a coupon list. SwiperBean has the same three strings as AdBean and the banner types
 * in WuZheHomeBean and XingYunGouTopEntity, yet each is its own class.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Head of a promotion zone: banner, coupons, countdown (Shop/1030, 1041, 1043).
 */
public class QiangGouMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String str;

        /**
         * time and status are both strings, so a countdown must parse time and compare status as
         * text.
         */
        private String time;

        private String status;

        private List<SwiperBean> swiper;

        private List<CouponBean> coupon;

        public String getStr() {
            return str;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public List<SwiperBean> getSwiper() {
            return swiper;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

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

        /**
         * A coupon row holds only its id and original_price.
         */
        public static class CouponBean {

            private String _id;

            private String original_price;

            public String get_id() {
                return _id;
            }

            public String getOriginal_price() {
                return original_price;
            }
        }
    }
}
