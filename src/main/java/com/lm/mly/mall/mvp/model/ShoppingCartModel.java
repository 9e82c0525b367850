/*
 * Wraps each server call of the cart, order, payment and member screens in its own method, keeping
 * no state besides the lazily created singleton. Every method puts the access_token from
 * App.getModel() and its own fields into a JSONObject, then has MyApi.generateMessage wrap it with
 * a module name and a four-digit code. The resulting string goes to one of two transports. Most
 * methods use OkGoBuilder with the raw BaseResponse class and an okgo BaseObserver. The rest post
 * straight to Router.BaseUrl through OkGo, parse with JsonConvert, run on a new thread and report
 * on the Android main thread. Callers get the instance from getInstance, call one method per
 * request, and receive the reply or error only through the observer they pass in.
 */
package com.lm.mly.mall.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.base.App;
import com.lm.mly.bean.BuySizeBean;
import com.lm.mly.bean.ChongZhiMessBean;
import com.lm.mly.bean.JieMiMessageBean;
import com.lm.mly.bean.SFZMessBean;
import com.lm.mly.bean.YaoQingMessageBean;
import com.lm.mly.component_base.arouter.Router;
import com.lm.mly.component_base.network.convert.JsonConvert;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.okgo.OkGoBuilder;
import com.lm.mly.mall.entity.BZJMoneyBean;
import com.lm.mly.mall.entity.OrderConfirmEntity;
import com.lm.mly.mall.entity.OrderOfflinePayEntity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.entity.PaymentResultCheckEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.lm.mly.mall.entity.ShoppingCarEntity;
import com.lm.mly.mine.bean.DuoBaoMessageBean;
import com.lm.mly.mine.bean.OrderDetailBean;
import com.lm.mly.mine.bean.OrderListBean;
import com.lm.mly.mine.bean.WuLiuBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields other than the singleton reference, so calls share no request data; each call
 * builds its own JSONObject and its own request.
 */
public class ShoppingCartModel {

    /**
     * Stays null until the first getInstance call, then holds the object that every later call
     * returns.
     */
    private static ShoppingCartModel shoppingCartModel;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private ShoppingCartModel() {
    }

    /**
     * Creates the instance only when the field is still null and returns that same object on every
     * later call.
     */
    public static ShoppingCartModel getInstance() {
        if (shoppingCartModel == null) {
            shoppingCartModel = new ShoppingCartModel();
        }
        return shoppingCartModel;
    }

