/*
 * Gson model of a product's evaluation list. The JSON "data" array maps to a list of
 * EvaluationData, and each element holds one review's avatar, nickname, star rating, comment time,
 * spec title and content, all as strings. The Java field and getter names do not match the JSON
 * keys they hold, so go by the SerializedName values when tracing data.
 */
package com.lm.mly.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationEntity {

    /**
     * Stays null when the response has no "data" key, so callers iterating it need a null check.
     */
    @SerializedName("data")
    private List<EvaluationData> mEvaluationData;
    /**
     * Has no SerializedName, so Gson fills it only from a key spelled exactly totalCount;
     * otherwise it stays 0.
     */
    @Deprecated
    private int totalCount;

    public List<EvaluationData> getEvaluationData() {
        return mEvaluationData;
    }

    public void setEvaluationData(List<EvaluationData> evaluationData) {
        mEvaluationData = evaluationData;
    }


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Static nested type, which lets ProductDetailEntity reuse it for the comments inside a
     * product detail response.
     */
    public static class EvaluationData {
        @SerializedName("avatar")
        private String evaluation_head_img;

        /**
         * Despite the field name, this holds the reviewer's nick_name value.
         */
        @SerializedName("nick_name")
        private String evaluation_mobile;

        /**
         * The star rating arrives as a string, so callers that need a number must parse it and
         * handle an empty or missing value.
         */
        @SerializedName("star")
        private String evaluation_rating;

        /**
         * Kept exactly as received; any date formatting happens in callers.
         */
        @SerializedName("comment_time")
        private String evaluation_time;

        /**
         * Holds spec_title, the spec text of the reviewed item, not a format setting.
         */
        @SerializedName("spec_title")
        private String evaluation_format;

        @SerializedName("content")
        private String evaluation_content;

        public String getEvaluation_head_img() {
            return evaluation_head_img;
        }

        public void setEvaluation_head_img(String evaluation_head_img) {
            this.evaluation_head_img = evaluation_head_img;
        }

        public String getEvaluation_mobile() {
            return evaluation_mobile;
        }

        public void setEvaluation_mobile(String evaluation_mobile) {
            this.evaluation_mobile = evaluation_mobile;
        }

        public String getEvaluation_rating() {
            return evaluation_rating;
        }

        public void setEvaluation_rating(String evaluation_rating) {
            this.evaluation_rating = evaluation_rating;
        }

        public String getEvaluation_time() {
            return evaluation_time;
        }

        public void setEvaluation_time(String evaluation_time) {
            this.evaluation_time = evaluation_time;
        }

        public String getEvaluation_format() {
            return evaluation_format;
        }

        public void setEvaluation_format(String evaluation_format) {
            this.evaluation_format = evaluation_format;
        }

        public String getEvaluation_content() {
            return evaluation_content;
        }

        public void setEvaluation_content(String evaluation_content) {
            this.evaluation_content = evaluation_content;
        }
    }
}
