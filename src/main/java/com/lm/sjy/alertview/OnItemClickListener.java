package com.lm.sjy.alertview;

public interface OnItemClickListener {

    /**
     * 当AlertView 的Item 被点击时回调
     *
     * @param o        this
     * @param position 点击的下标
     */
    void onItemClick(Object o, int position);
}
