/*
 * Wraps one named SharedPreferences file, "base", behind typed getters and setters keyed by the
 * private string constants below. init lazily creates one instance and hands it out; AppModel
 * holds it and routes its write-through setters here. Most methods are one-line put or get calls
 * on the SPUtils handle, storing one boolean flag, one long id and otherwise strings. isNeed_login
 * derives login state from whether the stored access token is empty.
 */
package com.lm.mly.base;

import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;

public class BaseSharedPreference {

    /**
     * Key names written to the file; changing a string value separates the code from data saved
     * under the old name, whereas renaming the constant itself changes nothing stored.
     */
    private static final String SECRET_URL = "secret_url";
    private static final String AGREEMENT_URL = "agreement_url";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String UID = "uid";

    private static final String CITY = "city";
    private static final String LOCAL = "local";
    private static final String CART = "cart";
    private static final String PRIVACY = "privacy";
    private static final String AD_SWITCH = "ad_switch";  // 广告开关
    private static final String CITY_ID = "city_id";
    private static final String COIN_NAME = "coin_name";    //金币名字
    private static final String COIN_URL = "coin_url";
    private static final String SUGAR_NAME = "sugar_name";
    private static final String SUGAR_URL = "sugar_url";
    private static final String APK_ID = "apk_id";
    private static final String BOOT_IMG = "boot_img";    //启动页图片
    private static final String BOOT_LINK = "boot_link";    //启动页跳转路径
    private static final String NICK_NAME = "nick_name";
    private static final String GOODS_ID = "goods_id";
    private static final String SYSTEM_TITLE = "system_title";
    private static final String FIRST_LEVEL_TEAM = "first_level_team";
    private static final String SECOND_LEVEL_TEAM = "second_level_team";
    private static final String TARGET_NUM = "target_num";
    private static final String MENU_1 = "menu_1";
    private static final String MENU_2 = "menu_2";
    private static final String MENU_3 = "menu_3";
    private static final String MENU_4 = "menu_4";
    private static final String MENU_5 = "menu_5";
    private static final String LOADING_TITLE = "loading_title";    //启动页字体
    private static final String CIRCLE_URL = "circle_url";    //商圈地址

    /**
     * Created once in the constructor; every read and write in this class goes through it.
     */
    private SPUtils utils;

    /**
     * Private, so instances come only from init.
     */
    private BaseSharedPreference() {
        utils = SPUtils.getInstance("base");
    }

    /**
     * Set lazily by init and never reset, so the same object is returned for the life of the
     * process.
     */
    private static BaseSharedPreference sp;

    /**
     * synchronized makes the null check and construction one step, so two threads that call this
     * first at the same time still share one instance.
     */
    public synchronized static BaseSharedPreference init() {
        if (sp == null) sp = new BaseSharedPreference();
        return sp;
    }

    /**
     * Removes every key in the "base" file, not only the login pair; fields an AppModel has
     * already loaded keep their old values until reloaded.
     */
    public void clear() {
        utils.clear();
    }

    /**
     * Stored as a boolean, unlike the string keys around it.
     */
    public void setPrivacy(boolean tag) {
        utils.put(PRIVACY, tag);
    }

    public boolean getPrivacy() {
        return utils.getBoolean(PRIVACY);
    }

    public String getCART() {
        return utils.getString(CART);
    }

    public void setAccessToken(String token) {
        utils.put(ACCESS_TOKEN, token);
    }

    public String getAccessToken() {
        return utils.getString(ACCESS_TOKEN);
    }

    public void setUID(String uid) {
        utils.put(UID, uid);
    }

    public String getUID() {
        return utils.getString(UID);
    }

    public void setAdSwitch(String adSwitch) {
        utils.put(AD_SWITCH, adSwitch);
    }

    public String getAdSwitch() {
        return utils.getString(AD_SWITCH);
    }

    public void setCITY(String city) {
        utils.put(CITY, city);
    }

    public String getCITY() {
        return utils.getString(CITY);
    }

    public void setCITYID(String cityid) {
        utils.put(CITY_ID, cityid);
    }

    public String getCityId() {
        return utils.getString(CITY_ID);
    }

    public void setLOCAL(String local) {
        utils.put(LOCAL, local);
    }

    public String getLocal() {
        return utils.getString(LOCAL);
    }

    public void setCoin_name(String coin_name) {
        utils.put(COIN_NAME, coin_name);
    }

    public String getCoin_name() {
        return utils.getString(COIN_NAME);
    }

    public void setCoinUrl(String coin_url) {
        utils.put(COIN_URL, coin_url);
    }

    public String getCoin_url() {
        return utils.getString(COIN_URL);
    }


    public String getSugarName() {
        return utils.getString(SUGAR_NAME);
    }

