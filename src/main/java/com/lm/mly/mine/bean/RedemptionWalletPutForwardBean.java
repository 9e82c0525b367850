/*
 * Gathers the withdrawal page's balance strings, its note, a bank card list and two single
 * accounts, each account being an AccountBean that holds only an account string.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Withdrawal page info: balance, note, accounts (Member/1019).
 */
public class RedemptionWalletPutForwardBean {

    private String money;

    private String coin_money;

    private String note;

    private List<BankCardInfo> bank;

    /**
     * Spelled wecaht in both the field and its getter, so callers must use getWecaht.
     */
    private AccountBean wecaht;

    private AccountBean ali;

    public String getMoney() {
        return money;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public String getNote() {
        return note;
    }

    public List<BankCardInfo> getBank() {
        return bank;
    }

    public AccountBean getWecaht() {
        return wecaht;
    }

    public AccountBean getAli() {
        return ali;
    }

    /**
     * Shared by wecaht and ali; either may be null when unfilled, so check it before calling
     * getAccount.
     */
    public static class AccountBean {

        private String account;

        public String getAccount() {
            return account;
        }
    }
}
