/*
 * Stand-in for the backend's settings requests (not the real server), each on the signed-in user
 * of state "users": Member/1005 profile (nick_name, avatar, bind_wechat, the level_img of its
 * "level" in state "levels"), 1006 avatar, 1007 nickname, 1008 the levels (is_def 1 = the user's),
 * 1009 password change, 1014 logout (the token is dropped), 1047 account deletion, 1050/1051 payout
 * accounts (state "pay_mess": uid -> type -> {user_name, account}; notes by type in
 * "pay_mess_notes"), 1052 WeChat binding, 1053/1054 identity photos (state "sfz" by uid),
 * 1055/1056 bank-card uses (state "bank_card_buy": price, note, num by uid; an unpaid order in
 * "bank_card_orders"), Utils/1008 customer service (state "kefu"). Also the image upload: a
 * multipart POST (access_token, image or image[i]) beside the API URL; each file is recorded in
 * state "uploads" and its URL returned in upload_list.
 */
package backend;

import com.lm.mly.component_base.okgo.MyApi;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

class SettingApi {

    static void register(BackendServer b) {
        JSONObject state = b.state;
        b.handle("Member/1005", data -> {
            JSONObject user = Api.user(state, data);
            return new JSONObject().put("nick_name", user.optString("nick_name")).put("avatar", user.optString("avatar"))
                    .put("level_img", level(state, user).optString("img_url")).put("bind_wechat", user.optString("bind_wechat", "0"));
        });
        b.handle("Member/1006", data -> {
            Api.user(state, data).put("avatar", data.optString("avatar_url"));
            return null;
        });
        b.handle("Member/1007", data -> {
            Api.user(state, data).put("nick_name", data.optString("nick_name"));
            return null;
        });
        b.handle("Member/1008", data -> {
            JSONObject mine = level(state, Api.user(state, data));
            JSONArray levels = new JSONArray(state.getJSONArray("levels").toString());
            for (int i = 0; i < levels.length(); i++) {
                JSONObject level = levels.getJSONObject(i);
                level.put("is_def", level.getString("level").equals(mine.optString("level")) ? 1 : 0);
            }
            return new JSONObject().put("data", levels);
        });
        b.handle("Member/1009", data -> {
            JSONObject user = Api.user(state, data);
            if (!user.getString("password").equals(data.optString("oldpassword"))) throw new BackendServer.Failure("2222", "原密码错误");
            if (data.optString("newpassword").isEmpty() || !data.optString("newpassword").equals(data.optString("confirmpassword"))) {
                throw new BackendServer.Failure("2222", "两次输入的密码不一致");
            }
            user.put("password", data.getString("newpassword")).put("access_token", "");
            return null;
        });
        b.handle("Member/1014", data -> {
            Api.user(state, data).put("access_token", "");
            return null;
        });
        b.handle("Member/1047", data -> {
            Api.remove(state.getJSONArray("users"), Api.user(state, data));
            return null;
        });
        b.handle("Member/1050", data -> {
            String type = data.optString("type");
            JSONObject saved = payMess(state, Api.user(state, data)).optJSONObject(type);
            return new JSONObject().put("user_name", saved == null ? "" : saved.optString("user_name"))
                    .put("account", saved == null ? "" : saved.optString("account"))
                    .put("note", state.getJSONObject("pay_mess_notes").optString(type));
        });
        b.handle("Member/1051", data -> {
            payMess(state, Api.user(state, data)).put(data.optString("type"),
                    new JSONObject().put("user_name", data.optString("user_name")).put("account", data.optString("account")));
            return null;
        });
        b.handle("Member/1052", data -> {
            Api.user(state, data).put("bind_wechat", "1").put("openid", data.optString("openid")).put("unionid", data.optString("unionid"));
            return null;
        });
        b.handle("Member/1053", data -> sfz(state, Api.user(state, data)));
        b.handle("Member/1054", data -> {
            JSONObject sfz = sfz(state, Api.user(state, data));
            if (!"1".equals(sfz.optString("can_sub"))) throw new BackendServer.Failure("2222", "资料审核中，请勿重复提交");
            sfz.put("up", data.optString("up")).put("down", data.optString("down"))
                    .put("status", "审核中").put("reason", "").put("can_sub", "0");
            return null;
        });
        b.handle("Member/1055", data -> {
            JSONObject buy = state.getJSONObject("bank_card_buy");
            return new JSONObject().put("be_num", String.valueOf(buy.getJSONObject("num").optInt(Api.user(state, data).getString("uid"), 0)))
                    .put("price", buy.getString("price")).put("note", buy.getString("note"));
        });
        b.handle("Member/1056", data -> {
            JSONObject user = Api.user(state, data);
            int num = data.optInt("num", 0);
            if (num <= 0) throw new BackendServer.Failure("2222", "请输入充值次数");
            BigDecimal money = new BigDecimal(state.getJSONObject("bank_card_buy").getString("price")).multiply(BigDecimal.valueOf(num));
            JSONArray orders = state.getJSONArray("bank_card_orders");
            String sn = "YHK" + System.currentTimeMillis() + orders.length();
            int payType = data.optInt("pay_type", 1);
            orders.put(new JSONObject().put("order_sn", sn).put("uid", user.getString("uid")).put("num", num)
                    .put("money", money.setScale(2).toPlainString()).put("pay_type", payType).put("status", 0));
            return Api.payment(payType, sn, "银行卡次数" + num + "次", money.setScale(2).toPlainString());
        });
        b.handle("Utils/1008", data -> new JSONObject().put("data", state.getJSONArray("kefu")));
    }

