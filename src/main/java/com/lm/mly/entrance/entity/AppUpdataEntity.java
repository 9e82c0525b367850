/*
 * Read-only holder filled from the JSON answer with the update status, download url, code, version
 * name and description.
 */
package com.lm.mly.entrance.entity;

/**
 * Version check answer (Utils/1006); status 0 means no update is needed.
 */
public class AppUpdataEntity {

    private int status;

    private String url;

    private int code;

    private String version;

    private String desc;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }
}
