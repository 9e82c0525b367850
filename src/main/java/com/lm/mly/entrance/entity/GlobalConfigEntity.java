/*
 * Read-only holder for the global settings, filled by deserialisation because it has only getters;
 * each field name matches its JSON key, so renaming a field stops it being read. Nested types hold
 * the default city id, a name and icon for each of the two currencies, and the menu titles. Every
 * scalar is kept as text, including switches and counts such as ad_switch and target_num.
 */
package com.lm.mly.entrance.entity;

import java.util.List;

/**
 * Global settings read on the splash screen (Utils/1002) and copied into AppModel.
 */
public class GlobalConfigEntity {

    private String ad_switch;

    /**
     * Null when the answer has no def_city object.
     */
    private DefCityBean def_city;

    /**
     * coin and sugar share the NameBean type, one object per currency.
     */
    private NameBean coin;

    private NameBean sugar;

    private String system_title;

    private String first_level_team;

    private String second_level_team;

    private String treaty_url;

    private String secret_url;

    private String target_num;

    /**
     * Menu entries in the order the answer lists them; null if the key is absent.
     */
    private List<MenuBean> menu;

    private String loading_title;

    private String circle_url;

    private String goods_id;

    public String getAd_switch() {
        return ad_switch;
    }

    public DefCityBean getDef_city() {
        return def_city;
    }

    public NameBean getCoin() {
        return coin;
    }

    public NameBean getSugar() {
        return sugar;
    }

    public String getSystem_title() {
        return system_title;
    }

    public String getFirst_level_team() {
        return first_level_team;
    }

    public String getSecond_level_team() {
        return second_level_team;
    }

    public String getTreaty_url() {
        return treaty_url;
    }

    public String getSecret_url() {
        return secret_url;
    }

    public String getTarget_num() {
        return target_num;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public String getLoading_title() {
        return loading_title;
    }

    public String getCircle_url() {
        return circle_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    /**
     * Only the city's id is kept; any other keys in the object are ignored.
     */
    public static class DefCityBean {

        private String _id;

        public String get_id() {
            return _id;
        }
    }

    /**
     * Display name and icon of a currency (coin or sugar).
     */
    public static class NameBean {

        private String title;

        private String img_url;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * Only the title of each menu entry is read.
     */
    public static class MenuBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
