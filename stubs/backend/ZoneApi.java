/*
 * Stand-in for the backend's campaign-zone requests (not the real server): each zone's banner,
 * header and products from state "zones" (flash sale, group order, shopping, half price, points
 * mall and its products, free buy, lucky), the product lists page by page.
 */
package backend;

import org.json.JSONObject;

class ZoneApi {

    static void register(BackendServer b) {
        head(b, "Shop/1030", "qianggou");
        list(b, "Shop/1031", "qianggou");
        head(b, "Shop/1041", "pindan");
        list(b, "Shop/1042", "pindan");
        head(b, "Shop/1043", "gouwu");
        list(b, "Shop/1044", "gouwu");
        head(b, "Shop/1036", "mianfeigou");
        list(b, "Shop/1037", "mianfeigou");
        head(b, "Shop/1032", "xingyungou");
        list(b, "Shop/1033", "xingyungou");
        // The points mall's products (its "更多"); the filters it sends are not offered there.
        list(b, "Shop/1029", "jifen_goods");
        // Half price and points mall: banner and tiles in one answer.
        b.handle("Shop/1026", data -> new JSONObject().put("data", zone(b, "wuzhe")));
        b.handle("Shop/1028", data -> new JSONObject().put("data", zone(b, "jifen")));
    }

    private static JSONObject zone(BackendServer b, String name) throws Exception {
        return b.state.getJSONObject("zones").getJSONObject(name);
    }

    /** The zone's header: all it holds but its product list. */
    private static void head(BackendServer b, String route, String name) {
        b.handle(route, data -> {
            JSONObject head = new JSONObject(zone(b, name).toString());
            head.remove("list");
            return new JSONObject().put("data", head);
        });
    }

    /** One page (from 1) of the zone's products. */
    private static void list(BackendServer b, String route, String name) {
        b.handle(route, data -> new JSONObject().put("data", Api.page(zone(b, name).getJSONArray("list"), data)));
    }
}
