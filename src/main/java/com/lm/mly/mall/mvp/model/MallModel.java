/*
 * Builds mall JSON requests and sends them to the server, handing each reply to the callback or
 * observer the caller passes in. Each public method fills a JSONObject, almost always starting
 * with the stored access token plus paging, id or filter fields. It then turns that object into
 * message text with MyApi.generateMessage, a module name and a four-digit interface code. The
 * message goes out through one of three paths: HttpApi.jsonApi, the OkGoBuilder chain, or a direct
 * OkGo post with cache-then-network RxJava delivery. The class keeps no per-request state, and
 * errors while building a body are caught and printed, after which the send step still runs.
 */
package com.lm.mly.mall.mvp.model;

import android.text.TextUtils;

import com.lm.mly.base.App;
import com.lm.mly.bean.MianFeiGouBean;
import com.lm.mly.component_base.arouter.Router;
import com.lm.mly.component_base.network.convert.JsonConvert;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.okgo.OkGoBuilder;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.lm.mly.mall.entity.JiFenHomeBean;
import com.lm.mly.mall.entity.JiFenListEntity;
import com.lm.mly.mall.entity.MallCategoryAllEntity;
import com.lm.mly.mall.entity.MallHomeEntity;
import com.lm.mly.mall.entity.NoticeDetailEntity;
import com.lm.mly.mall.entity.NoticeEntity;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ProductDetailGroup;
import com.lm.mly.mall.entity.ProductDetailGroupDetail;
import com.lm.mly.mall.entity.ProductOperatedListEntity;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.entity.ShopCartCountEntity;
import com.lm.mly.mall.entity.ShopDetailEntity;
import com.lm.mly.mall.entity.UnreadNotice;
import com.lm.mly.mall.entity.WuZheHomeBean;
import com.lm.mly.mall.entity.XingYunGouListEntity;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.lm.mly.mine.bean.DownPathBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method returns void, so a result reaches the caller only through the callback or observer
 * argument; callers must handle data where that object is invoked, not from a return value.
 */
public class MallModel {
    /**
     * Set on the first getInstance call and reused after that; the class has no other fields, so
     * sharing one instance carries nothing from one request to the next.
     */
    private static MallModel mallModel;
    public static MallModel getInstance(){
        // The null check creates the instance only on first use; every later call returns that
        // same object.
        if (mallModel == null) mallModel = new MallModel();
        return mallModel;
    }

    /**
     * 首页（商城）数据
     * @param responseCallback
     */
    @Deprecated
    public void homeData(HttpApi.ResponseCallback<MallHomeEntity> responseCallback){
        // Targets Shop/1001, the same interface as the observer overload below, but sends through
        // HttpApi and types the reply as MallHomeEntity as a whole instead of a list of
        // ResultDataBean.
        JSONObject jsonObject=new JSONObject();
        String message="";
        // Any exception from put or generateMessage is only printed here. The send on the last
        // line of the method still runs, using message as it stood when the exception was thrown;
        // every method below follows this same pattern.
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1001",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // HttpApi.getInstance is given the entity class that matches the callback's type
        // parameter, and jsonApi sends the prepared message text.
        HttpApi.getInstance(MallHomeEntity.class).jsonApi(message,responseCallback);
    }


