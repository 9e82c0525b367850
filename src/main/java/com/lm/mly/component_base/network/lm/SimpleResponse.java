/*
 * Models an envelope with only a code and an info text. tpBaseResponse copies both into a new
 * BaseResponse<Void> and leaves result_data null.
 */
package com.lm.mly.component_base.network.lm;

/**
 * An envelope without data, for BaseResponse<Void>.
 */
public class SimpleResponse {

    public int result_code;
    public String result_info;

    public BaseResponse<Void> tpBaseResponse() {
        BaseResponse<Void> response = new BaseResponse<>();
        response.result_code = result_code;
        response.result_info = result_info;
        return response;
    }
}
