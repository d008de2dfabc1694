// Stand-in for the maker's resource server (cannot be had): answers
// GET /api/tag/getTagResourceList/<hashid>?page=&pageSize= with that tag's page of resources from
// tags.json, as {code, msg, data}; an unknown tag answers code 404 and its message.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ResServer {

    private static final String PATH = "/api/tag/getTagResourceList/";

    /** Starts on the loopback address; port 0 takes a free one (server.getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        JsonObject tags = JsonParser.parseReader(new InputStreamReader(
                ResServer.class.getResourceAsStream("tags.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String hashid = exchange.getRequestURI().getPath().substring(PATH.length());
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            JsonObject body = new JsonObject();
            int status = 200;
            try {
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                if (!tags.has(hashid)) {
                    status = 404;
                    body.addProperty("code", 404);
                    body.addProperty("msg", "tag " + hashid + " not found");
                } else {
                    JsonArray all = tags.getAsJsonArray(hashid);
                    JsonArray data = new JsonArray();
                    for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(all.size(), page * pageSize); i++) {
                        data.add(all.get(i));
                    }
                    body.addProperty("code", 0);
                    body.addProperty("msg", "success");
                    body.add("data", data);
                }
            } catch (NumberFormatException e) {
                status = 400;
                body.addProperty("code", 400);
                body.addProperty("msg", "bad page or pageSize");
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
