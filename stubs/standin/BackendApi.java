// Stands in for the app's backend API (ApiService: /api/user/* and /api/sys/*). Every request must
// carry the signature SignInterceptor makes (MD5 of its base, nonce and timestamp headers with the
// signing key, upper case); /api/user/* calls after thirdLogin need a live token. A bad signature
// or a missing, logged-out or expired token is answered with code -5, which ResponseInterceptor
// treats as "token invalid". Users, their uploaded records and feedback are kept in memory;
// articles, recipes, the sleep articles and sounds and the latest app version come from
// data/*.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class BackendApi {
    /** The key SignInterceptor appends before hashing. */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final int OK = 0;
    static final int BAD_REQUEST = -1;
    static final int TOKEN_INVALID = -5;
    static final int SYNC_PAGE_SIZE = 100;
    static final int SLEEP_PAGE_SIZE = 10;
    static final String[] RECORD_LISTS = {"bp_list", "bs_list", "hr_list"};

    /** How long a token issued by thirdLogin lives. */
    public volatile long tokenTtlMillis = 30L * 24 * 3600 * 1000;

    private final StandInServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private long nextUserId = 10001;
    private long nextSid = 1;
    private long nextSequence = 1;

    static final class User {
        final long id;
        final int accountType;
        final long joinTime;
        long lastTime;
        /** "bp_list:cid" -> record, in upload order of their sequence numbers. */
        final Map<String, JsonObject> records = new HashMap<>();
        final TreeMap<Long, String> bySequence = new TreeMap<>();

        User(long id, int accountType, long joinTime) {
            this.id = id;
            this.accountType = accountType;
            this.joinTime = joinTime;
        }
    }

    static final class Session {
        final User user;
        final long expiresAt;

        Session(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private BackendApi(StandInServer server) {
        this.server = server;
    }

    public static void install(StandInServer server) {
        BackendApi api = new BackendApi(server);
        server.addArea(api);
        server.route("/api/user/thirdLogin", api::thirdLogin);
        server.route("/api/user/logout", api::logout);
        server.route("/api/user/uploadData", api::uploadData);
        server.route("/api/user/syncData", api::syncData);
        server.route("/api/user/deleteAccount", api::deleteAccount);
        server.route("/api/sys/articlesList", api::articlesList);
        server.route("/api/sys/articlesDetail", api::articlesDetail);
        server.route("/api/sys/recipeList", api::recipeList);
        server.route("/api/sys/feedback", api::feedback);
        server.route("/api/sys/checkVersion", api::checkVersion);
        server.route("/api/sys/sleepArticleList", api::sleepArticleList);
        server.route("/api/sys/sleepArticle", api::sleepArticle);
        server.route("/api/sys/soundEffects", api::soundEffects);
    }

    /** The feedback received so far (content, email, and user_id or device_id). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---- /api/user ---------------------------------------------------------------------------

    private synchronized String thirdLogin(StandInServer.Call call) {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        JsonObject req = body(call);
        String accountId = string(req, "account_id");
        if (accountId.isEmpty() || string(req, "access_token").isEmpty()) {
            return reply(BAD_REQUEST, "account_id and access_token are required", null);
        }
        int type = req.has("type") ? req.get("type").getAsInt() : 0;
        long now = System.currentTimeMillis();
        String key = type + ":" + accountId;
        User user = users.get(key);
        boolean isNew = user == null;
        if (isNew) {
            user = new User(nextUserId++, type, now);
            users.put(key, user);
        }
        user.lastTime = now;
        String token = new BigInteger(128, random).toString(16);
        sessions.put(token, new Session(user, now + tokenTtlMillis));

        JsonObject u = new JsonObject();
        u.addProperty("id", user.id);
        u.addProperty("account_type", user.accountType);
        u.addProperty("user_type", 0);
        u.addProperty("join_time", user.joinTime);
        u.addProperty("last_time", user.lastTime);
        u.addProperty("is_new_user", isNew ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("user", u);
        data.addProperty("token", token);
        return reply(OK, "success", data);
    }

    private synchronized String logout(StandInServer.Call call) {
        Session session = session(call);
        if (session == null) return reply(TOKEN_INVALID, "token invalid", null);
        sessions.remove(call.header("token"));
        return reply(OK, "success", null);
    }

    private synchronized String uploadData(StandInServer.Call call) {
        Session session = session(call);
        if (session == null) return reply(TOKEN_INVALID, "token invalid", null);
        JsonObject req = body(call);
        User user = session.user;
        for (String list : RECORD_LISTS) {
            if (!req.has(list) || !req.get(list).isJsonArray()) continue;
            for (JsonElement element : req.getAsJsonArray(list)) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                String key = list + ":" + record.get("cid").getAsLong();
                JsonObject old = user.records.get(key);
                long sid = record.has("sid") ? record.get("sid").getAsLong() : 0;
                if (sid == 0) sid = old != null ? old.get("sid").getAsLong() : nextSid++;
                record.addProperty("sid", sid);
                if (old != null) user.bySequence.values().remove(key);
                user.records.put(key, record);
                user.bySequence.put(nextSequence++, key);
            }
        }
        return reply(OK, "success", null);
    }

    private synchronized String syncData(StandInServer.Call call) {
        Session session = session(call);
        if (session == null) return reply(TOKEN_INVALID, "token invalid", null);
        JsonObject req = body(call);
        long after = req.has("sequence") ? req.get("sequence").getAsLong() : 0;
        Map<String, JsonArray> lists = new HashMap<>();
        for (String list : RECORD_LISTS) lists.put(list, new JsonArray());
        long max = after;
        int count = 0;
        Map<Long, String> newer = session.user.bySequence.tailMap(after, false);
        for (Map.Entry<Long, String> entry : newer.entrySet()) {
            if (count == SYNC_PAGE_SIZE) break;
            String key = entry.getValue();
            lists.get(key.substring(0, key.indexOf(':'))).add(session.user.records.get(key));
            max = entry.getKey();
            count++;
        }
        JsonObject syncData = new JsonObject();
        for (String list : RECORD_LISTS) syncData.add(list, lists.get(list));
        JsonObject data = new JsonObject();
        data.add("sync_data", syncData);
        data.addProperty("max_sequence", max);
        data.addProperty("more", newer.size() > count ? 1 : 0);
        return reply(OK, "success", data);
    }

    private synchronized String deleteAccount(StandInServer.Call call) {
        Session session = session(call);
        if (session == null) return reply(TOKEN_INVALID, "token invalid", null);
        users.values().remove(session.user);
        sessions.values().removeIf(s -> s.user == session.user);
        return reply(OK, "success", new JsonObject());
    }

    // ---- /api/sys ----------------------------------------------------------------------------

    private String articlesList(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data("articles.json").getAsJsonArray()) {
            JsonObject article = element.getAsJsonObject().deepCopy();
            article.remove("content");
            list.add(article);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return reply(OK, "success", data);
    }

    private String articlesDetail(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        int id = body(call).has("id") ? body(call).get("id").getAsInt() : -1;
        for (JsonElement element : server.data("articles.json").getAsJsonArray()) {
            JsonObject article = element.getAsJsonObject();
            if (article.get("id").getAsInt() != id) continue;
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"id", "type", "content", "update_time"}) {
                detail.add(field, article.get(field));
            }
            JsonObject data = new JsonObject();
            data.add("articles", detail);
            return reply(OK, "success", data);
        }
        return reply(BAD_REQUEST, "no article " + id, null);
    }

    /** SLEEP_PAGE_SIZE sleep articles of page "page_no" (from 1), under "list". */
    private String sleepArticleList(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        int page = body(call).has("page_no") ? body(call).get("page_no").getAsInt() : 1;
        JsonArray all = server.data("sleep.json").getAsJsonObject().getAsJsonArray("articles");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * SLEEP_PAGE_SIZE; i >= 0 && i < all.size() && list.size() < SLEEP_PAGE_SIZE; i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return reply(OK, "success", data);
    }

    /** The sleep article of "id", under "guide". */
    private String sleepArticle(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        int id = body(call).has("id") ? body(call).get("id").getAsInt() : -1;
        for (JsonElement element : server.data("sleep.json").getAsJsonObject().getAsJsonArray("articles")) {
            if (element.getAsJsonObject().get("id").getAsInt() != id) continue;
            JsonObject data = new JsonObject();
            data.add("guide", element);
            return reply(OK, "success", data);
        }
        return reply(BAD_REQUEST, "no sleep article " + id, null);
    }

    /** The sleep sounds filed under "category_id", under "list". */
    private String soundEffects(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        JsonObject req = body(call);
        if (!req.has("category_id")) return reply(BAD_REQUEST, "category_id is required", null);
        int category = req.get("category_id").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data("sleep.json").getAsJsonObject().getAsJsonArray("sounds")) {
            if (element.getAsJsonObject().get("category_id").getAsInt() == category) list.add(element);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return reply(OK, "success", data);
    }

    private String recipeList(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        JsonObject recipes = server.data("recipes.json").getAsJsonObject();
        JsonArray all = recipes.getAsJsonArray("list");
        int pageSize = recipes.get("page_size").getAsInt();
        JsonObject req = body(call);
        int page = Math.max(1, req.has("page_no") ? req.get("page_no").getAsInt() : 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        // The app takes the same page number coming back as the end of the list.
        data.addProperty("next_page_no", page * pageSize < all.size() ? page + 1 : page);
        return reply(OK, "success", data);
    }

    private synchronized String feedback(StandInServer.Call call) {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        JsonObject req = body(call);
        if (string(req, "content").isEmpty()) return reply(BAD_REQUEST, "content is required", null);
        JsonObject entry = new JsonObject();
        entry.addProperty("content", string(req, "content"));
        entry.addProperty("email", string(req, "email"));
        Session session = liveSession(call.header("token"));
        if (session != null) {
            entry.addProperty("user_id", session.user.id);
        } else {
            entry.addProperty("device_id", string(base(call), "device_id"));
        }
        entry.addProperty("time", System.currentTimeMillis());
        feedback.add(entry);
        JsonObject data = new JsonObject();
        data.addProperty("result", "success");
        return reply(OK, "success", data);
    }

    private String checkVersion(StandInServer.Call call) throws Exception {
        if (!signed(call)) return reply(TOKEN_INVALID, "sign error", null);
        JsonObject latest = server.data("version.json").getAsJsonObject();
        JsonObject base = base(call);
        long clientVersion = base.has("app_version") ? base.get("app_version").getAsLong() : 0;
        JsonObject data = new JsonObject();
        data.addProperty("update", latest.get("app_version").getAsLong() > clientVersion ? 1 : 0);
        data.add("info", latest);
        return reply(OK, "success", data);
    }

    // ---- checks and replies ------------------------------------------------------------------

    /** True when the sign header equals MD5("base=..&nonce=..&timestamp=..&key=KEY"), upper case. */
    private boolean signed(StandInServer.Call call) {
        String base = call.header("base");
        String nonce = call.header("nonce");
        String timestamp = call.header("timestamp");
        String sign = call.header("sign");
        if (base == null || nonce == null || timestamp == null || sign == null) return false;
        String text = "base=" + base + "&nonce=" + nonce + "&timestamp=" + timestamp + "&key=" + SIGN_KEY;
        return md5(text).toUpperCase(Locale.ROOT).equals(sign);
    }

    /** The session of a signed call's token, or null when the token is missing, unknown or expired. */
    private Session session(StandInServer.Call call) {
        return signed(call) ? liveSession(call.header("token")) : null;
    }

    private Session liveSession(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session != null && session.expiresAt <= System.currentTimeMillis()) {
            sessions.remove(token);
            session = null;
        }
        return session;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject body(StandInServer.Call call) {
        JsonElement body = call.body.isEmpty() ? null : JsonParser.parseString(call.body);
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject base(StandInServer.Call call) {
        JsonElement base = JsonParser.parseString(call.header("base"));
        return base.isJsonObject() ? base.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The app's BaseResponse envelope: {"code", "message", "data"}. */
    private String reply(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return gson.toJson(envelope);
    }
}
