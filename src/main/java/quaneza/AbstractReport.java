/*
 * Base for event reports: toJson turns one event into a JSON object, and wrapEvents places an
 * array of such objects into a copy of data with a fresh timestamp. Subclasses set adUnit and data
 * before calling wrapEvents, and they supply the payload builder, event name and URL.
 */
package quaneza;

import android.text.TextUtils;

import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractReport {
    public int adUnit;
    public JSONObject data;
    public String eventName;

    /**
     * A non-empty c() string is parsed as the starting object, then eventId and timestamp are
     * added to it; malformed JSON returns null.
     */
    public static JSONObject toJson(com.ironsource.environment.c.a_2 event) {
        JSONObject json = null;
        try {
            if (!TextUtils.isEmpty(event.c())) {
                json = new JSONObject(event.c());
            } else {
                json = new JSONObject();
            }
            json.put("eventId", event.a());
            json.put("timestamp", event.b());
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract String buildPayload(ArrayList<com.ironsource.environment.c.a_2> events, JSONObject base);

    public abstract String getEventName();

    public abstract String getUrl();

    public final String wrapEvents(JSONArray events) {
        try {
            if (data != null) {
                // Copying through toString leaves data itself unchanged; a null data or any
                // exception yields an empty string.
                JSONObject payload = new JSONObject(data.toString());
                payload.put("timestamp", IronSourceUtils.getTimestamp());
                // interstitial reports use their own key for the event list
                payload.put(adUnit != 2 ? "events" : "InterstitialEvents", events);
                return payload.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }
}
