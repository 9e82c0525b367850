/*
 * Stand-in for the backend's wallet requests (not the real server), each on the signed-in user's
 * balances in state "wallets" (by uid: money 余额, sugar 贡献值, coin 赠送缘分, frozen_coin 奖励缘分,
 * ticket 商品券, vouchers 购物券, gold 金额, redemption 兑换钱包) and ledger entries in state "ledger"
 * (uid, wallet, source, extra, amount, create_time; newest last). Ledger pages (the balances and a
 * page of the wallet's entries): Log/1005/1009 sugar, 1003/1004 coin, 1002/1001 frozen_coin,
 * 1031/1032 ticket, 1037/1038 vouchers, 1035/1036 gold, 1017/1018 redemption; 1022 余额 with its
 * entry sources from "wallet_config". Deal lists: 1023 余额 entries of a source, 1006 today's sugar
 * gains (the code the sugar page's header names; the coin, frozen_coin and gold headers name their
 * paged ledger), 1013/1028 withdrawals of money/frozen_coin
 * (state "withdrawals"). Writes: withdrawal (Member/1019 info, 1020 submit, to a card of
 * "bank_cards" or a payout account of "pay_mess"; Log/1012 to Alipay), exchange of sugar into coin
 * (1007, 1008), transfer-out of coin (1024, 1025; the SMS code of Utils/1003 type 5 is checked),
 * transfer of money to another user (1033, 1034), recharge (1029 the minimum; 1030 an unpaid order
 * in state "recharge_orders": no request reports a payment).
 */
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class WalletApi {

    static void register(BackendServer b) throws Exception {
        JSONObject state = b.state;
        JSONObject config = state.getJSONObject("wallet_config");
        // Ledger pages; a screen's first request sends no page: its newest 10 entries.
        ledger(b, "sugar", "Log/1009");
        ledger(b, "coin", "Log/1004");
        ledger(b, "frozen_coin", "Log/1001");
        ledger(b, "ticket", "Log/1031", "Log/1032");
        ledger(b, "vouchers", "Log/1037", "Log/1038");
        ledger(b, "gold", "Log/1036");
        // The first pages of coin, frozen_coin and gold also name their header rows: the wallet's
        // deal list (the code of its paged ledger) and the exchange.
        headed(b, "coin", "Log/1003", "赠送缘分明细", 1004);
        headed(b, "frozen_coin", "Log/1002", "奖励缘分明细", 1001);
        headed(b, "gold", "Log/1035", "金额明细", 1036);
        ledger(b, "redemption", "Log/1017", "Log/1018");
        b.handle("Log/1005", data -> {
            JSONObject user = Api.user(state, data);
            BigDecimal today = BigDecimal.ZERO;
            for (JSONObject entry : today(state, user)) today = today.add(new BigDecimal(entry.getString("amount")));
            return page(state, user, "sugar", data)
                    .put("sugar_today", new JSONObject().put("title", "今日贡献值").put("str", "今日获得")
                            .put("sugar", Api.amount(today)).put("inter", 1006))
                    .put("sugar_coin", new JSONObject().put("title", config.getString("exchange_title")));
        });
        b.handle("Log/1022", data -> balances(state, Api.user(state, data)).put("data", config.getJSONArray("money_sources")));
        // Deal lists.
        b.handle("Log/1023", data -> {
            JSONArray rows = new JSONArray();
            for (JSONObject entry : entries(state, Api.user(state, data), "money")) {
                if (entry.getString("source").equals(data.optString("source"))) rows.put(row(entry, "money", 0));
            }
            return new JSONObject().put("data", Api.page(rows, data));
        });
        b.handle("Log/1006", data -> {
            JSONArray rows = new JSONArray();
            for (JSONObject entry : today(state, Api.user(state, data))) rows.put(row(entry, "money", 1));
            return new JSONObject().put("data", Api.page(rows, data));
        });
        b.handle("Log/1013", data -> new JSONObject().put("data", Api.page(withdrawals(state, Api.user(state, data), "money"), data)));
        b.handle("Log/1028", data -> new JSONObject().put("data", Api.page(withdrawals(state, Api.user(state, data), "frozen_coin"), data)));
        // Withdrawal: the amounts, the user's cards and payout accounts; the request to the chosen one.
        b.handle("Member/1019", data -> {
            JSONObject user = Api.user(state, data);
            JSONObject wallet = Api.wallet(state, user.getString("uid"));
            JSONArray cards = new JSONArray();
            JSONArray all = state.getJSONArray("bank_cards");
            for (int i = 0; i < all.length(); i++) {
                JSONObject card = all.getJSONObject(i);
                if (card.getString("uid").equals(user.getString("uid"))) {
                    cards.put(new JSONObject().put("_id", card.getString("_id")).put("bank_name", card.getString("bank_name"))
                            .put("bank_num", card.getString("bank_num")).put("user_name", card.optString("user_name"))
                            .put("is_def", card.optBoolean("is_def") ? 1 : 0));
                }
            }
            return new JSONObject().put("money", wallet.optString("redemption", "0.00"))
                    .put("yue", wallet.optString("money", "0.00")).put("frozen_coin", wallet.optString("frozen_coin", "0.00"))
                    .put("note", config.getString("withdraw_note")).put("bank", cards)
                    .put("wecaht", new JSONObject().put("account", account(state, user, "1")))
                    .put("ali", new JSONObject().put("account", account(state, user, "2")));
        });
        b.handle("Member/1020", data -> {
            JSONObject user = Api.user(state, data);
            String type = data.optString("type");
            String wallet = "redemption";
            String[] to;
            if ("1".equals(data.optString("withdraw_type"))) {
                // The balance pages' bank-card withdrawal: type "2" is 奖励缘分, any other 余额.
                wallet = "2".equals(type) ? "frozen_coin" : "money";
                to = card(state, user, data.optString("bank_id"));
            } else if ("1".equals(type) || "2".equals(type)) {
                String account = account(state, user, type);
                if (account.isEmpty()) throw new BackendServer.Failure("2222", "请先上传账户信息");
                to = new String[] {"1".equals(type) ? "微信" : "支付宝", account};
            } else {
                to = card(state, user, data.optString("bank_id"));
            }
            withdraw(state, user, wallet, data.optString("money"), to);
            return null;
        });
        b.handle("Log/1012", data -> {
            JSONObject user = Api.user(state, data);
            if (data.optString("ali_code").isEmpty()) throw new BackendServer.Failure("2222", "请输入支付宝账号");
            withdraw(state, user, "money", data.optString("coin"), new String[] {"支付宝", data.optString("ali_code")});
            return null;
        });
        // Exchange of sugar into coin, one for one.
        b.handle("Log/1007", data -> new JSONObject().put("status", 1)
                .put("sugar", Api.wallet(state, Api.uid(state, data)).optString("sugar", "0.00"))
                .put("min_sugar", config.getString("exchange_min")).put("str", config.getString("exchange_str"))
                .put("note", config.getString("exchange_note")));
        b.handle("Log/1008", data -> {
            JSONObject user = Api.user(state, data);
            BigDecimal count = number(data.optString("sugar"));
            String min = config.getString("exchange_min");
            if (count.compareTo(new BigDecimal(min)) < 0) throw new BackendServer.Failure("2222", "最少兑换" + min);
            change(state, user, "sugar", count.negate(), "exchange", "兑换缘分");
            change(state, user, "coin", count, "exchange", "贡献值兑换");
            return null;
        });
        // Transfer-out of coin to the user's YuanDou account, confirmed by an SMS code.
        b.handle("Log/1024", data -> {
            JSONObject user = Api.user(state, data);
            return new JSONObject().put("coin", Api.wallet(state, user.getString("uid")).optString("coin", "0.00"))
                    .put("mobile", user.getString("mobile")).put("note", config.getString("transfer_note"));
        });
        b.handle("Log/1025", data -> {
            JSONObject user = Api.user(state, data);
            String mobile = user.getString("mobile");
            Api.checkCode(state, mobile, data.optString("sms"), "5");
            change(state, user, "coin", number(data.optString("coin")).negate(), "transfer", "转出到缘豆");
            state.getJSONObject("sms_codes").remove(mobile);
            return null;
        });
        // Transfer of money to another user, named by mobile.
        b.handle("Log/1033", data -> new JSONObject().put("money", Api.wallet(state, Api.uid(state, data)).optString("money", "0.00"))
                .put("note", config.getString("offline_note")));
        b.handle("Log/1034", data -> {
            JSONObject user = Api.user(state, data);
            JSONObject payee = EntranceApi.user(state, "mobile", data.optString("mobile"));
            if (payee == null || payee == user) throw new BackendServer.Failure("2222", "收款账号不存在");
            BigDecimal money = number(data.optString("money"));
            change(state, user, "money", money.negate(), "transfer", "转给" + payee.getString("mobile"));
            change(state, payee, "money", money, "transfer", "来自" + user.getString("mobile"));
            return null;
        });
        // Recharge: the minimum, and an unpaid order for the amount.
        b.handle("Log/1029", data -> {
            Api.user(state, data);
            return new JSONObject().put("recharge_min", config.getString("recharge_min")).put("note", config.getString("recharge_note"));
        });
        b.handle("Log/1030", data -> {
            JSONObject user = Api.user(state, data);
            String money = Api.amount(number(data.optString("money")));
            String min = config.getString("recharge_min");
            if (new BigDecimal(money).compareTo(new BigDecimal(min)) < 0) {
                throw new BackendServer.Failure("2222", "请至少充值" + min + "元");
            }
            JSONArray orders = state.getJSONArray("recharge_orders");
            String sn = "CZ" + System.currentTimeMillis() + orders.length();
            int payType = data.optInt("pay_type", 1);
            orders.put(new JSONObject().put("order_sn", sn).put("uid", user.getString("uid")).put("money", money)
                    .put("pay_type", payType).put("status", 0));
            return Api.payment(payType, sn, "充值" + money + "元", money);
        });
    }

    /** The routes answering pages of the wallet's entries with the balances. */
    private static void ledger(BackendServer b, String wallet, String... routes) {
        for (String route : routes) b.handle(route, data -> page(b.state, Api.user(b.state, data), wallet, data));
    }

    /** A ledger's first page that also names its header rows: the deal list of the code and the exchange. */
    private static void headed(BackendServer b, String wallet, String route, String title, int inter) {
        b.handle(route, data -> page(b.state, Api.user(b.state, data), wallet, data)
                .put("sugar_today", new JSONObject().put("title", title).put("inter", inter))
                .put("sugar_coin", new JSONObject().put("title", b.state.getJSONObject("wallet_config").getString("exchange_title"))));
    }

    /** The user's balances with one page of the wallet's entries, newest first. */
    private static JSONObject page(JSONObject state, JSONObject user, String wallet, JSONObject data) throws Exception {
        JSONArray rows = new JSONArray();
        String key = wallet.equals("frozen_coin") ? "coin" : wallet.equals("redemption") ? "money" : wallet;
        for (JSONObject entry : entries(state, user, wallet)) rows.put(row(entry, key, wallet.equals("sugar") ? 1 : 0));
        JSONObject balances = balances(state, user);
        // The redemption wallet's header reads its balance as "money".
        if (wallet.equals("redemption")) balances.put("money", balances.optString("redemption", "0.00"));
        return balances.put("data", Api.page(rows, data));
    }

    /**
     * An entry as a list row: its amount under the key the wallet's page reads and under "money", which
     * the deal list reads; the icon code (1 sugar).
     */
    private static JSONObject row(JSONObject entry, String key, int icon) throws Exception {
        return new JSONObject().put("extra", entry.getString("extra")).put("create_time", entry.getString("create_time"))
                .put("money", entry.getString("amount")).put(key, entry.getString("amount")).put("style", 1).put("icon", icon);
    }

    /** The user's entries of the wallet, newest first. */
    private static List<JSONObject> entries(JSONObject state, JSONObject user, String wallet) throws Exception {
        List<JSONObject> mine = new ArrayList<>();
        JSONArray ledger = state.getJSONArray("ledger");
        for (int i = ledger.length() - 1; i >= 0; i--) {
            JSONObject entry = ledger.getJSONObject(i);
            if (entry.getString("uid").equals(user.getString("uid")) && entry.getString("wallet").equals(wallet)) mine.add(entry);
        }
        return mine;
    }

    /** The user's sugar gains of today. */
    private static List<JSONObject> today(JSONObject state, JSONObject user) throws Exception {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JSONObject> today = new ArrayList<>();
        for (JSONObject entry : entries(state, user, "sugar")) {
            if (entry.getString("create_time").startsWith(day) && entry.getString("amount").startsWith("+")) today.add(entry);
        }
        return today;
    }

    /** The user's withdrawals from the wallet, newest first, as record rows. */
    private static JSONArray withdrawals(JSONObject state, JSONObject user, String wallet) throws Exception {
        JSONArray rows = new JSONArray();
        JSONArray all = state.getJSONArray("withdrawals");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject w = all.getJSONObject(i);
            if (w.getString("uid").equals(user.getString("uid")) && w.getString("wallet").equals(wallet)) {
                rows.put(new JSONObject(w.toString()).put("style", 3));
            }
        }
        return rows;
    }

    /** Takes the amount off the wallet and records the withdrawal to {bank name, number}, pending. */
    private static void withdraw(JSONObject state, JSONObject user, String wallet, String money, String[] to) throws Exception {
        BigDecimal amount = number(money);
        change(state, user, wallet, amount.negate(), "withdraw", "提现");
        state.getJSONArray("withdrawals").put(new JSONObject().put("uid", user.getString("uid")).put("wallet", wallet)
                .put("bank_name", to[0]).put("bank_num", to[1]).put("money", Api.amount(amount)).put("status", "审核中")
                .put("reason", "").put("create_time", now()));
    }

    /** The bank name and number of the user's card of that id. */
    private static String[] card(JSONObject state, JSONObject user, String id) throws Exception {
        JSONArray cards = state.getJSONArray("bank_cards");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            if (card.getString("_id").equals(id) && card.getString("uid").equals(user.getString("uid"))) {
                return new String[] {card.getString("bank_name"), card.getString("bank_num")};
            }
        }
        throw new BackendServer.Failure("2222", "请选择银行卡");
    }

    /** The user's payout account of the type (1 WeChat, 2 Alipay) in state "pay_mess", or "". */
    private static String account(JSONObject state, JSONObject user, String type) throws Exception {
        JSONObject mine = state.getJSONObject("pay_mess").optJSONObject(user.getString("uid"));
        JSONObject saved = mine == null ? null : mine.optJSONObject(type);
        return saved == null ? "" : saved.optString("account");
    }

    /** Adds the (signed) amount to the wallet and writes the ledger entry; no balance goes below 0. */
    static void change(JSONObject state, JSONObject user, String wallet, BigDecimal amount, String source, String extra)
            throws Exception {
        JSONObject balances = Api.wallet(state, user.getString("uid"));
        BigDecimal now = new BigDecimal(balances.optString(wallet, "0")).add(amount);
        if (now.signum() < 0) throw new BackendServer.Failure("2222", "余额不足");
        balances.put(wallet, Api.amount(now));
        state.getJSONArray("ledger").put(new JSONObject().put("uid", user.getString("uid")).put("wallet", wallet)
                .put("source", source).put("extra", extra).put("create_time", now())
                .put("amount", (amount.signum() > 0 ? "+" : "") + Api.amount(amount)));
    }

    /** A copy of the user's balances, for a reply. */
    private static JSONObject balances(JSONObject state, JSONObject user) throws Exception {
        return new JSONObject(Api.wallet(state, user.getString("uid")).toString());
    }

    /** The request's amount, which has to be a positive number. */
    private static BigDecimal number(String text) throws Exception {
        try {
            BigDecimal n = new BigDecimal(text.trim());
            if (n.signum() > 0) return n;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new BackendServer.Failure("2222", "请输入正确的数量");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
