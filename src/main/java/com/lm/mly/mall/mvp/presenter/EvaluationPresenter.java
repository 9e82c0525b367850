/*
 * Presenter that builds an evaluation page locally and makes no request. Each call creates an
 * EvaluationEntity with a total count of 35 and up to page_size generated entries, then delivers
 * it to the view at once.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.lm.mly.mall.mvp.contract.EvaluationContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationPresenter extends BasePresenter<EvaluationContract.View>
        implements EvaluationContract.Presenter {
    @Override
    public void getData(boolean first, SmartRefreshLayout smartRefreshLayout, int page_index, int page_size) {

        // On the first load the refresh state is ended right away, because no response is awaited.
        if (first) {
            smartRefreshLayout.finishRefresh(true);
        }
        EvaluationEntity paidPleEntity = new EvaluationEntity();
        paidPleEntity.setTotalCount(35);
        List<EvaluationEntity.EvaluationData> paidPleEntityDatas = new ArrayList();

        for (int i = 0; i < page_size; i++) {
            // Page 3 stops after five entries. With page_size 15, pages 1 and 2 give 15 each and
            // page 3 gives 5, which adds up to the total count of 35.
            if (i == 5 && page_index == 3) {
                break;
            }

            EvaluationEntity.EvaluationData paidPleEntityData = new EvaluationEntity.EvaluationData();
            paidPleEntityData.setEvaluation_mobile("152****7894");
            paidPleEntityData.setEvaluation_time("2018-11-22");
            // The rating is the loop index as text, so the entries are rated "0", "1", and so on.
            paidPleEntityData.setEvaluation_rating(i + "");
            paidPleEntityData.setEvaluation_format("贵妃雅座" + i + "号");
            paidPleEntityData.setEvaluation_content("评论，针对于事物进行主观或客观的自我印象阐述。评论易让人听到不利于自己的一面，因此评论的话语容易产生对方的逆反心理。但由于可以较快的表达自己的想法及感受，广为被大众所使用，实则是说者过瘾，听者闹心。");
            paidPleEntityData.setEvaluation_head_img("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1541218996609&di=f44de9bb6ae54ae98125f2dbcbedddc3&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F4a36acaf2edda3ccc4a53e450ce93901213f9216.jpg");
            paidPleEntityDatas.add(paidPleEntityData);

        }
        paidPleEntity.setEvaluationData(paidPleEntityDatas);

        mView.getData(paidPleEntity);
    }
}
