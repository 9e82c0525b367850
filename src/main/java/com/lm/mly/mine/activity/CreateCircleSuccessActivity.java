/*
 * Has no presenter or view: both factory methods return null, and the screen only reads its
 * intent. Any title bar action closes it. The circle name is shown as passed, and an absent extra
 * leaves it blank.
 */
package com.lm.mly.mine.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Shown once a circle is made: its name (topbar_title) and a way on to the user's circles.
 */
@Route(path = "/circle/CreateCircleSuccessActivity", extras = 1001)
public class CreateCircleSuccessActivity extends BaseMvpAcitivity {

    @Override
    public int getContentId() {
        return R.layout.activity_create_circle_success;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        ((TextView) findViewById(R.id.tv_circle_name)).setText(getIntent().getStringExtra(Router.TOPBAR_TITLE));
        // On tap, builds the navigation to MyCircleListActivity with its title set to 我的圈子 and
        // starts it.
        findViewById(R.id.tv_my_circle).setOnClickListener(v -> withValueActivity(Router.MyCircleListActivity, true)
                .withString(Router.TOPBAR_TITLE, "我的圈子")
                .navigation());
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // Returns null, as nothing on this screen calls a presenter.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
