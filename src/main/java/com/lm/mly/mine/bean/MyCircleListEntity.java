/*
 * Models a list of circles: the outer object wraps a list of Data entries. Each entry holds one
 * circle's id, status, title, creation time, leader name, money target, day, percent, current and
 * maximum counts, and image list. Every numeric-looking value except status is kept as a String,
 * so callers parse or format it themselves. No member here transforms data.
 */
package com.lm.mly.mine.bean;

import java.util.List;

public class MyCircleListEntity {

    /**
     * Null until setData is called. The list reference is stored and returned as given.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Declared as a non-static inner class, so each Data instance built in Java code is tied to an
     * enclosing MyCircleListEntity instance.
     */
    public class Data {
        private String circle_id;
        private int status;
        private String title;
        private String create_time;
        private String leader_name;
        private String targets_money;
        private String day;
        private String percent;
        private String now_num;
        private String max_num;
        /**
         * Reached through setString and getString rather than through accessors named after the
         * field.
         */
        private List<String> imgs;

        public void setCircle_id(String circle_id) {
            this.circle_id = circle_id;
        }

        public String getCircle_id() {
            return circle_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public void setTargets_money(String targets_money) {
            this.targets_money = targets_money;
        }

        public String getTargets_money() {
            return targets_money;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDay() {
            return day;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getPercent() {
            return percent;
        }

        public void setNow_num(String now_num) {
            this.now_num = now_num;
        }

        public String getNow_num() {
            return now_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public String getMax_num() {
            return max_num;
        }

        /**
         * Stores the list reference as passed, so later changes to the caller's list show through
         * getString.
         */
        public void setString(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<String> getString() {
            return imgs;
        }
    }

}
