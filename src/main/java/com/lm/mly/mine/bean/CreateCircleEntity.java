/*
 * Carries the id of a newly created circle, kept as a String.
 */
package com.lm.mly.mine.bean;

public class CreateCircleEntity {

    /**
     * circle_id : 5
     */

    private String circle_id;

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }
}
