/*
 * Binds each evaluation entry to one row by loading the reviewer's head image into a round view,
 * showing the rating as a read-only star bar, and filling the mobile, time, format and content
 * texts.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.CircleImageView.CircleImageView;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationEntity.EvaluationData, BaseViewHolder> {

    public EvaluationAdapter(@Nullable List<EvaluationEntity.EvaluationData> data) {
        super(R.layout.activity_mall_evaluation_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationEntity.EvaluationData item) {
        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.civ_head);
        ImageLoaderHelper.getInstance().load(mContext, item.getEvaluation_head_img(), circleImageView);
        ScaleRatingBar ratingBar = (ScaleRatingBar) helper.getView(R.id.rating_bar);
        // setClickable(false) keeps the star bar for display only, so a tap cannot change the
        // rating shown.
        ratingBar.setClickable(false);
        // A null rating leaves the bar as it is. An empty string is read as "0", so "" shows zero
        // stars, while "4.5" parses to 4.5.
        if (item.getEvaluation_rating() != null)
            ratingBar.setRating(Float.parseFloat(item.getEvaluation_rating().equals("") ? "0" : item.getEvaluation_rating()));

        helper.setText(R.id.tv_mobile, item.getEvaluation_mobile())
                .setText(R.id.tv_time, item.getEvaluation_time())
                .setText(R.id.tv_format, item.getEvaluation_format())
                .setText(R.id.tv_content, item.getEvaluation_content());
    }

}
