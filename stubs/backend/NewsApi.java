/*
 * Stand-in for the backend's News requests (not the real server): the news types and the news of
 * a type, newest first, page by page, from state "news_types" and "news".
 */
package backend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class NewsApi {

    static void register(BackendServer b) {
        b.handle("News/1001", data -> new JSONObject().put("type", b.state.getJSONArray("news_types")));
        // time: items up to this time ("yyyy-MM-dd HH:mm"); empty asks for the newest, and the
        // answer names the time it used so that the next pages stay on the same items.
        b.handle("News/1002", data -> {
            JSONArray all = b.state.getJSONArray("news");
            String time = data.optString("time");
            if (time.isEmpty()) {
                for (int i = 0; i < all.length(); i++) {
                    String t = all.getJSONObject(i).getString("create_time");
                    if (t.compareTo(time) > 0) time = t;
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject news = all.getJSONObject(i);
                if (news.getString("type").equals(data.optString("type"))
                        && news.getString("create_time").compareTo(time) <= 0) {
                    list.add(news);
                }
            }
            list.sort((x, y) -> y.optString("create_time").compareTo(x.optString("create_time")));
            int size = data.optInt("page_size", 10);
            int from = (data.optInt("page", 1) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = Math.max(from, 0); i < list.size() && i < from + size; i++) page.put(list.get(i));
            return new JSONObject().put("time", time).put("data", page);
        });
    }
}
