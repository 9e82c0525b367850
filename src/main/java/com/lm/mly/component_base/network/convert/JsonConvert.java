/*
 * Turns an OkHttp response into a typed object: the top-level JSON object is streamed, its "body"
 * string is AES-decrypted through MyApi, and the plain text is parsed into the target.
 * convertResponse takes the target from the constructor or from the generic superclass, caches it,
 * and routes by the kind of Type to one of three parsers. Each parser closes the reader and the
 * response before parsing.
 */
package com.lm.mly.component_base.network.convert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.network.lm.SimpleResponse;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.util.utilcode.util.LogUtils;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {
    /**
     * Used only while type is null; a set clazz goes straight to parseClass.
     */
    private Class<T> clazz;
    /**
     * Cached target type: once inferred from the generic superclass it stays here, so later
     * conversions skip the reflection.
     */
    private Type type;

    /**
     * Needs an anonymous subclass with a concrete argument, e.g. new JsonConvert<User>(){};
     * otherwise the superclass is not parameterized and the cast in convertResponse fails.
     */
    public JsonConvert() {}

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz != null) return parseClass(response, clazz);
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        // Example: BaseResponse<User> goes to parseParameterizedType, String.class to parseClass,
        // and a generic array such as List<User>[] to parseType.
        if (type instanceof ParameterizedType) return parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class) return parseClass(response, (Class<?>) type);
        else return parseType(response, type);

    }

    /**
     * Returns null for a null body; without a body field resultStr stays empty, so a String target
     * yields "".
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        T result = null;
        if (rawType != null) {
            ResponseBody body = response.body();
            if (body == null) return null;
            JsonReader jsonReader = new JsonReader(body.charStream());
            String resultStr = "";
            jsonReader.beginObject();
            // Every other top-level field is skipped; a repeated body field keeps the last value.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("body".equals(name)) {
                    resultStr = MyApi.getInstance().aesDecrypt(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();  //放在调用jsonReader.hasNext() 之后
            jsonReader.close();
            response.close();
            // String returns the decrypted text unparsed, and JSONObject and JSONArray are built
            // by org.json, before any other class falls through to Gson.
            if (rawType == String.class) {
                result = (T) resultStr;
            } else if (rawType == JSONObject.class) { //重点**注意先后顺序特殊类型
                result = (T) new JSONObject(resultStr);
            } else if (rawType == JSONArray.class) {
                result = (T) new JSONArray(resultStr);
            } else {
                Gson gson = new GsonBuilder().serializeNulls().create();
                result = gson.fromJson(resultStr, (Type) rawType);
            }
        }
        return result;
    }

    /**
     * Same extraction as parseClass, but with no special cases: the text always goes through Gson
     * with the given Type.
     */
    private T parseType(Response response, Type rawType) throws Exception {
        T result = null;
        if (rawType != null) {
            ResponseBody body = response.body();
            if (body == null) return null;
            JsonReader jsonReader = new JsonReader(body.charStream());
            String resultStr = "";
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("body".equals(name)) {
                    resultStr = MyApi.getInstance().aesDecrypt(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();  //放在调用jsonReader.hasNext() 之后
            jsonReader.close();
            response.close();
            Gson gson = new GsonBuilder().serializeNulls().create();
            result = gson.fromJson(resultStr, (Type) rawType);
        }
        return result;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        T ret = null;
        if (type != null) {
            ResponseBody body = response.body();
            if (body == null) return null;

            JsonReader jsonReader = new JsonReader(body.charStream());
            String resultStr = "";
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("body".equals(name)) {
                    resultStr = MyApi.getInstance().aesDecrypt(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
            LogUtils.d("解密后结果：" + resultStr);
            jsonReader.endObject();  //放在调用jsonReader.hasNext() 之后
            jsonReader.close();
            response.close();

            // For BaseResponse<List<User>> the raw type is BaseResponse and the argument
            // List<User>; only index 0 is examined.
            Type rawType = type.getRawType();                      //泛型的实际类型
            Type typeArgument = type.getActualTypeArguments()[0];  //泛型的参数
            // Any other parameterized type, such as List<User>, is handed whole to Gson so its
            // element type is kept.
            if (rawType != BaseResponse.class) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                ret = gson.fromJson(resultStr, type);
                response.close();
            } else { //处理gson的泛型擦除
                // BaseResponse<Void> is read as the non-generic SimpleResponse and turned into a
                // BaseResponse by tpBaseResponse; any other argument keeps the full type for Gson.
                if (typeArgument == Void.class) {
                    SimpleResponse result = new GsonBuilder().serializeNulls().create().fromJson(resultStr, SimpleResponse.class);
                    response.close();
                    ret = (T) result.tpBaseResponse();
                } else {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    ret = gson.fromJson(resultStr, type);
                }
            }
        }
        return ret;
    }
}
