package com.lm.mly.entrance.entity;

/**
 * Whole answer envelope of the entrance requests and the SMS code request.
 */
public class EntranceResultEntity {

    /**
     * This is null when the answer has no result_data key.
     */
    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {

        /**
         * Login stores these two values in App.model; the other requests ignore them.
         */
        private String access_token;

        private String uid;

        public String getAccess_token() {
            return access_token;
        }

        public String getUid() {
            return uid;
        }
    }
}
