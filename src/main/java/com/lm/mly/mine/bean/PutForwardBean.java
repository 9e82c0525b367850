package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Withdrawal page info (Member/1019): the balances to withdraw from (yue 余额, frozen_coin 奖励缘分),
 * the note, and the user's bank cards.
 */
public class PutForwardBean {

    /**
     * Both balances are strings, so parse them before checking a withdrawal amount against them.
     */
    private String yue;
    private String frozen_coin;
    private String note;
    /**
     * The bank card rows. This stays null until filled, so check it before iterating.
     */
    private List<BankCardInfo> bank;

    public String getYue() {
        return yue;
    }

    public String getFrozen_coin() {
        return frozen_coin;
    }

    public String getNote() {
        return note;
    }

    public List<BankCardInfo> getBank() {
        return bank;
    }
}
