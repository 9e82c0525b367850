/*
 * Builds and sends the entrance screens' server requests from one lazily created shared instance.
 * Each method turns its input into a JSONObject, wraps it with MyApi.generateMessage under a
 * module name and request code, and hands the message to a sender. register, login, forgot and
 * getCode use HttpApi with a response callback; the boot page and global config use OkGoBuilder
 * with a BaseObserver. The update check and push registration post directly through OkGo, reading
 * the cache first.
 */
package com.lm.mly.entrance.mvp.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.base.App;
import com.lm.mly.component_base.arouter.Router;
import com.lm.mly.component_base.network.convert.JsonConvert;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.okgo.OkGoBuilder;
import com.lm.mly.entrance.entity.AppUpdataEntity;
import com.lm.mly.entrance.entity.BootPageEntity;
import com.lm.mly.entrance.entity.CodeEntity;
import com.lm.mly.entrance.entity.EntranceEntity;
import com.lm.mly.entrance.entity.EntranceResultEntity;
import com.lm.mly.entrance.entity.GlobalConfigEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class EntranceModel {

    private static EntranceModel entranceModel;

    public EntranceModel() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static EntranceModel getInstance() {
        if (entranceModel == null) {
            entranceModel = new EntranceModel();
        }
        return entranceModel;
    }

    public void register(EntranceEntity entranceEntity, HttpApi.ResponseCallback<EntranceResultEntity> callback) {
        try {
            // Gson serializes the entity and the text is reparsed, because generateMessage is
            // given a JSONObject; by Gson's default settings, null fields are left out of the
            // body.
            Gson gson1 = new GsonBuilder().create();
            JSONObject jsonobj = new JSONObject(gson1.toJson(entranceEntity));
            String json = MyApi.getInstance().generateMessage("Member", "1001", jsonobj);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            // On any exception, including a JSONException from the reparse, the trace is printed
            // and no request is sent, so the callback never runs.
            e.printStackTrace();
        }
    }

    public void login(EntranceEntity entranceEntity, HttpApi.ResponseCallback<EntranceResultEntity> callback) {
        try {
            Gson gson1 = new GsonBuilder().create();
            JSONObject jsonobj = new JSONObject(gson1.toJson(entranceEntity));
            String json = MyApi.getInstance().generateMessage("Member", "1002", jsonobj);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void forgot(EntranceEntity entranceEntity, HttpApi.ResponseCallback<EntranceResultEntity> callback) {
        try {
            Gson gson1 = new GsonBuilder().create();
            JSONObject jsonobj = new JSONObject(gson1.toJson(entranceEntity));
            // Requests are told apart by module and code together: Member 1003 here is a different
            // request from Utils 1003 in getCode.
            String json = MyApi.getInstance().generateMessage("Member", "1003", jsonobj);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getCode(CodeEntity codeEntity, HttpApi.ResponseCallback<EntranceResultEntity> callback) {
        try {
            Gson gson1 = new GsonBuilder().create();
            JSONObject jsonobj = new JSONObject(gson1.toJson(codeEntity));
            String json = MyApi.getInstance().generateMessage("Utils", "1003", jsonobj);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getBootPage(BaseObserver<BaseResponse, BootPageEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", "");

            json = MyApi.getInstance().generateMessage("Utils", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().json(json).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * Same request shape as getBootPage but with Utils code 1002; WelcomeActivity's observer
     * copies the reply into App.model.
     */
    public void getGlobalConfigData(BaseObserver<BaseResponse, GlobalConfigEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", "");

            json = MyApi.getInstance().generateMessage("Utils", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().json(json).cls(BaseResponse.class).callback(observer).build();
    }

    public void appUpdata(String version, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<AppUpdataEntity>, AppUpdataEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            // The stored access token and the version make up the body, so the cache key below
            // changes whenever either one does.
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("version", version);
            json = MyApi.getInstance().generateMessage("Utils", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // FIRST_CACHE_THEN_REQUEST makes OkGo deliver a cached reply first, when one exists, and
        // then the network reply, so the observer can receive two results for one call. The whole
        // message is the cache key, so each version and token pair gets its own entry.
        Observable<com.lm.mly.component_base.network.lm.BaseResponse<AppUpdataEntity>> baseResponseObservable = OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<AppUpdataEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<AppUpdataEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<AppUpdataEntity>>());

        // Each call runs on a new thread, and the observer is notified on the main thread, so it
        // can touch views.
        baseResponseObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Follows the same flow as appUpdata, using Member code 1032 and a Void payload; with
     * cache-first mode, a cached reply for the same token and push code arrives before the network
     * one.
     */
    public void appPush(String jpush_code, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<Void>, Void> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("jpush_code", jpush_code);
            json = MyApi.getInstance().generateMessage("Member", "1032", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Observable<com.lm.mly.component_base.network.lm.BaseResponse<Void>> baseResponseObservable = OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<Void>>post(Router.BaseUrl)
                .upJson(json)
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<Void>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<Void>>());

        baseResponseObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
