/*
 * Describes one entry on the account page. Its numeric type drives three lookups: getIconImge
 * picks a bundled icon, getArouter picks the screen to open, and IsLocal reports whether the type
 * is 1 to 7. getTopRouter gives a separate route set for the top module. Text fields, image and
 * link URLs, a count and an order number are carried for display.
 */
package com.lm.mly.mine.bean;

import com.lm.mly.R;
import com.lm.mly.mine.arouter.Router;

public class MineColumnBean {

    /**
     * type : 1
     * title : 通知公告
     */

    private int type;
    private String title;
    private String str;
    private String img_url;
    private String link_url;
    private String num;
    private int icon;
    private int inter;
    private String order_num;

    //mime item
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLink_url() {
        return link_url;
    }

    //column item
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setInter(int inter) {
        this.inter = inter;
    }

    public int getInter() {
        return inter;
    }

    public int getIcon() {
        return icon;
    }

    //通过type返回图标资源,未匹配时返回icon
    public int getIconImge() {
        // The local copy starts from the field so that an unmatched type falls back to it. Types 1
        // to 7 return fixed mipmap icons, e.g. type 4 gives profile_icon_07_02. Any other type,
        // such as 12, returns the value given to setIcon, or 0 if none was set.
        int icon = this.icon;
        switch (type) {
            case 1:
                icon = R.mipmap.profile_icon_05;
                break;
            case 2:
                icon = R.mipmap.profile_icon_06;
                break;
            case 3:
                icon = R.mipmap.profile_icon_07;
                break;
            case 4:
                icon = R.mipmap.profile_icon_07_02;
                break;
            case 5:
                icon = R.mipmap.profile_icon_08;
                break;
            case 6:
                icon = R.mipmap.profile_icon_09;
                break;
            case 7:
                icon = R.mipmap.profile_icon_10;
                break;
        }
        return icon;

    }

    /**
     * @return 空串标识不涉及界面跳转
     * 通过type返回界面路由
     */
    public String getArouter() {
        // Most routes come from Router, but types 2, 7 and 19 use literal paths from other groups,
        // and 7 and 19 open the same path. Types with no case, such as 16, return "".
        String router = "";
        switch (type) {
            case 1:
                router = Router.AdrListActivity;
                break;
            case 2:
                router = "/news/publishNewsActivity";
                break;
            case 3:
                router = Router.MerchantEntryActivity;
                break;
            case 4:
                router = Router.MerchantActivity;
                break;
            case 5:
                router = Router.TeamActivity;
                break;
            case 6:
                router = Router.PartnerActivity;
                break;
            case 7:
                router = "/tank/InviteWebViewActivity";
                break;
            case 8:
                router = Router.OfflineOrderListActivity;
                break;
            case 9:
                router = Router.MyCollectionActivity;
                break;
            case 10:
                router = Router.AgentActviity;
                break;
            case 11:
                router = Router.MyExperienceShopActivity;
                break;
            case 12:
                router = Router.CityPartnerActivity2;
                break;
            case 13:
                router = Router.MyCircleListActivity;
                break;
            case 14:
                router = Router.CreateCircleActivity;
                break;
            case 15:
                // Types 13 and 15 open the same circle list; MineAdapter opens 15 in its joinable state.
                router = Router.MyCircleListActivity;
                break;
            case 19: //邀请有礼
                router = "/tank/InviteWebViewActivity";
                break;
            case 20: //线下消费
                router = Router.XianXiaXFChuActivity;
                break;
        }
        return router;
    }

    /**
     * @return
     * 标识上述界面是否为本地提供
     */
    public boolean IsLocal() {
        // Types 1 to 7 give true. Everything else gives false, including types that do have a
        // route, such as 8 or 13.
        boolean isLocal = false;
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                isLocal = true;
                break;
        }
        return isLocal;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    //type
    public static final int JUMP_NOTICE = 1;   //通知公告
    /**
     * These jump codes reuse the same numbers as the page types below, so a value's meaning
     * depends on which set the caller compares it against.
     */
    public static final int JUMP_LINK = 2;     //网页跳转
    public static final int JUMP_GOODS = 3;    //商品跳转
    public static final int JUMP_AUCTION = 4;  //流拍跳转
    public static final int JUMP_PRE_SALE = 5; //预售跳转
    public static final int JUMP_CIRCLE = 6;   //圈子跳转


    public int getType() {
        return type;
    }

    /**
     * @return 空串标识不涉及顶部模块跳转
     * 通过type返回顶部模块的界面路由
     */
    public String getTopRouter() {
        // Only types 1 to 3 have top routes, each leading to a different detail or deal list.
        // Other types return "".
        String router = "";
        switch (type) {
            case 1:
                router = Router.DetailListActivity2;
                break;
            case 2:
                router = Router.DetailListActivity;
                break;
            case 3:
                router = Router.DealListActivity;
                break;
        }
        return router;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Several names share one value, so a switch on type cannot tell them apart. ABOUTUS and
     * QIANGDAN are both 7, JIFEN and OFFLINE are 8, YiYuan and APPLYAGENT are 10, and MianFei and
     * EXPERIENCE_SHOP are 11.
     */
    public static final int ADDRESS = 1;
    public static final int POST = 2;
    public static final int BUSINESS = 3;
    public static final int BUSINESS2 = 4;
    public static final int TEAM = 5;
    public static final int PARTNER = 6;
    public static final int ABOUTUS = 7;
    public static final int JIFEN = 8;
    public static final int WUZHE = 9;

    public static final int OFFLINE = 8;
    public static final int MianFei = 11;

    public static final int YiYuan = 10;

    public static final int QIANGDAN = 7;

    public static final int APPLYAGENT = 10;
    public static final int EXPERIENCE_SHOP = 11;
    public static final int CITY_PARTNER = 12;
    public static final int MY_CIRCLE = 13;
    public static final int CREATE_CIRCLE = 14;
    public static final int APLY_CIRCLE = 15;
    /**
     * Type 16 has no case in getArouter, getIconImge or IsLocal. It therefore gives "", the icon
     * field and false.
     */
    public static final int RIGHT_AWAY_CIRCLE = 16;
    public static final int YaoQing = 19;
    public static final int XIANXIAXIAOFEI = 20;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
