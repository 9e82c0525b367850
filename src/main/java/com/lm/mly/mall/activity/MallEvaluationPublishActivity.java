/*
 * Form for submitting a product evaluation, with a text box, a star rating and a send button. It
 * has no presenter or view contract, and both factories return null. The request goes straight
 * through the ShoppingCartModel instance, and the screen closes once the server reports success.
 */
package com.lm.mly.mall.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * @description: 评论商品
 */
@Route(path = "/mall/mallEvaluationPublishActivity")
public class MallEvaluationPublishActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_content)
    EditText mTvContent;
    @BindView(R.id.btn_evaluation)
    Button mBtnEvaluation;
    @BindView(R.id.rating_bar)
    ScaleRatingBar mRatingBar;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_evaluation_publish;
    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("发表评论");
        mTitleBar.setListener((v, action, extra) -> finish());
        mBtnEvaluation.setOnClickListener(v -> {
            // Counts raw characters, spaces included and untrimmed, so 14 characters are refused
            // and 15 are accepted.
            if (mTvContent.getText().toString().length() < 15) {
                showToast("内容不低于15字");
            } else {
                // The item id comes from the launching intent's _id extra; the rating float is
                // sent as text, so 4 stars becomes "4.0".
                String _id = getIntent().getStringExtra("_id");
                ShoppingCartModel.getInstance().OrderEvaluation(_id, String.valueOf(mRatingBar.getRating()), mTvContent.getText().toString(), new BaseObserver<BaseResponse, Object>(this, Object.class) {
                    @Override
                    protected void onSuccess(Object baseResponse) {
                        // Only success closes the screen; no failure handler is overridden here.
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
