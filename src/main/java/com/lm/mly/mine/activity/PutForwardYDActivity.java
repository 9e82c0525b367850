/*
 * Reuses the bank card withdrawal screen for 奖励缘分, changing only the request type to "2" and
 * showing the frozen_coin balance.
 */
package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.mine.bean.PutForwardBean;

/**
 * Withdrawal of 奖励缘分 to the default bank card.
 */
@Route(path = "/mine/PutForwardYDActivity", extras = 1001)
public class PutForwardYDActivity extends PutForwardActivity {

    @Override
    protected String type() {
        return "2";
    }

    @Override
    protected String balance(PutForwardBean bean) {
        return bean.getFrozen_coin();
    }
}
