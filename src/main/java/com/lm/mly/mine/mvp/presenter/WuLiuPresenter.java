/*
 * Presenter that fetches the record for one order: it passes order_id unchanged to
 * ShoppingCartModel.wuLiuMess and hands the parsed WuLiuBean to the view. The observer gets false
 * as a third argument, as the other single lookups here do; its effect lies in BaseObserver.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.mine.bean.WuLiuBean;
import com.lm.mly.mine.mvp.contract.WuLiuContract;

public class WuLiuPresenter extends BasePresenter<WuLiuContract.View> implements WuLiuContract.Presenter {
    @Override
    public void getWuLiu(String order_id) {
        ShoppingCartModel.getInstance()
                .wuLiuMess(order_id,new BaseObserver<BaseResponse, WuLiuBean>(mView, WuLiuBean.class,false) {
                    @Override
                    protected void onSuccess(WuLiuBean wuLiuBean) {
                        mView.wuLiuSuccess(wuLiuBean);
                    }
                });
    }
}
