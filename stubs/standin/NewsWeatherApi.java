// Stands in for the news API and the weather API the app reaches through api.NewsNetwork and
// lb.WeatherClient: the same paths, request bodies and {code, message, data} envelope, answered
// from the JSON files under stubs/standin/data (read on each request, relative to the working dir).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Function;

public final class NewsWeatherApi {

    static final String DATA_DIR = "stubs/standin/data";
    /** Items per page of a news list; the token of the last page is "". */
    static final int PAGE_SIZE = 5;

    private NewsWeatherApi() {}

    public static void install(StandInServer server) {
        server.handle("/news/search", h(NewsWeatherApi::searchNews));
        server.handle("/news/list", h(NewsWeatherApi::newestNews));
        server.handle("/news/random_recommend", h(NewsWeatherApi::recommendNews));
        server.handle("/news/info", h(NewsWeatherApi::newsInfo));
        server.handle("/weather/current", h(NewsWeatherApi::currentWeather));
        server.handle("/weather/detail", h(NewsWeatherApi::weatherDetail));
        server.handle("/weather/alerts", h(NewsWeatherApi::weatherAlerts));
        server.handle("/weather/location", h(NewsWeatherApi::locationCity));
    }

    /** A request: its JSON body (an empty object when there is none) and the caller's address. */
    static final class Req {
        final JsonObject body;
        final String remoteIp;

        Req(JsonObject body, String remoteIp) {
            this.body = body;
            this.remoteIp = remoteIp;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer integer(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        }
    }

    /** Thrown by a handler to answer with a non-OK envelope code. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static com.sun.net.httpserver.HttpHandler h(Function<Req, JsonElement> handler) {
        return exchange -> {
            JsonObject envelope = new JsonObject();
            try {
                JsonElement parsed = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                JsonElement data = handler.apply(new Req(body, ip));
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "ok");
                envelope.add("data", data);
            } catch (Refusal r) {
                envelope.addProperty("code", r.code);
                envelope.addProperty("message", r.getMessage());
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            reply(exchange, envelope.toString());
        };
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject data(String file) {
        try {
            return JsonParser.parseString(new String(
                    Files.readAllBytes(Paths.get(DATA_DIR, file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data " + file + " unreadable", e);
        }
    }

    // ---- news ----------------------------------------------------------------------------------

    static List<JsonObject> storedNews() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data("news.json").getAsJsonArray("news")) list.add(e.getAsJsonObject());
        return list;
    }

    /** Keeps the news of one top category; null keeps all. */
    static List<JsonObject> inCategory(List<JsonObject> news, Integer topCategoryId) {
        if (topCategoryId == null) return news;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news) {
            if (n.get("top_category_id").getAsInt() == topCategoryId) out.add(n);
        }
        return out;
    }

    /** One page from offset, as {token, list}; the token is the next offset, or "" at the end. */
    static JsonObject page(List<JsonObject> items, int offset, String tokenPrefix) {
        JsonArray list = new JsonArray();
        int end = Math.min(items.size(), offset + PAGE_SIZE);
        for (int i = offset; i < end; i++) list.add(items.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("token", end < items.size() ? tokenPrefix + end : "");
        out.add("list", list);
        return out;
    }

    static int offsetOf(String token) {
        return token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
    }

    /** SearchNewsInfo: the news of top_category_id whose title, content or tags hold key_word. */
    static JsonElement searchNews(Req req) {
        String word = req.str("key_word");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : inCategory(storedNews(), req.integer("top_category_id"))) {
            if (word == null || word.isEmpty() || contains(n, "title", word)
                    || contains(n, "content", word) || contains(n, "tags", word)) {
                hits.add(n);
            }
        }
        return page(hits, offsetOf(req.str("token")), "");
    }

