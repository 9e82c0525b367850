/*
 * Registers two row layouts for category entries under item types 1 and 2. convert fills no views:
 * type 1 rows only trigger a short toast each time they are bound.
 */
package com.lm.mly.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.bean.DetailListCategoryBean;

import java.util.List;

public class DetailListCategoryAdapter extends BaseMultiItemQuickAdapter<DetailListCategoryBean, BaseViewHolder> {
    public DetailListCategoryAdapter(List<DetailListCategoryBean> data) {
        super(data);
        addItemType(1, R.layout.item_mine_topic_item);
        addItemType(2, R.layout.item_mine_topic_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListCategoryBean item) {
        switch (item.getItemType()) {
            // Type 2 has no case, so its rows show the layout as inflated.
            case 1:
                ToastUtils.showShort("123213");
                break;
        }
    }
}
