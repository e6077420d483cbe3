/*
 * Receives AppsFlyer attribution callbacks and forwards each one to AppsFlyerTracker.listener when
 * it is set, swallowing anything it throws. On conversion success it first marks the tracker
 * initialized. Given a context, it then loads the user id and tries the sign-up report before
 * forwarding.
 */
package app.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {

    /**
     * In this code the only caller, init2, passes the application context whenever that is
     * non-null.
     */
    public final Context context;

    public AttributionListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        try {
            if (AppsFlyerTracker.listener != null) {
                AppsFlyerTracker.listener.onAppOpenAttribution(map);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onAttributionFailure(String string) {
        try {
            if (AppsFlyerTracker.listener != null) {
                AppsFlyerTracker.listener.onAttributionFailure(string);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onConversionDataFail(String string) {
        try {
            if (AppsFlyerTracker.listener != null) {
                AppsFlyerTracker.listener.onConversionDataFail(string);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> data) {
        // Must come before reportSignUp, which returns at once while initialized is false.
        AppsFlyerTracker.initialized = true;
        if (context != null) {
            AgentConfig.loadUserId(context);
            AppsFlyerTracker.reportSignUp(context);
        }
        try {
            if (AppsFlyerTracker.listener != null) {
                AppsFlyerTracker.listener.onConversionDataSuccess(data);
            }
        } catch (Throwable ignored) {
        }
    }

}
