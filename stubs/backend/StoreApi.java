/*
 * Stand-in for the backend's Store requests (not the real server): the experience stores of state
 * "experience_stores". Store/1008 lists them; Store/1009 (store_id) answers one store's detail (the
 * app's ExperienceDetailPresenter chose that code; the real one is unknown).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class StoreApi {

    static void register(BackendServer b) {
        b.handle("Store/1008", data -> {
            JSONArray stores = b.state.getJSONArray("experience_stores");
            JSONArray list = new JSONArray();
            for (int i = 0; i < stores.length(); i++) {
                JSONObject store = stores.getJSONObject(i);
                list.put(new JSONObject().put("_id", store.get("_id"))
                        .put("title", store.get("store_name")).put("img_url", store.get("store_bg")));
            }
            return new JSONObject().put("data", list);
        });
        b.handle("Store/1009", data -> {
            JSONArray stores = b.state.getJSONArray("experience_stores");
            for (int i = 0; i < stores.length(); i++) {
                JSONObject store = new JSONObject(stores.getJSONObject(i).toString());
                if (store.getString("_id").equals(data.optString("store_id"))) {
                    Object recommend = store.remove("recommend");
                    Object introduce = store.remove("introduce");
                    return new JSONObject().put("top_data", store).put("recommend", recommend).put("introduce", introduce);
                }
            }
            throw new BackendServer.Failure("2222", "体验店不存在");
        });
    }
}
