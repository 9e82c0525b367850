/*
 * Holder for an experience store's detail answer: the store's header data, a list of
 * recommendation picture URLs and an introduction text. Fields match JSON keys and have only
 * getters, so deserialisation fills them; the URL list is the kind of data ExperienceDetailAdapter
 * takes.
 */
package com.lm.mly.experience.entity;

import java.util.List;

/**
 * Experience shop detail.
 */
public class ExperienceDetailEntity {

    private TopDataBean top_data;

    /**
     * Null when the answer has no recommend key.
     */
    private List<String> recommend;

    private String introduce;

    public TopDataBean getTop_data() {
        return top_data;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Header data of the store: name, background image, phone, address, position and payment code.
     */
    public static class TopDataBean {

        private String online_id;

        private String store_name;

        private String store_bg;

        private String store_mobile;

        private String store_address;

        /**
         * Longitude and latitude are kept as text, not numbers.
         */
        private String longitude;

        private String latitude;

        private String payment_code;

        public String getOnline_id() {
            return online_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_bg() {
            return store_bg;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getPayment_code() {
            return payment_code;
        }
    }
}
