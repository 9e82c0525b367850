package com.lm.mly.mine.bean;

/**
 * Merchant entry form data (Member/1015).
 */
public class MerchantEntryBean {

    public static class Bus_type {

        private String title;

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
