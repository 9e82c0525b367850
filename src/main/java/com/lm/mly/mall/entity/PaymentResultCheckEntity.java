/*
 * Holds an int status, which reads 0 when the key is absent, and a text field str.
 */
package com.lm.mly.mall.entity;

/**
 * Payment check answer (Order/1017).
 */
public class PaymentResultCheckEntity {

    private int status;

    private String str;

    public int getStatus() {
        return status;
    }

    public String getStr() {
        return str;
    }
}