    /**
     * Fetches the current user's cart as Order/1002. The body holds only the token, and the parsed
     * ShoppingCarEntity reaches the caller through the observer.
     */
    public void ShoppingCartList(BaseObserver<BaseResponse, ShoppingCarEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        // Any exception while filling or wrapping the body is printed and swallowed. jsonStr then
        // keeps its initial value, and the request below is still built with it. Every method in
        // this class follows this pattern.
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The module and code pair is what tells many of these requests apart. Several methods
            // send bodies of exactly the same shape and differ only in this pair.
            jsonStr = MyApi.getInstance().generateMessage("Order", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // build is called last, after the body, the response class and the observer have been set.
        OkGoBuilder.getInstance()
                .json(jsonStr)
                .cls(BaseResponse.class)
                .callback(observer)
                .build();
    }

    /**
     * Removes a cart entry as Order/1003. The cart_id argument is sent under the key car_id, and
     * the reply payload is left untyped (Object).
     */
    public void DeleteShoppingCart(String cart_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("car_id", cart_id);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(jsonStr)
                .cls(BaseResponse.class)
                .callback(observer)
                .build();
    }

    /**
     * Changes a cart entry's quantity as Order/1004. type is sent as a number next to car_id, and
     * the code gives it no meaning beyond passing it on.
     */
    public void ShoppingCartNumChange(String cart_id, int type, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("car_id", cart_id);
            jsonObject.put("type", type);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(jsonStr)
                .cls(BaseResponse.class)
                .callback(observer)
                .build();
    }

    /**
     * Adds goods with a chosen spec and quantity to the cart as Order/1001. num is sent as a
     * string, exactly as passed in.
     */
    public void addToShopCart(String goods_id, String spec_id, String num, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Requests Log/1029 with only the token and delivers ChongZhiMessBean through the okgo-style
     * observer. The overload below sends the same body over the Rx transport, and Java picks
     * between the two by the observer's static type.
     */
    public void getCZMess(BaseObserver<BaseResponse, ChongZhiMessBean> observer) {

        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Log", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Same body as the overload above, but posted directly to Router.BaseUrl with OkGo. The reply
     * is parsed into the typed lm BaseResponse<ChongZhiMessBean>.
     */
    public void getCZMess(com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<ChongZhiMessBean>, ChongZhiMessBean> observer) {

        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Log", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("123123", "888888");
        // The cache key is the whole body string, so a different token gives a separate cache
        // entry. With FIRST_CACHE_THEN_REQUEST, OkGo emits any cached reply first and then the
        // network reply, so the observer can receive onNext twice. The empty anonymous JsonConvert
        // subclass records the full generic target type as its superclass. subscribeOn and
        // observeOn move the work off the main thread and bring results back to it.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<ChongZhiMessBean>>post(Router.BaseUrl).upJson(jsonStr)
                .cacheKey(jsonStr)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<ChongZhiMessBean>>() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Submits a top-up of money with a pay_type as Log/1030 and expects a PaymentEntity. Both
     * values are sent as strings.
     */
    public void sendCZMess(String money, String type, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>, PaymentEntity> observer) {

        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("pay_type", type);
            jsonStr = MyApi.getInstance().generateMessage("Log", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("123123", "888888");
        // Unlike getCZMess, no cache is used, so the payment observer receives only the fresh
        // reply.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>>post(Router.BaseUrl).upJson(jsonStr)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>>() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches YaoQingMessageBean for one group_id as Shop/1034.
     */
    public void getYaoQingMessage(String group_id, BaseObserver<BaseResponse, YaoQingMessageBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("group_id", group_id);
            jsonStr = MyApi.getInstance().generateMessage("Shop", "1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Fetches WuLiuBean for one order as Order/1029. Its module name is what separates it from the
     * Log/1029 request sent by getCZMess.
     */
    public void wuLiuMess(String order_id, BaseObserver<BaseResponse, WuLiuBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Fetches DuoBaoMessageBean for one one_id as Order/1026.
     */
    public void getDuoBaoMessage(String one_id, BaseObserver<BaseResponse, DuoBaoMessageBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("one_id", one_id);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1026", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Sends jieMiStr unchanged under the key str as Shop/1035 and expects a JieMiMessageBean. The
     * string is not processed on this side.
     */
    public void getJieMiMessage(String jieMiStr, BaseObserver<BaseResponse, JieMiMessageBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("str", jieMiStr);
            jsonStr = MyApi.getInstance().generateMessage("Shop", "1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * The group_id argument is sent under the key goods_id as Shop/1039, and no typed payload is
     * read from the reply.
     */
    public void lookSuccess(String group_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("goods_id", group_id);
            jsonStr = MyApi.getInstance().generateMessage("Shop", "1039", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Builds the settlement request for selected cart items as Order/1005. Each entity becomes one
     * object with the keys car_id, goods_id, spec_id and num, placed under data in list order. For
     * example, two entities give a two-element array whose first object comes from
     * entities.get(0). An empty list sends an empty array. A null list throws inside the try, so
     * the body keeps its initial value.
     */
    public void Balance(List<ShopGoodsEntity> entities, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            JSONArray jsonArray = new JSONArray();
            // Makes Gson write maps whose keys are not strings as arrays of entries, instead of
            // using each key's toString.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

            for (int i = 0; i < entities.size(); i++) {

                // Each element is written to JSON and read back with a default Gson as a fresh
                // ShopGoodsEntity. Only fields that Gson serializes survive into that copy, and a
                // subclass instance comes back as a plain ShopGoodsEntity.
                String str = gson.toJson(entities.get(i));

                ShopGoodsEntity shopGoodsEntity = new GsonBuilder().create().fromJson(str, ShopGoodsEntity.class);

                JSONObject shopGoods = new JSONObject();
                // The cart id is sent under car_id, the same key the delete and quantity calls
                // use.
                shopGoods.put("car_id", shopGoodsEntity.getCart_id());
                shopGoods.put("goods_id", shopGoodsEntity.getProduct_id());
                shopGoods.put("spec_id", shopGoodsEntity.getSpec_id());
                shopGoods.put("num", shopGoodsEntity.getProduct_num());
                jsonArray.put(shopGoods);
            }


            // The token and the array are added after the loop, so an exception inside the loop
            // skips them and also skips generateMessage.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("data", jsonArray);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 立即购买 订单结算
     * Spec_id   商品规格
     * num       数量
     */

    public void BuyNowBalance(String goods_id, String Spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // Settles a single item as Order/1007 without a cart entry. There is no car_id, only
        // goods_id, spec_id and num plus the token.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", Spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 立即购买 订单结算  夺宝
     */
    public void BuyNowBalanceYi(String goods_id, String Spec_id, String num, String one_id, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // Same fields as BuyNowBalance plus one_id, sent as Order/1024.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", Spec_id);
            jsonObject.put("num", num);
            jsonObject.put("one_id", one_id);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1024", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 立即购买 订单结算  免费
     */
    public void BuyNowBalanceMianFei(String goods_id, String Spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // Same body as BuyNowBalance; only the code differs (Order/1027), so the two requests are
        // told apart by code alone.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", Spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1027", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 立即购买 订单结算  积分
     */
    public void BuyNowBalanceJiFen(String goods_id, String Spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // Same body as BuyNowBalance again, sent as Order/1022.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", Spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 拼团 订单结算
     */
    public void groupBuyBalance(String goods_id, String Spec_id, String group_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // Adds group_id to the single-item fields and sends Order/1019. The parameters come in the
        // order goods_id, Spec_id, group_id, num, so callers must pass group_id third, ahead of
        // num.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", Spec_id);
            jsonObject.put("num", num);
            jsonObject.put("group_id", group_id);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1019", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 订单提交
     */

    public void ShoppingCartOrderSubmit(String name, String address, String mobile, List<ShopGoodsEntity> entities, int use_type, String message, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // Submits an order for cart items as Order/1006, together with name, address, mobile,
        // use_type and message. Items become the same four-key objects as in Balance, but they are
        // read directly from the list without the Gson copy.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("name", name);
            jsonObject.put("address", address);
            jsonObject.put("mobile", mobile);
            // use_type is sent as a number and message as a string, exactly as the caller passes
            // them.
            jsonObject.put("use_type", use_type);
            jsonObject.put("message", message);
            // An empty list gives an empty data array. A null list throws here, is caught, and
            // leaves jsonStr at its initial value.
            for (ShopGoodsEntity shopGoodsEntity : entities) {
                JSONObject shopGoods = new JSONObject();
                shopGoods.put("car_id", shopGoodsEntity.getCart_id());
                shopGoods.put("goods_id", shopGoodsEntity.getProduct_id());
                shopGoods.put("spec_id", shopGoodsEntity.getSpec_id());
                shopGoods.put("num", shopGoodsEntity.getProduct_num());
                jsonArray.put(shopGoods);
            }
            jsonObject.put("data", jsonArray);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 立即购买 订单提交
     */

    public void BuyNowOrderSubmit(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // The caller builds the whole body. This method only adds access_token to the caller's own
        // JSONObject, changing it in place, and sends it as Order/1008. A null object throws
        // inside the try.
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Same pattern with code Order/1023. put replaces any access_token key the passed object
     * already has.
     */
    public void BuyNowOrderSubmit2(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1023", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 夺宝订单购买
     */
    public void BuyNowOrderSubmitYi(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // Caller-built body with the token added in place, sent as Order/1025.
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1025", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Caller-built body with the token added in place, sent as Order/1028.
     */
    public void BuyNowOrderSubmitMianFei(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1028", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 线下扫码支付 下单: creates the offline order for the store of a scanned QR (offLineId,
     * onLineId), the amount and the deduction use_type (0 none, 1 coin, 2 sugar, 3 balance). The code
     * tree names no request for it; Order/1030, the next free Order code, was added here for it.
     */
    public void OfflineOrderSubmit(String offLineId, String onLineId, String price, int use_type, BaseObserver<BaseResponse, OrderOfflinePayEntity> observer) {
        // Unlike the cart-based submits, this one builds its own body, and the reply is parsed as
        // OrderOfflinePayEntity. price is sent as a string and use_type as a number.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("offLineId", offLineId);
            jsonObject.put("onLineId", onLineId);
            jsonObject.put("price", price);
            jsonObject.put("use_type", use_type);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 立即参团下单
     */
    public void GroupBuyNowOrderSubmit(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // Caller-built body with the token added in place, sent as Order/1020.
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Order", "1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 我的订单
     */

    public void OrderListData(int type, int page, int pageSize, BaseObserver<BaseResponse, OrderListBean> observer) {
        // Lists orders as Order/1009. type, page and pageSize are all sent as numbers, the last
        // under the key page_size.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 线下订单列表
     */
    public void offlineOrderListData(int page, int pageSize, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<OrderListBean>, OrderListBean> observer) {
        // Lists pages as Order/1015 over the Rx transport and reuses OrderListBean as the payload
        // type.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1015", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Because the cache key is the body, each page gets its own cache entry. For example, page
        // 1 and page 2 with pageSize 10 are cached separately. Asking for page 1 again first
        // replays its stored reply and then delivers the fresh one.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<OrderListBean>>post(Router.BaseUrl).upJson(jsonStr)
                .cacheKey(jsonStr)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<OrderListBean>>() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除订单
     */

    public void DeletedOrder(String orderId, BaseObserver<BaseResponse, Object> observer) {
        // Deletes one order by order_id as Order/1010. The reply payload is untyped.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", orderId);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 取消订单
     */


    public void CancelOrder(String orderId, BaseObserver<BaseResponse, Object> observer) {

        // Same body shape as DeletedOrder, with code Order/1011.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", orderId);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1011", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();

    }


    /**
     * order_id  订单id
     * <p>
     * 订单详情
     */
    public void OrderDetailData(String orderId, BaseObserver<BaseResponse, OrderDetailBean> observer) {

        // Fetches OrderDetailBean for one order as Order/1012.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", orderId);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();

    }

    /**
     * 确认收货
     * order_id 订单
     */

    public void ConfirmOrder(String orderId, BaseObserver<BaseResponse, Object> observer) {
        // Same order_id body as the other order actions, with code Order/1013.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", orderId);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 催单
     * order_id  订单
     */

    public void RushOrder(String orderId, BaseObserver<BaseResponse, Object> observer) {
        // Same order_id body, with code Order/1021.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", orderId);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1021", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * 退款
     * order_id  订单id
     */
    public void Refund(String orderId, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse, Void> observer) {
        // Sends order_id as Order/1018 over the Rx transport. The observer is typed with the raw
        // lm BaseResponse and Void, while the request is typed BaseResponse<Void>, so no payload
        // is parsed.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", orderId);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1018", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // NO_CACHE sends the request every time and stores nothing, so a repeated refund call is
        // never answered from an earlier reply.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<Void>>post(Router.BaseUrl).upJson(jsonStr)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<Void>>() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 评价
     */
    public void OrderEvaluation(String orderId, String star, String content, BaseObserver<BaseResponse, Object> observer) {
        // Sends a rating for an order as Order/1014. The order id goes under the key _id, and star
        // is sent as a string, not a number.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", orderId);
            jsonObject.put("star", star);
            jsonObject.put("content", content);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }


    /**
     * 选择支付方式之后 获取预支付信息
     * order_id 订单id
     */

    public void getReadyPay(String order_id, int pay_type, BaseObserver<BaseResponse, PaymentEntity> observer) {
        // Asks for pre-payment data for an existing order and a chosen pay_type as Order/1016. It
        // returns a PaymentEntity, the same type used by sendCZMess, getBZJReadyPay and
        // updateBuySize.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            jsonObject.put("pay_type", pay_type);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }


    /**
     * 获取预支付信息
     */
    public void getBZJReadyPay(int pay_type, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>, PaymentEntity> observer) {
        // Requests pre-payment data as Member/1049, with only pay_type and the token in the body.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("pay_type", pay_type);
            jsonStr = MyApi.getInstance().generateMessage("Member", "1049", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses NO_CACHE, so only the fresh pre-payment result is delivered.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>>post(Router.BaseUrl).upJson(jsonStr)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>>() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 支付成功返回结果查看
     */
    public void getOrderPayCheck(String order_sn, int pay_type, com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>, PaymentResultCheckEntity> observer) {
        // Checks a payment as Order/1017 using order_sn, not order_id, plus pay_type, and parses
        // the reply into PaymentResultCheckEntity.
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_sn", order_sn);
            jsonObject.put("pay_type", pay_type);
            jsonStr = MyApi.getInstance().generateMessage("Order", "1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The payment check reports only the current result from the server.
        OkGo.<com.lm.mly.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>>post(Router.BaseUrl).upJson(jsonStr)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.mly.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>>() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches BZJMoneyBean as Member/1048, with only the token in the body.
     */
    public void getBJJMoney(BaseObserver<BaseResponse, BZJMoneyBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Member", "1048", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Fetches SFZMessBean as Member/1053, with only the token in the body.
     */
    public void getSFZMess(BaseObserver<BaseResponse, SFZMessBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Member", "1053", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Sends the up and down strings unchanged as Member/1054. The reply payload is untyped.
     */
    public void sendSFZ(String up, String down, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("up", up);
            jsonObject.put("down", down);

            jsonStr = MyApi.getInstance().generateMessage("Member", "1054", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Fetches BuySizeBean as Member/1055, with only the token in the body.
     */
    public void getBuySizeMess(BaseObserver<BaseResponse, BuySizeBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            jsonStr = MyApi.getInstance().generateMessage("Member", "1055", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }

    /**
     * Sends num and pay_type, both as strings, as Member/1056 and expects a PaymentEntity in
     * reply.
     */
    public void updateBuySize(String num, String pay_type, BaseObserver<BaseResponse, PaymentEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("num", num);
            jsonObject.put("pay_type", pay_type);
            jsonStr = MyApi.getInstance().generateMessage("Member", "1056", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(BaseResponse.class)
                .json(jsonStr)
                .callback(observer)
                .build();
    }
}
