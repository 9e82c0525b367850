/*
 * Shows the 更多记录 list with DetailListAdapter5 rows and loads each page through the presenter's
 * getDetailListMoreQuan, passing the refresh flag, layout, page number and size as given. The
 * ledger base class shows the answer.
 */
package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.mine.adapter.DetailListAdapter5;

import java.util.ArrayList;

@Route(path = "/mine/DetailListMoreActivity5", extras = 1001)
public class DetailListMoreActivity5 extends DetailListMoreLedgerActivity {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DetailListAdapter5(new ArrayList<>());
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getDetailListMoreQuan(isRefresh, layout, page, pageSize);
    }
}
