/*
 * Stand-in for the backend's buying requests (not the real server): product detail, reviews,
 * collecting and group buys (Shop/1009-1011, 1020, 1024, 1025; invitations 1034, 1035, 1039: the text
 * carries the group's code between ￥ signs; News/1008, 1009 product share), the
 * cart (Order/1001-1004), order balance and submit (Order/1005-1008, 1019, 1020, 1022-1025, 1027,
 * 1028: submit creates an unpaid order in "orders"; 1023 a points order), payment (Order/1016, 1017) and the merchant
 * deposit (Member/1048, 1049). State: "products" (listed), "product_details" (by product id: the
 * ProductDetailEntity keys a list row lacks, plus "freight" and "comments"), "cart" ({car_id, uid,
 * goods_id, spec_id, num}), "product_groups", "deposit" and "deposit_orders". A payment stays unpaid unless it is paid from a wallet (pay_type 4 balance,
 * 5 goods vouchers, 6 shopping vouchers) or nothing is left to pay; Alipay, WeChat and card leave it
 * unpaid here. A product of the free-buy zone ("zones" mianfeigou) is type 8, and it and a one-yuan draw
 * (one_id of xingyungou) are priced as their zone lists them; a paid group order adds the buyer to its group.
 */
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers one lambda per request path on the BackendServer; each reads and changes the shared
 * state object in place, so later requests see earlier changes. A product lookup copies the listed
 * row, fills default detail keys and one default spec, then overlays any stored detail and zone
 * price. Balance sums spec or group price times count plus each line's freight, capping each
 * wallet deduction at the total and the wallet holding. Submit recomputes that balance, subtracts
 * the chosen deduction and appends the order, which Order/1016 settles by order_sn. Invitation
 * group lookups fail with 3333, other missing items mostly with 2222.
 */
class BuyApi {

    private static final String[] WALLET = {"", "", "", "", "money", "ticket", "vouchers"};

