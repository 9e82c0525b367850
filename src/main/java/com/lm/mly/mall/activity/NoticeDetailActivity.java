/*
 * Fetches one notice by the _id intent extra through MallModel when the screen's logic starts, and
 * fills the title, time and body views in the success callback; the title bar only closes the
 * screen.
 */
package com.lm.mly.mall.activity;

import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.mall.entity.NoticeDetailEntity;
import com.lm.mly.mall.mvp.model.MallModel;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * One notice (_id; from the notice list, the feed's notice marquee and the banners of type 1): its
 * title, time and text (Shop/1004, which also marks it read).
 */
@Route(path = "/mall/noticeDetailActivity")
public class NoticeDetailActivity extends BaseMvcAcitivity {

    @Override
    public int getContentId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.titlebar)).setListener((v, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        // A missing _id extra sends null with the request; the views stay unfilled until onSuccess
        // runs.
        MallModel.getInstance().noticeDetailData(getIntent().getStringExtra("_id"), new HttpApi.ResponseCallback<NoticeDetailEntity>() {
            @Override
            protected void onSuccess(NoticeDetailEntity data) {
                NoticeDetailEntity.ResultDataBean notice = data.getResult_data();
                ((TextView) findViewById(R.id.tv_title)).setText(notice.getTitle());
                ((TextView) findViewById(R.id.tv_time)).setText(notice.getAdd_time());
                ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(notice.getContent(), Html.FROM_HTML_MODE_COMPACT));
            }
        });
    }
}
