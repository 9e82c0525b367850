/*
 * Loads withdrawal info and submits a withdrawal request through MineModel for the put-forward
 * screen. Both methods take a module and interface name pair and fill in fixed defaults when the
 * caller leaves them out, but they use different rules. A successful info load passes the
 * PutForwardBean to the view, and a successful submit only calls putForwardSuccess.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.mine.bean.PutForwardBean;
import com.lm.mly.mine.mvp.contract.PutForwardContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class PutForwardPresenter extends BasePresenter<PutForwardContract.View> implements PutForwardContract.Presenter {
    @Override
    public void getInfo(String module, String inter) {
        // Each argument is defaulted on its own. For example, getInfo("", "x") sends "Member" and
        // "x".
        if (StringUtils.isEmpty(module)) {
            module = "Member";
        }
        if (StringUtils.isEmpty(inter)) {
            inter = "1019";
        }
        MineModel.getInstance()
                .putForwardBank(module, inter, new BaseObserver<BaseResponse, PutForwardBean>(mView, PutForwardBean.class,false) {
                    @Override
                    protected void onSuccess(PutForwardBean entity) {
                        mView.getInfoSuccess(entity);
                    }
                });
    }

    @Override
    public void putForward(String module, String inter, String number, String all_fee, String putforward_id) {
        // Defaults apply only when both values are empty. If just one is empty, for example module
        // null and inter "x", both are sent as given, including the empty one.
        if (StringUtils.isEmpty(module) && StringUtils.isEmpty(inter)) {
            module = "Member";
            inter = "1020";
        }
        MineModel.getInstance()
                .putForwardSubmit(module, inter, number, number, all_fee, putforward_id,
                        new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                            @Override
                            protected void onSuccess(Object entity) {
                                mView.putForwardSuccess();
                            }
                        });
    }
}
