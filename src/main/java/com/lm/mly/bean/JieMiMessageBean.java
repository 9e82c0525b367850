package com.lm.mly.bean;

/**
 * Answer of the share-code decoding request (Shop/1035): the group buy the copied invitation names
 * and its product.
 */
public class JieMiMessageBean {

    /**
     * Both ids stay strings as received; nothing here parses them.
     */
    private String group_id;
    private String goods_id;

    public String getGroup_id() {
        return group_id;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
