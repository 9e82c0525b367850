package com.lm.mly.mine.bean;

/**
 * Whole answer of the download path request (Utils/1002 through HttpApi).
 */
public class DownPathBean {

    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    /**
     * The url sits one level down, so a null result_data leaves no url to read.
     */
    public static class ResultDataBean {

        private String yd_down_url;

        public String getYd_down_url() {
            return yd_down_url;
        }
    }
}
