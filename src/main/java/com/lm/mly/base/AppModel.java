/*
 * Keeps an in-memory copy of twenty-seven string settings and one long id, writing each change
 * straight through to the BaseSharedPreference singleton. A caller builds a model with init, which
 * fetches that singleton into the static sp field and copies fourteen stored values into the new
 * instance. Every setter then updates both the field and storage, while getters read only the
 * field. Because sp is static, all instances share one storage handle, and calling any setter or
 * clear before the first init throws a NullPointerException.
 */
package com.lm.mly.base;

import android.content.Context;

public class AppModel {

    /**
     * Static, so every AppModel shares it; it stays null until the first init and afterwards
     * always references the single BaseSharedPreference instance.
     */
    private static BaseSharedPreference sp;
    private String access_token;
    private String uid;
    private String city;
    private String city_id;
    private long apkid;
    private String local;
    private String coin_name;
    private String coin_url;
    private String sugar_name;
    private String sugar_url;
    private String boot_img;
    private String boot_link;
    private String nick_name;
    private String goods_id;
    private String ad_switch;
    private String system_title;
    private String first_level_team;
    private String second_level_team;
    private String agreement_url;
    private String secret_url;
    private String target_num;
    private String menu_1;
    private String menu_2;
    private String menu_3;
    private String menu_4;
    private String menu_5;
    private String loading_title;    //启动页字体
    private String circle_url; //商圈跳转链接


    /**
     * Only the fourteen values copied below are loaded; sugar, goods_id, ad_switch, system_title,
     * the team fields, target_num, the menus and loading_title start as null in each new model
     * until their setter is called on it.
     */
    public static AppModel init(Context ctx) {
        AppModel model = new AppModel();
        // Must run before any setter or clear, since they all dereference sp.
        sp = BaseSharedPreference.init();
        model.access_token = sp.getAccessToken();
        model.uid = sp.getUID();
        // BaseSharedPreference.getAPKID returns a boxed Long, which is unboxed into the primitive
        // field here.
        model.apkid = sp.getAPKID();
        model.city = sp.getCITY();
        model.city_id = sp.getCityId();
        model.local = sp.getLocal();
        model.coin_name = sp.getCoin_name();
        model.coin_url = sp.getCoin_url();
        model.boot_img = sp.getBootImg();
        model.boot_link = sp.getBootLink();
        model.nick_name = sp.getNICK_NAME();
        model.circle_url = sp.getCircleUrl();
        model.secret_url = sp.getSecretUrl();
        model.agreement_url = sp.getAgreementUrl();
        return model;
    }

