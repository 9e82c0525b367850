/*
 * Stand-in for the backend's catalogue requests (not the real server): categories, product lists
 * (category, search, zone/store/shop lists, presale) filtered, sorted and paged from state
 * "products", their filter tabs (brands, categories), shop pages ("shops") and notices, whose
 * detail marks the notice read for the caller.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class CatalogApi {

    static void register(BackendServer b) {
        b.handle("Shop/1005", data -> new JSONObject().put("category", b.state.getJSONArray("categories")));
        // Filter tabs: brands of the category (1006, 1015) or of all products (1013, 1021) with the top categories.
        b.handle("Shop/1006", data -> new JSONObject().put("tab_filter", brandTab(b, data.optString("category_id"))));
        b.handle("Shop/1015", data -> new JSONObject().put("tab_filter", brandTab(b, data.optString("_id"))));
        for (String code : new String[]{"1013", "1021"}) {
            b.handle("Shop/" + code, data -> new JSONObject().put("tab_filter", brandTab(b, ""))
                    .put("tab_category", topCategories(b)));
        }
        for (String code : new String[]{"1007", "1008", "1012", "1014", "1019", "1022", "1023"}) {
            b.handle("Shop/" + code, data -> list(b, data, null));
        }
        // Half price: the products sold for at most half their original price.
        b.handle("Shop/1027", data -> list(b, data, p -> price(p, "price") * 2 <= price(p, "original_price")));
        b.handle("Shop/1016", data -> new JSONObject().put("tab_filter", b.state.getJSONArray("presale_tabs")));
        b.handle("Shop/1017", data -> list(b, data, p -> !p.optString("presell_end_time").isEmpty()));
        b.handle("Shop/1018", data -> {
            JSONObject shop = find(b.state.getJSONArray("shops"), data.optString("_id"));
            if (shop == null) throw new BackendServer.Failure("2222", "店铺不存在");
            return shop;
        });
        b.handle("Shop/1003", data -> {
            JSONObject user = Api.caller(b.state, data);
            JSONArray notices = b.state.getJSONArray("notices");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < notices.length(); i++) {
                JSONObject n = notices.getJSONObject(i);
                boolean read = user != null && Api.has(n.getJSONArray("read"), user.getString("uid"));
                rows.put(new JSONObject().put("_id", n.get("_id")).put("title", n.get("title"))
                        .put("add_time", n.get("add_time")).put("is_read", read ? "1" : "0"));
            }
            return new JSONObject().put("data", Api.page(rows, data));
        });
        b.handle("Shop/1004", data -> {
            JSONObject n = find(b.state.getJSONArray("notices"), data.optString("_id"));
            if (n == null) throw new BackendServer.Failure("2222", "公告不存在");
            JSONObject user = Api.caller(b.state, data);
            if (user != null && !Api.has(n.getJSONArray("read"), user.getString("uid"))) {
                n.getJSONArray("read").put(user.getString("uid"));
            }
            return new JSONObject().put("_id", n.get("_id")).put("title", n.get("title"))
                    .put("content", n.get("content")).put("add_time", n.get("add_time"));
        });
    }

    interface Check {
        boolean ok(JSONObject product) throws Exception;
    }

    /**
     * One page of products: the scope _id (a shop, a mall feed section, else all), then category,
     * keyword, price range and params (product key = value), sorted by sort (2 price up, 3 price
     * down, 4 sales).
     */
    private static JSONObject list(BackendServer b, JSONObject data, Check only) throws Exception {
        String scope = data.optString("_id");
        JSONObject section = find(b.state.getJSONArray("mall_home"), scope);
        boolean shop = find(b.state.getJSONArray("shops"), scope) != null;
        String category = data.optString("category_id");
        String keyword = data.optString("keyword");
        double min = data.optDouble("min_price", 0), max = data.optDouble("max_price", 0);
        JSONObject params = data.optJSONObject("params");
        List<JSONObject> found = new ArrayList<>();
        JSONArray products = b.state.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject p = products.getJSONObject(i);
            if (shop && !scope.equals(p.optString("business_id"))) continue;
            if (section != null && find(section.getJSONArray("data"), p.getString("_id")) == null) continue;
            if (!category.isEmpty() && !path(b.state.getJSONArray("categories"), p.optString("category_id")).contains(category)) continue;
            if (!p.getString("title").contains(keyword)) continue;
            if (min > 0 && price(p, "price") < min || max > 0 && price(p, "price") > max) continue;
            boolean match = true;
            for (Iterator<String> keys = params == null ? new ArrayList<String>().iterator() : params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                match &= params.optString(key).equals(p.optString(key));
            }
            if (match && (only == null || only.ok(p))) found.add(p);
        }
        String sort = data.optString("sort");
        if (sort.equals("2")) found.sort(Comparator.comparingDouble(p -> price(p, "price")));
        if (sort.equals("3")) found.sort(Comparator.comparingDouble(p -> -price(p, "price")));
        if (sort.equals("4")) found.sort(Comparator.comparingDouble(p -> -price(p, "sales_nums")));
        JSONArray rows = new JSONArray();
        for (JSONObject p : found) {
            rows.put(new JSONObject().put("product_id", p.get("_id")).put("product_name", p.get("title"))
                    .put("product_img", p.optString("img_url")).put("product_price", p.get("price"))
                    .put("product_price_old", p.get("original_price")).put("product_price_sjy", p.optString("coin"))
                    .put("presell_end_time", p.optString("presell_end_time")));
        }
        return new JSONObject().put("data", Api.page(rows, data));
    }

    private static double price(JSONObject p, String key) {
        return Double.parseDouble(p.optString(key, "0"));
    }

    /** The brand filter group over the products of the category (all when empty). */
    private static JSONArray brandTab(BackendServer b, String category) throws Exception {
        JSONArray brands = b.state.getJSONArray("brands");
        JSONArray products = b.state.getJSONArray("products");
        JSONArray items = new JSONArray();
        for (int i = 0; i < brands.length(); i++) {
            JSONObject brand = brands.getJSONObject(i);
            for (int j = 0; j < products.length(); j++) {
                JSONObject p = products.getJSONObject(j);
                if (brand.getString("_id").equals(p.optString("brand_id")) && (category.isEmpty()
                        || path(b.state.getJSONArray("categories"), p.optString("category_id")).contains(category))) {
                    items.put(new JSONObject().put("tab_id", brand.get("_id")).put("tab_name", brand.get("title")));
                    break;
                }
            }
        }
        return new JSONArray().put(new JSONObject().put("type_title", "品牌").put("type_id", "1")
                .put("type_key", "brand_id").put("data", items));
    }

    private static JSONArray topCategories(BackendServer b) throws Exception {
        JSONArray categories = b.state.getJSONArray("categories");
        JSONArray tabs = new JSONArray();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            tabs.put(new JSONObject().put("tab_id", c.get("_id")).put("tab_name", c.get("title")).put("level", c.get("level")));
        }
        return tabs;
    }

    /** The ids from a top category down to the category id (empty when not in the tree). */
    private static List<String> path(JSONArray tree, String id) throws Exception {
        for (int i = 0; i < tree.length(); i++) {
            JSONObject c = tree.getJSONObject(i);
            List<String> below = c.has("children") ? path(c.getJSONArray("children"), id) : new ArrayList<>();
            if (c.getString("_id").equals(id) || !below.isEmpty()) {
                below.add(0, c.getString("_id"));
                return below;
            }
        }
        return new ArrayList<>();
    }

    private static JSONObject find(JSONArray items, String id) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("_id").equals(id)) return items.getJSONObject(i);
        }
        return null;
    }
}
