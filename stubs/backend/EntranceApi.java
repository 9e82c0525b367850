/*
 * Stand-in for the backend's account requests (not the real server): Utils/1003 SMS code,
 * Member/1001 register, 1002 login and 1003 forgot password, on the accounts in state "users".
 * The SMS code is not sent anywhere: it is kept in state "sms_codes" (mobile -> {code, type}).
 */
package backend;

import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

class EntranceApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer b) {
        JSONObject state = b.state;
        b.handle("Utils/1003", data -> {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state.getJSONObject("sms_codes").put(data.optString("mobile"),
                    new JSONObject().put("code", code).put("type", data.optString("type")));
            return null;
        });
        b.handle("Member/1001", data -> {
            String mobile = data.optString("mobile");
            if (user(state, "mobile", mobile) != null) throw new BackendServer.Failure("2222", "该手机号已注册");
            Api.checkCode(state, mobile, data.optString("code"), "1");
            state.getJSONObject("sms_codes").remove(mobile);
            JSONArray users = state.getJSONArray("users");
            JSONObject user = new JSONObject().put("uid", Api.nextId(users, "uid")).put("mobile", mobile)
                    .put("password", data.optString("password")).put("access_token", "")
                    .put("nick_name", mobile).put("invite_code", data.optString("invite_code"));
            users.put(user);
            return new JSONObject().put("uid", user.getString("uid"));
        });
        b.handle("Member/1002", data -> {
            JSONObject user = user(state, "mobile", data.optString("mobile"));
            if (user == null) throw new BackendServer.Failure("2222", "该手机号未注册");
            if (!user.getString("password").equals(data.optString("password"))) {
                throw new BackendServer.Failure("2222", "密码错误");
            }
            if (user.optString("access_token").isEmpty()) {
                user.put("access_token", "token-" + UUID.randomUUID());
            }
            return new JSONObject().put("access_token", user.getString("access_token")).put("uid", user.getString("uid"));
        });
        b.handle("Member/1003", data -> {
            String mobile = data.optString("mobile");
            JSONObject user = user(state, "mobile", mobile);
            if (user == null) throw new BackendServer.Failure("2222", "该手机号未注册");
            Api.checkCode(state, mobile, data.optString("code"), "3");
            state.getJSONObject("sms_codes").remove(mobile);
            user.put("password", data.optString("password"));
            return null;
        });
    }

    /** The account whose key holds the value (e.g. "access_token"), or null. */
    static JSONObject user(JSONObject state, String key, String value) throws Exception {
        JSONArray users = state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).optString(key).equals(value)) return users.getJSONObject(i);
        }
        return null;
    }
}
