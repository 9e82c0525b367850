/*
 * Holds string constants naming navigation route paths, grouped by leading segment such as /mall/,
 * /order/, /qianggou/ and /wuzhe/, plus one int code, a key name and labels for where a jump
 * started. Nothing is computed: each full path is written out as a literal string.
 */
package com.lm.mly.mall.arouter;

public class MallRouter {

    /**
     * Group prefix only; the /mall/ routes below repeat this text literally instead of being built
     * from this constant.
     */
    public static final String mall = "/mall/";

    /**
     * The part after the prefix starts upper-case here, while most routes below start lower-case,
     * so each path must be used exactly as written.
     */
    public static final String SimpleWebViewActivity = "/mall/SimpleWebViewActivity";
    public static final String ProductDetailActivity = "/mall/ProductDetailActivity";
    public static final String MallPaymentActivity = "/mall/mallPaymentActivity";//线下支付
    public static final String MallPreSaleActivity = "/mall/mallPreSaleActivity";
    public static final String MallPayment2Activity = "/mall/mallPayment2Activity";//商城支付
    public static final String MallPaymentResultActivity = "/mall/mallPaymentResultActivity";
    public static final String ShoppingCartActivity = "/mall/shoppingCartActivity";
    public static final String MallShopDetailActivity = "/mall/mallShopDetailActivity";
    public static final String MallNoticeActivity = "/mall/noticeActivity";
    public static final String NoticeDetailActivity = "/mall/noticeDetailActivity";


    public static final String MallCategoryAllActivity = "/mall/categoryAllActivity";
    public static final String MallProductSearchActivity = "/mall/mallProductSearchActivity";
    public static final String MallProductAllFilterActivity = "/mall/productAllFilterActivity";

    //  purpose: 商品.运行筛选公共界面
    public static final String MallProductOperatedActivity = "/mall/productOperatedActivity";

    //  purpose: 商品.运行死状态数据展示界面
    public static final String MallProductShowActivity = "/mall/productShowActivity";

    //商品评价列表
    public static final String MallEvaluationActivity = "/mall/mallEvaluationActivity";

    public static final String MallEvaluationPublishActivity = "/mall/mallEvaluationPublishActivity";

    public static final String QRCodeActivity = "/mall/QRCodeActivity";
    public static final int QR_CODE_CODE = 0x1111;

    /**
     * The two confirm routes and the JiFenShop route sit under this group.
     */
    public static final String order = "/order/";
    public static final String OrderConfirmActivity = "/order/orderConfirmActivity";
    public static final String OrderConfirm2Activity = "/order/orderConfirm2Activity";//商城

    public static final String JiFenShopActivity = "/order/jiFenShopActivity";

    public static final String QiangGou = "/qianggou/";
    /**
     * Sits under /mall/, not /qianggou/ like its neighbours.
     */
    public static final String ChongZhiActivity = "/mall/chongZhiActivity";
    public static final String QiangGouActivity = "/qianggou/qiangGouActivity";
    /**
     * JIFEN is the bare word while JiFen is the slash-wrapped prefix; no route here uses /jifen/.
     */
    public static final String JIFEN = "jifen";
    public static final String JiFen = "/jifen/";

    public static final String WuZhe = "/wuzhe/";
    public static final String WuZheActivity = "/wuzhe/wuZheActivity";

    /**
     * A key name, not a route path.
     */
    public static final String PRODUCT_ID = "product_id";

    /**
     * Three plain labels for where a jump came from, not paths.
     */
    public static final String JUMP_FROM_SHOPPING_CART ="ShoppingCart";
    public static final String JUMP_FROM_OFF_LINE = "Offline";
    public static final String JUMP_FROM_BUY_NOW = "BuyNow";

}
