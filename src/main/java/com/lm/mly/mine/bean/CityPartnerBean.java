/*
 * Holds the partner page data as strings plus a nested LocalBean with the user's name, phone and
 * address. All fields are read through getters only.
 */
package com.lm.mly.mine.bean;

/**
 * City partner page: the product to buy, the agreement and the user's address (Member/1034).
 */
public class CityPartnerBean {

    private String partnerPact;

    private String partnerTit;

    private String icon_image;

    private String icon_name;

    private String icon_money;

    private LocalBean local;

    public String getPartnerPact() {
        return partnerPact;
    }

    public String getPartnerTit() {
        return partnerTit;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public String getIcon_money() {
        return icon_money;
    }

    public LocalBean getLocal() {
        return local;
    }

    public static class LocalBean {

        /**
         * Kept as an int, so callers compare it as a number rather than test it as a boolean.
         */
        private int has_address;

        private String user_name;

        private String user_phone;

        private String user_address;

        public int getHas_address() {
            return has_address;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_address() {
            return user_address;
        }
    }
}
