/*
 * Withdraws a balance to the user's default bank card. Two hook methods, type and balance, choose
 * the request type and which balance is shown, so subclasses can reuse the screen. The info is
 * loaded on every onResume. getInfoSuccess fills in the balance, the note and the card whose flag
 * is checked. A successful withdrawal clears the amount and loads the info again.
 */
package com.lm.mly.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.bean.BankCardInfo;
import com.lm.mly.mine.bean.PutForwardBean;
import com.lm.mly.mine.mvp.contract.PutForwardContract;
import com.lm.mly.mine.mvp.presenter.PutForwardPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Withdrawal of 余额 to the default bank card (Member/1019, 1020); the cards are managed on the
 * bank card list. PutForwardYDActivity withdraws 奖励缘分 the same way.
 */
@Route(path = "/mine/PutForwardActivity", extras = 1001)
public class PutForwardActivity extends BaseMvpAcitivity<PutForwardContract.View, PutForwardContract.Presenter>
        implements PutForwardContract.View {

    private TextView tvMoney;
    private TextView tvBankCard;
    private TextView tvNote;
    private EditText etTakeMoney;
    /**
     * "0" until a checked card is found in the loaded info, and it is sent as it is when there is
     * none.
     */
    private String cardId = "0";

    /** The balance withdrawn, as the request's type: "1" 余额. */
    protected String type() {
        return "1";
    }

    /**
     * Hook choosing which balance field is shown and copied by "take all". The subclass returns
     * frozen_coin.
     */
    protected String balance(PutForwardBean bean) {
        return bean.getYue();
    }

    @Override
    public PutForwardContract.Presenter createPresenter() {
        return new PutForwardPresenter();
    }

    @Override
    public PutForwardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_forward;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            // Action 2 is back, and action 3 opens the bank card list. The card row does the same.
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });
        // The rg view in the shared layout is hidden here.
        findViewById(R.id.rg).setVisibility(View.GONE);
        tvMoney = findViewById(R.id.tv_money);
        tvBankCard = findViewById(R.id.tv_bank_card);
        tvNote = findViewById(R.id.tv_note);
        etTakeMoney = findViewById(R.id.et_take_money);
        findViewById(R.id.ll_choose_card).setOnClickListener(v -> gotoActivity("/forward/BankCardListActivity"));
        // Copies the displayed balance text into the amount field as it is.
        findViewById(R.id.tv_take_all).setOnClickListener(v -> etTakeMoney.setText(tvMoney.getText()));
        findViewById(R.id.tv_put_forward).setOnClickListener(v -> {
            if ("".equals(etTakeMoney.getText().toString().trim())) {
                ToastUtils.showShort("请输入金额");
                return;
            }
            // The hook's type goes with the amount and the card id, which may still be "0".
            mPresenter.putForward("", "", etTakeMoney.getText().toString().trim(), cardId, type());
        });
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on each return, e.g. from the bank card list.
        mPresenter.getInfo("", "");
    }

    @Override
    public void getInfoSuccess(PutForwardBean bean) {
        tvMoney.setText(balance(bean));
        tvNote.setText(bean.getNote());
        // Reset before the loop so a card that is no longer checked does not stay selected after a
        // reload. If several cards are checked, the last one wins. For example, cards A
        // (unchecked) and B (checked) give B's id and name.
        cardId = "0";
        tvBankCard.setText("请添加银行卡");
        for (BankCardInfo card : bean.getBank()) {
            if (card.isChecked()) {
                cardId = card.get_id();
                tvBankCard.setText(card.getBank_name());
            }
        }
    }

    @Override
    public void putForwardSuccess() {
        etTakeMoney.setText("");
        // Clears the entered amount and reloads the info so the new balance shows.
        mPresenter.getInfo("", "");
    }
}
