// Stands in for the Firebase Remote Config server that the remote config client
// (stubs/remoteconfig/RemoteConfig) fetches from: POST FETCH_PATH answers the entries of
// data/remoteconfig.json (read on each request) in the fetch reply's shape, {"entries": {key:
// value as text}, "state": "UPDATE"}.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class RemoteConfigApi {
    /** The fetch path under the server's base URL (the client's "key_remote_config_base_url"). */
    public static final String FETCH_PATH = "/v1/projects/app/namespaces/firebase:fetch";

    private RemoteConfigApi() {}

    public static void install(StandInServer server) {
        server.route(FETCH_PATH, call -> {
            JsonObject entries = new JsonObject();
            for (Map.Entry<String, JsonElement> e : server.data("remoteconfig.json").getAsJsonObject().entrySet()) {
                entries.addProperty(e.getKey(), e.getValue().getAsString());
            }
            JsonObject reply = new JsonObject();
            reply.add("entries", entries);
            // Always UPDATE here; the Firebase server also answers NO_CHANGE for an unchanged
            // template.
            reply.addProperty("state", "UPDATE");
            return reply.toString();
        });
    }
}
