/*
 * Report for one ad unit: buildPayload stores the base object, or a new empty one, as data. It
 * converts each event with toJson, skips events that fail to convert, and hands the array to
 * wrapEvents.
 */
package quaneza;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuaneZa extends AbstractReport {
    public QuaneZa(int adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public final String buildPayload(ArrayList<com.ironsource.environment.c.a_2> events, JSONObject base) {
        // data must be set before wrapEvents runs, since that method returns an empty string when
        // data is null.
        this.data = base != null ? base : new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (!events.isEmpty()) {
            Iterator<com.ironsource.environment.c.a_2> it = events.iterator();
            while (it.hasNext()) {
                JSONObject json = toJson(it.next());
                if (json != null) {
                    jsonArray.put(json);
                }
            }
        }
        return wrapEvents(jsonArray);
    }

    @Override
    public final String getUrl() {
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }

    @Override
    public final String getEventName() {
        return "outcome";
    }
}
