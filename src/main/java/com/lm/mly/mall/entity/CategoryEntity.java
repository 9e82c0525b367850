/*
 * Holds the nested CategoryNav type, whose only field is a name read through its getter.
 */
package com.lm.mly.mall.entity;

/**
 * Category navigation entries.
 */
public class CategoryEntity {

    public static class CategoryNav {

        private String name;

        public String getName() {
            return name;
        }
    }
}
