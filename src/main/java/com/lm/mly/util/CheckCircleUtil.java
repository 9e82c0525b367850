package com.lm.mly.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.CheckCircleEntity;
import com.lm.mly.mine.mvp.model.MineModel;

/**
 * Entry to the user's circle: asks the backend (Member/1036) which circle the user is in, then opens
 * that circle's members, or the create-circle screen when the user is in none.
 */
public class CheckCircleUtil {

    /**
     * Created on first use and kept for the life of the process.
     */
    private static CheckCircleUtil instance;

    public static CheckCircleUtil getInstance() {
        if (instance == null) {
            instance = new CheckCircleUtil();
        }
        return instance;
    }

    /** The argument is not read; the callers pass "". */
    public void check(String unused) {
        MineModel.getInstance().checkCircle(new BaseObserver<BaseResponse, CheckCircleEntity>(null, CheckCircleEntity.class) {
            @Override
            protected void onSuccess(CheckCircleEntity entity) {
                // A circle id above zero means the user is in that circle. Zero or below is taken
                // as no circle, so the create screen opens instead.
                if (entity.getCircle_id() > 0) {
                    // The member list gets the id as a string extra under CIRCLE_ID.
                    ARouter.getInstance().build(Router.MyCircleMemberListActivity)
                            .withString(Router.CIRCLE_ID, String.valueOf(entity.getCircle_id()))
                            .navigation();
                } else {
                    ARouter.getInstance().build(Router.CreateCircleActivity).navigation();
                }
            }
        });
    }
}
