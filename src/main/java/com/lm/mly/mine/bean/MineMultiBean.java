/*
 * Holds one row of a multi-type list for the adapter library's MultiItemEntity contract. A type
 * code picks which view type getItemType reports, and the row carries either a topic list or a
 * content list.
 */
package com.lm.mly.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MineMultiBean implements MultiItemEntity {

    /**
     * TOPIC and CONTENT are the view-type values that getItemType returns.
     */
    public static final int TOPIC = 1;
    public static final int CONTENT = 2;

    private int type;

    private int itemType;

    private List<MineTopicBean> mineTopicBeanList;

    private List<MineContentMultiBean> contentMultiBeans;

    public int getType(){
        return type;
    }

    public void setType(int type){
        // Maps code 1 to TOPIC and code 2 to CONTENT. Any other code leaves itemType at its
        // previous value, which is 0 on a fresh object. For example, setType(2) makes getItemType
        // return 2.
        switch (type){
            case 1:
                itemType = TOPIC;
                break;
            case 2:
                itemType = CONTENT;
                break;
        }
    }

    public List<MineTopicBean> getMineTopicBeanList(){
        return mineTopicBeanList;
    }

    public void setMineTopicBeanList(List<MineTopicBean> mineTopicBeanList){
        this.mineTopicBeanList = mineTopicBeanList;
    }

    public List<MineContentMultiBean> getContentMultiBeans(){
        return contentMultiBeans;
    }

    public void setContentMultiBeans(List<MineContentMultiBean> contentMultiBeans){
        this.contentMultiBeans = contentMultiBeans;
    }

    @Override public int getItemType(){
        return itemType;
    }
}
