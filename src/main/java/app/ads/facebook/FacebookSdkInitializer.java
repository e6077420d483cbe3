/*
 * Starts the Audience Network SDK for platform id 11 and reports the outcome to an InitListener.
 * initialize() first makes sure AdSdk holds a soft reference to an Application, then optionally
 * turns on the SDK debugger and starts initialization. The SDK's answer arrives in
 * SdkInitListener, which converts it into a success or error call on the listener, tagged with the
 * same platform id.
 */
package app.ads.facebook;

import android.app.Application;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.jalvator.ads.admanager.log.AdLog;

import java.lang.ref.SoftReference;

import adapter.BaseSdkInitializer;
import ads.util.AdHelper;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import sdk.AdSdk;
import platform.AdNetworkPlatform;
import app.ui.clicks.AppUtils;

public final class FacebookSdkInitializer extends BaseSdkInitializer {

    @Override
    public int getPlatformId() {
        return 11;
    }

    @Override
    public Class<? extends AdNetworkPlatform> getAdapterClass() {
        return FacebookAdapter.class;
    }

    @Override
    public void initialize(@NonNull InitListener callback) {
        AdLog.d("b  initPlatform");
        AdSdk adSdk = AdSdk.getInstance();
        // The reference is rebuilt when it is absent or its referent has been collected. The
        // fallback application is tried only when no current application is found.
        if (adSdk.applicationRef == null || adSdk.applicationRef.get() == null) {
            Application application = adSdk.currentApplication();
            if (application == null) {
                application = adSdk.fallbackApplication();
            }
            adSdk.applicationRef = new SoftReference<>(application);
        }
        Application app = adSdk.applicationRef.get();

        AdLog.d("b  initSdk");
        // Whether the SDK debugger is switched on depends on the app-wide config flag.
        if (AdHelper.isConfigEnabled()) {
            AdSettings.turnOnSDKDebugger(app);
        }
        AudienceNetworkAds.buildInitSettings(app)
                .withInitListener(new SdkInitListener(callback))
                .initialize();
    }

    public final class SdkInitListener implements AudienceNetworkAds.InitListener {
        public final InitListener callback;

        public SdkInitListener(InitListener callback) {
            this.callback = callback;
        }

        @Override
        public void onInitialized(AudienceNetworkAds.InitResult result) {
            AdLog.d("b  onInitialized | " + result.getMessage());
            // If the success or error callback itself throws, the failure is logged and
            // onInitError is called with the SDK's message. A listener can therefore receive both
            // a success call and an error call, or two error calls.
            try {
                if (result.isSuccess()) {
                    callback.onInitSuccess(getPlatformId());
                } else {
                    callback.onInitError(getPlatformId(), InitError.of(result.getMessage()));
                }
            } catch (Throwable e) {
                AdLog.d("b  onInitialized 异常 | " + AppUtils.INSTANCE.stackTraceToString(e));
                callback.onInitError(getPlatformId(), InitError.of(result.getMessage()));
            }
        }
    }
}
