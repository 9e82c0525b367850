/*
 * Stand-in for the backend's Shop module as the main tabs use it: the mall home sections, the unread
 * notice count, the one-yuan prompt flag and the location report, answered from and written to the state.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class ShopApi {

    static void register(BackendServer b) {
        // Mall home: the sections as stored (sent without a token).
        b.handle("Shop/1001", data -> b.state.getJSONArray("mall_home"));
        // Unread notices of the caller; a guest has read none.
        b.handle("Shop/1002", data -> {
            JSONObject user = Api.caller(b.state, data);
            JSONArray notices = b.state.getJSONArray("notices");
            int unread = 0;
            for (int i = 0; i < notices.length(); i++) {
                if (user == null || !Api.has(notices.getJSONObject(i).getJSONArray("read"), user.getString("uid"))) unread++;
            }
            return new JSONObject().put("notice_num", String.valueOf(unread));
        });
        // One-yuan prompt: "1" once for a user whose flag is set, then the flag is spent.
        b.handle("Shop/1038", data -> {
            JSONObject user = Api.caller(b.state, data);
            String can = user == null ? "0" : user.optString("can_free_alert", "0");
            if (user != null) user.put("can_free_alert", "0");
            return new JSONObject().put("can_free_alert", can);
        });
        // Location report: kept on the user.
        b.handle("Shop/1040", data -> {
            JSONObject user = Api.caller(b.state, data);
            if (user == null) throw new BackendServer.Failure("1111", "登录已过期，请重新登录");
            user.put("pro", data.optString("pro")).put("city", data.optString("city")).put("area", data.optString("area"));
            return new JSONObject();
        });
    }
}
