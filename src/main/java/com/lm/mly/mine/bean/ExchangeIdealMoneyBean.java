/*
 * Holds the data for exchanging sugar into wallet balance. It carries a status code, the current
 * and minimum sugar amounts, a label and an explanatory note, all passed through unchanged.
 */
package com.lm.mly.mine.bean;

public class ExchangeIdealMoneyBean {

    /**
     * status : 1
     * sugar : 0.15
     * min_sugar : 0.15
     * str : 变现糖果
     * note : 您可以通过邀请用户每天参与糖果对弈的方式，来获得糖果，当您的糖果达到0.15个时，即可申请兑换钱包余额，兑换为余额后，可以提现到您提交工资的银行账户或支付宝（兑换时需与支付方式一致）
     */

    private int status;
    /**
     * Both amounts are Strings, so compare sugar with min_sugar only after parsing. String order
     * differs from numeric order, e.g. "10" sorts before "9".
     */
    private String sugar;
    private String min_sugar;
    private String str;
    private String note;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getSugar() {
        return sugar;
    }

    public void setMin_sugar(String min_sugar) {
        this.min_sugar = min_sugar;
    }

    public String getMin_sugar() {
        return min_sugar;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
