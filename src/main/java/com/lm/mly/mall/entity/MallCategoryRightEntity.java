/*
 * Holds a second-level category and its third-level entries as read-only data; no field has a
 * setter, so values stay null unless filled by reflection, such as by a JSON parser.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * A second-level category with its third-level children.
 */
public class MallCategoryRightEntity {

    private String title;

    private List<Children> children;

    public String getTitle() {
        return title;
    }

    public List<Children> getChildren() {
        return children;
    }

    /**
     * A static nested class, so it can be created without an outer instance; each entry keeps its
     * id, title, image address and level as strings.
     */
    public static class Children {

        private String _id;

        private String title;

        private String img_url;

        private String level;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLevel() {
            return level;
        }
    }
}
