/*
 * One row of a multi-type list. The itemType fixed at construction tells the adapter, through
 * getItemType, which layout to use. Each row carries a list of home data beans plus optional
 * module id, title, notice and image. The int constants are the item types. The String constants
 * are separate codes for home module configs and jump targets, compared as strings.
 */
package com.lm.mly.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MallMultiEntity implements MultiItemEntity {
    private int itemType;
    /**
     * Stored by reference as passed in; setData replaces it, while itemType cannot change after
     * construction.
     */
    private List<MallHomeEntity.ResultDataBean.DataBean> mData;


    /**
     * Item types run from 0 to 11 and each value is distinct, so every row type maps to one
     * adapter layout.
     */
    public final static int DEF_TYPE = 0;
    public final static int BANNER = 1;
    public final static int CATEGORY = 2;
    public final static int NOTICE = 3;
    public final static int ACTIVITYS = 4;
    public final static int RECOMMEND = 5;
    public final static int HOT_SELL = 6;
    public final static int SELF_OPERATED = 7;
    public final static int HOME_SEARCH = 8;
    public final static int DIRECT_SELL = 9;
    public final static int FenQuONE = 10;
    public final static int FenQuTWO = 11;

    //首页双列功能配置type
    public static final String FENLEI_Good = "12";           //商品分类
    public static final String FENLEI_PINDAN = "13";       //分类拼单
    public static final String FENLEI_GOUWU = "14";       //分类购物

    /**
     * These module codes share digits with other groups, for example "8" here against HOME_SEARCH
     * 8 and "7" against JUMP_SEARCH. A value must therefore be compared only within its own group.
     */
    public static final String JIFEN="8";  //分享赚

    public static final String MianFei="11";  //特权免单
    public static final String YiYuan="10";    //10一元起
    public static final String WUZHE="9";     //9无折扣
    public static final String QIANGDAN="7";  //抢单专区


    //七个跳转链接type 公有常量
    public static final String JUMP_NOTICE = "1";   //类型1:公告 2链接 3商品 4拍卖会 5预售 6版团 7 搜索
    public static final String JUMP_LINK = "2";
    public static final String JUMP_GOODS = "3";
    public static final String JUMP_AUCTION = "4";
    public static final String JUMP_PRE_SALE = "5";
    public static final String JUMP_CIRCLE = "6";
    public static final String JUMP_SEARCH = "7";


    /**
     * Module fields are not set by the constructor and stay null unless set afterwards.
     */
    private String model_id; //模块ID
    private String title; //模块名称
    private String notice;
    private String img;

    /**
     * No null check is made, so getData can return null when a row is built without data.
     */
    public MallMultiEntity(int itemType, List<MallHomeEntity.ResultDataBean.DataBean> data) {
        this.itemType = itemType;
        mData = data;
    }



    public List<MallHomeEntity.ResultDataBean.DataBean> getData() {
        return mData;
    }

    public void setData(List<MallHomeEntity.ResultDataBean.DataBean> data) {
        mData = data;
    }


    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }



    @Override
    public int getItemType() {
        // The adapter reads this to choose the row layout, so it must be one of the int constants
        // above.
        return itemType;
    }


    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
