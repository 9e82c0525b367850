/*
 * Wraps the upload_list string list, exposed through getList and setList.
 */
package com.lm.mly.mine.bean;

import java.util.List;

public class UploadHeadBean {

    private List<String> upload_list;

    public List<String> getList() {
        return upload_list;
    }

    public void setList(List<String> list) {
        this.upload_list = list;
    }

}
