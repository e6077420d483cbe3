/*
 * Starts the AppLovin SDK as platform 20 and holds the loadedAdIds set that the MAX adapters check
 * and update. initialize sets the mediation provider on the context's SDK instance, then
 * initializes an instance built with settings muted per the AdConfigManager config. The listener
 * hears onInitSuccess only from the SDK callback. Any Throwable during setup is reported through
 * onInitError after casting the listener to BaseSdkInitializer.InitCallback.
 */
package app.ads.max;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import adapter.BaseSdkInitializer;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import app.ads.loader3.AdConfigManager;
import platform.AdNetworkPlatform;
import sdk.AdSdk;

/**
 * AppLovin MAX sdk 初始化类
 */
public final class MaxSdkInitializer extends BaseSdkInitializer {
    public final String tag = MaxSdkInitializer.class.getSimpleName();
    // 保存已加载的id
    public Set<String> loadedAdIds = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void initialize(@NonNull InitListener listener) {
        AdLog.d(tag, "init start");
        try {
            Context context = AdSdk.getInstance().getContext();
            AppLovinSdk sdk = AppLovinSdk.getInstance( context );
            sdk.setMediationProvider( "max" );
            AppLovinSdkSettings setting=new AppLovinSdkSettings(context);
            setting.setMuted(AdConfigManager.getInstance().config.muted);

            final AppLovinSdk sdk2 = AppLovinSdk.getInstance(setting,context);
            sdk2.initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration ) {
                    // sdk初始化成功回调
                    listener.onInitSuccess(getPlatformId());
                }
            } );
        } catch (Throwable e) {
            e.printStackTrace();
            AdLog.d(tag, e.getMessage());
            // Builds a message such as "20 init fail:" followed by the exception text.
            String message = getPlatformId() + " init fail";
            // sdk初始化失败回调
            ((BaseSdkInitializer.InitCallback) listener).onInitError(getPlatformId(), InitError.of(message + ":" + e.getMessage()));
        }
    }

    @Override
    public int getPlatformId() {
        // Adapters fetch this initializer through AdPlatformRegistry.getPlatform(20).
        return 20;
    }

    @Override
    public Class<? extends AdNetworkPlatform> getAdapterClass() {
        return MaxPlatform.class;
    }
}
