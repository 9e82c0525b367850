/*
 * Stand-in for the app's backend (not the real server): one HTTP endpoint on a loopback port that
 * speaks the app's wire format ({"body": AES(...)} both ways, key MyApi.AES_KEY) and answers each
 * module/code from an in-memory state seeded from seed.json, changing that state on writes.
 */
package backend;

import com.lm.mly.component_base.okgo.MyApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BackendServer {

    /** One request's handler: the request's data in, result_data out (or a Failure). */
    public interface Handler {
        Object handle(JSONObject data) throws Exception;
    }

    /** A reply with a result code other than "0000". */
    public static class Failure extends Exception {
        final String code;

        public Failure(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    public final JSONObject state;
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer server;

    public BackendServer() throws Exception {
        state = new JSONObject(Api.read(BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8));
        handle("Utils/1001", data -> state.get("boot_page"));
        handle("Utils/1002", data -> state.get("config"));
        ShopApi.register(this);
        UtilsApi.register(this);
        EntranceApi.register(this);
        NewsApi.register(this);
        StoreApi.register(this);
        MemberApi.register(this);
        ProfileApi.register(this);
        ZoneApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        SettingApi.register(this);
        CatalogApi.register(this);
        BuyApi.register(this);
    }

    /** Answers module/code (e.g. "Shop/1001") with the handler. */
    public void handle(String route, Handler handler) {
        handlers.put(route, handler);
    }

    /** Starts on a free loopback port and returns the URL the app is to post to. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.createContext("/api/Index/upload", exchange -> SettingApi.upload(this, exchange));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/Index/index";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String answer(String requestBody) throws Exception {
        JSONObject message = new JSONObject(MyApi.getInstance().aesDecrypt(new JSONObject(requestBody).getString("body")));
        String route = message.getString("module") + "/" + message.getString("code");
        JSONObject reply = new JSONObject();
        Handler handler = handlers.get(route);
        try {
            if (handler == null) throw new Failure("4444", "no such request: " + route);
            // A token that no account holds (expired or made up) is refused; an empty one passes.
            String token = message.optJSONObject("data") == null ? "" : message.getJSONObject("data").optString("access_token");
            if (!token.isEmpty() && EntranceApi.user(state, "access_token", token) == null) {
                throw new Failure("1111", "登录已过期，请重新登录");
            }
            reply.put("result_code", "0000").put("result_info", "成功")
                    .put("result_data", handler.handle(message.optJSONObject("data")));
        } catch (Failure f) {
            reply.put("result_code", f.code).put("result_info", f.getMessage());
        }
        return new JSONObject().put("body", MyApi.getInstance().aesEncrypt(reply.toString())).toString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        try {
            out = answer(Api.read(exchange.getRequestBody(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 400;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
