/*
 * Renders each section of the mine list into one shared layout, building its cells in code.
 * convert empties the section's container and lays it out horizontally for amount and order
 * sections, vertically for pictures and menu rows. It then adds one cell per MineColumnBean in the
 * item's data. Taps navigate through the owning fragment's withValueActivity builder, passing
 * title, link or position extras depending on the section type.
 */
package com.lm.mly.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.MineColumnBean;
import com.lm.mly.mine.bean.MineContentMultiBean;

import java.util.List;

/**
 * Sections of the mine page below the header. Topic: amounts (balance, sugar, ...) side by side,
 * opening their ledger (getTopRouter). Img: pictures opening their link. Order: the order states,
 * opening the order list at that tab. Column: menu rows opening getArouter() (the circle list in its
 * joinable state for APLY_CIRCLE); rows without a route do nothing.
 */
public class MineAdapter extends BaseMultiItemQuickAdapter<MineContentMultiBean, BaseViewHolder> {
    /**
     * Used only to start navigation when a cell is tapped.
     */
    private BaseMvcFragment mFragment;

    public MineAdapter(List<MineContentMultiBean> data, BaseMvcFragment fragment) {
        super(data);
        mFragment = fragment;
        // All four types share one section layout. The differences come from convert, which
        // branches on the item type.
        addItemType(MineContentMultiBean.TOPIC, R.layout.item_mine_section);
        addItemType(MineContentMultiBean.IMG, R.layout.item_mine_section);
        addItemType(MineContentMultiBean.ORDER, R.layout.item_mine_section);
        addItemType(MineContentMultiBean.COLUMN, R.layout.item_mine_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineContentMultiBean item) {
        int type = item.getItemType();
        boolean across = type == MineContentMultiBean.TOPIC || type == MineContentMultiBean.ORDER;
        // The title stays visible for amount and picture sections. Order and menu sections show
        // only their cells.
        helper.setText(R.id.tv_section_title, item.getTitle())
                .setGone(R.id.tv_section_title, type == MineContentMultiBean.ORDER || type == MineContentMultiBean.COLUMN);
        LinearLayout items = helper.getView(R.id.ll_items);
        // Rows are reused for other items as the list scrolls, so the old cells must be removed
        // first or they would pile up under the new ones.
        items.removeAllViews();
        items.setOrientation(across ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<MineColumnBean> columns = item.getData();
        for (int i = 0; i < columns.size(); i++) {
            MineColumnBean column = columns.get(i);
            View cell;
            if (type == MineContentMultiBean.IMG) {
                cell = new ImageView(mContext);
                // The listener captures this row's column, so each picture opens its own title and
                // link on the web view route.
                ImageLoaderHelper.getInstance().load(mContext, column.getImg_url(), (ImageView) cell);
                cell.setOnClickListener(v -> mFragment.withValueActivity("/tank/WebViewActivity")
                        .withString("title", column.getTitle())
                        .withString("url", column.getLink_url())
                        .navigation());
            } else if (type == MineContentMultiBean.COLUMN) {
                cell = inflater.inflate(R.layout.item_mine_column, items, false);
                ((ImageView) cell.findViewById(R.id.iv_column_icon)).setImageResource(column.getIconImge());
                new BaseViewHolder(cell).setText(R.id.tv_column_title, column.getTitle())
                        .setText(R.id.tv_column_str, column.getStr());
                String router = column.getArouter();
                // An empty route leaves the row without a listener. getArouter must not return
                // null here, since isEmpty is called on the result.
                if (!router.isEmpty()) {
                    // CIRCLE_STATE is 2 for an APLY_CIRCLE row and 1 for every other row. It is
                    // sent along with the title and url on every menu route.
                    cell.setOnClickListener(v -> mFragment.withValueActivity(router)
                            .withString(Router.TOPBAR_TITLE, column.getTitle())
                            .withString("url", column.getLink_url())
                            .withInt(Router.CIRCLE_STATE, column.getType() == MineColumnBean.APLY_CIRCLE ? 2 : 1)
                            .navigation());
                }
            } else {
                cell = inflater.inflate(R.layout.item_mine_cell, items, false);
                boolean order = type == MineContentMultiBean.ORDER;
                // Order cells show getOrder_num and amount cells show getNum, both in the same
                // number view.
                new BaseViewHolder(cell).setText(R.id.tv_cell_num, order ? column.getOrder_num() : column.getNum())
                        .setText(R.id.tv_cell_title, column.getTitle());
                // i is copied to an effectively final local so the lambda can capture it. For
                // example, the third order cell opens the order list with pos 2.
                int pos = i;
                cell.setOnClickListener(v -> {
                    if (order) {
                        mFragment.withValueActivity(Router.OrderListActivity).withInt("pos", pos).navigation();
                    } else if (!column.getTopRouter().isEmpty()) {
                        // Ledger routes get the module fixed as Log and the type as the text of
                        // getInter(); for example, an inter of 3 is sent as "3".
                        mFragment.withValueActivity(column.getTopRouter())
                                .withString(Router.TOPBAR_TITLE, column.getTitle())
                                .withString(Router.MODULE, "Log")
                                .withString(Router.TYPE, String.valueOf(column.getInter()))
                                .navigation();
                    }
                });
            }
            // Cells are added in data order, so in order sections the index sent as pos matches
            // the cell's place in the row.
            items.addView(cell);
        }
    }
}
