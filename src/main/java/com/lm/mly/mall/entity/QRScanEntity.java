/*
 * Holds the fields that Gson fills from the JSON text of a scanned QR code. In the shown code,
 * only MallFragment.analysisResult reads it, and it checks only type: a value of "0" sends the raw
 * scan text on to the QR detail screen. Every field is a plain String with an unchecked getter and
 * setter, so any field is null when its key is absent from the JSON.
 */
package com.lm.mly.mall.entity;

public class QRScanEntity {

    private String offLineImg;
    private String offLineName;
    private String offLineId;
    private String onLineId;
    private String description;
    private String type;

    public String getOffLineImg() {
        return offLineImg;
    }

    public void setOffLineImg(String offLineImg) {
        this.offLineImg = offLineImg;
    }

    public String getOffLineName() {
        return offLineName;
    }

    public void setOffLineName(String offLineName) {
        this.offLineName = offLineName;
    }

    public String getOffLineId() {
        return offLineId;
    }

    public void setOffLineId(String offLineId) {
        this.offLineId = offLineId;
    }

    public String getOnLineId() {
        return onLineId;
    }

    public void setOnLineId(String onLineId) {
        this.onLineId = onLineId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
