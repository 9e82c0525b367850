package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Merchant entry form data (Member/1015): the explanation, the service categories and the shop
 * types to choose from.
 */
public class MerchantEntryBean {

    private String explain;

    /**
     * Categories and shop types share one row type, so both lists carry a checked flag.
     */
    private List<Bus_type> category;

    private List<Bus_type> bus_type;

    public String getExplain() {
        return explain;
    }

    public List<Bus_type> getCategory() {
        return category;
    }

    public List<Bus_type> getBus_type() {
        return bus_type;
    }

    public static class Bus_type {

        private String title;

        /**
         * checked is the only field with a setter, so the screen can change it while title stays
         * as received.
         */
        private boolean checked;

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
