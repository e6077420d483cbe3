// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served), which the
// code carries under the name remoteconfig.RemoteConfig. Nothing is fetched: like Firebase before
// its first fetch with no in-app defaults, every key answers the static default ("" for strings,
// 0 for numbers).
package remoteconfig;

public class RemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }
}
