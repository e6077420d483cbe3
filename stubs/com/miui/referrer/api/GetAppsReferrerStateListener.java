package com.miui.referrer.api;

/**
 * Stand-in for the listener of Xiaomi's GetApps install-referrer client (not served by any
 * registry). AppsFlyer's SDK holds a class implementing it and asks for the client only on a
 * Xiaomi store device; the client itself is absent, so AppsFlyer reports the referrer as not
 * available. The interface is here so the JVM can load AppsFlyer's classes, as ART does without it.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
