package com.google.gson.internal;

import ads.cloudsmith.AdRequestState;
import app.prefs.JsonCodec;
import app.prefs.PrefsStore;
import com.obvivex.PressureApp;

/**
 * What the ad waterfall keeps between runs (an app class that the shrinker placed in this package;
 * not part of gson), in the ad preferences: the eCPM last set for each ad unit, and for each
 * placement and platform two level records (key 0 and key 1), each kept as JSON. A record comes
 * back as a new copy, so changes reach the store only through saveLevel; saving null clears it.
 */
public final class CloudSmithCache {

    public static double getEcpm(long instanceId) {
        String value = PrefsStore.getString(PressureApp.Companion.getInstance(), "cs_ecpm_" + instanceId);
        // Empty text gives 0. Any other text that is not a number throws NumberFormatException.
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public static void setEcpm(long instanceId, double ecpm) {
        // Kept as text, for example 1.5 as "1.5", which getEcpm parses back.
        PrefsStore.putString(PressureApp.Companion.getInstance(), "cs_ecpm_" + instanceId, String.valueOf(ecpm));
    }

    public static AdRequestState getLevel(String placementId, int platformId, int key) {
        String json = PrefsStore.getString(PressureApp.Companion.getInstance(), levelKey(placementId, platformId, key));
        // Each call parses a new copy. Empty text, as stored for null, gives null.
        return json.isEmpty() ? null : JsonCodec.getGson().fromJson(json, AdRequestState.class);
    }

    public static void saveLevel(String placementId, int platformId, int key, AdRequestState state) {
        PrefsStore.putString(PressureApp.Companion.getInstance(), levelKey(placementId, platformId, key),
                state == null ? "" : JsonCodec.getGson().toJson(state));
    }

    private static String levelKey(String placementId, int platformId, int key) {
        // For example, placement "p1", platform 3, key 0 gives "cs_level_p1_3_0".
        return "cs_level_" + placementId + "_" + platformId + "_" + key;
    }
}