    static boolean contains(JsonObject n, String field, String word) {
        return n.get(field).getAsString().toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    /** NewsInfoList: all news, newest publish_time first. */
    static JsonElement newestNews(Req req) {
        List<JsonObject> news = storedNews();
        news.sort(Comparator.comparingLong((JsonObject n) -> n.get("publish_time").getAsLong()).reversed());
        return page(news, offsetOf(req.str("token")), "");
    }

    /**
     * RecommendNews: the news of top_category_id in a random order. The first call draws a seed;
     * its token "seed:offset" carries it, so later pages continue the same order.
     */
    static JsonElement recommendNews(Req req) {
        String token = req.str("token");
        long seed;
        int offset;
        if (token == null || token.isEmpty()) {
            seed = new Random().nextLong();
            offset = 0;
        } else {
            String[] parts = token.split(":");
            seed = Long.parseLong(parts[0]);
            offset = Integer.parseInt(parts[1]);
        }
        List<JsonObject> news = new ArrayList<>(inCategory(storedNews(), req.integer("top_category_id")));
        Collections.shuffle(news, new Random(seed));
        return page(news, offset, seed + ":");
    }

    /** NewsInfo: {news_info} of news_id; an unknown id is refused with code 404. */
    static JsonElement newsInfo(Req req) {
        long id = req.body.get("news_id").getAsLong();
        for (JsonObject n : storedNews()) {
            if (n.get("news_id").getAsLong() == id) {
                JsonObject out = new JsonObject();
                out.add("news_info", n);
                return out;
            }
        }
        throw new Refusal(404, "no news " + id);
    }

    // ---- weather -------------------------------------------------------------------------------

    static List<JsonObject> cities() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data("weather.json").getAsJsonArray("cities")) list.add(e.getAsJsonObject());
        return list;
    }

    /**
     * The city a weather request names: the one whose name_ascii is the part of "name" before the
     * first comma, else the one nearest to lat/lon.
     */
    static JsonObject cityOf(Req req) {
        List<JsonObject> cities = cities();
        String name = req.str("name");
        if (name != null) {
            String city = name.split(",")[0].trim();
            for (JsonObject c : cities) {
                if (c.get("name_ascii").getAsString().equalsIgnoreCase(city)) return c;
            }
        }
        double lat = req.body.get("lat").getAsDouble();
        double lon = req.body.get("lon").getAsDouble();
        return Collections.min(cities, Comparator.comparingDouble((JsonObject c) ->
                Math.pow(c.get("lat").getAsDouble() - lat, 2) + Math.pow(c.get("lon").getAsDouble() - lon, 2)));
    }

    /** WeatherCurrentReq: {current, timezone} of the requested city. */
    static JsonElement currentWeather(Req req) {
        JsonObject city = cityOf(req);
        JsonObject out = new JsonObject();
        out.add("current", city.get("current"));
        out.add("timezone", city.get("timezone"));
        return out;
    }

    /** WeatherDetailReq: {detail: {current, timezone, today_list, next_list}} of the requested city. */
    static JsonElement weatherDetail(Req req) {
        JsonObject city = cityOf(req);
        JsonObject detail = new JsonObject();
        detail.add("current", city.get("current"));
        detail.add("timezone", city.get("timezone"));
        detail.add("today_list", city.get("today_list"));
        detail.add("next_list", city.get("next_list"));
        JsonObject out = new JsonObject();
        out.add("detail", detail);
        return out;
    }

    /**
     * WeatherAlertsReq: the requested city's location id and version and its alerts, each as its
     * headline and the MD5 of its text.
     */
    static JsonElement weatherAlerts(Req req) {
        JsonObject city = cityOf(req);
        JsonArray alerts = new JsonArray();
        for (JsonElement e : city.getAsJsonArray("alerts")) {
            JsonObject a = new JsonObject();
            a.add("headline_text", e.getAsJsonObject().get("headline_text"));
            a.addProperty("text_md5", md5(e.getAsJsonObject().get("text").getAsString()));
            alerts.add(a);
        }
        JsonObject out = new JsonObject();
        out.add("location_version", city.get("location_version"));
        out.add("location_id", city.get("location_id"));
        out.add("alerts", alerts);
        return out;
    }

    /** The location call has no body: the city is the one listing the caller's IP address. */
    static JsonElement locationCity(Req req) {
        for (JsonObject c : cities()) {
            for (JsonElement ip : c.getAsJsonArray("ips")) {
                if (ip.getAsString().equals(req.remoteIp)) {
                    JsonObject city = new JsonObject();
                    for (String k : new String[] {"name", "name_ascii", "lat", "lon", "admin_name", "admin_name_ascii"}) {
                        city.add(k, c.get(k));
                    }
                    JsonObject out = new JsonObject();
                    out.add("city", city);
                    return out;
                }
            }
        }
        throw new Refusal(404, "no city for " + req.remoteIp);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
