// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served), which the
// code carries under the name remoteconfig.RemoteConfig. fetchAndActivate() asks the config server
// for its entries: the "key_remote_config_base_url" setting of the default MMKV store (here the
// stand-in server's RemoteConfigApi) plus FETCH_PATH. The fetched entries are activated at once:
// they are kept in the MMKV store "remote_config" and answer getString/getLong from then on, also
// after a restart. A key with no active value answers the static default ("" for strings, 0 for
// numbers), as Firebase does with no in-app defaults.
package remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    static final String FETCH_PATH = "v1/projects/app/namespaces/firebase:fetch";

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    private static MMKV store() {
        return MMKV.mmkvWithID("remote_config");
    }

    /**
     * Fetches the server's entries on a background thread and activates them; [onComplete] then
     * runs on the main thread, whether the fetch succeeded or not (the active values stay as they
     * were when it failed).
     */
    public void fetchAndActivate(Runnable onComplete) {
        // Every call goes to the server here; Firebase by default answers from its last fetch
        // while that is younger than the 12-hour minimum fetch interval.
        new Thread(() -> {
            try {
                activate(fetch());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (onComplete != null) new Handler(Looper.getMainLooper()).post(onComplete);
        }, "remote-config-fetch").start();
    }

    private static JsonObject fetch() throws Exception {
        String base = MMKV.defaultMMKV().decodeString("key_remote_config_base_url",
                "https://firebaseremoteconfig.googleapis.com/");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + FETCH_PATH).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("remote config fetch: HTTP " + connection.getResponseCode());
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void activate(JsonObject reply) {
        JsonElement entries = reply.get("entries");
        if (entries == null || !entries.isJsonObject()) return;
        store().encode("entries", entries.toString());
    }

    /** The active value of [key]: from the entries last activated. */
    public String getString(String key) {
        String active = store().decodeString("entries");
        JsonElement value = active == null || key == null ? null : JsonParser.parseString(active).getAsJsonObject().get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value.getAsString();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
