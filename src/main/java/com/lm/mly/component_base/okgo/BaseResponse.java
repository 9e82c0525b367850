/*
 * Holds the response envelope, where the code is a string, so success is checked by comparing
 * text. All three fields are read through getters only.
 */
package com.lm.mly.component_base.okgo;

/**
 * The decrypted response envelope; result_code "0000" is success.
 */
public class BaseResponse<E> {

    private String result_code;
    private String result_info;
    private E result_data;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public E getResult_data() {
        return result_data;
    }
}
