/*
 * Holds a circle id and an int flag for whether the user leads that circle.
 */
package com.lm.mly.mine.bean;

public class CheckCircleEntity {

    /**
     * circle_id : 5
     * is_leader : 1
     */

    private int circle_id;
    private int is_leader;

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public int getIs_leader() {
        return is_leader;
    }
}
