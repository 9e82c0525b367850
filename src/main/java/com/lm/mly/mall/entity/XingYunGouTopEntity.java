/*
 * Holds only a swiper list under data, each banner with a type, an image address and a link as
 * strings.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Head of the lucky-buy and free-buy zones (Shop/1032, 1036).
 */
public class XingYunGouTopEntity {

    /**
     * data is null when it was not filled, so a caller of getData().getSwiper() must check it
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SwiperBean> swiper;

        public List<SwiperBean> getSwiper() {
            return swiper;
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
    }
}
