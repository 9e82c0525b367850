/*
 * Collects a bank card's holder name, bank, branch, card number, ID number and default flag, and
 * sends them as either an add or an edit request. initWidget reads the mode from the intent; for
 * editing it stores the passed card in card and fills the form from it. The submit click then
 * picks the request by whether card is set. The presenter's success callback, addBankCardSuccess,
 * closes the screen.
 */
package com.lm.mly.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.widget.EditTextWithDel;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.BankCardListBean;
import com.lm.mly.mine.mvp.contract.EditBankCardContract;
import com.lm.mly.mine.mvp.presenter.EditBankCardPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Bank card form. Type "1" adds a card; type "2" edits the one passed as bank_info, filled in,
 * with its review state shown. "提交" sends it and closes the screen once saved.
 */
@Route(path = "/forward/EditBankCardActivity", extras = 1001)
public class EditBankCardActivity extends BaseMvpAcitivity<EditBankCardContract.View, EditBankCardContract.Presenter> implements EditBankCardContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.tv_bank_name)
    EditText etBankName;
    @BindView(R.id.et_card_num)
    EditTextWithDel etCardNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.cb_adr_default)
    CheckBox cbAdrDefault;
    @BindView(R.id.et_kaihuhang)
    EditText et_kaihuhang;
    @BindView(R.id.et_shenfen_num)
    EditText et_shenfen_num;
    @BindView(R.id.ll_zhuangtai)
    LinearLayout ll_zhuangtai;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_zhuangtai)
    TextView tv_zhuangtai;

    /**
     * Null in add mode. It is set only when the intent's type is "2", and then it also switches
     * submit to the edit request.
     */
    private BankCardListBean.Data card;

    @Override
    public EditBankCardContract.Presenter createPresenter() {
        return new EditBankCardPresenter();
    }

    @Override
    public EditBankCardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        // Any type other than the exact string "2", including none, leaves card null and keeps the
        // screen in add mode with the layout's own title.
        if ("2".equals(getIntent().getStringExtra(Router.TYPE))) {
            card = getIntent().getParcelableExtra(Router.BANK_INFO);
            titlebar.getCenterTextView().setText("编辑银行卡");
            etCardName.setText(card.getUser_name());
            etBankName.setText(card.getBank_name());
            et_kaihuhang.setText(card.getBank_ad());
            etCardNum.setText(card.getBank_num());
            et_shenfen_num.setText(card.getCard_num());
            cbAdrDefault.setChecked(card.isDef());
            ll_zhuangtai.setVisibility(View.VISIBLE);
            // Only status "0" reads 未通过; any other value, null included, shows 已通过.
            tv_zhuangtai.setText("0".equals(card.getStatus()) ? "未通过" : "已通过");
        }
        tvSubmit.setOnClickListener(v -> {
            // The checkbox is sent as the string "1" when ticked and "0" otherwise.
            String isDef = cbAdrDefault.isChecked() ? "1" : "0";
            if (card == null) {
                mPresenter.addBank(etCardName.getText().toString(), etBankName.getText().toString(),
                        etCardNum.getText().toString(), isDef, et_kaihuhang.getText().toString(),
                        et_shenfen_num.getText().toString());
            } else {
                // An edit sends the stored card's id first, then the same six form values the add
                // request uses. All values go out as typed, with no checks here.
                mPresenter.editBankCard(card.get_id(), etCardName.getText().toString(), etBankName.getText().toString(),
                        etCardNum.getText().toString(), isDef, et_kaihuhang.getText().toString(),
                        et_shenfen_num.getText().toString());
            }
        });
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void addBankCardSuccess() {
        finish();
    }
}