    /** The multipart image upload: answered like the API, with the stored files' URLs. */
    static void upload(BackendServer b, HttpExchange exchange) throws IOException {
        byte[] out;
        try {
            out = new JSONObject().put("body", MyApi.getInstance().aesEncrypt(uploaded(b, exchange).toString()))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject uploaded(BackendServer b, HttpExchange exchange) throws Exception {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = Api.read(exchange.getRequestBody(), StandardCharsets.ISO_8859_1);
        JSONObject form = new JSONObject();
        JSONArray files = new JSONArray();
        for (String part : body.split(boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4, part.length() - 2);
            if (head.contains("filename=")) {
                files.put(new JSONObject().put("name", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")).put("size", content.length()));
            } else {
                form.put(head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1"), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        synchronized (b) {
            try {
                JSONObject user = Api.user(b.state, form);
                JSONArray uploads = b.state.getJSONArray("uploads");
                JSONArray urls = new JSONArray();
                for (int i = 0; i < files.length(); i++) {
                    String url = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/uploads/" + (uploads.length() + 1) + "/" + files.getJSONObject(i).getString("name");
                    uploads.put(files.getJSONObject(i).put("uid", user.getString("uid")).put("url", url));
                    urls.put(url);
                }
                return new JSONObject().put("result_code", "0000").put("result_info", "上传成功").put("result_data", new JSONObject().put("upload_list", urls));
            } catch (BackendServer.Failure f) {
                return new JSONObject().put("result_code", f.code).put("result_info", f.getMessage());
            }
        }
    }

    /** The user's level in state "levels" (the first one when none is set). */
    static JSONObject level(JSONObject state, JSONObject user) throws Exception {
        JSONArray levels = state.getJSONArray("levels");
        for (int i = 0; i < levels.length(); i++) {
            if (levels.getJSONObject(i).getString("level").equals(user.optString("level"))) return levels.getJSONObject(i);
        }
        return levels.getJSONObject(0);
    }

    private static JSONObject payMess(JSONObject state, JSONObject user) throws Exception {
        JSONObject all = state.getJSONObject("pay_mess");
        if (!all.has(user.getString("uid"))) all.put(user.getString("uid"), new JSONObject());
        return all.getJSONObject(user.getString("uid"));
    }

    /** The user's identity review; one who never sent photos may send them. */
    private static JSONObject sfz(JSONObject state, JSONObject user) throws Exception {
        JSONObject all = state.getJSONObject("sfz");
        if (!all.has(user.getString("uid"))) {
            all.put(user.getString("uid"), new JSONObject().put("status", "未认证").put("reason", "").put("can_sub", "1").put("up", "").put("down", ""));
        }
        return all.getJSONObject(user.getString("uid"));
    }
}
