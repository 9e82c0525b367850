/*
 * Holds an open flag and the list of privilege entries, each made of an image, a title and a
 * content string.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * City partner privileges; isOpen 0 means not opened yet (Member/1033).
 */
public class CityPartnerPrivilegeBean {

    /**
     * An int compared numerically, for example against 0, rather than a boolean.
     */
    private int isOpen;

    private List<PrivilegeBean> data;

    public int getIsOpen() {
        return isOpen;
    }

    public List<PrivilegeBean> getData() {
        return data;
    }

    public static class PrivilegeBean {

        private String image;

        private String title;

        private String content;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
