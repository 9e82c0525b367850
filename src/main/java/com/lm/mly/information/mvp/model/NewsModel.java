/*
 * Builds and sends the news requests, plus two shop requests, to the server. Each method fills a
 * JSONObject with the current access token from App.model and its own fields, then passes it to
 * MyApi.generateMessage with a module name and a code to get the message string it posts. The
 * first three methods hand the message to OkGoBuilder with the okgo observer types. The rest post
 * to Router.BaseUrl through OkGo's Rx adapter, running the request on a new thread and delivering
 * results on the Android main thread. Callers get the shared instance from getInstance.
 */
package com.lm.mly.information.mvp.model;

import com.lm.mly.base.App;
import com.lm.mly.bean.CanDialogBean;
import com.lm.mly.component_base.arouter.Router;
import com.lm.mly.component_base.network.convert.JsonConvert;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.okgo.OkGoBuilder;
import com.lm.mly.information.bean.NewsResultEntity;
import com.lm.mly.information.bean.PublishCheckEntity;
import com.lm.mly.information.bean.PublishResult;
import com.lm.mly.popup.share.SharePopBean;
import com.lm.mly.popup.uplevel.UpLevelBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class NewsModel {
    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static NewsModel newsModel;

    /**
     * Creates the instance on first call and returns the same one afterwards; NewsModel keeps no
     * other state, so each method depends only on its arguments and App.model.
     */
    public static NewsModel getInstance() {
        if (null == newsModel)
            newsModel = new NewsModel();
        return newsModel;
    }


    public void newsTitle(BaseObserver<BaseResponse, NewsResultEntity> observer) {
        // message starts empty and eb holds the request code. If building the JSON or the message
        // throws, the exception is printed and not rethrown, so the request below is still sent
        // with message at its initial value; every method here follows this pattern.
        String message = "", eb = "1001";
        try {
            JSONObject jsonObject = new JSONObject();
            // The token is read from App.model at call time, so a token change between calls
            // changes the message.
            jsonObject.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the methods from publishCheck on, this path goes through OkGoBuilder and parses
        // the reply as the okgo BaseResponse class; how it is sent and cached is left to that
        // builder.
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * Requests one page of the news list; page, page_size, type and date go into the body as page,
     * page_size, type and time.
     */
    public void newsListData(String date, int page, int page_size, String type, BaseObserver<BaseResponse, NewsResultEntity> observer) {
        String message = "", eb = "1002";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("type", type);
            jsonObject.put("time", date);
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * Requests one page of publish history using only the paging fields, over the same OkGoBuilder
     * path as newsListData.
     */
    public void publishHistory(int page, int page_size, BaseObserver<BaseResponse, NewsResultEntity> observer) {
        String message = "", eb = "1003";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * Requests the publish check result. Its observer uses the network.lm BaseObserver and
     * BaseResponse, which are different types from the okgo ones the three methods above take.
     */
    public void publishCheck(com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PublishCheckEntity>, PublishCheckEntity> observer) {
        String message = "", eb = "1004";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With FIRST_CACHE_THEN_REQUEST, OkGo first emits any reply cached under the key and then
        // the network reply, so the observer can get onNext twice. The key is the whole message,
        // token included, so a cached reply is reused only for an identical message. The empty
        // braces after JsonConvert make an anonymous subclass whose superclass signature keeps the
        // full generic response type.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<PublishCheckEntity>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<PublishCheckEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<PublishCheckEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Publishes a post: content, desc, img (sent as img_url) and sugar, with the token added last.
     */
    public void publish(String content, String desc, String img, int sugar, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PublishResult>, PublishResult> observer) {
        String message = "", eb = "1005";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", content);
            jsonObject.put("desc", desc);
            jsonObject.put("img_url", img);
            jsonObject.put("sugar", sugar);
            jsonObject.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The publish request is sent without cache, so only the server's answer to this request
        // reaches the observer.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<PublishResult>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<PublishResult>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<PublishResult>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Sends code 1038 under the Shop module rather than News, with only the token, and is cached
     * like publishCheck.
     */
    public void canDialog(com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<CanDialogBean>, CanDialogBean> observer) {
        String message = "", eb = "1038";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<CanDialogBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<CanDialogBean>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<CanDialogBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Sends province, city and dist as pro, city and area under the Shop module. Because the cache
     * key is the full message, each distinct location gets its own cache entry, and repeating a
     * call with the same location and token first replays the stored reply.
     */
    public void sendLocation(String province, String city, String dist, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<Object>, Object> observer) {
        String message = "", eb = "1040";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("pro", province);
            jsonObject.put("city", city);
            jsonObject.put("area", dist);
            message = MyApi.getInstance().generateMessage("Shop", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<Object>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<Object>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<Object>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Requests share data for the item whose id is sent as _id; shareProduct differs only in its
     * code.
     */
    public void shareImg(String id, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>, SharePopBean> observer) {
        String message = "", eb = "1006";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("_id", id);
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cached like publishCheck, so asking again for the same id first replays the stored reply
        // and then emits the fresh one.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Same body and cached chain as shareImg under a different code, again returning SharePopBean.
     */
    public void shareProduct(String id, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>, SharePopBean> observer) {
        String message = "", eb = "1008";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("_id", id);
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<SharePopBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Reports a news share result. ProductShareResult does the same for products under code 1009,
     * and both return UpLevelBean. Like publish, both are sent without cache.
     */
    public void NewsShareResult(String id, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>, UpLevelBean> observer) {
        String message = "", eb = "1007";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("_id", id);
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }

    /**
     * Only the request code differs from NewsShareResult; body, reply type and chain are the same.
     */
    public void ProductShareResult(String id, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>, UpLevelBean> observer) {
        String message = "", eb = "1009";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("_id", id);
            message = MyApi.getInstance().generateMessage("News", eb, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>>() {
                })
                .adapt(new ObservableBody<com.lm.mly.component_base.network.lm.BaseResponse<UpLevelBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()) //主线程回调observeOn()不是必须的，如果不写默认在请求则的线程回调
                .subscribe(observer);
    }
}
