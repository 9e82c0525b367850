/*
 * Central table of constants shared across the mine module. It holds route path strings built as a
 * group prefix plus a screen name, keys for extras passed between screens, and integer request and
 * result codes. Screens are addressed by these strings rather than by class, so the sender and the
 * receiver must use the same constant.
 */
package com.lm.mly.mine.arouter;

/**
 * Holds only static constants and is final, so it cannot be subclassed.
 */
public final class Router {

    /**
     * Each group prefix begins and ends with a slash, so concatenation yields paths such as
     * "/adr/AdrAddActivity".
     */
    private static final String mine = "/mine/";
    private static final String setting = "/setting/";
    private static final String forward = "/forward/";
    private static final String adr = "/adr/";
    private static final String circle = "/circle/";
    private static final String cityPartner = "/citypartner/";

    /**
     * Result codes. They are numerically distinct from the request codes 10003 and 10004 below, so
     * the two kinds cannot be confused in one result callback.
     */
    public static final int SUCCESS = 10001;
    public static final int FAIL = 10002;

    /**
     * Keys for extras. The string value travels with the data, not the constant's name.
     */
    public static final String TOPBAR_TITLE = "topbar_title";

    public static final String AdrAddActivity = adr + "AdrAddActivity";
    public static final String AdrReviseActivity = adr + "AdrReviseActivity";
    public static final String ADR_INFO = "adr_info";

    /**
     * Request codes for opening address screens from an order flow. A caller matches the returned
     * request code against these to tell which screen answered.
     */
    public static final int ADDRESS_SELECT_ORDER_REQUEST = 10003;
    public static final int ADDRESS_ADD_ORDER_REQUEST = 10004;

    /**
     * Generic extra keys. TYPE and TYPE2 are separate keys, so one screen can receive two
     * independent type values.
     */
    public static final String MODULE = "module";
    public static final String TYPE = "type";

    /**
     * Keys for passing a user's name, avatar and level between screens.
     */
    public static final String USER_NAME = "userName";
    public static final String USER_HEAD = "userHead";
    public static final String USER_LEVEL = "userLevel";

    public static final String ADDRESS_FROM_ORDER = "from_order";
    public static final String BANK_INFO = "bank_info";

    public static final String TYPE2 = "type2";

    public static final String SettingNameActivity = setting + "SettingNameActivity";
    public static final String LevelInfoActivity = setting + "LevelInfoActivity";
    public static final String ChangePswActivity = setting + "ChangePswActivity";

    /**
     * The bank card screens sit under the forward group.
     */
    public static final String BankCardListActivity = forward + "BankCardListActivity";
    public static final String EditBankCardActivity = forward + "EditBankCardActivity";

    public static final String CreateCircleActivity = circle + "CreateCircleActivity";
    public static final String CreateCircleSuccessActivity = circle + "CreateCircleSuccessActivity";
    public static final String MyInviteCodeActivity = circle + "MyInviteCodeActivity";
    public static final String CIRCLE_ID = "circle_id";
    /**
     * The key actually sent is "state", not the constant's name, so a receiver must read that
     * string.
     */
    public static final String CIRCLE_STATE = "state";
    public static final String MyCircleListActivity = circle + "MyCircleListActivity";
    public static final String MyCircleAplyListActivity = circle + "MyCircleAplyListActivity";
    public static final String MyCircleMemberListActivity = circle + "MyCircleMemberListActivity";

    /**
     * Most account screens share the mine group. Numbered variants such as DetailListActivity2
     * through DetailListActivity6 are separate paths, and each needs its own target.
     */
    public static final String AdrListActivity = mine + "AdrListActivity";
    public static final String PartnerActivity = mine + "PartnerActivity";
    public static final String AgentActviity = mine + "AgentActviity";
    public static final String TeamActivity = mine + "TeamActivity";
    public static final String OfflineOrderListActivity = mine + "OfflineOrderListActivity";
    public static final String DealListActivity = mine + "DealListActivity";
    public static final String DetailListActivity = mine + "DetailListActivity";
    public static final String DetailListActivity2 = mine + "DetailListActivity2";
    public static final String JinEDetailListActivity = mine + "JinEDetailListActivity";
    public static final String DetailListMoreJinEActivity = mine + "DetailListMoreJinEActivity";
    public static final String ExchangeIdealMoneyActivity = mine + "ExchangeIdealMoneyActivity";
    public static final String DetailListMoreActivity2 = mine + "DetailListMoreActivity2";
    public static final String PutForwardActivity = mine + "PutForwardActivity";
    public static final String PutForwardYDActivity = mine + "PutForwardYDActivity";
    public static final String PutAliActivity = mine + "PutAliActivity";
    public static final String OrderListActivity = mine + "OrderListActivity";
    public static final String OrderDetailActivity = mine + "OrderDetailActivity";
    public static final String MerchantEntryActivity = mine + "MerchantEntryActivity";
    public static final String DetailListActivity3 = mine + "DetailListActivity3";
    public static final String DetailListMoreActivity3 = mine + "DetailListMoreActivity3";
    public static final String SettingActivity = mine + "SettingActivity";
    public static final String MerchantActivity = mine + "MerchantActivity";
    public static final String DetailListActivity4 = mine + "DetailListActivity4";
    public static final String DetailListMoreActivity4 = mine + "DetailListMoreActivity4";
    public static final String DetailListActivity5 = mine + "DetailListActivity5";
    public static final String DetailListMoreActivity5 = mine + "DetailListMoreActivity5";
    public static final String YuanDouZhuanChuActivity = mine + "YuanDouZhuanChuActivity";
    /**
     * This path is built from the circle group although it sits among mine screens, so it resolves
     * to "/circle/XianXiaXFChuActivity".
     */
    public static final String XianXiaXFChuActivity = circle + "XianXiaXFChuActivity";
    public static final String MyExperienceShopActivity = mine + "MyExperienceShopActivity";
    /**
     * The only path under the citypartner group.
     */
    public static final String CityPartnerActivity2 = cityPartner + "CityPartnerActivity2";
    public static final String DetailListActivity6 = mine + "DetailListActivity6";
    public static final String DetailListMoreActivity6 = mine + "DetailListMoreActivity6";
    public static final String RedemptionWalletActivity = mine + "RedemptionWalletActivity";
    public static final String RedemptionWalletPutForwardActivity = mine + "RedemptionWalletPutForwardActivity";
    public static final String MyCollectionActivity = mine + "MyCollectionActivity";
    public static final String RedemptionWalletMoreActivity = mine + "RedemptionWalletMoreActivity";
    /**
     * The name part starts with a lowercase letter, giving "/mine/chongZhiActivity". The constant
     * name's capital C does not appear in the path.
     */
    public static final String ChongZhiActivity = mine + "chongZhiActivity";
}