    /**
     * Unlike the deprecated overload, this body puts no access_token, so the JSON handed to
     * generateMessage is empty and the message holds only what generateMessage itself adds. That
     * also means the cache key below depends only on that output.
     */
    public void homeData (BaseObserver<BaseResponse<List<MallHomeEntity.ResultDataBean>>,List<MallHomeEntity.ResultDataBean>> observer){
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            message=MyApi.getInstance().generateMessage("Shop","1001",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Direct OkGo post to Router.BaseUrl: the message is both the JSON body and the cache key,
        // so only calls producing identical text share a cache entry. With
        // FIRST_CACHE_THEN_REQUEST, OkGo delivers a cached reply for the key if one exists and
        // then makes the network request, so the observer may receive two emissions, stale then
        // fresh. The empty {} makes an anonymous JsonConvert subclass whose generic superclass
        // type stays readable by reflection at runtime. Work runs on a new thread and results are
        // observed on the Android main thread.
        OkGo.<BaseResponse<List<MallHomeEntity.ResultDataBean>>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<List<MallHomeEntity.ResultDataBean>>>() {})
                .adapt(new ObservableBody<BaseResponse<List<MallHomeEntity.ResultDataBean>>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取商城下载链接
     * @param responseCallback
     */
    public void getDownloadPath(HttpApi.ResponseCallback<DownPathBean> responseCallback){
        // The only request in this class sent to the Utils module (interface 1002) rather than
        // Shop; its reply type DownPathBean comes from the mine package.
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Utils","1002",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpApi.getInstance(DownPathBean.class).jsonApi(message, responseCallback);
    }

    /**
     * 首页（商城）消息未读信息
     * @param responseCallback
     */
    public void noticeUnreadNum(HttpApi.ResponseCallback<UnreadNotice> responseCallback){
        // Body holds only the token, sent to Shop/1002; HttpApi hands the UnreadNotice result to
        // responseCallback.
        JSONObject jsonObject = new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1002",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpApi.getInstance(UnreadNotice.class).jsonApi(message,responseCallback);

    }

    /**
     * 消息列表页
     * @param page
     * @param pageSize
     * @param responseCallback
     */
    public void noticeListData(int page,int pageSize,HttpApi.ResponseCallback<NoticeEntity> responseCallback){
        // page and page_size go into the body unchanged. No range check is made, so values such as
        // page 0 or a negative size reach the server exactly as given.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1003",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpApi.getInstance(NoticeEntity.class).jsonApi(message,responseCallback);

    }

    /**
     * 消息详情页
     * @param _id
     * @param responseCallback
     */
    public void noticeDetailData(String _id,HttpApi.ResponseCallback<NoticeDetailEntity> responseCallback){
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // org.json removes a key when the value put is null, so a null _id leaves the body
            // with only the access token rather than an explicit JSON null.
            jsonObject.put("_id", _id);
            message=MyApi.getInstance().generateMessage("Shop","1004",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpApi.getInstance(NoticeDetailEntity.class).jsonApi(message,responseCallback);

    }

    /**
     * 积分商城首页数据
     * @param observer
     */
    public void jifenHomeData(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, JiFenHomeBean> observer){
        // From here most methods use OkGoBuilder. The message is set as JSON, and the raw reply
        // class is the okgo-package BaseResponse, not the lm-package one imported at the top and
        // used by the direct OkGo calls. build() ends the chain. The observer's second type
        // parameter, here JiFenHomeBean, names the data type the caller expects; the builder
        // itself is only given BaseResponse.class.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1028",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 抢购首页数据
     * @param observer
     */
    public void qiangGouHomeData(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, QiangGouMessageBean> observer){
        // Token-only body for Shop/1030. Its reply type QiangGouMessageBean is shared with
        // gouWuHomeData and pinDanHomeData, which differ from this method only in the interface
        // code.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1030",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 抢购列表页
     * @param page
     * @param pageSize
     * @param observer
     */
    public void qiangGouListData(int page,int pageSize,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, QiangGouListEntity> observer){
        // Same body shape as the other paged lists (token, page, page_size). Only the interface
        // code 1031 distinguishes it, and gouWuListData and pinDanListData reuse its
        // QiangGouListEntity reply type.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1031",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 购物车首页数据
     * @param observer
     */
    public void gouWuHomeData(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, QiangGouMessageBean> observer){
        // Identical to qiangGouHomeData except for interface 1043 in place of 1030.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1043",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 购物车列表页
     * @param page
     * @param pageSize
     * @param observer
     */
    public void gouWuListData(int page,int pageSize,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, QiangGouListEntity> observer){
        // Paged exactly like qiangGouListData, but against interface 1044; it pairs with
        // gouWuHomeData's 1043.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1044",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 拼单首页数据
     * @param observer
     */
    public void pinDanHomeData(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, QiangGouMessageBean> observer){
        // Interface 1041; the body and reply type are otherwise the same as qiangGouHomeData.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1041",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 拼单列表页
     * @param page
     * @param pageSize
     * @param observer
     */
    public void pinDanListData(int page,int pageSize,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, QiangGouListEntity> observer){
        // Interface 1042, pairing with pinDanHomeData's 1041. The pinDan and gouWu pairs differ
        // only in these codes, so a swapped code would fetch the other list with no type mismatch
        // to reveal it.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1042",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 商城分类下的产品分类数据
     * @param observer
     */
    public void mallCategoryData(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, MallCategoryAllEntity> observer){
        // Token-only request to Shop/1005; the reply is typed against MallCategoryAllEntity.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1005",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 五折页面
     * @param observer
     */
    public void wuZheHome(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, WuZheHomeBean> observer){
        // Token-only request to Shop/1026 typed as WuZheHomeBean.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1026",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 幸运购活动头部
     * @param observer
     */
    public void xingYunGouTop(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, XingYunGouTopEntity> observer){
        // Token-only header request to Shop/1032. mianFeiGouTop (1036) reuses the same
        // XingYunGouTopEntity reply type, so a change to that entity affects both callers.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1032",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 幸运购活动列表页
     * @param page
     * @param pageSize
     * @param observer
     */
    public void xingYunGouList(int page,int pageSize,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, XingYunGouListEntity> observer){
        // Paged list at Shop/1033 with the usual token, page and page_size body.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1033",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 免费购 头部
     * @param observer
     */
    public void mianFeiGouTop(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, XingYunGouTopEntity> observer){
        // Shop/1036, typed with XingYunGouTopEntity like xingYunGouTop rather than with a type of
        // its own.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1036",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 免费购 列表页
     * @param page
     * @param pageSize
     * @param observer
     */
    public void mianFeiGouList(int page, int pageSize, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, MianFeiGouBean> observer){
        // Paged list at Shop/1037. Its reply type MianFeiGouBean comes from com.lm.mly.bean, not
        // from the mall entity package like its neighbours.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1037",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 首页搜索关键字的头部信息
     * @param level
     * @param category_id
     * @param observer
     */
    public void ProductFilterTop(String level,String category_id,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // level and category_id are sent as strings exactly as given. A null for either removes
        // that key from the body instead of sending JSON null.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("level",level);
            jsonObject.put("category_id",category_id);
            message=MyApi.getInstance().generateMessage("Shop","1006",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 商城列表
     * @param page
     * @param pageSize
     * @param level
     * @param category_id
     * @param min_price
     * @param max_price
     * @param params
     * @param observer
     */
    public void ProductFilterList(int page, int pageSize, String level, String category_id, Double min_price, Double max_price, Map<String,String> params,String sort, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // Sends to Shop/1007; the body combines the token, paging, sort, price range and a nested
        // params object built from the map.
        JSONObject jsonObject=new JSONObject();
        String message="";
        JSONObject object = new JSONObject();
        try {
            // Each map entry is copied into the separate object, whose keys and values are
            // unchanged. A null or empty map leaves that object empty, and it is still put as
            // "params": {} below. For example, a map {"color":"red"} becomes
            // "params":{"color":"red"}.
            if (params!=null){
                if (params.size() != 0) {
                    for (String key : params.keySet()) {
                        object.put(key, params.get(key));
                    }
                }
            }
            jsonObject.put("access_token",App.getModel().getAccess_token());
            jsonObject.put("level",level);
            jsonObject.put("category_id",category_id);
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            jsonObject.put("sort",sort);
            // min_price and max_price are boxed Doubles, so null removes the key. org.json throws
            // for NaN or infinite numbers, and that exception lands in the catch before
            // generateMessage is reached.
            jsonObject.put("min_price",min_price);
            jsonObject.put("max_price",max_price);
            jsonObject.put("params",object);
            message=MyApi.getInstance().generateMessage("Shop","1007",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 输入关键字搜索商城
     * @param page
     * @param pageSize
     * @param keyword
     * @param observer
     */
    public void ProductSearchList(int page, int pageSize, String keyword, String level, String category_id, String sort, Double min_price, Double max_price, Map<String,String> params,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Adds keyword on top of the same filter fields ProductFilterList sends, and targets
            // 1008 instead of 1007. The parameter order differs from ProductFilterList: sort comes
            // before the prices here and params comes after them, so callers switching between the
            // two must reorder their arguments.
            jsonObject.put("keyword",keyword);
            jsonObject.put("page",page);
            jsonObject.put("level",level);
            jsonObject.put("category_id",category_id);
            jsonObject.put("sort",sort);
            jsonObject.put("min_price",min_price);
            jsonObject.put("max_price",max_price);
            // The map is wrapped in a JSONObject here, while ProductFilterList and StoreListData
            // copy each entry into a JSONObject first. A null map is left out of the body.
            jsonObject.put("params",params == null ? null : new JSONObject(params));
            // page_size is put last here, after params, but it is an ordinary key in the same
            // body.
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1008",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 购物车商品的数量
     * @param observer
     */
    public void shoppingCartNum(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ShopCartCountEntity> observer){
        // Token-only Shop/1009 call typed as ShopCartCountEntity; the builder receives cls before
        // json here, the reverse of most other methods.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1009",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(observer).build();
    }

    /**
     * @param id 商品id  one_id：里程碑使用
     * @param observer
     */
    public void productDetail(String id, String one_id, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductDetailEntity> observer){
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",id);
            // TextUtils.isEmpty treats both null and "" as empty, so one_id is added only when it
            // has at least one character. _id above is always put, and a null id drops that key.
            if (!TextUtils.isEmpty(one_id))
                jsonObject.put("one_id",one_id);
            message=MyApi.getInstance().generateMessage("Shop","1010",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(observer).build();

    }

    /**
     * 商品详情评价信息
     * @param id
     * @param page
     * @param pageSize
     * @param observer
     */
    public void productDetailEva(String id,int page,int pageSize,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, EvaluationEntity> observer){
        // _id names the product whose reviews are paged; page and page_size are passed through
        // unchanged as in the list calls.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",id);
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1011",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(observer).build();

    }

    /**
     * 商品收藏
     * @param id 商品id
     * @param is_collection 是否收藏 1收藏 0不收藏
     * @param observer
     */
    public void productCollection(String id,String is_collection,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse,Object> observer){
        // is_collection is a String and is sent exactly as the caller gives it. The observer's
        // data type is Object, so callers receive no typed payload for this Shop/1020 call.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",id);
            jsonObject.put("is_collection",is_collection);
            message=MyApi.getInstance().generateMessage("Shop","1020",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(observer).build();

    }

    /**
     * 商品详情 商品详情页(最下方推荐商品)
     * @param  _id
     */
    public void ProductShowList(int page, int pageSize, String _id, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // Shop/1012 is also the code StoreListData uses for type 4, but this call sends only _id
        // and paging, without the level, category, sort, price or params fields.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",_id);
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1012",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     *商超功能头部分类
     * @param type type=1 云门店页面，type=2 营养品系列页面 ，type=3 自营工坊 ，type=4 热销品类页面，type=5 全国联销页面，type=0热销榜单页面
     * @param _id
     * @param observer
     */
    public void StoreFilterTop(int type, String _id, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductOperatedListEntity> observer){
        // Only the interface code depends on type. For example, type 1 or 3 selects 1013, while 0,
        // 2, 4, 5 or any other number selects 1021. The body is the same token and _id in every
        // case.
        String interf="1021";
        if (type == 1 || type == 3){//type=1云门店  type=3自营工坊业态
            interf="1013";
        }else {
            interf="1021";
        }
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",_id);

            message=MyApi.getInstance().generateMessage("Shop",interf,jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     *商超功能列表页
     * @param type type=1 云门店页面，type=2 营养品系列页面 ，type=3 自营工坊 ，type=4 热销品类页面，type=5 全国联销页面 type=0热销榜单页面
     * @param page
     * @param pageSize
     * @param business_id 商家id 云门店、自营工坊使用云门店id
     * @param observer
     * @param level 分类等级
     * @param category_id 分类id
     * @param sort //排序 0全部 1热销品（销量） 2上新品（添加时间 3追求品（价格）
     * @param min_price //	最下金额
     * @param max_price //最大金额
     * @param params 参数
     */
    public void StoreListData(int type, int page, int pageSize, String business_id, String level, String category_id, String sort, Double min_price, Double max_price, Map<String,String> params, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductOperatedListEntity> observer){
        // interf is chosen from type: 0→1022, 1→1014, 2→1023, 3→1019, 4→1012, 5→1027. A type
        // outside 0–5 matches no branch, so interf keeps its initial value and is passed to
        // generateMessage as it is. Three of these codes are shared with simpler calls here: 1023
        // with ShopDirectProductList, 1019 with ShopProductShowList and 1012 with ProductShowList.
        String interf="";
        if (type==1){//1云门店
            interf="1014";
        }else if (type == 0){//热销榜单
            interf = "1022";
        }else if (type == 2){//自营工坊
            interf = "1023";
        }else if(type == 3){//自营工坊业态
            interf = "1019";
        }else if (type == 4){//热销品类//1012
            interf = "1012";
        }else if (type == 5){//1027
            interf = "1027";
        }
        JSONObject jsonObject=new JSONObject();
        String message="";
        JSONObject object = new JSONObject();
        try {
            // Same map copy as ProductFilterList: a null or empty map still produces "params": {}
            // in the body.
            if (params!=null){
                if (params.size() != 0) {
                    for (String key : params.keySet()) {
                        object.put(key, params.get(key));
                    }
                }
            }
            jsonObject.put("access_token", App.getModel().getAccess_token());//云门店businessId  自营工坊_id
            // business_id is put under both business_id and _id, so whichever key a given
            // interface reads gets the same value. A null business_id removes both keys.
            jsonObject.put("business_id",business_id);
            jsonObject.put("_id",business_id);
            jsonObject.put("page",page);
            jsonObject.put("level",level);
            jsonObject.put("page_size",pageSize);
            jsonObject.put("category_id",category_id);
            jsonObject.put("sort",sort);
            // As in ProductFilterList, a null price drops its key, and a NaN or infinite price
            // makes put throw into the catch.
            jsonObject.put("min_price",min_price);
            jsonObject.put("max_price",max_price);
            jsonObject.put("params",object);
            message=MyApi.getInstance().generateMessage("Shop",interf,jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 积分商品列表，type 不参与接口选择
     */
    public void StoreListDataJiFen(int type, int page, int pageSize, String business_id, String level, String category_id, String sort, Double min_price, Double max_price, Map<String,String> params, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, JiFenListEntity> observer){
        // The interface is fixed at 1029, and the body is built exactly as in StoreListData,
        // including the duplicated business_id/_id. A change to one of these two body shapes is
        // not picked up by the other.
        String interf="1029";
        JSONObject jsonObject=new JSONObject();
        String message="";
        JSONObject object = new JSONObject();
        try {
            if (params!=null){
                if (params.size() != 0) {
                    for (String key : params.keySet()) {
                        object.put(key, params.get(key));
                    }
                }
            }
            jsonObject.put("access_token", App.getModel().getAccess_token());//云门店businessId  自营工坊_id
            jsonObject.put("business_id",business_id);
            jsonObject.put("_id",business_id);
            jsonObject.put("page",page);
            jsonObject.put("level",level);
            jsonObject.put("page_size",pageSize);
            jsonObject.put("category_id",category_id);
            jsonObject.put("sort",sort);
            jsonObject.put("min_price",min_price);
            jsonObject.put("max_price",max_price);
            jsonObject.put("params",object);
            message=MyApi.getInstance().generateMessage("Shop",interf,jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }
    /**
     * 品牌筛选项
     * @param observer
     * @param  _id
     */
    public void StoreBrandFilter(String level,String _id,com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductOperatedListEntity>observer){
        // Shop/1015 request carrying level and _id; the reply uses ProductOperatedListEntity, the
        // same type as StoreFilterTop and StoreListData.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("level",level);
            jsonObject.put("_id",_id);
            message=MyApi.getInstance().generateMessage("Shop","1015",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 预售商品功能筛选
     * @param observer
     */
    public void PreSaleFilterTop(com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // Token-only Shop/1016 call; the reply is typed as ProductAllFilterEntity like
        // ProductFilterTop.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            message=MyApi.getInstance().generateMessage("Shop","1016",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 预售商品列表
     * @param page
     * @param observer
     * @param pageSize
     * @param sort
     */
    public void PreSaleList(int page, int pageSize, String sort, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // Paged Shop/1017 list whose only filter is sort, passed through as a String.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            jsonObject.put("sort",sort);
            message=MyApi.getInstance().generateMessage("Shop","1017",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     *云门店详情
     * @param _id 云门店id
     * @param observer
     */
    public void ShopDetail(String _id, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ShopDetailEntity> observer){
        // Shop/1018 request carrying the store's _id alongside the token; a null _id drops that
        // key.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",_id);
            message=MyApi.getInstance().generateMessage("Shop","1018",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 云门店/自营工坊 下的商品列表
     * @param page
     * @param pageSize
     * @param _id 云门店id 自营工坊_id
     * @param observer
     */
    public void ShopProductShowList(int page, int pageSize, String _id, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // Shop/1019 is the same code StoreListData uses for type 3, but this body carries only _id
        // and paging.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id",_id);
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1019",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 自营工坊列表
     * @param page
     * @param pageSize
     * @param observer
     */
    public void ShopDirectProductList(int page, int pageSize, com.lm.mly.component_base.okgo.BaseObserver<com.lm.mly.component_base.okgo.BaseResponse, ProductAllFilterEntity> observer){
        // Shop/1023 is shared with StoreListData type 2; this body carries no id of any kind, only
        // the token and paging.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page",page);
            jsonObject.put("page_size",pageSize);
            message=MyApi.getInstance().generateMessage("Shop","1023",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.mly.component_base.okgo.BaseResponse.class)
                .callback(observer).build();
    }

    /**
     * 拼团
     * @param product_id  商品id
     * @param page_size  每页数量
     */
    public void getGroupList(String product_id,int page,int page_size,BaseObserver<BaseResponse<ProductDetailGroup>,ProductDetailGroup> observer){
        // Returns to the direct OkGo path with the lm-package BaseObserver and BaseResponse.
        // product_id is sent under the key goods_id, not _id as in the product calls above.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("goods_id",product_id);
            jsonObject.put("page",page);
            jsonObject.put("page_size",page_size);
            message=MyApi.getInstance().generateMessage("Shop","1024",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // page and page_size are part of message, so each page is cached under its own key. With
        // FIRST_CACHE_THEN_REQUEST, a page seen before can reach the observer from cache before
        // the fresh reply arrives.
        OkGo.<BaseResponse<ProductDetailGroup>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<ProductDetailGroup>>() {})
                .adapt(new ObservableBody<BaseResponse<ProductDetailGroup>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 拼团详情
     * @param group_id
     * @param observer
     */
    public void getGroupDetail(String group_id, BaseObserver<BaseResponse<ProductDetailGroupDetail>,ProductDetailGroupDetail> observer){
        // group_id is sent under its own name to Shop/1025; the reply ProductDetailGroupDetail is
        // wrapped in the lm-package BaseResponse.
        JSONObject jsonObject=new JSONObject();
        String message="";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("group_id",group_id);
            message=MyApi.getInstance().generateMessage("Shop","1025",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same cache-then-network pipeline as getGroupList: the message doubles as the cache key,
        // network work runs on a new thread and the observer is called on the main thread.
        OkGo.<BaseResponse<ProductDetailGroupDetail>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<ProductDetailGroupDetail>>() {})
                .adapt(new ObservableBody<BaseResponse<ProductDetailGroupDetail>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }



}
