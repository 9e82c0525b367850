/*
 * Multi-type adapter for account records. The constructor maps item type codes 1 to 5 to layouts,
 * and convert binds fields by the same code. Type 1 is a record with an optional sugar or coin
 * icon, 2 a team member with avatar and identity, 3 a bank record with a masked number and
 * optional reason, and 4 an order with number and status. Type 5 has a layout but no case in
 * convert, so its rows are inflated but not filled. Icon URLs come from App.getModel(), so that
 * model is read when type 1 rows with a nonzero icon are bound.
 */
package com.lm.mly.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.mine.bean.DealListBean;

import java.util.List;

public class DealListAdapter extends BaseMultiItemQuickAdapter<DealListBean.Data, BaseViewHolder> {


    public DealListAdapter(List<DealListBean.Data> data) {
        super(data);
        // The value from each item's getItemType is matched against these registrations to pick
        // the row layout.
        addItemType(1, R.layout.item_deal_list);
        addItemType(4, R.layout.item_deal_list2);
        addItemType(5, R.layout.item_deal_list_income);
        addItemType(2, R.layout.item_deal_list_team);
        addItemType(3, R.layout.item_deal_present_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealListBean.Data item) {

        switch (item.getItemType()) {
            case 1:

                helper.setText(R.id.tv_deal_name, item.getExtra())
                        .setText(R.id.tv_deal_count, item.getMoney())
                        .setText(R.id.tv_deal_time, item.getCreate_time());
                // Icon 0 hides the icon view. It is made visible again in the other branch, so
                // a recycled row that was hidden once is shown again.
                if (item.getIcon() == 0) {
                    helper.setGone(R.id.iv_deal_count_icon, false);
                } else {
                    helper.setGone(R.id.iv_deal_count_icon, true);
                    ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), (ImageView) helper.getView(R.id.iv_deal_count_icon));
                }
                break;
            case 2:
                helper.setText(R.id.tv_deal_income_title, item.getNick_name())
                        .setText(R.id.tv_deal_team_type, item.getStr())
                        .setText(R.id.tv_deal_income_identity, item.getIdentity())
                        .setText(R.id.tv_deal_team_date, item.getCreate_time());

                ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_deal_income_head));
                break;
            case 3:
                String num = item.getBank_num();
                int size = num.length();
                if (size > 8) {
                    // Numbers longer than 8 characters keep the first 2 and last 3, e.g. the
                    // 16-character 6222021234567890 becomes 62****890. Numbers of 8 or fewer are
                    // shown whole.
                    num = num.substring(0, 2) + "****" + num.substring(size - 3, size);
                }
                // The amount shows money, or act_money when money is empty.
                helper.setText(R.id.tv_name, item.getBank_name() + num)
                        .setText(R.id.tv_money, StringUtils.isEmpty(item.getMoney()) ? item.getAct_money() : item.getMoney())
                        .setText(R.id.tv_state, item.getStatus())
                        .setText(R.id.tv_deal_time, item.getCreate_time());
                TextView tv_content = (TextView) helper.getView(R.id.tv_content);
                // Visibility is set in both branches, so a recycled row that had a reason hides
                // the view when the new item has none.
                if (TextUtils.isEmpty(item.getReason())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(item.getReason());
                }
                break;
            case 4:
                helper.setText(R.id.tv_deal_name, item.getOrder_type())
                        .setText(R.id.tv_deal_name2, item.getOrder_sn())
                        .setText(R.id.tv_deal_count, item.getMoney())
                        .setText(R.id.tv_deal_time, item.getCreate_time())
                        .setText(R.id.tv_deal_count2, item.getStatus());

                break;

        }
    }

    // Maps an icon code to its image URL: 1 = sugar, 2 = coin, anything else none.
    private String icon(int icon) {
        String str = "";
        switch (icon) {
            // Code 0 and any unlisted code both return an empty string. convert only calls this
            // for nonzero codes, so only an unlisted code reaches the loader as an empty URL.
            case 0:
                str = "";
                break;
            case 1:
                str = App.getModel().getSugar_url();
                break;
            case 2:
                str = App.getModel().getCoin_url();
                break;
        }
        return str;
    }
}
