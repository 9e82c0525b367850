/*
 * Stand-in for the backend's Member requests of the mine tab (not the real server). Member/1004:
 * the mine page of state "mine" filled for the signed-in user: nickname, avatar and id from
 * "users", the picture of the user's level, amounts from "wallets" by uid (a cell's "wallet" key
 * names the amount it shows; none yet is 0.00), the user's order count of each order state.
 * Member/1037: a new circle in state "circles", owned by the signed-in user.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class MemberApi {

    static void register(BackendServer b) {
        b.handle("Member/1004", data -> {
            JSONObject user = Api.user(b.state, data);
            String uid = user.getString("uid");
            JSONObject page = new JSONObject(b.state.getJSONObject("mine").toString());
            page.put("nick_name", user.optString("nick_name")).put("avatar", user.optString("avatar"))
                    .put("identity", "ID:" + uid).put("level_img", SettingApi.level(b.state, user).optString("img_url"));
            JSONObject wallet = b.state.getJSONObject("wallets").optJSONObject(uid);
            JSONArray sections = page.getJSONArray("data");
            for (int i = 0; i < sections.length(); i++) {
                JSONArray cells = sections.getJSONObject(i).getJSONArray("data");
                for (int j = 0; j < cells.length(); j++) {
                    JSONObject cell = cells.getJSONObject(j);
                    if (cell.has("wallet")) cell.put("num", wallet == null ? "0.00" : wallet.optString(cell.getString("wallet"), "0.00"));
                    // The order states' cells: the count of the order list's tab they open.
                    if (sections.getJSONObject(i).getInt("type") == 3) {
                        cell.put("order_num", String.valueOf(OrderApi.orders(b, data, false, j + 1).length()));
                    }
                }
            }
            return page;
        });
        b.handle("Member/1037", data -> {
            JSONObject user = Api.user(b.state, data);
            JSONArray circles = b.state.getJSONArray("circles");
            String id = String.valueOf(circles.length() + 1);
            circles.put(new JSONObject().put("circle_id", id).put("title", data.getString("title")).put("uid", user.getString("uid")));
            return new JSONObject().put("circle_id", id);
        });
    }
}
