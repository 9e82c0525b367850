/*
 * Shows a single-choice list of bank cards in a popup. changeState records the chosen row and
 * rebinds every row. During that rebind, each row writes the selection into its item's is_def
 * field, and the state indicator is enabled from isChecked().
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.BankCardInfo;

import java.util.List;

public class PopChooseCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {
    /**
     * Chosen adapter position; -1 means nothing chosen yet, so the items' own default flags stay
     * untouched.
     */
    private int pos=-1;
    public PopChooseCardAdapter(@Nullable List<BankCardInfo> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo item) {
        helper.setText(R.id.tv_name,item.getBank_name());
        // After changeState(2), row 2 gets is_def 1 and any other row that is still checked gets
        // is_def 0. The items change only as their rows are bound.
        if (pos ==helper.getAdapterPosition()){
            item.setIs_def(1);
        }else if (pos!=helper.getAdapterPosition()&&item.isChecked()&&pos!=-1){
            item.setIs_def(0);
        }
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());

    }

    public void changeState(int pos){
        this.pos=pos;
        notifyDataSetChanged();
    }
}
