/*
 * Builds encrypted request bodies and decrypts replies with one shared AES key. generateMessage
 * puts module, code and data into a JSON message, encrypts it with aesEncrypt and puts the Base64
 * text under body. Response converters such as StringJsonConvert call aesDecrypt on a reply's
 * body. Both directions read AES_KEY at each call, so a change to it affects only later requests.
 */
package com.lm.mly.component_base.okgo;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * The request/response wire format: a request is {"body": AES(module, code, data)} and a response
 * is {"body": AES(result_code, result_info, result_data)}, AES/ECB/PKCS5 in Base64 with the
 * key below, which the backend shares.
 */
public class MyApi {

    /**
     * Its UTF-8 bytes form the AES key, so it must be 16, 24 or 32 bytes long; any other length
     * makes cipher.init throw.
     */
    public static String AES_KEY = "mly-api-aes-key!";

    private static MyApi myApi;

    public static MyApi getInstance() {
        if (myApi == null) {
            myApi = new MyApi();
        }
        return myApi;
    }

    public String generateMessage(String module, String code, JSONObject data) {
        try {
            JSONObject message = new JSONObject();
            message.put("module", module);
            message.put("code", code);
            message.put("data", data);
            return new JSONObject().put("body", aesEncrypt(message.toString())).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String aesEncrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // NO_WRAP keeps the Base64 on one line with no inserted newlines, so it can sit in a JSON
        // string as is; aesDecrypt decodes with the same flag.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String aesDecrypt(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
