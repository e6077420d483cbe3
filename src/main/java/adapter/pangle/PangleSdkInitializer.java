/*
 * Starts the Pangle SDK with this app id and reports the result to an InitListener under platform
 * id 6. initialize builds a PAGConfig from the app id, the shared AdSdk icon resource and a fixed
 * user-data JSON string. It then calls PAGSdk.init with the AdSdk context, and success or failure
 * arrives later through the callback.
 */
package adapter.pangle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.BaseSdkInitializer;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import platform.AdNetworkPlatform;
import sdk.AdSdk;

public final class PangleSdkInitializer extends BaseSdkInitializer {

    public final String appId;

    /**
     * JSON list of name/value pairs passed to PAGConfig through setUserData; the field is mutable
     * and is read on each initialize call.
     */
    public String userData = "[{\"name\":\"mediation\",\"value\":\"SampleMediation\"},{\"name\":\"adapter_version\",\"value\":\"1.23\"}]";

    public PangleSdkInitializer(String appId) {
        this.appId = appId;
    }

    @Override
    public final void initialize(@NonNull final InitListener listener) {
        AdLog.d("PangleAdPlatform", "init start");
        PAGConfig config;
        try {
            config = new PAGConfig.Builder()
                    .appId(appId)
                    .appIcon(AdSdk.getInstance().iconResId)
                    .useTextureView(true)
                    .supportMultiProcess(false)
                    .setUserData(userData)
                    .build();
            PAGSdk.init(AdSdk.getInstance().getContext(), config, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    listener.onInitSuccess(getPlatformId());
                }

                @Override
                public void fail(int code, String msg) {
                    listener.onInitError(getPlatformId(), new InitError(code, msg));
                }
            });
            // Logged as soon as PAGSdk.init returns, which can be before the callback has fired.
            AdLog.e("PangleAdPlatform", "TtAd:onInitializationFinished");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            listener.onInitError(getPlatformId(), InitError.of(getPlatformId() + " init fail:" + throwable.getMessage()));
        }
    }

    @Override
    public final int getPlatformId() {
        return 6;
    }

    @Override
    public final Class<? extends AdNetworkPlatform> getAdapterClass() {
        return PangleAdPlatform.class;
    }

}
