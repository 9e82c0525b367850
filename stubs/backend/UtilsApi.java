/*
 * Stand-in for the backend's Utils module beyond the config (Utils/1001, 1002 are in BackendServer):
 * the version check, answered from the state's latest version.
 */
package backend;

import org.json.JSONObject;

class UtilsApi {

    static void register(BackendServer b) {
        // Update check: status 1 (update) when the state's version is newer than the one sent.
        b.handle("Utils/1006", data -> {
            JSONObject latest = b.state.getJSONObject("app_version");
            boolean newer = compare(latest.getString("version"), data.optString("version")) > 0;
            return new JSONObject(latest.toString()).put("status", newer ? 1 : 0);
        });
    }

    /** Compares dotted versions part by part ("1.10" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
