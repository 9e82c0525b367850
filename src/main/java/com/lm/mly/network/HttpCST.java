/*
 * Holds the string constants used to build network requests: parameter key names, module
 * identifiers, sort codes, verification-code request types and numbered interface codes.
 * YuanDouZCPresenter uses MODULE_LOG, INTFC_1024, INTFC_1025 and TYPE_ZHUANCHU. Every field is a
 * compile-time constant String, so Java copies the value into each caller. After a value is
 * changed, callers compiled earlier keep the old value until they are recompiled, and the server
 * then receives the new string.
 */
package com.lm.mly.network;

/**
 * 请求指令定义
 */
public class HttpCST {

    /**
     * Request parameter keys start here. Each value is the literal key sent to the server, so the
     * server sees the value, not the constant's name.
     */
    public static final String PAGE = "page";
    public static final String PAGE_SIZE = "page_size";
    public static final String DATA = "data";
    public static final String FROM = "from";
    public static final String TYPE = "type";
    public static final String PARAMS = "params";
    public static final String LEVEL = "level";
    public static final String GOODTYPE = "goodtype";
    public static final String GROUP_ID = "group_id";
    public static final String IMG_URL = "img_url";
    public static final String ONE_ID = "one_id";
    public static final String KEYWORD = "keyword";
    public static final String SORT = "sort";
    public static final String MAX_PRICE = "max_price";
    public static final String MIN_PRICE = "min_price";
    public static final String TITLE = "title";
    public static final String ACCESS_TOKEN = "access_token";
    /**
     * Names such as _id and bundle break the upper-case pattern; only the value matters on the
     * wire.
     */
    public static final String _id = "_id";
    public static final String USER_ID = "user_id";
    public static final String NUM = "num";
    public static final String CATEGORY_ID = "category_id";
    public static final String COIN = "coin";
    public static final String PRODUCT_ID = "product_id";
    public static final String CART_ID = "car_id";
    public static final String SPEC_ID = "spec_id";
    public static final String GOODS_ID = "goods_id";
    public static final String PRICE = "price";
    public static final String ORIGINAL_PRICE = "original_price";
    public static final String PAY_STATUS = "pay_status";
    public static final String PAY_DESCRIPTION = "pay_description";
    public static final String ORDER_ID = "order_id";
    public static final String bundle = "bundle";


    /*
        通信模块定义
     */
    public static final String MODULE_CARD = "1";
    /**
     * MODULE_CARD and MODULE_ALI are numeric strings, while the other modules are words; all of
     * them are sent as plain strings.
     */
    public static final String MODULE_ALI = "2";
    /**
     * YuanDouZCPresenter uses this module as its default in getInfo and always uses it in
     * putForward.
     */
    public static final String MODULE_LOG = "Log";
    public static final String MODULE_NEWS = "News";
    public static final String MODULE_SHOP = "Shop";
    public static final String MODULE_WISDOM = "Wisdom";
    public static final String MODULE_ORDER = "Order";
    public static final String MODULE_STORE = "Store";
    public static final String MODULE_MEMBER = "Member";
    public static final String MODULE_UTILS = "Utils";

    /**
     * Sort option values run from "1" to "5". They are strings, so compare them with equals rather
     * than ==.
     */
    public static final String SORT_1 = "1";
    public static final String SORT_2 = "2";
    public static final String SORT_3 = "3";
    public static final String SORT_4 = "4";
    public static final String SORT_5 = "5";


    /*
        网络请求类型
    */
    public static final String TYPE_REG = "1";    //注册
    /**
     * The type codes are "1", "2", "3" and "5"; no code "4" is defined here.
     */
    public static final String TYPE_LOGIN = "2";     //登录
    public static final String TYPE_FORGET = "3";  //忘记密码
    /**
     * YuanDouZCPresenter.getCode places this value in the CodeEntity it builds.
     */
    public static final String TYPE_ZHUANCHU = "5"; //转出



    /*
        指令头定义
     */

    public static final String INTFC_1001 = "1001";
    /**
     * Each interface constant's value is the digits in its name, so INTFC_1024 is "1024". The
     * codes run without gaps from 1001 to 1056.
     */
    public static final String INTFC_1002 = "1002";
    public static final String INTFC_1003 = "1003";
    public static final String INTFC_1004 = "1004";
    public static final String INTFC_1005 = "1005";
    public static final String INTFC_1006 = "1006";
    public static final String INTFC_1007 = "1007";
    public static final String INTFC_1008 = "1008";
    public static final String INTFC_1009 = "1009";
    public static final String INTFC_1010 = "1010";
    public static final String INTFC_1011 = "1011";
    public static final String INTFC_1012 = "1012";
    public static final String INTFC_1013 = "1013";
    public static final String INTFC_1014 = "1014";
    public static final String INTFC_1015 = "1015";
    public static final String INTFC_1016 = "1016";
    public static final String INTFC_1017 = "1017";
    public static final String INTFC_1018 = "1018";
    public static final String INTFC_1019 = "1019";
    public static final String INTFC_1020 = "1020";
    public static final String INTFC_1021 = "1021";
    public static final String INTFC_1022 = "1022";
    public static final String INTFC_1023 = "1023";
    public static final String INTFC_1024 = "1024";     //1024获取转出信息
    public static final String INTFC_1025 = "1025";     //1025转出
    public static final String INTFC_1026 = "1026";
    public static final String INTFC_1027 = "1027";
    public static final String INTFC_1028 = "1028";
    public static final String INTFC_1029 = "1029";
    public static final String INTFC_1030 = "1030";
    public static final String INTFC_1031 = "1031";
    public static final String INTFC_1032 = "1032";
    public static final String INTFC_1033 = "1033";
    public static final String INTFC_1034 = "1034";
    public static final String INTFC_1035 = "1035";
    public static final String INTFC_1036 = "1036";
    public static final String INTFC_1037 = "1037";
    public static final String INTFC_1038 = "1038";
    public static final String INTFC_1039 = "1039";
    public static final String INTFC_1040 = "1040";

    /**
     * The second block continues the sequence from 1041 to 1056, following the same name-to-value
     * rule.
     */
    public static final String INTFC_1041 = "1041";
    public static final String INTFC_1042 = "1042";
    public static final String INTFC_1043 = "1043";
    public static final String INTFC_1044 = "1044";
    public static final String INTFC_1045 = "1045";
    public static final String INTFC_1046 = "1046";
    public static final String INTFC_1047 = "1047";
    public static final String INTFC_1048 = "1048";
    public static final String INTFC_1049 = "1049";
    public static final String INTFC_1050 = "1050";
    public static final String INTFC_1051 = "1051";
    public static final String INTFC_1052 = "1052";
    public static final String INTFC_1053 = "1053";
    public static final String INTFC_1054 = "1054";
    public static final String INTFC_1055 = "1055";
    public static final String INTFC_1056 = "1056";

}
