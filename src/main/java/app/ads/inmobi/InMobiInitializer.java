/*
 * Starts the InMobi SDK with the stored app ID and reports the outcome to an InitListener under
 * platform ID 13. It first sets SDK logging from the app's config flag, then builds a consent JSON
 * object and calls InMobiSdk.init. The asynchronous completion callback signals success when no
 * error is passed, and otherwise an InitError that carries the SDK message. getAdapterClass links
 * this initializer to InMobiNetwork.
 */
package app.ads.inmobi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.jalvator.ads.admanager.log.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.BaseSdkInitializer;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import sdk.AdSdk;
import ads.util.AdHelper;
import platform.AdNetworkPlatform;

public final class InMobiInitializer extends BaseSdkInitializer {
    public static final int logIndex = 0;
    public String appId;

    public InMobiInitializer(String str) {
        this.appId = str;
    }

    @Override
    public final void initialize(@NonNull final InitListener initListener) {
        // Debug logging is on only when AdHelper.isConfigEnabled returns true; otherwise SDK
        // logging is set to NONE.
        InMobiSdk.setLogLevel(AdHelper.isConfigEnabled() ? InMobiSdk.LogLevel.DEBUG : InMobiSdk.LogLevel.NONE);
        JSONObject jSONObject = new JSONObject();
        try {
            // If put throws, the catch only prints the stack trace, and init still runs with the
            // object as built.
            jSONObject.put("gdpr_consent_available", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InMobiSdk.init(AdSdk.getInstance().getContext(), this.appId, jSONObject, new SdkInitializationListener() {
            @Override
            public final void onInitializationComplete(@Nullable Error error) {
                // A null error means success. Both outcomes carry the same platform ID, so the
                // listener knows which network reported.
                if (error == null) {
                    AdLog.d("a", "InMobi SDK Initialization Success");
                    initListener.onInitSuccess(InMobiInitializer.this.getPlatformId());
                    return;
                }
                AdLog.e("a", "InMobi SDK Initialization failed: " + error.getMessage());
                initListener.onInitError(InMobiInitializer.this.getPlatformId(), InitError.of(error.getMessage()));
            }
        });
    }

    @Override
    public final int getPlatformId() {
        return 13;
    }

    @Override
    public final Class<? extends AdNetworkPlatform> getAdapterClass() {
        return InMobiNetwork.class;
    }
}
