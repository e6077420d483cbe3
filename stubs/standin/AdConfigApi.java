// Stands in for the ad service the app reaches through api.ApiClient (base URL: the
// "key_ad_base_url" setting): POST api/ad/config (api.ConfigService) answers the ad config of
// data/adconfig.json, read on each request, in the shape AdRequestData decodes (placements with
// their waterfall groups, network and global settings, strategy identity); POST ad/bid
// (api.BidService) answers "no bid" for every instance asked, in the BidResponse shape. The client
// neither signs nor compresses these calls and adds no headers of its own, so the checks are the
// ones its Retrofit/Gson call makes: a POST with a JSON body (Content-Type application/json), for
// a bid a "metadata" object and a non-empty "bids" list of entries naming buyeruid, placement_key
// and instance_id. POST ad/events is the ad library's event endpoint (the "key_ad_event_url"
// setting, AdSdk.endpoint): the upload queue posts its event reports there in batches signed by
// app.report.SignedRequest, whose MD5 signature is checked with the app's secret as the server
// knows it (APP_SECRET); an accepted batch gets code 0. Every request (accepted or not) is kept
// for the tests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AdConfigApi {
    public static final String CONFIG_PATH = "/api/ad/config";
    public static final String BID_PATH = "/ad/bid";
    public static final String EVENTS_PATH = "/ad/events";
    static final String CONFIG_FILE = "adconfig.json";
    /** AdRequestData.code for a refused request (any code but 0 and 10004 leaves the old config). */
    static final int CONFIG_REFUSED = 400;
    /** BidResponse.code for a refused bid request. */
    static final int BID_REFUSED = 400;
    /** The code of a refused event batch (EventUploadCallback keeps the batch for a later try). */
    static final int EVENTS_REFUSED = 4033;
    /** The app's secret on the ad server: the one the app ships (AdSdk.appSecret, empty). */
    static final String APP_SECRET = "";

    /**
     * One request as received: its path, whether it was accepted, its Content-Type and its JSON body
     * (null when it was not a JSON object).
     */
    public static final class Received {
        public final String path;
        public final boolean accepted;
        public final String contentType;
        public final JsonObject body;

        Received(String path, boolean accepted, String contentType, JsonObject body) {
            this.path = path;
            this.accepted = accepted;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Thrown to answer a request with the area's refusal. */
    private static final class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private interface Answer {
        JsonObject answer(JsonObject body) throws Exception;
    }

    private final StandInServer server;
    private final List<Received> received = new ArrayList<>();

    private AdConfigApi(StandInServer server) {
        this.server = server;
    }

    public static void install(StandInServer server) {
        AdConfigApi api = new AdConfigApi(server);
        server.addArea(api);
        server.handle(CONFIG_PATH, api.handler(api::config, AdConfigApi::configRefusal));
        server.handle(BID_PATH, api.handler(api::bid, AdConfigApi::bidRefusal));
        server.handle(EVENTS_PATH, api.handler(AdConfigApi::eventBatch, AdConfigApi::eventsRefusal));
    }

    /** Every request received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The bodies of the accepted requests to one path (CONFIG_PATH or BID_PATH), oldest first. */
    public synchronized List<JsonObject> accepted(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        for (Received r : received) {
            if (r.accepted && r.path.equals(path)) bodies.add(r.body);
        }
        return bodies;
    }

    /** The event reports of the accepted batches, oldest first. */
    public synchronized List<JsonObject> events() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject batch : accepted(EVENTS_PATH)) {
            for (JsonElement event : batch.getAsJsonArray("data")) events.add(event.getAsJsonObject());
        }
        return events;
    }

    /** How many requests were refused. */
    public synchronized int refused() {
        int count = 0;
        for (Received r : received) {
            if (!r.accepted) count++;
        }
        return count;
    }

    public synchronized void clear() {
        received.clear();
    }

    // ---- the endpoints ---------------------------------------------------------------------

    /** The ad config as stored; the client posts its request parameters (an empty map today). */
    private JsonObject config(JsonObject body) throws IOException {
        return server.data(CONFIG_FILE).getAsJsonObject();
    }

    /**
     * "No bid" for every entry asked: one result per instance_id with status 0 and no "data", which
     * S2sResponseHandler skips; the counts say none of the total succeeded.
     */
    private JsonObject bid(JsonObject body) throws Exception {
        JsonElement metadata = body.get("metadata");
        JsonElement bids = body.get("bids");
        if (metadata == null || !metadata.isJsonObject()) throw new Refusal("metadata is required");
        if (bids == null || !bids.isJsonArray() || bids.getAsJsonArray().size() == 0) {
            throw new Refusal("bids must be a non-empty list");
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : bids.getAsJsonArray()) {
            JsonObject entry = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            for (String field : new String[]{"buyeruid", "placement_key", "instance_id"}) {
                JsonElement value = entry.get(field);
                if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                    throw new Refusal("every bid needs " + field);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("instance_id", entry.get("instance_id").getAsLong());
            result.addProperty("status", 0);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("success", 0);
        data.addProperty("total", results.size());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("success", true);
        reply.add("country", server.data(CONFIG_FILE).getAsJsonObject().get("country"));
        reply.add("data", data);
        return reply;
    }

    /** A batch of event reports, accepted when its sign is the one its fields and the secret give. */
    private static JsonObject eventBatch(JsonObject body) throws Refusal {
        JsonElement data = body.get("data");
        if (data == null || !data.isJsonArray()) throw new Refusal("data must be a list");
        if (!EventsApi.sign(body, APP_SECRET).equals(body.get("sign").getAsString())) {
            throw new Refusal("bad signature");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        return reply;
    }

    private static JsonObject configRefusal(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", CONFIG_REFUSED);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject eventsRefusal(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", EVENTS_REFUSED);
        reply.addProperty("msg", message);
        return reply;
    }

    private static JsonObject bidRefusal(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", BID_REFUSED);
        reply.addProperty("success", false);
        return reply;
    }

    // ---- receiving and answering ---------------------------------------------------------------

    private interface Refuse {
        JsonObject reply(String message);
    }

    private HttpHandler handler(Answer answer, Refuse refuse) {
        return exchange -> {
            String path = exchange.getRequestURI().getPath();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                keep(path, false, contentType, null);
                send(exchange, 405, refuse.reply("POST only").toString());
                return;
            }
            JsonObject body = null;
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // unreadable bodies are refused below
            }
            JsonObject reply;
            boolean accepted = false;
            try {
                if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("application/json")) {
                    throw new Refusal("Content-Type must be application/json");
                }
                if (body == null) throw new Refusal("the body must be a JSON object");
                reply = answer.answer(body);
                accepted = true;
            } catch (Refusal r) {
                reply = refuse.reply(r.getMessage());
            } catch (Exception e) {
                keep(path, false, contentType, body);
                send(exchange, 500, refuse.reply(e.toString()).toString());
                return;
            }
            keep(path, accepted, contentType, body);
            send(exchange, 200, reply.toString());
        };
    }

    private synchronized void keep(String path, boolean accepted, String contentType, JsonObject body) {
        received.add(new Received(path, accepted, contentType, body));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
