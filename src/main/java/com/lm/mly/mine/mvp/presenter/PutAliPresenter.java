/*
 * Backs a withdrawal screen. getInfo loads withdrawal details for a module and interface pair, and
 * getAliInfo submits money, id, message and card through PutAliPaySubmit on MineModel. The info
 * result goes to the view's getInfoSuccess.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.mine.bean.PutAliBean;
import com.lm.mly.mine.bean.PutForwardBean;
import com.lm.mly.mine.mvp.contract.PutAliContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class PutAliPresenter extends BasePresenter<PutAliContract.PutAliDataView> implements PutAliContract.PutAliDataPresenter {

    @Override
    public void getInfo(String module, String inter) {
        // Each empty or null argument falls back to its own default, "Member" or "1019". For
        // example, getInfo(null, "x") sends "Member" and "x".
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
    public void getAliInfo(String module, String inter, String money, String id, String mess, String card) {
        // The request sends the fixed pair "Log" and "1012", followed by money, id, mess and card
        // in that order.
        MineModel.getInstance()
                .PutAliPaySubmit("Log", "1012",money,id,mess,card, new BaseObserver<BaseResponse, PutAliBean>(mView, PutAliBean.class) {
                    @Override
                    protected void onSuccess(PutAliBean putAliBean) {

                    }
                });
    }
}
