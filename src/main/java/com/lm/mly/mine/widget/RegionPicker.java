package com.lm.mly.mine.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.lm.mly.component_base.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Region chooser of the address and merchant forms: a list of provinces, then the chosen one's
 * cities, then that city's areas, from the asset region.json ([{_id, title, list}]).
 */
public class RegionPicker {

    public interface OnPickedListener {
        /**
         * The ids of the province, city and area, and their names joined by spaces.
         */
        void onPicked(String proId, String cityId, String areaId, String text);
    }

    /**
     * A JSON parse error is only logged. No dialog opens and the listener is never called.
     */
    public static void show(Context context, OnPickedListener listener) {
        try {
            choose(context, new JSONArray(JsonUtil.getJson(context, "region.json")), new String[3], new String[3], 0, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens one dialog per level: 0 is province, 1 is city, 2 is area. All levels share ids and
     * names, and each pick fills its own slot.
     */
    private static void choose(Context context, JSONArray list, String[] ids, String[] names, int level, OnPickedListener listener) {
        String[] titles = new String[list.length()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = list.optJSONObject(i).optString("title");
        }
        new AlertDialog.Builder(context).setItems(titles, (dialog, which) -> {
            JSONObject item = list.optJSONObject(which);
            ids[level] = item.optString("_id");
            names[level] = item.optString("title");
            // Levels 0 and 1 open the next dialog on the chosen item's "list". Level 2 reports all
            // three picks.
            if (level < 2) {
                choose(context, item.optJSONArray("list"), ids, names, level + 1, listener);
            } else {
                listener.onPicked(ids[0], ids[1], ids[2], names[0] + " " + names[1] + " " + names[2]);
            }
        }).show();
    }
}
