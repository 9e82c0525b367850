/*
 * Stand-in for the backend's News requests (not the real server): the news types and the news of
 * a type, newest first, page by page, from state "news_types" and "news"; a user's posts (state
 * "news_posts") with their limits ("news_publish").
 */
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
            return new JSONObject().put("time", time).put("data", Api.page(new JSONArray(list), data));
        });
        // The signed-in user's posts (News/1005), newest first, page by page.
        b.handle("News/1003", data -> {
            String uid = Api.uid(b.state, data);
            JSONArray posts = b.state.getJSONArray("news_posts"), list = new JSONArray();
            for (int i = posts.length() - 1; i >= 0; i--) {
                if (posts.getJSONObject(i).getString("uid").equals(uid)) list.put(posts.getJSONObject(i));
            }
            return new JSONObject().put("data", Api.page(list, data));
        });
        // Publishing limits and the user's sugar in whole units.
        b.handle("News/1004", data -> new JSONObject(b.state.getJSONObject("news_publish").toString())
                .put("my_sugar", (int) Double.parseDouble(Api.wallet(b.state, Api.uid(b.state, data)).optString("sugar", "0"))));
        // A post, kept as a news item of the user (its content as the title); the sugar it uses
        // leaves the user's wallet.
        b.handle("News/1005", data -> {
            String uid = Api.uid(b.state, data);
            int sugar = data.optInt("sugar");
            JSONObject wallet = Api.wallet(b.state, uid);
            wallet.put("sugar", new BigDecimal(wallet.optString("sugar", "0")).subtract(BigDecimal.valueOf(sugar)).toPlainString());
            b.state.getJSONArray("news_posts").put(new JSONObject().put("uid", uid).put("title", data.optString("content"))
                    .put("desc", data.optString("desc")).put("img_url", data.optString("img_url"))
                    .put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return new JSONObject().put("cut_sugar", String.valueOf(sugar)).put("str", "发布成功，等待审核");
        });
    }
}
