/*
 * Shows partner statistics rows in two layouts chosen by each item's type. Both layouts show a
 * title and a number, and type 2 also shows a secondary label. An icon code on the item is mapped
 * by icon() to an image URL from the app model and loaded into the row when the code is not 0.
 */
package com.lm.mly.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.PartnerItemCategoryBean;

import java.util.List;

public class PartnerItemAdapter extends BaseMultiItemQuickAdapter<PartnerItemCategoryBean, BaseViewHolder> {

    /**
     * Item type 2 uses item_mine_topic_item and type 1 uses item_mine_topic_item3;
     * BaseMultiItemQuickAdapter picks the layout from getItemType().
     */
    public PartnerItemAdapter(List<PartnerItemCategoryBean> data) {
        super(data);
        addItemType(2, R.layout.item_mine_topic_item);
        addItemType(1, R.layout.item_mine_topic_item3);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerItemCategoryBean item) {
        // Only types 1 and 2 are bound; any other type gets no text or image here.
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tv_topic_title, item.getTitle())
                        .setText(R.id.tv_topic_title2, item.getStr())
                        .setText(R.id.tv_topic_content, item.getNum());
                // An icon code of 0 skips loading entirely rather than loading an empty URL.
                if (item.getIcon() != 0) {
                    ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), (ImageView) helper.getView(R.id.iv_top_content_icon));
                }
                break;
            case 1:
                helper.setText(R.id.tv_topic_title, item.getTitle())
                        .setText(R.id.tv_topic_content, item.getNum());
                if (item.getIcon() != 0) {
                    ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), (ImageView) helper.getView(R.id.iv_top_content_icon));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps an icon code to a URL: 1 gives the app model's sugar URL, 2 the coin URL, and 0 or any
     * other code gives "".
     */
    private String icon(int IconCode) {
        String url = "";
        switch (IconCode) {
            case 0:
                url = "";
                break;
            case 1:
                url = App.getModel().getSugar_url();//贡献值
                break;
            case 2:
                url = App.getModel().getCoin_url();
                break;
            default:
                break;
        }
        return url;
    }
}