    /**
     * Sets the token and uid to empty strings, not null, in memory and storage; all other fields
     * keep their values. The field is assigned first so the empty string is what gets written.
     * Afterwards BaseSharedPreference.isNeed_login sees an empty token and returns true.
     */
    public void clear() {
        access_token = "";
        uid = "";
        sp.setUID(uid);
        sp.setAccessToken(access_token);
    }

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Write-through pattern shared by every setter below: the field changes first, then the same
     * value is persisted, so a later init on any instance reads it back.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        sp.setAccessToken(access_token);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        sp.setUID(uid);
    }

    public long getAPKID() {
        return apkid;
    }

    /**
     * The primitive is autoboxed to Long for BaseSharedPreference.setAPKID, which unwraps it again
     * before storing.
     */
    public void setAPKID(long apkid) {
        this.apkid = apkid;
        sp.setAPKID(apkid);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp.setCITY(city);
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * The storage writer is named setCITYID while init reads with getCityId; both use the same
     * city_id key.
     */
    public void setCity_id(String city_id) {
        this.city_id = city_id;
        sp.setCITYID(city_id);
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
        sp.setLOCAL(local);
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
        sp.setCoin_name(coin_name);
    }

    public String getCoin_url() {
        return coin_url;
    }

    public void setCoin_url(String coin_url) {
        this.coin_url = coin_url;
        sp.setCoinUrl(coin_url);
    }

    public String getSugar_name() {
        return sugar_name;
    }

    public void setSugar_name(String sugar_name) {
        this.sugar_name = sugar_name;
        sp.setSugarName(sugar_name);
    }

    public String getSugar_url() {
        return sugar_url;
    }

    public void setSugar_url(String sugar_url) {
        this.sugar_url = sugar_url;
        sp.setSugarUrl(sugar_url);
    }

    public String getBoot_img() {
        return boot_img;
    }

    public void setBoot_img(String boot_img) {
        this.boot_img = boot_img;
        sp.setBootImg(boot_img);
    }

    public String getBoot_link() {
        return boot_link;
    }

    public void setBoot_link(String boot_link) {
        this.boot_link = boot_link;
        sp.setBootLink(boot_link);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        sp.setNICK_NAME(nick_name);
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        sp.setGoodsId(goods_id);
    }

    public String getAd_switch() {
        return ad_switch;
    }

    public void setAd_switch(String ad_switch) {
        this.ad_switch = ad_switch;
        sp.setAdSwitch(ad_switch);
    }

    public String getSystem_title() {
        return system_title;
    }

    public void setSystem_title(String system_title) {
        this.system_title = system_title;
        sp.setSystemTitle(system_title);
    }

    public String getFirst_level_team() {
        return first_level_team;
    }

    public void setFirst_level_team(String first_level_team) {
        this.first_level_team = first_level_team;
        sp.setFirstLevelTeam(first_level_team);
    }

    public String getSecond_level_team() {
        return second_level_team;
    }

    public void setSecond_level_team(String second_level_team) {
        this.second_level_team = second_level_team;
        sp.setSecondLevelTeam(second_level_team);
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
        sp.setAgreementUrl(agreement_url);
    }

    public String getSecret_url() {
        return secret_url;
    }

    public void setSecret_url(String secret_url) {
        this.secret_url = secret_url;
        sp.setSecretUrl(secret_url);
    }

    public String getTarget_num() {
        return target_num;
    }

    /**
     * Persists through setTagetNum, spelled as it stands in BaseSharedPreference; the getter
     * returns only the field, which is null in a fresh model until this runs.
     */
    public void setTarget_num(String target_num) {
        this.target_num = target_num;
        sp.setTagetNum(target_num);
    }

    public String getMenu_1() {
        return menu_1;
    }

    /**
     * Each of the five menu setters writes to its own key, menu_1 through menu_5, through the
     * matching setMenuN.
     */
    public void setMenu_1(String menu_1) {
        this.menu_1 = menu_1;
        sp.setMenu1(menu_1);
    }

    public String getMenu_2() {
        return menu_2;
    }

    public void setMenu_2(String menu_2) {
        this.menu_2 = menu_2;
        sp.setMenu2(menu_2);
    }

    public String getMenu_3() {
        return menu_3;
    }

    public void setMenu_3(String menu_3) {
        this.menu_3 = menu_3;
        sp.setMenu3(menu_3);
    }

    public String getMenu_4() {
        return menu_4;
    }

    public void setMenu_4(String menu_4) {
        this.menu_4 = menu_4;
        sp.setMenu4(menu_4);
    }

    public String getMenu_5() {
        return menu_5;
    }

    public void setMenu_5(String menu_5) {
        this.menu_5 = menu_5;
        sp.setMenu5(menu_5);
    }

    public String getLoading_title() {
        return loading_title;
    }

    /**
     * Stored under the loading_title key; like the menus, it is not copied back by init.
     */
    public void setLoading_title(String loading_title) {
        this.loading_title = loading_title;
        sp.setLoadingTitle(loading_title);
    }

    public String getCircle_url() {
        return circle_url;
    }

    /**
     * Also read back by init, so unlike loading_title this value carries over into a newly created
     * model.
     */
    public void setCircle_url(String circle_url) {
        this.circle_url = circle_url;
        sp.setCircleUrl(circle_url);
    }
}
