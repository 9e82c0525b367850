/*
 * Stand-in for the backend's requests of the mine area's own pages (not the real server), each on
 * the signed-in user's records: addresses (Member/1010-1013, region names from state "regions"),
 * bank cards (1022-1024), merchant entry and dashboard (1015-1017; the code that Utils/1003 with
 * type 4 issued is checked and spent; the dashboard counts the paid "orders" of the shop that
 * "merchant_accounts" ties to the user), collections (1028, 1029), agent levels (1030, 1031), the
 * city partner pages (1033-1035; an order of "city_partner_orders" with status 1 makes a partner),
 * circles (1036, 1039-1041, 1043-1046, on state "circles" that Member/1037 fills: a join is an
 * application in the circle's "applies" until its leader agrees and it joins "members"; only the
 * leader sees the applications and removes members), the partner page (Log/1010, worked out from
 * "ledger") and the team page (Log/1016).
 */
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class ProfileApi {

    static void register(BackendServer b) {
        JSONObject state = b.state;
        b.handle("Member/1010", data -> new JSONObject().put("data", own(state.getJSONArray("addresses"), Api.uid(state, data))));
        b.handle("Member/1011", data -> {
            JSONArray addresses = state.getJSONArray("addresses");
            JSONObject adr = new JSONObject().put("_id", Api.nextId(addresses, "_id")).put("uid", Api.uid(state, data));
            addresses.put(address(state, adr, data));
            return null;
        });
        b.handle("Member/1012", data -> {
            JSONArray addresses = state.getJSONArray("addresses");
            Api.remove(addresses, mine(addresses, data.optString("_id"), Api.uid(state, data)));
            return null;
        });
        b.handle("Member/1013", data -> {
            JSONArray addresses = state.getJSONArray("addresses");
            address(state, mine(addresses, data.optString("_id"), Api.uid(state, data)), data);
            return null;
        });
        b.handle("Member/1022", data -> new JSONObject().put("data", own(state.getJSONArray("bank_cards"), Api.uid(state, data))));
        b.handle("Member/1023", data -> {
            JSONArray cards = state.getJSONArray("bank_cards");
            JSONObject card = new JSONObject().put("_id", Api.nextId(cards, "_id")).put("uid", Api.uid(state, data)).put("status", "1");
            cards.put(card(cards, card, data));
            return null;
        });
        b.handle("Member/1024", data -> {
            JSONArray cards = state.getJSONArray("bank_cards");
            card(cards, mine(cards, data.optString("_id"), Api.uid(state, data)), data);
            return null;
        });
        b.handle("Member/1015", data -> state.get("merchant_entry"));
        b.handle("Member/1016", data -> {
            String uid = Api.uid(state, data), mobile = data.optString("mobile");
            Api.checkCode(state, mobile, data.optString("captcha"), "4");
            if (!data.optString("password").equals(data.optString("confirm_password"))) {
                throw new BackendServer.Failure("2222", "两次输入的密码不一致");
            }
            state.getJSONObject("sms_codes").remove(mobile);
            JSONObject apply = new JSONObject(data.toString()).put("uid", uid).put("status", "0");
            apply.remove("access_token");
            apply.remove("captcha");
            state.getJSONArray("merchant_applies").put(apply);
            return null;
        });
        b.handle("Member/1017", data -> {
            String uid = Api.uid(state, data);
            JSONObject merchant = state.getJSONObject("merchant_accounts").optJSONObject(uid);
            if (merchant == null) throw new BackendServer.Failure("2222", "您还不是商家");
            // The shop's paid orders of any buyer, today and in all; 可提现金额 is the 余额 that 提现 withdraws.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            int orderToday = 0, orderAll = 0;
            BigDecimal moneyToday = BigDecimal.ZERO, moneyAll = BigDecimal.ZERO;
            JSONArray orders = own(state.getJSONArray("orders"), "business_id", merchant.getString("shop_id"));
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                if ("0".equals(order.getString("status")) || order.optInt("is_cancle") > 0) continue;
                BigDecimal money = new BigDecimal(order.getString("money"));
                orderAll++;
                moneyAll = moneyAll.add(money);
                if (order.getString("create_time").startsWith(today)) {
                    orderToday++;
                    moneyToday = moneyToday.add(money);
                }
            }
            return new JSONObject().put("money", Api.wallet(state, uid).optString("money", "0.00"))
                    .put("order_today", String.valueOf(orderToday)).put("order_all", String.valueOf(orderAll))
                    .put("money_today", Api.amount(moneyToday)).put("money_all", Api.amount(moneyAll));
        });
        b.handle("Member/1028", data -> new JSONObject().put("data", Api.page(own(state.getJSONArray("collections"), Api.uid(state, data)), data)));
        b.handle("Member/1029", data -> {
            JSONArray collections = state.getJSONArray("collections");
            String uid = Api.uid(state, data);
            for (String id : data.optString("del_id").split(",")) {
                Api.remove(collections, mine(collections, id, uid));
            }
            return null;
        });
        b.handle("Member/1030", data -> {
            String uid = Api.uid(state, data);
            JSONArray levels = state.getJSONArray("agent_levels");
            for (int i = 0; i < levels.length(); i++) {
                if (levels.getJSONObject(i).getString("_id").equals(data.optString("_id"))) {
                    state.getJSONArray("agent_applies").put(new JSONObject().put("uid", uid).put("_id", data.getString("_id")));
                    return null;
                }
            }
            throw new BackendServer.Failure("2222", "请选择代理等级");
        });
        b.handle("Member/1031", data -> {
            Api.uid(state, data);
            return new JSONObject().put("data", state.getJSONArray("agent_levels"));
        });
        b.handle("Member/1033", data -> {
            JSONArray orders = own(state.getJSONArray("city_partner_orders"), Api.uid(state, data));
            int open = 0;
            for (int i = 0; i < orders.length(); i++) {
                if (orders.getJSONObject(i).getInt("status") == 1) open = 1;
            }
            return new JSONObject().put("data", state.getJSONObject("city_partner").getJSONArray("privileges")).put("isOpen", open);
        });
        b.handle("Member/1034", data -> {
            JSONObject page = new JSONObject(state.getJSONObject("city_partner").toString());
            page.remove("privileges");
            JSONArray addresses = own(state.getJSONArray("addresses"), Api.uid(state, data));
            JSONObject local = new JSONObject().put("has_address", addresses.length() > 0 ? 1 : 0);
            for (int i = 0; i < addresses.length(); i++) {
                JSONObject adr = addresses.getJSONObject(i);
                if (i == 0 || adr.getBoolean("is_def")) {
                    local.put("user_name", adr.get("name")).put("user_phone", adr.get("mobile")).put("user_address", adr.get("pro_name")
                            + " " + adr.get("city_name") + " " + adr.get("area_name") + " " + adr.get("address"));
                }
            }
            return page.put("local", local);
        });
        b.handle("Member/1035", data -> {
            String uid = Api.uid(state, data);
            JSONArray orders = state.getJSONArray("city_partner_orders");
            String sn = "CP" + System.currentTimeMillis() + orders.length();
            String money = state.getJSONObject("city_partner").getString("icon_money");
            orders.put(new JSONObject().put("order_sn", sn).put("uid", uid).put("name", data.optString("name"))
                    .put("mobile", data.optString("mobile")).put("address", data.optString("address"))
                    .put("pay_type", data.optInt("pay_type")).put("money", money).put("status", 0));
            return Api.payment(data.optInt("pay_type"), sn, "城市合伙人" + money + "元", money);
        });
        b.handle("Member/1039", data -> circles(state, data, true));
        b.handle("Member/1040", data -> circles(state, data, false));
        b.handle("Member/1041", data -> {
            String uid = Api.uid(state, data);
            JSONObject circle = null;
            for (int i = 0; i < state.getJSONArray("circles").length(); i++) {
                JSONObject c = state.getJSONArray("circles").getJSONObject(i);
                if (c.getString("circle_id").equals(data.optString("circle_id"))) circle = c;
            }
            if (circle == null) throw new BackendServer.Failure("2222", "圈子不存在");
            if (member(circle, uid)) throw new BackendServer.Failure("2222", "您已在该圈子中");
            if (!circle.has("applies")) circle.put("applies", new JSONArray());
            JSONArray applies = circle.getJSONArray("applies");
            if (own(applies, uid).length() > 0) throw new BackendServer.Failure("2222", "已申请，请等待圈主同意");
            applies.put(new JSONObject().put("apply_id", circle.getString("circle_id") + "-" + uid).put("uid", uid));
            return null;
        });
        b.handle("Member/1036", data -> {
            String uid = Api.uid(state, data);
            JSONArray circles = state.getJSONArray("circles");
            JSONObject led = null, in = null;
            for (int i = 0; i < circles.length(); i++) {
                JSONObject c = circles.getJSONObject(i);
                if (led == null && c.getString("uid").equals(uid)) led = c;
                if (in == null && member(c, uid)) in = c;
            }
            JSONObject c = led != null ? led : in;
            return new JSONObject().put("circle_id", c == null ? 0 : Integer.parseInt(c.getString("circle_id"))).put("is_leader", led != null ? 1 : 0);
        });
        b.handle("Member/1043", data -> {
            JSONObject circle = circle(state, data.optString("circle_id"));
            if (!member(circle, Api.uid(state, data))) throw new BackendServer.Failure("2222", "您不在该圈子中");
            JSONArray members = circle.optJSONArray("members"), list = new JSONArray().put(person(state, circle.getString("uid")));
            for (int i = 0; members != null && i < members.length(); i++) list.put(person(state, members.getString(i)));
            return new JSONObject().put("data", Api.page(list, data));
        });
        b.handle("Member/1044", data -> {
            JSONArray members = led(state, data).optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) {
                if (members.getString(i).equals(data.optString("uid"))) {
                    members.remove(i);
                    return null;
                }
            }
            throw new BackendServer.Failure("2222", "该用户不在圈子中");
        });
        b.handle("Member/1045", data -> {
            JSONArray applies = led(state, data).optJSONArray("applies"), list = new JSONArray();
            for (int i = 0; applies != null && i < applies.length(); i++) {
                list.put(person(state, applies.getJSONObject(i).getString("uid")).put("apply_id", applies.getJSONObject(i).getString("apply_id")));
            }
            return new JSONObject().put("data", Api.page(list, data));
        });
        b.handle("Member/1046", data -> {
            String uid = Api.uid(state, data);
            JSONArray circles = state.getJSONArray("circles");
            for (int i = 0; i < circles.length(); i++) {
                JSONObject c = circles.getJSONObject(i);
                JSONArray applies = c.optJSONArray("applies");
                for (int j = 0; applies != null && j < applies.length(); j++) {
                    if (!applies.getJSONObject(j).getString("apply_id").equals(data.optString("apply_id"))) continue;
                    if (!c.getString("uid").equals(uid)) throw new BackendServer.Failure("2222", "只有圈主可以操作");
                    if (!c.has("members")) c.put("members", new JSONArray());
                    c.getJSONArray("members").put(applies.getJSONObject(j).getString("uid"));
                    applies.remove(j);
                    return null;
                }
            }
            throw new BackendServer.Failure("2222", "申请不存在");
        });
        // The partner's tiles (state "partner" by uid), each the sum of the user's 余额 entries of its
        // source, and the periods' sums over the tiles' entries from today, the last 7 days, the month, the year.
        b.handle("Log/1010", data -> {
            String uid = Api.uid(state, data);
            JSONObject partner = state.getJSONObject("partner").optJSONObject(uid);
            JSONArray tiles = new JSONArray(partner == null ? "[]" : partner.getJSONArray("data").toString());
            JSONArray entries = own(state.getJSONArray("ledger"), uid);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            String[] periods = {"today", "week", "month", "year"};
            String[] from = {day.format(new Date()), day.format(new Date(System.currentTimeMillis() - 6 * 86400000L)),
                    new SimpleDateFormat("yyyy-MM").format(new Date()), new SimpleDateFormat("yyyy").format(new Date())};
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (int i = 0; i < tiles.length(); i++) {
                BigDecimal num = BigDecimal.ZERO;
                for (int j = 0; j < entries.length(); j++) {
                    JSONObject entry = entries.getJSONObject(j);
                    boolean tile = entry.getString("source").equals(tiles.getJSONObject(i).optString("source"));
                    if (!tile || !entry.getString("wallet").equals("money")) continue;
                    BigDecimal amount = new BigDecimal(entry.getString("amount"));
                    num = num.add(amount);
                    for (int p = 0; p < from.length; p++) {
                        if (entry.getString("create_time").compareTo(from[p]) >= 0) sums[p] = sums[p].add(amount);
                    }
                }
                tiles.getJSONObject(i).put("num", num.setScale(2).toPlainString());
            }
            JSONObject page = new JSONObject().put("data", tiles);
            for (int p = 0; p < periods.length; p++) page.put(periods[p], sums[p].setScale(2).toPlainString());
            return page;
        });
        b.handle("Log/1016", data -> {
            JSONArray members = state.getJSONArray("team_members"), first = own(members, "parent", Api.uid(state, data)), second = new JSONArray();
            for (int i = 0; i < first.length(); i++) {
                JSONArray below = own(members, "parent", first.getJSONObject(i).getString("uid"));
                for (int j = 0; j < below.length(); j++) second.put(below.get(j));
            }
            JSONObject config = state.getJSONObject("config");
            return new JSONObject().put("data", new JSONArray()
                    .put(new JSONObject().put("title", config.getString("first_level_team")).put("num", String.valueOf(first.length())).put("list", first))
                    .put(new JSONObject().put("title", config.getString("second_level_team")).put("num", String.valueOf(second.length())).put("list", second)));
        });
    }

    /** The records of the list that belong to the user. */
    private static JSONArray own(JSONArray list, String uid) throws Exception {
        return own(list, "uid", uid);
    }

    /** The records of the list whose key holds the value. */
    private static JSONArray own(JSONArray list, String key, String value) throws Exception {
        JSONArray found = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optString(key).equals(value)) found.put(list.getJSONObject(i));
        }
        return found;
    }

    /** The user's record of that _id. */
    private static JSONObject mine(JSONArray list, String id, String uid) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            if (item.optString("_id").equals(id) && item.optString("uid").equals(uid)) return item;
        }
        throw new BackendServer.Failure("2222", "记录不存在");
    }

    /** Writes the request's address fields into adr; a default address takes the mark from the others. */
    private static JSONObject address(JSONObject state, JSONObject adr, JSONObject data) throws Exception {
        JSONObject regions = state.getJSONObject("regions");
        String[] keys = {"pro", "city", "area"};
        if (data.optString("name").isEmpty()) throw new BackendServer.Failure("2222", "请输入收货人");
        if (data.optString("mobile").isEmpty()) throw new BackendServer.Failure("2222", "请输入手机号码");
        for (String key : keys) {
            if (!regions.has(data.optString(key + "_id"))) throw new BackendServer.Failure("2222", "请选择所在地区");
        }
        if (data.optString("address").isEmpty()) throw new BackendServer.Failure("2222", "请输入详细地址");
        for (String key : keys) {
            adr.put(key + "_id", data.getString(key + "_id")).put(key + "_name", regions.getString(data.getString(key + "_id")));
        }
        boolean def = data.optInt("is_def") == 1;
        if (def) {
            JSONArray all = own(state.getJSONArray("addresses"), adr.getString("uid"));
            for (int i = 0; i < all.length(); i++) all.getJSONObject(i).put("is_def", false);
        }
        return adr.put("name", data.getString("name")).put("mobile", data.getString("mobile"))
                .put("address", data.getString("address")).put("is_def", def);
    }

    /** Writes the request's card fields into card; a default card takes the mark from the others. */
    private static JSONObject card(JSONArray cards, JSONObject card, JSONObject data) throws Exception {
        if (data.optString("user_name").isEmpty() || data.optString("bank_name").isEmpty() || data.optString("bank_num").isEmpty()) {
            throw new BackendServer.Failure("2222", "请填写完整的银行卡信息");
        }
        boolean def = "1".equals(data.optString("is_def"));
        if (def) {
            JSONArray all = own(cards, card.getString("uid"));
            for (int i = 0; i < all.length(); i++) all.getJSONObject(i).put("is_def", false);
        }
        return card.put("user_name", data.getString("user_name")).put("bank_name", data.getString("bank_name"))
                .put("bank_num", data.getString("bank_num")).put("bank_ad", data.optString("bank_ad"))
                .put("card_num", data.optString("card_num")).put("is_def", def);
    }

    /** Whether the user leads the circle or is one of its members. */
    private static boolean member(JSONObject circle, String uid) throws Exception {
        JSONArray members = circle.optJSONArray("members");
        return members != null && Api.has(members, uid) || circle.getString("uid").equals(uid);
    }

    /** The circle of that id. */
    private static JSONObject circle(JSONObject state, String id) throws Exception {
        JSONArray circles = state.getJSONArray("circles");
        for (int i = 0; i < circles.length(); i++) {
            if (circles.getJSONObject(i).getString("circle_id").equals(id)) return circles.getJSONObject(i);
        }
        throw new BackendServer.Failure("2222", "圈子不存在");
    }

    /** The request's circle, which the signed-in user must lead. */
    private static JSONObject led(JSONObject state, JSONObject data) throws Exception {
        JSONObject circle = circle(state, data.optString("circle_id"));
        if (!circle.getString("uid").equals(Api.uid(state, data))) throw new BackendServer.Failure("2222", "只有圈主可以操作");
        return circle;
    }

    /** A user's uid and nickname, as the circle lists show them. */
    private static JSONObject person(JSONObject state, String uid) throws Exception {
        JSONObject user = EntranceApi.user(state, "uid", uid);
        return new JSONObject().put("uid", uid).put("nick_name", user == null ? "" : user.optString("nick_name"));
    }

    /** A page of the circles the user is in (mine) or not in, with their leader's name and head count. */
    private static JSONObject circles(JSONObject state, JSONObject data, boolean mine) throws Exception {
        String uid = Api.uid(state, data);
        JSONArray circles = state.getJSONArray("circles"), list = new JSONArray();
        for (int i = 0; i < circles.length(); i++) {
            JSONObject circle = circles.getJSONObject(i);
            if (member(circle, uid) != mine) continue;
            JSONArray members = circle.optJSONArray("members");
            list.put(new JSONObject().put("circle_id", circle.getString("circle_id")).put("title", circle.getString("title"))
                    .put("leader_name", EntranceApi.user(state, "uid", circle.getString("uid")).optString("nick_name"))
                    .put("now_num", String.valueOf(1 + (members == null ? 0 : members.length()))));
        }
        return new JSONObject().put("data", Api.page(list, data));
    }
}
