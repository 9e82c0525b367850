package com.lm.mly.component_base.network.lm;

/**
 * The decrypted response envelope, typed; result_code 0 is success.
 */
public class BaseResponse<T> {

    /**
     * An int code where 0 means success, unlike the string "0000" of okgo.BaseResponse.
     */
    public int result_code;
    public String result_info;
    public T result_data;

    public String getResult_info() {
        return result_info;
    }

    public T getResult_data() {
        return result_data;
    }
}
