/*
 * Brings up the AdMob SDK for the ad manager: initialize starts MobileAds, schedules AppMuteTask
 * on the main looper, registers the test device and reports success or failure to the InitListener
 * under platform id 4. getAdapterClass points callers to AdMobPlatformFactory, which builds the
 * per-format adapters.
 */
package ads.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.BaseSdkInitializer;
import thread.ThreadPool;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import ads.util.AdHelper;
import platform.AdNetworkPlatform;
import sdk.AdSdk;
import app.ui.clicks.AppUtils;

import java.util.Arrays;
import java.util.Objects;

public class AdMobAdPlatform extends BaseSdkInitializer {
    // Registers this device (hashed android id) as an AdMob test device
    public static void configureTestDevices(AdMobAdPlatform admobAdPlatform, Context context) {
        Objects.requireNonNull(admobAdPlatform);
        // Runs only when AdHelper.isConfigEnabled() is true; otherwise the SDK keeps its default
        // request configuration.
        if (AdHelper.isConfigEnabled()) {
            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            String[] strArr = new String[1];
            try {
                // The hashed id is cached in the shared AdValueUtils.logTag, so it is computed
                // only while that field is empty; if hashing throws, the trace is printed and
                // whatever logTag already holds goes into the list.
                if (TextUtils.isEmpty(AdValueUtils.logTag)) {
                    AdValueUtils.logTag = AdValueUtils.md5(Settings.Secure.getString(context.getContentResolver(), "android_id")).toUpperCase();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            strArr[0] = AdValueUtils.logTag;
            RequestConfiguration build = builder.setTestDeviceIds(Arrays.asList(strArr)).build();
            MobileAds.setRequestConfiguration(build);
        }
    }

    @Override
    public final void initialize(@NonNull final InitListener initListener) {
        AdLog.d("AdMobAdPlatform init");
        final Context c = AdSdk.getInstance().getContext();
        // The SDK start and both listener callbacks run inside the task handed to
        // ThreadPool.execute.
        ThreadPool.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    MobileAds.initialize(c);
                    Objects.requireNonNull(AdMobAdPlatform.this);
                    // Muting is posted to the main thread with a 100 ms delay, after
                    // MobileAds.initialize has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new AppMuteTask(), (long) 100);
                    AdMobAdPlatform.configureTestDevices(AdMobAdPlatform.this, c);
                    initListener.onInitSuccess(getPlatformId());
                } catch (Throwable th) {
                    AdLog.e(AppUtils.INSTANCE.stackTraceToString(th));
                    Objects.requireNonNull(AdMobAdPlatform.this);
                    int platformId = getPlatformId();
                    Objects.requireNonNull(AdMobAdPlatform.this);
                    // Any throwable from the steps above turns into onInitError; with platform id
                    // 4 the message reads "4 init fail:" followed by the exception message.
                    initListener.onInitError(platformId, InitError.of(platformId + " init fail:" + th.getMessage()));
                }
            }
        });
    }

    @Override
    public final int getPlatformId() {
        return 4;
    }

    @Override
    public final Class<? extends AdNetworkPlatform> getAdapterClass() {
        return AdMobPlatformFactory.class;
    }
}
