/*
 * Stand-in for the backend's wallet requests (not the real server), each on the signed-in user's
 * balances in state "wallets" (by uid: money 余额, sugar 贡献值, coin 赠送缘分, frozen_coin 奖励缘分,
 * ticket 商品券, vouchers 购物券, gold 金额, redemption 兑换钱包) and ledger entries in state "ledger"
 * (uid, wallet, source, extra, amount, create_time; newest last). Ledger pages: Log/1022 余额 (its
 * sources from "wallet_config"), 1005/1009 sugar (1006: today's sugar entries, the code its header
 * names), 1003/1004 coin, 1002/1001 frozen_coin, 1031/1032 ticket, 1037/1038 vouchers, 1035/1036
 * gold, 1017/1018 redemption; deal lists 1023 (余额 entries of a source), 1013 and 1028 (withdrawals
 * of money and frozen_coin, state "withdrawals"). Writes: withdrawal (Member/1019 info, 1020
 * submit, to a card of "bank_cards" or a payout account of "pay_mess"; Log/1012 to Alipay),
 * exchange of sugar into coin (1007, 1008), transfer-out of coin (1024, 1025; the SMS code of
 * Utils/1003 type 5 is checked), transfer of money to another user (1033, 1034), recharge (1029
 * the minimum; 1030 an unpaid order in state "recharge_orders": no request reports a payment).
 */
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class WalletApi {

    static void register(BackendServer b) {
        JSONObject state = b.state;
        // Ledger screens: the balances with the newest entries of the wallet; their "more" pages.
        b.handle("Log/1022", data -> balances(state, user(state, data))
                .put("data", state.getJSONObject("wallet_config").getJSONArray("money_sources")));
        b.handle("Log/1005", data -> {
            JSONObject user = user(state, data);
            JSONObject config = state.getJSONObject("wallet_config");
            BigDecimal today = BigDecimal.ZERO;
            JSONArray entries = today(state, user);
            for (int i = 0; i < entries.length(); i++) today = today.add(new BigDecimal(entries.getJSONObject(i).getString("money")));
            return page(state, user, "sugar", 1, 10).put("sugar_today", new JSONObject().put("title", "今日贡献值")
                    .put("str", "今日获得").put("sugar", amount(today)).put("inter", 1006))
                    .put("sugar_coin", new JSONObject().put("title", config.getString("exchange_title")));
        });
        b.handle("Log/1006", data -> pageOf(today(state, user(state, data)), data));
        ledger(b, "sugar", "Log/1009");
        ledger(b, "coin", "Log/1003", "Log/1004");
        ledger(b, "frozen_coin", "Log/1002", "Log/1001");
        ledger(b, "ticket", "Log/1031", "Log/1032");
        ledger(b, "vouchers", "Log/1037", "Log/1038");
        ledger(b, "gold", "Log/1035", "Log/1036");
        ledger(b, "redemption", "Log/1017", "Log/1018");
        // Deal lists.
        b.handle("Log/1023", data -> {
            JSONObject user = user(state, data);
            JSONArray rows = new JSONArray();
            JSONArray ledger = state.getJSONArray("ledger");
            for (int i = ledger.length() - 1; i >= 0; i--) {
                JSONObject entry = ledger.getJSONObject(i);
                if (entry.getString("uid").equals(user.getString("uid")) && entry.getString("wallet").equals("money")
                        && entry.getString("source").equals(data.optString("source"))) {
                    rows.put(row(entry).put("style", 1).put("icon", 0));
                }
            }
            return pageOf(rows, data);
        });
        b.handle("Log/1013", data -> pageOf(withdrawals(state, user(state, data), "money"), data));
        b.handle("Log/1028", data -> pageOf(withdrawals(state, user(state, data), "frozen_coin"), data));
        // Withdrawal: the amounts, the user's cards and payout accounts; the request to the chosen one.
        b.handle("Member/1019", data -> {
            JSONObject user = user(state, data);
            JSONObject wallet = wallet(state, user);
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
                    .put("note", state.getJSONObject("wallet_config").getString("withdraw_note")).put("bank", cards)
                    .put("wecaht", new JSONObject().put("account", account(state, user, "1")))
                    .put("ali", new JSONObject().put("account", account(state, user, "2")));
        });
        b.handle("Member/1020", data -> {
            JSONObject user = user(state, data);
            String type = data.optString("type");
            String to;
            String wallet = "redemption";
            if ("1".equals(data.optString("withdraw_type"))) {
                // The balance pages' bank-card withdrawal: type "2" is 奖励缘分, any other 余额.
                wallet = "2".equals(type) ? "frozen_coin" : "money";
                to = card(state, user, data.optString("bank_id"));
            } else if ("1".equals(type) || "2".equals(type)) {
                String account = account(state, user, type);
                if (account.isEmpty()) throw new BackendServer.Failure("2222", "请先上传账户信息");
                to = ("1".equals(type) ? "微信" : "支付宝") + " " + account;
            } else {
                to = card(state, user, data.optString("bank_id"));
            }
            withdraw(state, user, wallet, data.optString("money"), to);
            return null;
        });
        b.handle("Log/1012", data -> {
            JSONObject user = user(state, data);
            if (data.optString("ali_code").isEmpty()) throw new BackendServer.Failure("2222", "请输入支付宝账号");
            withdraw(state, user, "money", data.optString("coin"), "支付宝 " + data.optString("ali_code"));
            return null;
        });
        // Exchange of sugar into coin, one for one.
        b.handle("Log/1007", data -> {
            JSONObject config = state.getJSONObject("wallet_config");
            return new JSONObject().put("status", 1).put("sugar", wallet(state, user(state, data)).optString("sugar", "0.00"))
                    .put("min_sugar", config.getString("exchange_min")).put("str", config.getString("exchange_str"))
                    .put("note", config.getString("exchange_note"));
        });
        b.handle("Log/1008", data -> {
            JSONObject user = user(state, data);
            BigDecimal count = number(data.optString("sugar"));
            String min = state.getJSONObject("wallet_config").getString("exchange_min");
            if (count.compareTo(new BigDecimal(min)) < 0) throw new BackendServer.Failure("2222", "最少兑换" + min);
            change(state, user, "sugar", count.negate(), "exchange", "兑换缘分");
            change(state, user, "coin", count, "exchange", "贡献值兑换");
            return null;
        });
        // Transfer-out of coin to the user's YuanDou account, confirmed by an SMS code.
        b.handle("Log/1024", data -> {
            JSONObject user = user(state, data);
            return new JSONObject().put("coin", wallet(state, user).optString("coin", "0.00")).put("mobile", user.getString("mobile"))
                    .put("note", state.getJSONObject("wallet_config").getString("transfer_note"));
        });
        b.handle("Log/1025", data -> {
            JSONObject user = user(state, data);
            JSONObject issued = state.getJSONObject("sms_codes").optJSONObject(user.getString("mobile"));
            if (issued == null || !issued.getString("type").equals("5") || !issued.getString("code").equals(data.optString("sms"))) {
                throw new BackendServer.Failure("2222", "验证码错误");
            }
            change(state, user, "coin", number(data.optString("coin")).negate(), "transfer", "转出到缘豆");
            state.getJSONObject("sms_codes").remove(user.getString("mobile"));
            return null;
        });
        // Transfer of money to another user, named by mobile.
        b.handle("Log/1033", data -> new JSONObject().put("money", wallet(state, user(state, data)).optString("money", "0.00"))
                .put("note", state.getJSONObject("wallet_config").getString("offline_note")));
        b.handle("Log/1034", data -> {
            JSONObject user = user(state, data);
            JSONObject payee = EntranceApi.user(state, "mobile", data.optString("mobile"));
            if (payee == null || payee == user) throw new BackendServer.Failure("2222", "收款账号不存在");
            BigDecimal money = number(data.optString("money"));
            change(state, user, "money", money.negate(), "transfer", "转给" + payee.getString("mobile"));
            change(state, payee, "money", money, "transfer", "来自" + user.getString("mobile"));
            return null;
        });
        // Recharge: the minimum, and an unpaid order for the amount.
        b.handle("Log/1029", data -> {
            user(state, data);
            JSONObject config = state.getJSONObject("wallet_config");
            return new JSONObject().put("recharge_min", config.getString("recharge_min")).put("note", config.getString("recharge_note"));
        });
        b.handle("Log/1030", data -> {
            JSONObject user = user(state, data);
            BigDecimal money = number(data.optString("money"));
            String min = state.getJSONObject("wallet_config").getString("recharge_min");
            if (money.compareTo(new BigDecimal(min)) < 0) throw new BackendServer.Failure("2222", "请至少充值" + min + "元");
            JSONArray orders = state.getJSONArray("recharge_orders");
            String sn = "CZ" + System.currentTimeMillis() + orders.length();
            int payType = data.optInt("pay_type", 1);
            orders.put(new JSONObject().put("order_sn", sn).put("uid", user.getString("uid")).put("money", amount(money))
                    .put("pay_type", payType).put("status", 0));
            return new JSONObject().put("need_pay", 1).put("pay_type", payType).put("order_sn", sn)
                    .put("str", "充值" + amount(money) + "元").put("alipay", "order_sn=" + sn + "&total_amount=" + amount(money))
                    .put("wx", new JSONObject().put("prepayid", sn).put("noncestr", sn).put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        });
    }

    /** A ledger screen's request (its newest 10 entries with the balances) and its "more" pages. */
    private static void ledger(BackendServer b, String wallet, String first, String... more) {
        b.handle(first, data -> page(b.state, user(b.state, data), wallet, 1, 10));
        for (String route : more) {
            b.handle(route, data -> page(b.state, user(b.state, data), wallet, data.optInt("page", 1), data.optInt("page_size", 10)));
        }
    }

    /** The user's balances with one page of the wallet's entries, newest first. */
    private static JSONObject page(JSONObject state, JSONObject user, String wallet, int page, int size) throws Exception {
        JSONArray rows = new JSONArray();
        JSONArray ledger = state.getJSONArray("ledger");
        for (int i = ledger.length() - 1; i >= 0; i--) {
            JSONObject entry = ledger.getJSONObject(i);
            if (entry.getString("uid").equals(user.getString("uid")) && entry.getString("wallet").equals(wallet)) {
                rows.put(row(entry).put("icon", wallet.equals("sugar") ? 1 : 0));
            }
        }
        JSONObject reply = balances(state, user);
        JSONArray data = new JSONArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(Math.max(page, 1) * size, rows.length()); i++) data.put(rows.get(i));
        return reply.put("data", data);
    }

    /** One page of ready rows, by the request's page and page_size. */
    private static JSONObject pageOf(JSONArray rows, JSONObject data) throws Exception {
        int size = data.optInt("page_size", 10);
        int page = Math.max(data.optInt("page", 1), 1);
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, rows.length()); i++) out.put(rows.get(i));
        return new JSONObject().put("data", out);
    }

    private static JSONObject row(JSONObject entry) throws Exception {
        return new JSONObject().put("extra", entry.getString("extra")).put("create_time", entry.getString("create_time"))
                .put(rowKey(entry.getString("wallet")), entry.getString("amount")).put("style", 1);
    }

    /** The key a ledger row shows its amount under (the screens' entity fields). */
    private static String rowKey(String wallet) {
        return wallet.equals("frozen_coin") ? "coin" : wallet.equals("redemption") ? "money" : wallet;
    }

    /** Today's sugar entries as deal rows (the sugar icon, the amount as money). */
    private static JSONArray today(JSONObject state, JSONObject user) throws Exception {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONArray rows = new JSONArray();
        JSONArray ledger = state.getJSONArray("ledger");
        for (int i = ledger.length() - 1; i >= 0; i--) {
            JSONObject entry = ledger.getJSONObject(i);
            if (entry.getString("uid").equals(user.getString("uid")) && entry.getString("wallet").equals("sugar")
                    && entry.getString("create_time").startsWith(day)) {
                rows.put(new JSONObject().put("extra", entry.getString("extra")).put("create_time", entry.getString("create_time"))
                        .put("money", entry.getString("amount")).put("style", 1).put("icon", 1));
            }
        }
        return rows;
    }

    /** The user's withdrawals from the wallet, newest first, as record rows. */
    private static JSONArray withdrawals(JSONObject state, JSONObject user, String wallet) throws Exception {
        JSONArray rows = new JSONArray();
        JSONArray all = state.getJSONArray("withdrawals");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject w = all.getJSONObject(i);
            if (w.getString("uid").equals(user.getString("uid")) && w.getString("wallet").equals(wallet)) {
                rows.put(new JSONObject().put("bank_name", w.getString("to")).put("bank_num", "").put("money", w.getString("money"))
                        .put("status", w.getString("status")).put("reason", w.optString("reason"))
                        .put("create_time", w.getString("create_time")).put("style", 3));
            }
        }
        return rows;
    }

    /** The user's payout account of the type (1 WeChat, 2 Alipay) in state "pay_mess", or "". */
    private static String account(JSONObject state, JSONObject user, String type) throws Exception {
        JSONObject mine = state.getJSONObject("pay_mess").optJSONObject(user.getString("uid"));
        JSONObject saved = mine == null ? null : mine.optJSONObject(type);
        return saved == null ? "" : saved.optString("account");
    }

    /** Takes the amount off the wallet and records the withdrawal, pending review. */
    private static void withdraw(JSONObject state, JSONObject user, String wallet, String money, String to) throws Exception {
        BigDecimal amount = number(money);
        change(state, user, wallet, amount.negate(), "withdraw", "提现");
        state.getJSONArray("withdrawals").put(new JSONObject().put("uid", user.getString("uid")).put("wallet", wallet)
                .put("to", to).put("money", amount(amount)).put("status", "审核中").put("create_time", now()));
    }

    /** The user's bank card of that id, as "bank name + number". */
    private static String card(JSONObject state, JSONObject user, String id) throws Exception {
        JSONArray cards = state.getJSONArray("bank_cards");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            if (card.getString("_id").equals(id) && card.getString("uid").equals(user.getString("uid"))) {
                return card.getString("bank_name") + card.getString("bank_num");
            }
        }
        throw new BackendServer.Failure("2222", "请选择银行卡");
    }

    /** Adds the (signed) amount to the wallet and writes the ledger entry; no balance goes below 0. */
    static void change(JSONObject state, JSONObject user, String wallet, BigDecimal amount, String source, String extra) throws Exception {
        JSONObject balances = wallet(state, user);
        BigDecimal now = new BigDecimal(balances.optString(wallet, "0"));
        if (now.add(amount).signum() < 0) throw new BackendServer.Failure("2222", "余额不足");
        balances.put(wallet, amount(now.add(amount)));
        state.getJSONArray("ledger").put(new JSONObject().put("uid", user.getString("uid")).put("wallet", wallet)
                .put("source", source).put("extra", extra).put("create_time", now())
                .put("amount", (amount.signum() > 0 ? "+" : "") + amount(amount)));
    }

    /** The user's balances (created empty for a user who has none). */
    private static JSONObject wallet(JSONObject state, JSONObject user) throws Exception {
        JSONObject wallets = state.getJSONObject("wallets");
        if (!wallets.has(user.getString("uid"))) wallets.put(user.getString("uid"), new JSONObject());
        return wallets.getJSONObject(user.getString("uid"));
    }

    private static JSONObject balances(JSONObject state, JSONObject user) throws Exception {
        return new JSONObject(wallet(state, user).toString());
    }

    /** The signed-in user; an empty token is refused as signed out. */
    private static JSONObject user(JSONObject state, JSONObject data) throws Exception {
        String token = data.optString("access_token");
        JSONObject user = token.isEmpty() ? null : EntranceApi.user(state, "access_token", token);
        if (user == null) throw new BackendServer.Failure("1111", "请先登录");
        return user;
    }

    /** A positive amount of the request. */
    private static BigDecimal number(String text) throws Exception {
        try {
            BigDecimal n = new BigDecimal(text.trim());
            if (n.signum() > 0) return n;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new BackendServer.Failure("2222", "请输入正确的数量");
    }

    private static String amount(BigDecimal n) {
        return n.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
