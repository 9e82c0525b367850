/*
 * Fetches the combined data for the mine screen through MineModel and passes the MineTotalBean to
 * the view. Like the list presenters, it builds its observer with a third false argument, while
 * the merchant and bank card presenters use the two-argument form.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MineTotalBean;
import com.lm.mly.mine.mvp.contract.MineContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter{
    @Override
    public void getMineData() {
        MineModel.getInstance().mineFragment(new BaseObserver<BaseResponse, MineTotalBean>(mView,
                MineTotalBean.class,false) {
            @Override
            protected void onSuccess(MineTotalBean mineTotalBean) {
                mView.getDataSuccess(mineTotalBean);
            }
        });
    }
}
