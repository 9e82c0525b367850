/*
 * Shows the 更多记录 list with DetailListAdapter2 rows and asks the presenter's getDetailList2More for
 * each page, passing the refresh flag, layout, page number and size as given. The ledger base
 * class shows whichever list callback answers.
 */
package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.mine.adapter.DetailListAdapter2;

import java.util.ArrayList;

@Route(path = "/mine/DetailListMoreActivity2", extras = 1001)
public class DetailListMoreActivity2 extends DetailListMoreLedgerActivity {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DetailListAdapter2(new ArrayList<>());
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getDetailList2More(isRefresh, layout, page, pageSize);
    }
}