    public void setSugarName(String sugarName) {
        utils.put(SUGAR_NAME, sugarName);
    }

    public void setSugarUrl(String sugarUrl) {
        utils.put(SUGAR_URL, sugarUrl);
    }

    public String getSugarUrl() {
        return utils.getString(SUGAR_URL);
    }


    public String getBootImg() {
        return utils.getString(BOOT_IMG);
    }

    public void setBootImg(String bootImg) {
        utils.put(BOOT_IMG, bootImg);
    }


    public void setBootLink(String bootLink) {
        utils.put(BOOT_LINK, bootLink);
    }

    public String getBootLink() {
        return utils.getString(BOOT_LINK);
    }


    /**
     * Takes a boxed Long and unwraps it with longValue, so a null argument throws a
     * NullPointerException; AppModel passes an autoboxed primitive.
     */
    public void setAPKID(Long apkId) {
        utils.put(APK_ID, apkId.longValue());
    }

    /**
     * The primitive long returned by utils.getLong is autoboxed into the Long this method returns.
     */
    public Long getAPKID() {
        return utils.getLong(APK_ID);
    }


    public void setNICK_NAME(String nickName) {
        utils.put(NICK_NAME, nickName);
    }

    public String getNICK_NAME() {
        return utils.getString(NICK_NAME);
    }


    public String getGoodsId() {
        return utils.getString(GOODS_ID);
    }

    public void setGoodsId(String goodsId) {
        utils.put(GOODS_ID, goodsId);
    }


    public String getSystemTitle() {
        return utils.getString(SYSTEM_TITLE);
    }

    public void setSystemTitle(String systemTitle) {
        utils.put(SYSTEM_TITLE, systemTitle);
    }


    public String getFirstLevelTeam() {
        return utils.getString(FIRST_LEVEL_TEAM);
    }

    public void setFirstLevelTeam(String firstLevelTeam) {
        utils.put(FIRST_LEVEL_TEAM, firstLevelTeam);
    }


    public String getSecondLevelTeam() {
        return utils.getString(SECOND_LEVEL_TEAM);
    }

    public void setSecondLevelTeam(String secondLevelTeam) {
        utils.put(SECOND_LEVEL_TEAM, secondLevelTeam);
    }


    public String getAgreementUrl() {
        return utils.getString(AGREEMENT_URL);
    }

    public void setAgreementUrl(String agreementUrl) {
        utils.put(AGREEMENT_URL, agreementUrl);
    }


    public String getSecretUrl() {
        return utils.getString(SECRET_URL);
    }

    /**
     * The parameter shadows the constant of the same name, so the key must be qualified with the
     * class name; an unqualified SECRET_URL here would mean the passed value and would be used as
     * the key.
     */
    public void setSecretUrl(String SECRET_URL) {
        utils.put(BaseSharedPreference.SECRET_URL, SECRET_URL);
    }

    public static String getTargetNum() {
        return TARGET_NUM;
    }

    /**
     * Writes under the target_num key; the method name is spelled as it stands, and AppModel calls
     * it by that spelling.
     */
    public void setTagetNum(String tagetNum) {
        utils.put(TARGET_NUM, tagetNum);
    }

    public static String getMenu1() {
        return MENU_1;
    }

    public void setMenu1(String menu1) {
        utils.put(MENU_1, menu1);
    }

    public static String getMenu2() {
        return MENU_2;
    }

    public void setMenu2(String menu2) {
        utils.put(MENU_2, menu2);
    }

    public static String getMenu3() {
        return MENU_3;
    }

    public void setMenu3(String menu3) {
        utils.put(MENU_3, menu3);
    }

    public static String getMenu4() {
        return MENU_4;
    }

    public void setMenu4(String menu4) {
        utils.put(MENU_4, menu4);
    }

    public static String getMenu5() {
        return MENU_5;
    }

    public void setMenu5(String menu5) {
        utils.put(MENU_5, menu5);
    }

    public static String getLoadingTitle() {
        return LOADING_TITLE;
    }

    /**
     * Writes under loading_title; like the other setters, it overwrites any earlier value.
     */
    public void setLoadingTitle(String loadingTitle) {
        utils.put(LOADING_TITLE, loadingTitle);
    }

    public String getCircleUrl() {
        return utils.getString(CIRCLE_URL);
    }

    public void setCircleUrl(String circleUrl) {
        utils.put(CIRCLE_URL, circleUrl);
    }

    /**
     * Reads through the static singleton rather than this, which is the same object once init has
     * run. StringUtils.isEmpty is true for null or a zero-length string: after AppModel.clear
     * stores "", this returns true; after setAccessToken("abc"), it returns false.
     */
    public boolean isNeed_login() {
        return StringUtils.isEmpty(sp.getAccessToken());
    }
}
