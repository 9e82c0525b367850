/*
 * Presenter that fetches one page of product evaluations by product id through the shared
 * MallModel. It hands the parsed EvaluationEntity to the view.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.lm.mly.mall.mvp.contract.EvaluationContract;
import com.lm.mly.mall.mvp.model.MallModel;

public class EvaluationFragmentPresenter extends BasePresenter<EvaluationContract.View>
        implements EvaluationContract.PresenterFragment{

    @Override
    public void getData(String pro_id, int cur_page, int page_size) {
        // cur_page and page_size are passed through unchanged, so the caller keeps track of which
        // page comes next.
        MallModel.getInstance().productDetailEva(pro_id, cur_page, page_size, new BaseObserver<BaseResponse, EvaluationEntity>(mView, EvaluationEntity.class) {
            @Override
            protected void onSuccess(EvaluationEntity data) {
                mView.getData(data);
            }
        });
    }
}
