/*
 * Lets the user withdraw a redemption wallet balance to WeChat, Alipay or a bank card. The
 * presenter's getInfo loads the wallet data; getInfoSuccess stores it, fills the account text for
 * the checked radio button, and calls notifyView to show the balance, default card and note. The
 * radio group sets payType and the account text, and the bottom popup picker sets cardId and
 * cardName for bank cards. Submitting checks that the amount and account texts are non-empty, then
 * sends amount, cardId and payType to the presenter. Data is reloaded on every resume and after
 * each successful withdrawal.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.PopChooseCardAdapter;
import com.lm.mly.mine.bean.BankCardInfo;
import com.lm.mly.mine.bean.RedemptionWalletPutForwardBean;
import com.lm.mly.mine.mvp.contract.RedemptionWalletPutForwardContract;
import com.lm.mly.mine.mvp.presenter.RedemptionWalletPutForwardPresenter;
import com.lm.mly.mine.widget.CursorEditText;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 兑换钱包提现
 */
@Route(path = "/mine/RedemptionWalletPutForwardActivity", extras = 1001)
public class RedemptionWalletPutForwardActivity extends BaseMvpAcitivity<RedemptionWalletPutForwardContract.View, RedemptionWalletPutForwardContract.Presenter> implements RedemptionWalletPutForwardContract.View {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_coin_money)
    TextView tvCoinMoney;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.et_take_money)
    CursorEditText etTakeMoney;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    /**
     * A new popWindow is built on every initCardPop call, while contentView, rlv, tvType and tvAdd
     * are inflated once, on the first call, and reused.
     */
    CustomPopWindow popWindow;
    TextView tvType, tvAdd;
    View contentView;
    RecyclerView rlv;
    @BindView(R.id.rb_card)
    RadioButton rb_card;
    @BindView(R.id.rb_weixin)
    RadioButton rb_weixin;
    @BindView(R.id.rb_zhifubao)
    RadioButton rb_zhifubao;
    @BindView(R.id.rg)
    RadioGroup rg;
    PopChooseCardAdapter popChooseCardAdapter;
    /**
     * Replaced by the bean's bank list on each getInfoSuccess; it starts empty so changeState and
     * the adapter have a list before the first response.
     */
    private List<BankCardInfo> infoList;
    /**
     * An empty placeholder until the first response arrives; the take-all and radio listeners read
     * their values from whichever bean is current.
     */
    private RedemptionWalletPutForwardBean bean;
    /**
     * Stays "0" until notifyView finds a checked card or the user picks one; it is sent with every
     * withdrawal, whatever the payType.
     */
    private String cardId = "0";
    /**
     * Set only by changeCard, so choosing rb_card again shows the last card picked in the popup.
     */
    private String cardName = "";
    private String payType = "3";//1微信 2支付宝 3银行卡

    @Override
    public RedemptionWalletPutForwardContract.Presenter createPresenter() {
        return new RedemptionWalletPutForwardPresenter();
    }

    @Override
    public RedemptionWalletPutForwardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_forward;
    }

    @Override
    protected void initWidget() {
        // Action 2 closes the screen and action 3 opens the bank card list route; other action
        // codes are ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                gotoActivity("/forward/BankCardListActivity");
            }
        });
        tvMoneyTitle.setText("金额");
        tvMoneyLabel.setVisibility(View.VISIBLE);
        tvCoinMoney.setVisibility(View.GONE);
        RxTextView.textChanges(etTakeMoney)
                .debounce(500, TimeUnit.MILLISECONDS);
        RxTextView.textChanges(tvBankCard);
        // Copies the bean's money balance into the amount field; clicks within two seconds of an
        // accepted click are dropped.
        RxView.clicks(tvTakeAll)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> etTakeMoney.setText(bean.getMoney()));
        // For bank cards this opens the popup picker; for WeChat or Alipay it opens
        // PayMessActivity with a type equal to payType, and onResume reloads the data when the
        // user returns.
        llChooseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("3".equals(payType)) {
                    initCardPop();
                } else if ("1".equals(payType)) {
                    Intent intent1 = new Intent(RedemptionWalletPutForwardActivity.this, PayMessActivity.class);
                    intent1.putExtra("type", "1");
                    startActivity(intent1);
                } else if ("2".equals(payType)) {
                    Intent intent1 = new Intent(RedemptionWalletPutForwardActivity.this, PayMessActivity.class);
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                }

            }
        });
        tvPutForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks look only at trimmed text, so any text shown in tvBankCard counts as
                // a chosen account.
                if ("".equals(etTakeMoney.getText().toString().trim())) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                if ("".equals(tvBankCard.getText().toString().trim())) {
                    ToastUtils.showShort("请选择账号");
                    return;
                }
                mPresenter.putForward(etTakeMoney.getText().toString().trim(), cardId, payType);
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the checked id from the group, which gives the same value as the i
                // parameter.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_weixin:
                        payType = "1";
                        tvBankCard.setHint("请上传微信账户信息");
                        // A missing account shows as empty text, so the empty-account check on
                        // submit catches it.
                        tvBankCard.setText(account(bean.getWecaht()));
                        break;
                    case R.id.rb_zhifubao:
                        payType = "2";
                        tvBankCard.setHint("请上传支付宝账户信息");
                        tvBankCard.setText(account(bean.getAli()));
                        break;
                    case R.id.rb_card:
                        // Restores the name from the popup choice rather than from the default
                        // card found in notifyView.
                        payType = "3";
                        tvBankCard.setHint("请选择银行账户");
                        tvBankCard.setText(cardName);
                        break;
                }
            }
        });

    }

    @Override
    protected void processLogic() {
        // Placeholders so the listeners wired in initWidget have objects before the first getInfo
        // response.
        bean = new RedemptionWalletPutForwardBean();
        infoList = new ArrayList<>();
        mPresenter.getInfo();
    }

    /**
     * Writes the balance texts, picks the account and renders the note as HTML. For example, with
     * cards A (unchecked) and B (checked) and payType "3", it shows B's bank name and sets cardId
     * to B's id. If several cards are checked, the last one wins. With no cards, it shows an
     * add-card prompt.
     */
    private void notifyView() {
        tvMoney.setText(bean.getMoney());
        tvCoinMoney.setText(bean.getCoin_money());
        if (infoList.size() > 0) {
            for (BankCardInfo bean : infoList) {
                if (bean.isChecked()) {
                    if ("3".equals(payType)) {
                        tvBankCard.setText(bean.getBank_name());
                    }
                    cardId = bean.get_id();
                }
            }
        } else if ("3".equals(payType)) {
            tvBankCard.setText("请添加银行卡");
        }
        // FROM_HTML_MODE_COMPACT needs API 24; older versions fall back to the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tv_note.setText(Html.fromHtml(bean.getNote(),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_note.setText(Html.fromHtml(bean.getNote()));
        }
    }

    @Override
    public void getInfoSuccess(RedemptionWalletPutForwardBean bean) {
        this.bean = bean;
        infoList = bean.getBank();
        // WeChat and Alipay text is filled here because notifyView only sets the account text for
        // bank cards.
        if (rb_weixin.isChecked()) {
            tvBankCard.setText(account(bean.getWecaht()));
        } else if (rb_zhifubao.isChecked()) {
            tvBankCard.setText(account(bean.getAli()));
        }
        notifyView();
    }

    /** The payout account's text, empty while there is none. */
    private static String account(RedemptionWalletPutForwardBean.AccountBean payout) {
        return payout == null || payout.getAccount() == null ? "" : payout.getAccount();
    }

    @Override
    public void putForwardSuccess() {
        // Reloads so the balance and accounts reflect the completed withdrawal.
        mPresenter.getInfo();
    }

    private void initCardPop() {
        // On the first call this inflates the popup and wires its click handlers. On later calls
        // it refreshes the header and hands the current infoList to the adapter with setNewData.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the card editor with type "1" and closes the popup; onResume reloads,
                    // so a newly added card appears.
                    withValueActivity("/forward/EditBankCardActivity")
                            .withString("type", "1")
                            .navigation();
                    popWindow.dissmiss();
                }
            });
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            popChooseCardAdapter = new PopChooseCardAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.bottom_line).setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(popChooseCardAdapter);
            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped item as default in the local list, updates the adapter's
                    // selection, copies the card into the form, then closes the popup.
                    infoList.get(position).setIs_def(1);
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();
                }
            });
        } else {
            changeState();
            popChooseCardAdapter.setNewData(infoList);
        }
        // Builds a fresh popup each time, shown at the bottom of llLayout with the background
        // dimmed to 0.7 alpha.
        popWindow = new CustomPopWindow
                .PopupWindowBuilder(this)
                .setView(contentView)//显示的布局
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//宽高
                .create()
                .showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);
    }

    private void changeCard(int postion) {
        // Indexes bean.getBank(), the list that getInfoSuccess assigned to infoList and that backs
        // the adapter, so the tapped position refers to the same card.
        cardId = bean.getBank().get(postion).get_id();
        cardName = bean.getBank().get(postion).getBank_name();
        tvBankCard.setText(bean.getBank().get(postion).getBank_name());
    }


    /**
     * With at least one card the header is shown and the add button hidden; with none, only the
     * add button shows.
     */
    private void changeState() {
        tvType.setText("选择到账银行卡");
        tvType.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the data each time the screen returns to the foreground, so accounts added in
        // PayMessActivity or the card screens appear.
        mPresenter.getInfo();
    }
}
