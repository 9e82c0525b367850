/*
 * Plain holder for one saved bank card. It carries the card's id, bank name, number, holder name,
 * last digits and a default flag.
 */
package com.lm.mly.mine.bean;

public class BankCardInfo {

    private String _id;
    private String bank_name;
    private String bank_num;
    private String user_name;
    /**
     * The default flag is stored as an int, and isChecked treats only 1 as the default card.
     */
    private int is_def;
    private String last_num;
    private boolean checked;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setIs_def(int is_def) {
        this.is_def = is_def;
    }

    public int getIs_def() {
        return is_def;
    }

    public void setLast_num(String last_num) {
        this.last_num = last_num;
    }

    public String getLast_num() {
        return last_num;
    }

    /**
     * Derived from is_def rather than from the checked field. A value of 1 gives true, and 0 or
     * any other value gives false, so the selection state follows the default card.
     */
    public boolean isChecked() {
        return is_def == 1;
    }
}
