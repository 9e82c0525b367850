/*
 * Lets the user type a circle name and create the circle by calling MineModel directly, without a
 * presenter. A tap on the create button sends the typed name, and on success the screen navigates
 * to the success route with the name and the circle id returned by the server. The title bar's
 * left button closes the screen.
 */
package com.lm.mly.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.CreateCircleEntity;
import com.lm.mly.mine.mvp.model.MineModel;
import com.lm.mly.titlebar.widget.CommonTitleBar;

@Route(path = "/circle/CreateCircleActivity",extras = 1001)
public class CreateCircleActivity extends BaseMvpAcitivity {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_circle_name)
    EditText etCircleName;
    @BindView(R.id.tv_create_circle)
    TextView tvCreateCircle;

    @Override
    public int getContentId() {
        return R.layout.activity_create_circle;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        tvCreateCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read at tap time and sent as typed.
                MineModel.getInstance().createCircle(
                        etCircleName.getText().toString(),
                        new BaseObserver<BaseResponse,CreateCircleEntity>(mView,
                                CreateCircleEntity.class){
                            @Override
                            protected void onSuccess(CreateCircleEntity createCircleEntity) {
                                // The name is read from the field again when the response arrives,
                                // so any text changed while the request is in flight is what the
                                // success screen gets.
                                withValueActivity("/circle/CreateCircleSuccessActivity")
                                        .withString("topbar_title",etCircleName.getText().toString())
                                        .withString("circle_id",createCircleEntity.getCircle_id())
                                        .navigation();
                            }
                        });
            }
        });
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // The screen has no presenter or view contract; its work is done through MineModel in
        // processLogic.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
