/*
 * Drives the order-confirm screen in two stages: it fetches a settlement preview for a cart
 * selection or a single buy-now item, then submits the order and moves on to payment. Every
 * preview method, whichever ShoppingCartModel endpoint it uses, ends in mView.getData with an
 * OrderConfirmEntity, so the view renders them all the same way. Submit methods post either a
 * goods list or a JSON body built from one ShopGoodsEntity. On success they open a payment route,
 * run the caller's callback and then finish the hosting Activity.
 */
package com.lm.mly.mall.mvp.presenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.component_base.base.callback.BaseCallback;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.JsonUtil;
import com.lm.mly.mall.entity.OrderConfirmEntity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.lm.mly.mall.mvp.contract.OrderConfirmContract;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多列表结算页
 * 商品列表 结算
 */
public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.View>
        implements OrderConfirmContract.Presenter {

    @Override
    public void getData() {
        // Builds the entity from the JSON text that JsonUtil.getJson returns for the name
        // OrderConfirm.json in the view's context, not from the network. The result goes to the
        // same getData as the server previews.
        String str=JsonUtil.getJson(mView.getContext(),"OrderConfirm.json");
        Gson gson=new GsonBuilder().create();
        OrderConfirmEntity homeShowEntity=gson.fromJson(str, OrderConfirmEntity.class);
        mView.getData(homeShowEntity);
    }

    @Override
    public void getBuyNowDataMianFei(String goods_id, String Spec_id, String num) {
        // Buy-now preview for the free-buy flow. The ids and the count arrive as strings and are
        // passed to the model as they are.
        ShoppingCartModel.getInstance().BuyNowBalanceMianFei(goods_id,Spec_id,num,new BaseObserver<BaseResponse, OrderConfirmEntity>(mView, OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity o) {
                mView.getData(o);
            }
        });
    }

    @Override
    public void getBuyNowDataYi(String goods_id, String Spec_id, String num, String one_id) {
        // Works like getBuyNowData, plus one_id, which is forwarded to BuyNowBalanceYi.
        ShoppingCartModel.getInstance().BuyNowBalanceYi(goods_id,Spec_id,num,one_id,new BaseObserver<BaseResponse, OrderConfirmEntity>(mView, OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity o) {
                mView.getData(o);
            }
        });
    }

    @Override
    public void getBuyNowData(String goods_id,String Spec_id, String num) {
        ShoppingCartModel.getInstance().BuyNowBalance(goods_id,Spec_id,num,new BaseObserver<BaseResponse, OrderConfirmEntity>(mView, OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity o) {
                mView.getData(o);
            }
        });
    }

    @Override
    public void getBuyNowData2(String goods_id,String Spec_id, String num) {
        // Takes the same arguments as getBuyNowData but sends them to BuyNowBalanceJiFen instead
        // of BuyNowBalance.
        ShoppingCartModel.getInstance().BuyNowBalanceJiFen(goods_id,Spec_id,num,new BaseObserver<BaseResponse, OrderConfirmEntity>(mView, OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity o) {
                mView.getData(o);
            }
        });
    }

    @Override
    public void getGroupBuy(String goods_is, String Spec_id, String group_id, String num) {
        ShoppingCartModel.getInstance().groupBuyBalance(goods_is,Spec_id,group_id,num,new BaseObserver<BaseResponse, OrderConfirmEntity>(mView, OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity orderConfirmEntity) {
                mView.getData(orderConfirmEntity);
            }
        });
    }

    @Override
    public void onBalance(List<ShopGoodsEntity> entities) {
        // Preview for a set of cart goods. The list goes straight to the model, which builds the
        // request from it.
        ShoppingCartModel.getInstance().Balance(entities,new BaseObserver<BaseResponse, OrderConfirmEntity>(mView, OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity o) {
                mView.getData(o);
            }
        });
    }

    @Override
    public void onShoppingCartOrderSubmit(String name, String address, String mobile, List<ShopGoodsEntity> entities,int use_type,String message,BaseCallback callback) {
        ShoppingCartModel.getInstance().ShoppingCartOrderSubmit(name, address, mobile, entities, use_type, message, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity orderSubmitResultEntity) {
                // Order matters here: the payment route is opened, then callback.call() runs, then
                // the confirm Activity is finished. mView.getContext() must be an Activity, or the
                // cast that follows throws ClassCastException.
                gotoIntent(orderSubmitResultEntity);
                callback.call();
                ((Activity)mView.getContext()).finish();
            }
        });
    }

    @Override
    public void onBuyNowOrderSubmit(String name, String address, String mobile,ShopGoodsEntity entities,int use_type,String message,String group_id,BaseCallback callback) {
        // Builds the request body by hand. With Android's org.json JSONObject, putting a null
        // value removes the key, so a null name, address, mobile or message is simply absent from
        // the body.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("address",address);
            jsonObject.put("mobile",mobile);
            jsonObject.put("use_type",use_type);
            jsonObject.put("message",message);
            // group_id is sent only when present. For example, group_id "12" adds "group_id":"12"
            // to the body and routes the order to GroupBuyNowOrderSubmit below.
            if (group_id != null) {
                jsonObject.put("group_id", group_id);
            }
            // The single item is described by its product id under goods_id, its spec under
            // spec_id and its product_num under num.
            jsonObject.put("goods_id", entities.getProduct_id());
            jsonObject.put("spec_id", entities.getSpec_id());
            jsonObject.put("num", entities.getProduct_num());

        } catch (JSONException e) {
            // A JSONException stops filling the body at that field, but the request below is still
            // sent with whatever fields were put so far.
            e.printStackTrace();
        }
        // The two checks are complements, so exactly one request is sent: plain buy-now when
        // group_id is null, group buy otherwise.
        if (group_id == null) {
            ShoppingCartModel.getInstance().BuyNowOrderSubmit(jsonObject, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
                @Override
                protected void onSuccess(OrderSubmitResultEntity orderSubmitResultEntity) {
                    gotoIntent(orderSubmitResultEntity);
                    callback.call();
                    ((Activity)mView.getContext()).finish();
                }
            });
        }
        if (group_id != null) {
            ShoppingCartModel.getInstance().GroupBuyNowOrderSubmit(jsonObject, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
                @Override
                protected void onSuccess(OrderSubmitResultEntity orderSubmitResultEntity) {
                    gotoIntent(orderSubmitResultEntity);
                    callback.call();
                    ((Activity)mView.getContext()).finish();
                }
            });
        }

    }

    @Override
    public void onBuyNowOrderSubmitYi(String name, String address, String mobile, ShopGoodsEntity entities, int use_type, String message, String group_id, String one_id, BaseCallback callback) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("address",address);
            jsonObject.put("mobile",mobile);
            jsonObject.put("use_type",use_type);
            jsonObject.put("message",message);
            // one_id is always put here, unlike group_id. The body goes to BuyNowOrderSubmitYi
            // whether or not group_id is set.
            jsonObject.put("one_id",one_id);
            if (group_id!=null){
                jsonObject.put("group_id",group_id);
            }
            jsonObject.put("goods_id",entities.getProduct_id());
            jsonObject.put("spec_id",entities.getSpec_id());
            jsonObject.put("num",entities.getProduct_num());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShoppingCartModel.getInstance().BuyNowOrderSubmitYi(jsonObject,new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity orderSubmitResultEntity) {
                gotoIntent(orderSubmitResultEntity);
                callback.call();
                ((Activity)mView.getContext()).finish();
            }
        });
    }

    @Override
    public void onBuyNowOrderSubmitMianFei(String name, String address, String mobile, ShopGoodsEntity entities, int use_type, String message, String group_id, String one_id, BaseCallback callback) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("address",address);
            jsonObject.put("mobile",mobile);
            jsonObject.put("use_type",use_type);
            jsonObject.put("message",message);
            if (group_id!=null){
                jsonObject.put("group_id",group_id);
            }
            jsonObject.put("goods_id",entities.getProduct_id());
            jsonObject.put("spec_id",entities.getSpec_id());
            jsonObject.put("num",entities.getProduct_num());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The free-buy submit uses the same body fields as onBuyNowOrderSubmit and always goes to
        // BuyNowOrderSubmitMianFei.
        ShoppingCartModel.getInstance().BuyNowOrderSubmitMianFei(jsonObject, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity orderSubmitResultEntity) {
                gotoIntent(orderSubmitResultEntity);
                callback.call();
                ((Activity)mView.getContext()).finish();
            }
        });
    }

    @Override
    public void onBuyNowOrderSubmit2(String name, String address, String mobile,ShopGoodsEntity entities,int use_type,String message,String group_id,BaseCallback callback) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("name",name);
            jsonObject.put("address",address);
            jsonObject.put("mobile",mobile);
            jsonObject.put("use_type",use_type);
            jsonObject.put("message",message);
            if (group_id!=null){
                jsonObject.put("group_id",group_id);
            }
            jsonObject.put("goods_id",entities.getProduct_id());
            jsonObject.put("spec_id",entities.getSpec_id());
            jsonObject.put("num",entities.getProduct_num());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShoppingCartModel.getInstance().BuyNowOrderSubmit2(jsonObject, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity orderSubmitResultEntity) {
                // Unlike the other submits, success opens the mallPayment2Activity route through
                // gotoIntent2.
                gotoIntent2(orderSubmitResultEntity);
                callback.call();
                ((Activity)mView.getContext()).finish();
            }
        });
    }

    /**
     * Opens the payment screen through ARouter, passing the submit result as a Parcelable under
     * submitResultEntity along with pay_status 1. gotoIntent2 differs only in the route path.
     */
    private void gotoIntent(OrderSubmitResultEntity resultEntity){
        ARouter.getInstance().build("/mall/mallPaymentActivity")
                .withParcelable("submitResultEntity", resultEntity)
                .withInt("pay_status", 1).navigation();
    }

    private void gotoIntent2(OrderSubmitResultEntity resultEntity){
        ARouter.getInstance().build("/mall/mallPayment2Activity")
                .withParcelable("submitResultEntity", resultEntity)
                .withInt("pay_status", 1).navigation();
    }
}
