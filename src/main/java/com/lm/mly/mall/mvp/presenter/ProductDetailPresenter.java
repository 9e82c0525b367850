/*
 * Serves the product detail screen. Each method sends one request through the MallModel or
 * ShoppingCartModel singleton and passes the parsed response to a matching view callback. Detail
 * data, cart count and collection go through MallModel. Adding to the cart, the YaoQing and JieMi
 * messages and lookSuccess go through ShoppingCartModel. The presenter keeps no state of its own,
 * so the view may call these methods in any order.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.bean.JieMiMessageBean;
import com.lm.mly.bean.YaoQingMessageBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ShopCartCountEntity;
import com.lm.mly.mall.mvp.contract.ProductDetailContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;

public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter {

    @Override
    public void getData(String pro_id, String one_id) {
        MallModel.getInstance().productDetail(pro_id, one_id, new BaseObserver<BaseResponse, ProductDetailEntity>(mView, ProductDetailEntity.class) {
            @Override
            protected void onSuccess(ProductDetailEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void getShopCartCount() {
        // Apart from getData, every observer in this class is built with the extra false argument.
        MallModel.getInstance().shoppingCartNum(new BaseObserver<BaseResponse, ShopCartCountEntity>(mView, ShopCartCountEntity.class, false) {
            @Override
            protected void onSuccess(ShopCartCountEntity entity) {
                mView.getShopCartCountSuccess(entity);
            }
        });

    }

    @Override
    public void collection(String pro_id, String is_collection) {
        MallModel.getInstance().productCollection(pro_id, is_collection, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object entity) {
                // The server's response body is ignored; only the fact that the call succeeded is
                // reported.
                mView.collectionSuccess(true);
            }

            // This is the only method in the class that overrides onFailed. The view therefore
            // hears the result of a collection change on success and on failure, as true or false.
            @Override
            protected void onFailed() {
               mView.collectionSuccess(false);
            }
        });
    }

    @Override
    public void addToShopCart(String pro_id, String spec_id, int num) {
        // The quantity is sent as its decimal string, so 3 becomes "3".
        ShoppingCartModel.getInstance().addToShopCart(pro_id, spec_id, num + "", new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object entity) {
                mView.addToShopCartSuccess();
            }
        });
    }

    @Override
    public void getYaoQingMessage(String group_id)
    {
        ShoppingCartModel.getInstance().getYaoQingMessage(group_id, new BaseObserver<BaseResponse, YaoQingMessageBean>(mView, YaoQingMessageBean.class,false) {
            @Override
            protected void onSuccess(YaoQingMessageBean entity) {
                // Only the string from getStr() reaches the view, not the whole bean.
                mView.getYQMessage(entity.getStr());
            }
        });
    }

    @Override
    public void jieXiMessage(String str)
    {
        ShoppingCartModel.getInstance().getJieMiMessage(str, new BaseObserver<BaseResponse, JieMiMessageBean>(mView, JieMiMessageBean.class,false) {
            @Override
            protected void onSuccess(JieMiMessageBean entity) {
                // The whole JieMiMessageBean is passed on, unlike getYaoQingMessage, which passes
                // only a string.
                mView.getJieMiMessage(entity);
            }
        });
    }
    @Override
    public void lookSuccess(String group_id)
    {
        // The success callback is empty, so nothing reaches the view whatever the server returns.
        ShoppingCartModel.getInstance().lookSuccess(group_id, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {

            }
        });
    }

}
