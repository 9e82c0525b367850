/*
 * Converts an OkHttp response by reading the whole body as a JSON object and AES-decrypting its
 * "body" string through MyApi. It returns the text as a String, a JSONObject, a JSONArray or a
 * Gson-mapped object of clazz. convertResponse consults only clazz, so an instance built without a
 * Class returns null.
 */
package com.lm.mly.component_base.okgo;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Class<T> clazz;
    private Type type;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {

        return parseClass(response, clazz);
    }

    private T parseClass(Response response, Class<T> rawType) throws Exception {
        T result = null;
        if (rawType != null) {
            ResponseBody body = response.body();
            if (body == null) return null;
            // body.string() consumes the stream, so the body cannot be read again; a missing body
            // field makes getString throw JSONException.
            JSONObject jsO = new JSONObject(body.string());
            String json = MyApi.getInstance().aesDecrypt(jsO.getString("body"));
            Log.d("解密后", json);

            // the body has already been consumed above, so work on the decrypted content
            if (rawType == String.class) {
                // String targets get the decrypted text as is; the two org.json types are checked
                // before the Gson fallback.
                result = (T) json;
            } else if (rawType == JSONObject.class) {
                result = (T) new JSONObject(json);
            } else if (rawType == JSONArray.class) {
                result = (T) new JSONArray(json);
            } else {
                response.close();
                Gson gson = new GsonBuilder().create();
                result = gson.fromJson(json, (Type) rawType);
            }
        }
        return result;

    }
}
