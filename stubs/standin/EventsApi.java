// Stands in for the analytics endpoint the agent's sender (app.api.ServerApi) posts event batches
// to: the URL the client reads from its key-value setting "url" (AgentConfig caches it). It checks
// the request's MD5 signature the way app.api.SignedRequest makes it, keeps the events of every
// accepted request in memory for the tests, and answers in the client's envelope: {"code":0} when
// accepted, a non-zero code otherwise.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import app.analytics.AgentConfig;

public final class EventsApi {
    /** The path of the endpoint; the client's "url" setting is the server's base URL plus this. */
    public static final String PATH = "/agent/events";

    private static final List<JsonObject> events = new ArrayList<>();
    private static int refused;

    private EventsApi() {
    }

    public static void install(StandInServer server) {
        server.handle(PATH, EventsApi::handle);
    }

    /** The events of every accepted request so far, oldest first. */
    public static synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** How many requests were refused (bad signature or body). */
    public static synchronized int refused() {
        return refused;
    }

    public static synchronized void clear() {
        events.clear();
        refused = 0;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code;
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
        } else {
            code = receive(readBody(exchange.getRequestBody()));
        }
        byte[] answer = ("{\"code\":" + code + ",\"msg\":\"" + (code == 0 ? "ok" : "refused") + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * The client declares Content-Encoding gzip but posts the JSON as it is; a gzipped body is
     * unpacked all the same.
     */
    private static String readBody(InputStream in) throws IOException {
        byte[] raw = in.readAllBytes();
        if (raw.length > 1 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (InputStream gz = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                raw = gz.readAllBytes();
            }
        }
        return new String(raw, StandardCharsets.UTF_8);
    }

    private static synchronized int receive(String body) {
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (!sign(request, AgentConfig.instance.appKey).equalsIgnoreCase(request.get("sign").getAsString())) {
                refused++;
                return 4033;
            }
            JsonArray data = request.getAsJsonArray("data");
            for (JsonElement event : data) {
                events.add(event.getAsJsonObject());
            }
            return 0;
        } catch (RuntimeException e) {
            refused++;
            return 4000;
        }
    }

    /**
     * The MD5 of the signed fields in key order, the property object flattened to key=value pairs
     * in its own order (null as "null"), then the key: for the agent the one the client's
     * SignedRequest loaded, which AgentConfig keeps (the ad library's app.report.SignedRequest
     * signs the same way with its app secret, see AdConfigApi).
     */
    static String sign(JsonObject request, String key) {
        StringBuilder property = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : request.getAsJsonObject("property").entrySet()) {
            JsonElement value = entry.getValue();
            property.append(entry.getKey()).append('=')
                    .append(value instanceof JsonNull ? "null" : value.getAsString());
        }
        String content = "app_id=" + request.get("app_id").getAsString()
                + "nonce_str=" + request.get("nonce_str").getAsString()
                + "property={" + property + "}"
                + "sign_type=" + request.get("sign_type").getAsString()
                + "source=" + request.get("source").getAsString()
                + "timestamp=" + request.get("timestamp").getAsString()
                + key;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
