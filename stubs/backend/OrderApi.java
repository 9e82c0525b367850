/*
 * Stand-in for the backend's order requests (not the real server): Order/1009 list by tab, 1010
 * delete, 1011 cancel, 1012 detail, 1013 confirm receipt, 1014 review, 1015 offline list, 1018
 * refund, 1021 rush, 1026 draw participants, 1029 logistics, 1030 a store QR's offline order
 * (offLineId/onLineId of "experience_stores", price, use_type: 1 coin, 2 sugar, 3 balance, taken
 * from "wallets" at once; unpaid until Order/1016), on the signed-in user's orders.
 * State "orders": one object an order, with the keys of OrderListBean/OrderDetailBean (order_id,
 * uid, order_sn, status, is_cancle, business_*, name, mobile, address, prices, order_goods_type,
 * group_id, create_time, pay_type, pay_time, send_sn, send_company, send_tel, logistics[{context,
 * time}], data[{_id, goods_id, title, img_url, spec_title, price, num, is_comment}]), plus
 * "offline": "1" for an in-store order and "rushed": "1" once rushed. status: "0" unpaid, "1" paid,
 * "2" shipped, "3" received; is_cancle 1 = cancelled or refunded. The flags the screens read
 * (need_pay, can_cancel, ...) are worked out from these.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class OrderApi {

    static void register(BackendServer b) {
        b.handle("Order/1009", data -> new JSONObject().put("data", Api.page(orders(b, data, false, data.optInt("type")), data)));
        b.handle("Order/1015", data -> new JSONObject().put("data", Api.page(orders(b, data, true, 0), data)));
        b.handle("Order/1010", data -> {
            JSONObject order = order(b, data);
            if (order.optInt("is_cancle") == 0 && !"3".equals(order.optString("status"))) {
                throw new BackendServer.Failure("2222", "该订单不能删除");
            }
            Api.remove(b.state.getJSONArray("orders"), order);
            return null;
        });
        b.handle("Order/1011", data -> change(order(b, data), "0", "is_cancle", 1));
        b.handle("Order/1018", data -> change(order(b, data), "1", "is_cancle", 1));
        b.handle("Order/1021", data -> change(order(b, data), "1", "rushed", "1"));
        b.handle("Order/1013", data -> change(order(b, data), "2", "status", "3"));
        b.handle("Order/1012", data -> detail(order(b, data)));
        b.handle("Order/1029", data -> {
            JSONObject order = order(b, data);
            if (order.optString("send_sn").isEmpty()) throw new BackendServer.Failure("2222", "暂无物流信息");
            return new JSONObject().put("img_url", order.getJSONArray("data").getJSONObject(0).optString("img_url"))
                    .put("send_company", order.optString("send_company")).put("send_sn", order.getString("send_sn"))
                    .put("tel", order.optString("send_tel")).put("str", "共" + count(order) + "件商品")
                    .put("data", order.optJSONArray("logistics") == null ? new JSONArray() : order.getJSONArray("logistics"));
        });
        b.handle("Order/1014", data -> {
            JSONObject user = Api.user(b.state, data);
            JSONArray all = b.state.getJSONArray("orders");
            for (int i = 0; i < all.length(); i++) {
                JSONObject order = all.getJSONObject(i);
                JSONArray goods = order.getJSONArray("data");
                for (int j = 0; j < goods.length(); j++) {
                    JSONObject row = goods.getJSONObject(j);
                    if (!order.getString("uid").equals(user.getString("uid")) || !row.optString("_id").equals(data.optString("_id"))) continue;
                    if (!"3".equals(order.optString("status")) || "1".equals(row.optString("is_comment"))) {
                        throw new BackendServer.Failure("2222", "该商品不能评价");
                    }
                    row.put("is_comment", "1").put("star", data.optString("star")).put("content", data.optString("content"));
                    return null;
                }
            }
            throw new BackendServer.Failure("2222", "商品不存在");
        });
        b.handle("Order/1030", data -> {
            String uid = Api.uid(b.state, data);
            JSONObject store = null;
            JSONArray stores = b.state.getJSONArray("experience_stores");
            for (int i = 0; i < stores.length(); i++) {
                JSONObject one = stores.getJSONObject(i);
                if (one.getString("_id").equals(data.optString("offLineId")) && one.optString("online_id").equals(data.optString("onLineId"))) store = one;
            }
            if (store == null) throw new BackendServer.Failure("2222", "门店不存在");
            BigDecimal price = new BigDecimal(data.optString("price", "0")).setScale(2, RoundingMode.HALF_UP);
            if (price.signum() <= 0) throw new BackendServer.Failure("2222", "请输入支付金额");
            int useType = data.optInt("use_type");
            BigDecimal used = BigDecimal.ZERO.setScale(2);
            String deduction = "";
            JSONObject wallet = b.state.getJSONObject("wallets").optJSONObject(uid);
            if (useType >= 1 && useType <= 3 && wallet != null) {
                String key = new String[]{"", "coin", "sugar", "money"}[useType];
                BigDecimal have = new BigDecimal(wallet.optString(key, "0"));
                used = have.min(price).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
                wallet.put(key, Api.amount(have.subtract(used)));
                deduction = new String[]{"", "缘分", "贡献值", "余额"}[useType] + "抵扣￥" + used.toPlainString();
            }
            JSONArray all = b.state.getJSONArray("orders");
            String next = Api.nextId(all, "order_id");
            Date now = new Date();
            JSONObject order = new JSONObject().put("order_id", next).put("uid", uid)
                    .put("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + next).put("status", "0").put("is_cancle", 0)
                    .put("offline", "1").put("business_id", store.getString("_id")).put("business_title", store.getString("store_name"))
                    .put("goods_price", price.toPlainString()).put("dispatch_price", "0.00").put("total_price", price.toPlainString())
                    .put("coin", useType == 1 ? used.toPlainString() : "0").put("coin_money", useType == 1 ? used.toPlainString() : "0.00")
                    .put("money", price.subtract(used).toPlainString()).put("deduction", deduction).put("money_pay_switch", "1")
                    .put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)).put("pay_type", "").put("pay_time", "")
                    .put("data", new JSONArray());
            all.put(order);
            JSONObject result = new JSONObject();
            for (String key : new String[]{"order_id", "goods_price", "dispatch_price", "total_price", "coin", "coin_money", "money",
                    "deduction", "money_pay_switch"}) {
                result.put(key, order.get(key));
            }
            return result;
        });
        b.handle("Order/1026", data -> {
            JSONArray users = new JSONArray();
            JSONArray all = b.state.getJSONArray("orders");
            for (int i = 0; i < all.length(); i++) {
                JSONObject order = all.getJSONObject(i);
                if (data.optString("one_id").isEmpty() || !data.optString("one_id").equals(order.optString("group_id"))) continue;
                JSONObject buyer = EntranceApi.user(b.state, "uid", order.getString("uid"));
                users.put(new JSONObject().put("avatar", buyer == null ? "" : buyer.optString("avatar"))
                        .put("nick_name", buyer == null ? "" : buyer.optString("nick_name")));
            }
            return new JSONObject().put("str", "本期共" + users.length() + "人参与").put("data", users);
        });
    }

    /** The signed-in user's order named by order_id. */
    static JSONObject order(BackendServer b, JSONObject data) throws Exception {
        String uid = Api.uid(b.state, data);
        JSONArray all = b.state.getJSONArray("orders");
        for (int i = 0; i < all.length(); i++) {
            JSONObject order = all.getJSONObject(i);
            if (order.getString("uid").equals(uid) && order.getString("order_id").equals(data.optString("order_id"))) return order;
        }
        throw new BackendServer.Failure("2222", "订单不存在");
    }

    /** Sets key to value on an order still open in the status the action needs. */
    private static Object change(JSONObject order, String status, String key, Object value) throws Exception {
        if (order.optInt("is_cancle") > 0 || !status.equals(order.optString("status"))) {
            throw new BackendServer.Failure("2222", "订单状态已改变");
        }
        order.put(key, value);
        return null;
    }

    /** The user's orders, newest first: offline ones, or the online ones of a tab (1-5). */
    static JSONArray orders(BackendServer b, JSONObject data, boolean offline, int tab) throws Exception {
        String uid = Api.uid(b.state, data);
        JSONArray all = b.state.getJSONArray("orders");
        JSONArray list = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject order = all.getJSONObject(i);
            if (!order.getString("uid").equals(uid) || offline != "1".equals(order.optString("offline"))) continue;
            boolean open = order.optInt("is_cancle") == 0;
            String status = order.optString("status");
            boolean shown = offline || (tab == 1 && open && status.equals("0"))
                    || (tab == 2 && open && (status.equals("1") || status.equals("2")))
                    || (tab == 3 && open && status.equals("3")) || (tab == 4 && !open)
                    || (tab == 5 && open && status.equals("3") && uncommented(order));
            if (shown) list.put(row(order));
        }
        return list;
    }

    /** An order as a row of OrderListBean. */
    private static JSONObject row(JSONObject order) throws Exception {
        boolean open = order.optInt("is_cancle") == 0;
        String status = order.optString("status");
        JSONObject row = new JSONObject();
        for (String key : new String[]{"order_id", "business_id", "business_title", "money", "coin", "coin_money", "total_price",
                "dispatch_price", "goods_price", "order_goods_type", "deduction", "goods_sugar", "money_pay_switch", "status"}) {
            row.put(key, order.optString(key));
        }
        JSONArray goods = new JSONArray();
        JSONArray data = order.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject g = data.getJSONObject(i);
            goods.put(new JSONObject().put("_id", g.optString("_id")).put("goods_id", g.optString("goods_id"))
                    .put("title", g.optString("title")).put("img_url", g.optString("img_url"))
                    .put("spec_title", g.optString("spec_title")).put("is_comment", g.optString("is_comment", "0")));
        }
        return row.put("is_cancle", order.optInt("is_cancle")).put("img", "").put("is_group", "0").put("can_detail", "1")
                .put("num", String.valueOf(count(order))).put("str", open && status.equals("0") ? "合计" : "实付款")
                .put("need_pay", flag(open && status.equals("0"))).put("can_cancel", flag(open && status.equals("0")))
                .put("can_refund", flag(open && status.equals("1")))
                .put("can_rush", flag(open && status.equals("1") && !"1".equals(order.optString("rushed"))))
                .put("data", goods);
    }

    /** An order as OrderDetailBean. */
    private static JSONObject detail(JSONObject order) throws Exception {
        boolean open = order.optInt("is_cancle") == 0;
        String status = order.optString("status");
        int at = Integer.parseInt(status);
        String str = !open ? "已取消" : new String[]{"等待付款", "等待发货", "卖家已发货", "交易完成"}[at];
        String two = !open ? "订单已关闭" : new String[]{"请尽快完成付款", "商家正在备货", "商品正在路上", "感谢您的购买"}[at];
        JSONObject detail = new JSONObject();
        for (String key : new String[]{"order_id", "order_sn", "status", "group_id", "order_goods_type", "name", "mobile", "address",
                "business_title", "business_tel", "goods_price", "dispatch_price", "total_price", "deduction", "money", "coin",
                "coin_money", "money_pay_switch", "send_sn", "pay_type", "pay_time", "create_time", "price_str"}) {
            detail.put(key, order.optString(key));
        }
        JSONArray logistics = order.optJSONArray("logistics");
        return detail.put("status_img", "").put("status_str", str).put("status_str_two", two)
                .put("status_time", order.optString("create_time"))
                .put("desc_str", logistics == null || logistics.length() == 0 ? str : logistics.getJSONObject(0).optString("context"))
                .put("show_send_info", flag(!order.optString("send_sn").isEmpty()))
                .put("need_pay", flag(open && status.equals("0"))).put("can_cancel", flag(open && status.equals("0")))
                .put("can_receive", flag(open && status.equals("2"))).put("data", order.getJSONArray("data"));
    }

    private static int count(JSONObject order) throws Exception {
        int n = 0;
        JSONArray data = order.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) n += data.getJSONObject(i).optInt("num", 1);
        return n;
    }

    private static boolean uncommented(JSONObject order) throws Exception {
        JSONArray data = order.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            if (!"1".equals(data.getJSONObject(i).optString("is_comment"))) return true;
        }
        return false;
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }
}