    static void register(BackendServer b) {
        JSONObject state = b.state;
        b.handle("Shop/1010", data -> {
            JSONObject product = product(state, data.optString("_id"), data.optString("one_id"));
            JSONObject detail = new JSONObject(product.toString());
            detail.remove("comments");
            detail.remove("freight");
            JSONArray comments = product.getJSONArray("comments");
            JSONArray first = new JSONArray();
            for (int i = 0; i < Math.min(10, comments.length()); i++) first.put(comments.get(i));
            JSONObject user = Api.caller(state, data);
            boolean collected = user != null && collection(state, user.getString("uid"), product.getString("_id")) >= 0;
            JSONArray groups = new JSONArray();
            for (JSONObject g : each(state.getJSONArray("product_groups"))) {
                if (g.getString("goods_id").equals(product.getString("_id"))) groups.put(group(g));
            }
            return detail.put("comment", first).put("is_collection", collected ? "1" : "0").put("one_id", data.optString("one_id"))
                    .put("group_history", new JSONObject().put("title", groups.length() + "人在拼单，可直接参与").put("list", groups));
        });
        b.handle("Shop/1011", data -> new JSONObject().put("data", Api.page(product(state, data.optString("_id")).getJSONArray("comments"), data)));
        b.handle("Shop/1009", data -> {
            int num = 0;
            JSONObject user = Api.caller(state, data);
            for (JSONObject line : each(state.getJSONArray("cart"))) {
                if (user != null && line.getString("uid").equals(user.getString("uid"))) num += line.getInt("num");
            }
            return new JSONObject().put("num", String.valueOf(num));
        });
        b.handle("Shop/1020", data -> {
            String uid = Api.uid(state, data);
            JSONObject product = product(state, data.optString("_id"));
            JSONArray all = state.getJSONArray("collections");
            int at = collection(state, uid, product.getString("_id"));
            if ("1".equals(data.optString("is_collection")) && at < 0) {
                all.put(new JSONObject().put("_id", "c" + System.nanoTime()).put("uid", uid).put("goods_id", product.getString("_id"))
                        .put("title", product.getString("title")).put("price", product.getString("price"))
                        .put("coin", product.optString("coin")).put("img_url", firstImage(product)));
            } else if (!"1".equals(data.optString("is_collection")) && at >= 0) {
                all.remove(at);
            }
            return null;
        });
        b.handle("Shop/1024", data -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : each(state.getJSONArray("product_groups"))) {
                if (g.getString("goods_id").equals(data.optString("goods_id"))) list.put(group(g));
            }
            return new JSONObject().put("title", list.length() + "人在拼单").put("list", list);
        });
        b.handle("Shop/1025", data -> {
            for (JSONObject group : each(state.getJSONArray("product_groups"))) {
                if (group.getString("_id").equals(data.optString("group_id"))) {
                    JSONArray members = new JSONArray();
                    for (JSONObject m : each(group.getJSONArray("members"))) members.put(new JSONObject().put("avatar", m.optString("avatar")));
                    return group(group).put("list", members);
                }
            }
            throw new BackendServer.Failure("2222", "拼单不存在");
        });
        b.handle("Shop/1034", data -> {
            Api.uid(state, data);
            JSONObject group = productGroup(state, data.optString("group_id"));
            return new JSONObject().put("str", group.getString("name") + "邀请你参与" + product(state, group.getString("goods_id")).getString("title")
                    + "的拼单，复制这段话打开APP查看￥" + group.getString("_id") + "￥");
        });
        // A copied invitation parses back to its group until the user has seen it or is in it; else
        // "3333", which the app passes over quietly (a guest, any other text).
        b.handle("Shop/1035", data -> {
            JSONObject user = Api.caller(state, data);
            Matcher code = Pattern.compile("￥(\\w+)￥").matcher(data.optString("str"));
            JSONObject group = user == null || !code.find() ? null : productGroup(state, code.group(1));
            String uid = user == null ? "" : user.getString("uid");
            boolean refused = group == null;
            for (JSONObject m : refused ? new ArrayList<JSONObject>() : each(group.getJSONArray("members"))) refused |= m.optString("uid").equals(uid);
            refused = refused || Api.has(seen(group), uid);
            if (refused) throw new BackendServer.Failure("3333", "没有可参与的拼单");
            return new JSONObject().put("group_id", group.getString("_id")).put("goods_id", group.getString("goods_id"));
        });
        b.handle("Shop/1039", data -> {
            seen(productGroup(state, data.optString("goods_id"))).put(Api.uid(state, data));
            return new JSONObject();
        });
        b.handle("News/1008", data -> {
            JSONObject product = product(state, data.optString("_id"));
            return new JSONObject().put("title", product.getString("title")).put("img_url", firstImage(product))
                    .put("content", product.getString("title") + " 仅售￥" + product.getString("price"));
        });
        // A product share: recorded on the user ("shares"); the first share of a product earns the
        // sugar of state "share_sugar".
        b.handle("News/1009", data -> {
            JSONObject product = product(state, data.optString("_id"));
            JSONObject user = EntranceApi.user(state, "uid", Api.uid(state, data));
            JSONArray shares = user.has("shares") ? user.getJSONArray("shares") : new JSONArray();
            boolean first = !Api.has(shares, product.getString("_id"));
            user.put("shares", shares.put(product.getString("_id")));
            BigDecimal sugar = first ? new BigDecimal(state.getString("share_sugar")) : BigDecimal.ZERO;
            if (sugar.signum() > 0) WalletApi.change(state, user, "sugar", sugar, "share", "分享" + product.getString("title"));
            return new JSONObject().put("str", sugar.signum() > 0 ? "分享成功，获得贡献值" : "分享成功").put("sugar", Api.amount(sugar))
                    .put("up_status", "0").put("ad_status", "0");
        });
        b.handle("Order/1001", data -> {
            String uid = Api.uid(state, data);
            spec(product(state, data.optString("goods_id")), data.optString("spec_id"));
            int num = Math.max(1, data.optInt("num", 1));
            JSONArray cart = state.getJSONArray("cart");
            for (JSONObject line : each(cart)) {
                if (line.getString("uid").equals(uid) && line.getString("goods_id").equals(data.optString("goods_id"))
                        && line.getString("spec_id").equals(data.optString("spec_id"))) {
                    line.put("num", line.getInt("num") + num);
                    return null;
                }
            }
            cart.put(new JSONObject().put("car_id", "car" + System.nanoTime()).put("uid", uid)
                    .put("goods_id", data.optString("goods_id")).put("spec_id", data.optString("spec_id")).put("num", num));
            return null;
        });
        b.handle("Order/1002", data -> {
            String uid = Api.uid(state, data);
            JSONObject shops = new JSONObject();
            JSONArray list = new JSONArray();
            for (JSONObject line : each(state.getJSONArray("cart"))) {
                if (!line.getString("uid").equals(uid)) continue;
                JSONObject product = product(state, line.getString("goods_id"));
                JSONObject spec = spec(product, line.getString("spec_id"));
                String shop = product.getString("business_title");
                if (!shops.has(shop)) {
                    shops.put(shop, new JSONObject().put("shop_name", shop).put("product", new JSONArray()));
                    list.put(shops.get(shop));
                }
                shops.getJSONObject(shop).getJSONArray("product").put(new JSONObject().put("car_id", line.getString("car_id"))
                        .put("product_id", product.getString("_id")).put("spec_id", spec.getString("_id"))
                        .put("product_name", product.getString("title") + " " + spec.getString("title"))
                        .put("product_price", spec.getString("price")).put("product_num", String.valueOf(line.getInt("num")))
                        .put("product_img", spec.optString("img_url")));
            }
            return new JSONObject().put("tag", "").put("shop", list);
        });
        b.handle("Order/1003", data -> {
            state.getJSONArray("cart").remove(cartLine(state, data));
            return null;
        });
        b.handle("Order/1004", data -> {
            JSONObject line = state.getJSONArray("cart").getJSONObject(cartLine(state, data));
            line.put("num", Math.max(1, line.getInt("num") + (data.optInt("type") == 1 ? 1 : -1)));
            return null;
        });
        b.handle("Order/1005", data -> balance(state, data, cartGoods(state, data), false));
        b.handle("Order/1007", data -> balance(state, data, oneGoods(data), false));
        b.handle("Order/1019", data -> balance(state, data, oneGoods(data), true));
        b.handle("Order/1024", data -> balance(state, data, oneGoods(data), false));
        b.handle("Order/1027", data -> balance(state, data, oneGoods(data), false));
        b.handle("Order/1006", data -> {
            JSONArray goods = cartGoods(state, data);
            JSONObject result = submit(state, data, goods, false);
            for (JSONObject g : each(goods)) state.getJSONArray("cart").remove(cartLine(state, new JSONObject().put("access_token",
                    data.optString("access_token")).put("car_id", g.getString("car_id"))));
            return result;
        });
        b.handle("Order/1008", data -> submit(state, data, oneGoods(data), false));
        b.handle("Order/1020", data -> submit(state, data, oneGoods(data), true));
        b.handle("Order/1025", data -> submit(state, data, oneGoods(data), false));
        b.handle("Order/1028", data -> submit(state, data, oneGoods(data), false));
        // Points orders (贡献值): the balance is the buy-now one; on submit the goods are paid from the
        // user's sugar, what is left (freight) stays to pay in money.
        b.handle("Order/1022", data -> balance(state, data, oneGoods(data), false));
        b.handle("Order/1023", data -> {
            JSONObject wallet = state.getJSONObject("wallets").optJSONObject(Api.uid(state, data));
            BigDecimal points = new BigDecimal(balance(state, data, oneGoods(data), false).getString("goods_price"));
            BigDecimal have = new BigDecimal(wallet == null ? "0" : wallet.optString("sugar", "0"));
            if (have.compareTo(points) < 0) throw new BackendServer.Failure("2222", "贡献值不足");
            JSONObject result = submit(state, data, oneGoods(data), false);
            JSONArray orders = state.getJSONArray("orders");
            JSONObject order = orders.getJSONObject(orders.length() - 1);
            String money = Api.amount(new BigDecimal(order.getString("money")).subtract(points).max(BigDecimal.ZERO));
            wallet.put("sugar", Api.amount(have.subtract(points)));
            order.put("order_goods_type", "7").put("goods_sugar", Api.amount(points)).put("money", money);
            return result.put("order_goods_type", "7").put("goods_sugar", Api.amount(points)).put("money", money);
        });
        b.handle("Order/1016", data -> {
            String uid = Api.uid(state, data);
            JSONObject order = OrderApi.order(b, data);
            if (!"0".equals(order.getString("status")) || order.optInt("is_cancle") > 0) throw new BackendServer.Failure("2222", "订单状态已改变");
            int payType = data.optInt("pay_type");
            BigDecimal money = new BigDecimal(order.getString("money"));
            if (money.signum() > 0 && payType >= 4 && payType <= 6) {
                JSONObject wallet = state.getJSONObject("wallets").getJSONObject(uid);
                BigDecimal have = new BigDecimal(wallet.optString(WALLET[payType], "0"));
                if (have.compareTo(money) < 0) throw new BackendServer.Failure("2222", "余额不足");
                wallet.put(WALLET[payType], Api.amount(have.subtract(money)));
                money = BigDecimal.ZERO;
            }
            String sn = order.getString("order_sn");
            if (money.signum() == 0) {
                order.put("status", "1").put("pay_type", String.valueOf(payType))
                        .put("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // A paid group order takes its place in the group it joined.
                for (JSONObject g : each(state.getJSONArray("product_groups"))) {
                    if (g.getString("_id").equals(order.optString("group_id"))) {
                        g.getJSONArray("members").put(new JSONObject().put("uid", uid)
                                .put("avatar", EntranceApi.user(state, "uid", uid).optString("avatar")));
                    }
                }
                return new JSONObject().put("need_pay", 0).put("pay_type", payType).put("order_sn", sn).put("str", "支付成功");
            }
            return Api.payment(payType, sn, "订单" + sn + " ￥" + Api.amount(money), Api.amount(money));
        });
        b.handle("Order/1017", data -> {
            for (Iterator<String> keys = state.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.endsWith("orders") || !(state.get(key) instanceof JSONArray)) continue;
                for (JSONObject order : each(state.getJSONArray(key))) {
                    if (!order.optString("order_sn").equals(data.optString("order_sn"))) continue;
                    boolean paid = !"0".equals(order.optString("status"));
                    return new JSONObject().put("status", paid ? 1 : 0).put("str", paid ? "订单已支付" : "订单未支付");
                }
            }
            throw new BackendServer.Failure("2222", "订单不存在");
        });
        b.handle("Member/1048", data -> {
            Api.uid(state, data);
            return new JSONObject().put("money", state.getJSONObject("deposit").getString("money"));
        });
        b.handle("Member/1049", data -> {
            String uid = Api.uid(state, data);
            JSONArray orders = state.getJSONArray("deposit_orders");
            String sn = "BZJ" + System.currentTimeMillis() + orders.length();
            String money = state.getJSONObject("deposit").getString("money");
            orders.put(new JSONObject().put("order_sn", sn).put("uid", uid).put("money", money)
                    .put("pay_type", data.optInt("pay_type")).put("status", 0));
            return Api.payment(data.optInt("pay_type"), sn, "服务入驻保证金" + money + "元", money);
        });
    }

    private static Iterable<JSONObject> each(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optJSONObject(i));
        return list;
    }

    /** A listed product with its detail: the "product_details" entry, else one plain default spec. */
    private static JSONObject product(JSONObject state, String id) throws Exception {
        for (JSONObject listed : each(state.getJSONArray("products"))) {
            if (!listed.getString("_id").equals(id)) continue;
            String img = listed.optString("img_url");
            String presell = listed.optString("presell_end_time").isEmpty() ? "0" : "1";
            JSONObject product = new JSONObject(listed.toString()).put("type", "1").put("is_presell", presell).put("sugar", "0")
                    .put("choose_title", "请选择规格").put("detail", "").put("rebate", new JSONArray()).put("percentage_title", "")
                    .put("group_images", img.isEmpty() ? new JSONArray() : new JSONArray().put(img)).put("presell_send_date", "")
                    .put("business_img_url", "").put("group_price", listed.getString("price")).put("freight", "0.00")
                    .put("comments", new JSONArray()).put("spec", new JSONObject().put("list", new JSONArray())
                            .put("def", new JSONObject().put("_id", id + "-1").put("title", listed.getString("title")).put("img_url", img)
                                    .put("price", listed.getString("price")).put("original_price", listed.getString("original_price"))
                                    .put("coin", listed.optString("coin"))));
            JSONObject detail = state.getJSONObject("product_details").optJSONObject(id);
            for (Iterator<String> keys = detail == null ? null : detail.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                product.put(key, detail.get(key));
            }
            for (JSONObject row : each(state.getJSONObject("zones").getJSONObject("mianfeigou").getJSONArray("list"))) {
                if (row.getString("_id").equals(id)) zonePrice(product.put("type", "8"), row);
            }
            return product;
        }
        throw new BackendServer.Failure("2222", "商品不存在");
    }

    /** The product as the one-yuan draw of one_id sells it (as listed when there is none). */
    private static JSONObject product(JSONObject state, String id, String oneId) throws Exception {
        JSONObject product = product(state, id);
        for (JSONObject row : each(state.getJSONObject("zones").getJSONObject("xingyungou").getJSONArray("list"))) {
            if (row.getString("one_id").equals(oneId) && row.getString("goods_id").equals(id)) zonePrice(product, row);
        }
        return product;
    }

    /** The zone row's price on the product and its specs, its delivery fee as the freight. */
    private static void zonePrice(JSONObject product, JSONObject row) throws Exception {
        String price = row.getString("price");
        product.put("price", price).put("group_price", price).put("freight", row.getString("dispatch_price"));
        product.getJSONObject("spec").getJSONObject("def").put("price", price);
        for (JSONObject spec : each(product.getJSONObject("spec").getJSONArray("list"))) spec.put("price", price);
    }

    private static JSONObject spec(JSONObject product, String id) throws Exception {
        for (JSONObject s : each(product.getJSONObject("spec").getJSONArray("list"))) {
            if (s.getString("_id").equals(id)) return s;
        }
        JSONObject def = product.getJSONObject("spec").getJSONObject("def");
        if (def.getString("_id").equals(id)) return def;
        throw new BackendServer.Failure("2222", "请选择商品规格");
    }

    private static String firstImage(JSONObject product) throws Exception {
        JSONArray images = product.getJSONArray("group_images");
        return images.length() == 0 ? "" : images.getString(0);
    }

    private static int collection(JSONObject state, String uid, String goodsId) throws Exception {
        JSONArray all = state.getJSONArray("collections");
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (c.getString("uid").equals(uid) && goodsId.equals(c.optString("goods_id"))) return i;
        }
        return -1;
    }

    private static JSONObject group(JSONObject g) throws Exception {
        int left = g.getInt("size") - g.getJSONArray("members").length();
        return new JSONObject().put("_id", g.getString("_id")).put("name", g.getString("name")).put("avatar", g.optString("avatar"))
                .put("leave_num", String.valueOf(left)).put("end_time", g.getString("end_time"));
    }

    /** The group buy of that id (a parsed code that names none answers "3333"). */
    private static JSONObject productGroup(JSONObject state, String id) throws Exception {
        for (JSONObject g : each(state.getJSONArray("product_groups"))) {
            if (g.getString("_id").equals(id)) return g;
        }
        throw new BackendServer.Failure("3333", "拼单不存在");
    }

    /** The users who have seen the group's invitation. */
    private static JSONArray seen(JSONObject group) throws Exception {
        if (!group.has("seen")) group.put("seen", new JSONArray());
        return group.getJSONArray("seen");
    }

    /** Index of the caller's cart line named by car_id. */
    private static int cartLine(JSONObject state, JSONObject data) throws Exception {
        String uid = Api.uid(state, data);
        JSONArray cart = state.getJSONArray("cart");
        for (int i = 0; i < cart.length(); i++) {
            JSONObject line = cart.getJSONObject(i);
            if (line.getString("uid").equals(uid) && line.getString("car_id").equals(data.optString("car_id"))) return i;
        }
        throw new BackendServer.Failure("2222", "购物车中没有该商品");
    }

    private static JSONArray oneGoods(JSONObject data) throws Exception {
        return new JSONArray().put(new JSONObject().put("goods_id", data.optString("goods_id"))
                .put("spec_id", data.optString("spec_id")).put("num", data.optString("num")));
    }

    /** The cart lines named in data[], with the stored goods, spec and count. */
    private static JSONArray cartGoods(JSONObject state, JSONObject data) throws Exception {
        JSONArray goods = new JSONArray();
        JSONArray asked = data.optJSONArray("data");
        for (int i = 0; asked != null && i < asked.length(); i++) {
            JSONObject line = state.getJSONArray("cart").getJSONObject(cartLine(state, new JSONObject()
                    .put("access_token", data.optString("access_token")).put("car_id", asked.getJSONObject(i).optString("car_id"))));
            goods.put(new JSONObject(line.toString()));
        }
        if (goods.length() == 0) throw new BackendServer.Failure("2222", "请选择商品");
        return goods;
    }

    /** The order the goods make: lines, totals and what the user's wallet can deduct. */
    private static JSONObject balance(JSONObject state, JSONObject data, JSONArray goods, boolean group) throws Exception {
        String uid = Api.uid(state, data);
        JSONArray lines = new JSONArray();
        JSONArray dispatch = new JSONArray();
        BigDecimal price = BigDecimal.ZERO, freight = BigDecimal.ZERO, coin = BigDecimal.ZERO, sugar = BigDecimal.ZERO;
        int count = 0;
        JSONObject first = null;
        for (JSONObject line : each(goods)) {
            JSONObject product = product(state, line.getString("goods_id"), data.optString("one_id"));
            JSONObject spec = spec(product, line.getString("spec_id"));
            int num = Math.max(1, line.optInt("num", 1));
            BigDecimal each = new BigDecimal(group ? product.getString("group_price") : spec.getString("price"));
            first = first == null ? product : first;
            count += num;
            price = price.add(each.multiply(BigDecimal.valueOf(num)));
            freight = freight.add(new BigDecimal(product.optString("freight", "0")));
            coin = coin.add(new BigDecimal(product.optString("coin", "0")).multiply(BigDecimal.valueOf(num)));
            sugar = sugar.add(new BigDecimal(product.optString("sugar", "0")).multiply(BigDecimal.valueOf(num)));
            lines.put(new JSONObject().put("_id", "g" + System.nanoTime()).put("car_id", line.optString("car_id"))
                    .put("goods_id", product.getString("_id")).put("spec_id", spec.getString("_id")).put("title", product.getString("title"))
                    .put("img_url", spec.optString("img_url")).put("spec_title", spec.getString("title")).put("price", Api.amount(each))
                    .put("num", String.valueOf(num)).put("is_comment", "0"));
            dispatch.put(new JSONObject().put("title", product.getString("title")).put("price", product.optString("freight", "0.00")));
        }
        BigDecimal total = price.add(freight);
        JSONObject wallet = state.getJSONObject("wallets").optJSONObject(uid);
        BigDecimal useCoin = min(coin, total, wallet == null ? "0" : wallet.optString("coin", "0"));
        BigDecimal useSugar = min(sugar, total, wallet == null ? "0" : wallet.optString("sugar", "0"));
        BigDecimal useMoney = min(total, total, wallet == null ? "0" : wallet.optString("money", "0"));
        JSONObject address = new JSONObject().put("has_address", "0").put("name", "").put("mobile", "").put("address", "");
        for (JSONObject adr : each(state.getJSONArray("addresses"))) {
            if (adr.getString("uid").equals(uid) && (adr.optBoolean("is_def") || "0".equals(address.getString("has_address")))) {
                address.put("has_address", "1").put("name", adr.getString("name")).put("mobile", adr.getString("mobile"))
                        .put("address", adr.optString("pro_name") + adr.optString("city_name") + adr.optString("area_name") + adr.getString("address"));
            }
        }
        return new JSONObject().put("address", address).put("goods", lines).put("dispatch_detail", dispatch)
                .put("business", new JSONObject().put("title", first.getString("business_title")).put("img_url", first.optString("business_img_url")))
                .put("business_id", first.getString("business_id")).put("order_goods_type", first.getString("type"))
                .put("goods_total", String.valueOf(count)).put("goods_price", Api.amount(price)).put("dispatch_price", Api.amount(freight))
                .put("can_use_coin", Api.amount(useCoin)).put("use_coin", Api.amount(useCoin)).put("coin_money", Api.amount(useCoin))
                .put("can_use_sugar", Api.amount(useSugar)).put("use_sugar", Api.amount(useSugar)).put("sugar_money", Api.amount(useSugar))
                .put("can_use_money", Api.amount(useMoney)).put("use_money", Api.amount(useMoney)).put("money_money", Api.amount(useMoney))
                .put("no_use_coin_price", Api.amount(total)).put("use_coin_price", Api.amount(total.subtract(useCoin)))
                .put("use_sugar_price", Api.amount(total.subtract(useSugar))).put("use_money_price", Api.amount(total.subtract(useMoney)));
    }

    /** Creates the unpaid order from the balance, takes the chosen deduction from the wallet. */
    private static JSONObject submit(JSONObject state, JSONObject data, JSONArray goods, boolean group) throws Exception {
        String uid = Api.uid(state, data);
        if (data.optString("name").isEmpty() || data.optString("address").isEmpty()) throw new BackendServer.Failure("2222", "请选择收货地址");
        JSONObject bal = balance(state, data, goods, group);
        int useType = data.optInt("use_type");
        String[] keys = {"", "coin", "sugar", "money"};
        String[] names = {"", "缘分", "贡献值", "余额"};
        BigDecimal total = new BigDecimal(bal.getString("no_use_coin_price"));
        BigDecimal used = BigDecimal.ZERO;
        String deduction = "";
        if (useType >= 1 && useType <= 3) {
            used = new BigDecimal(bal.getString(new String[]{"", "coin_money", "sugar_money", "money_money"}[useType]));
            JSONObject wallet = state.getJSONObject("wallets").getJSONObject(uid);
            wallet.put(keys[useType], Api.amount(new BigDecimal(wallet.getString(keys[useType])).subtract(used)));
            deduction = names[useType] + "抵扣￥" + Api.amount(used);
        }
        JSONArray orders = state.getJSONArray("orders");
        String next = Api.nextId(orders, "order_id");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject order = new JSONObject().put("order_id", next).put("uid", uid)
                .put("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + next).put("status", "0").put("is_cancle", 0)
                .put("business_id", bal.getString("business_id")).put("business_title", bal.getJSONObject("business").getString("title"))
                .put("business_tel", "").put("name", data.optString("name")).put("mobile", data.optString("mobile"))
                .put("address", data.optString("address")).put("message", data.optString("message"))
                .put("order_goods_type", bal.getString("order_goods_type")).put("group_id", data.optString("group_id", data.optString("one_id")))
                .put("goods_price", bal.getString("goods_price")).put("dispatch_price", bal.getString("dispatch_price"))
                .put("total_price", Api.amount(total)).put("money", Api.amount(total.subtract(used)))
                .put("coin", useType == 1 ? Api.amount(used) : "0").put("coin_money", useType == 1 ? Api.amount(used) : "0.00")
                .put("deduction", deduction).put("money_pay_switch", "1").put("create_time", now).put("pay_type", "").put("pay_time", "")
                .put("data", bal.getJSONArray("goods"));
        orders.put(order);
        JSONObject result = new JSONObject();
        for (String key : new String[]{"order_id", "goods_price", "dispatch_price", "total_price", "coin", "coin_money", "money",
                "deduction", "order_goods_type", "money_pay_switch"}) {
            result.put(key, order.getString(key));
        }
        return result.put("is_one", data.has("one_id") ? "1" : "0");
    }

    private static BigDecimal min(BigDecimal a, BigDecimal b, String c) {
        return a.min(b).min(new BigDecimal(c)).max(BigDecimal.ZERO);
    }
}
