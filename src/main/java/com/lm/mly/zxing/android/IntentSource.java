package com.lm.mly.zxing.android;

/**
 * 描   述：从哪跳转过来 注册Intent
 */

public enum IntentSource {

    NATIVE_APP_INTENT,//原生

    PRODUCT_SEARCH_LINK,

    ZXING_LINK,

    NONE

}
