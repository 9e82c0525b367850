package com.lm.mly.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lm.mly.R;
import com.lm.mly.mine.activity.BankCardListActivity;
import com.lm.mly.mine.activity.EditBankCardActivity;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import org.json.JSONObject;
import org.junit.Test;

/** Adding and editing a bank card from the card list change the backend's cards. */
public class BankCardTest extends ProfileTest {

    private static BankCardListActivity list() throws Exception {
        BankCardListActivity list = open("/forward/BankCardListActivity", BankCardListActivity.class);
        // A card shows as its bank with the last four digits, here 5678.
        waitFor(() -> shows(list, "招商银行(5678)"));
        return list;
    }

    @Test
    public void addACard() throws Exception {
        ((CommonTitleBar) list().findViewById(R.id.title_bar)).getRightImageButton().performClick();
        EditBankCardActivity add = open(EditBankCardActivity.class, nextStarted());
        type(add, R.id.et_card_name, "李明");
        type(add, R.id.tv_bank_name, "工商银行");
        type(add, R.id.et_kaihuhang, "朝阳支行");
        type(add, R.id.et_card_num, "6222020000001234");
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        JSONObject card = record("bank_cards", "bank_name", "工商银行");
        assertEquals("6222020000001234", card.getString("bank_num"));
        assertEquals("朝阳支行", card.getString("bank_ad"));
        // The new card belongs to the signed-in user, uid 1.
        assertEquals("1", card.getString("uid"));
    }

    @Test
    public void editACard() throws Exception {
        tap(list(), "招商银行(5678)");
        EditBankCardActivity edit = open(EditBankCardActivity.class, nextStarted());
        // The card being edited is already approved.
        assertTrue(shows(edit, "已通过"));
        type(edit, R.id.et_kaihuhang, "上海分行");
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        // Only the branch changes on the stored card.
        assertEquals("上海分行", record("bank_cards", "_id", "1").getString("bank_ad"));
    }
}
