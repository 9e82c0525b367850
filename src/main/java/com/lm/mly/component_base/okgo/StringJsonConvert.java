/*
 * Reads the whole reply and closes it, then returns MyApi's decryption of the envelope's body
 * field as plain text for the caller to parse.
 */
package com.lm.mly.component_base.okgo;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Gives the whole decrypted envelope as a string.
 */
public class StringJsonConvert implements Converter<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        String body = response.body().string();
        response.close();
        return MyApi.getInstance().aesDecrypt(new JSONObject(body).getString("body"));
    }
}
