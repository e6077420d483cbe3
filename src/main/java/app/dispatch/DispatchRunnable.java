/*
 * Runs one of several unrelated deferred actions, chosen by an integer kind; each kind reads its
 * own payload type from the single payload field. Kind 0 posts device details to the Graph API app
 * indexing session endpoint and stores whether indexing is enabled in AppIndexingSession. It then
 * either schedules the view indexer or clears the device session id, and it blocks on the network
 * while doing so. Kind 1 does nothing. Kinds 2 to 4 load a reward video handler, end an ad cache
 * pool's loading run, and report the start of a heart rate measurement. Any other kind re-enables
 * a dialog's OK button.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.GraphRequest;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.FacebookSdk;

import com.facebook.internal.Utility;
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.jalvator.ads.admanager.log.AdLog;
import com.obvivex.databinding.DialogScoreSecondGuideBinding;
import com.obvivex.ui.activity.heartrate.HeartRateActivity;
import com.obvivex.ui.dialog.ScoreGuideSecondDialog;

import ads.mbridge.RewardVideoAdapter2;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import ad.cache.BaseCachePoolManager;
import agent.EventAgent;
public final class DispatchRunnable implements Runnable {
    
    /**
     * Cast to a different type for each kind, so a payload that does not match its kind throws
     * ClassCastException inside run().
     */
    public final Object payload;
    public final int kind;
    
    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                // For kind 0 the payload is the application id, which becomes the prefix of the
                // Graph path.
                String applicationID = (String) payload;
                Bundle appIndexingParameters = new Bundle();
                FacebookSdk config = FacebookSdk.INSTANCE;
                Context context = FacebookSdk.getApplicationContext();
                AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);

                // The extinfo array has a fixed order: model, advertiser id, the constant "0", the
                // emulator flag, then the locale. A missing value is written as an empty string so
                // later positions never shift.
                JSONArray appIndexInfoArray = new JSONArray();
                String model = Build.MODEL;
                appIndexInfoArray.put(model != null ? model : "");
                // The advertiser id is fetched twice. When the identifiers or the id are null, the
                // slot gets an empty string.
                if ((attributionIdentifiers == null ? null : attributionIdentifiers.getAndroidAdvertiserId()) != null) {
                    appIndexInfoArray.put(attributionIdentifiers.getAndroidAdvertiserId());
                } else {
                    appIndexInfoArray.put("");
                }
                appIndexInfoArray.put("0");

                // Any one of these marks an emulator: a fingerprint starting with generic or
                // unknown; a model containing google_sdk, Emulator or the x86 SDK name; a
                // manufacturer containing Genymotion; a brand and device that both start with
                // generic; or a product equal to google_sdk. Every match passes ignoreCase false,
                // so matching is case-sensitive.
                boolean isEmulator;
                String FINGERPRINT = Build.FINGERPRINT;
                // Throws if Build.FINGERPRINT is null, before any emulator test runs.
                Intrinsics.checkNotNullExpressionValue(FINGERPRINT, "FINGERPRINT");
                if (!StringsKt.startsWith(FINGERPRINT, "generic", false)
                        && !StringsKt.startsWith(FINGERPRINT, "unknown", false)) {
                    Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                    if (!StringsKt.contains(model, "google_sdk", false)
                            && !StringsKt.contains(model, "Emulator", false)
                            && !StringsKt.contains(model, "Android SDK built for x86", false)) {
                        String MANUFACTURER = Build.MANUFACTURER;
                        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
                        if (!StringsKt.contains(MANUFACTURER, "Genymotion",false)) {
                            String BRAND = Build.BRAND;
                            Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
                            // A generic brand alone is not enough. For example, brand
                            // "generic_x86" with device "walleye" yields false here.
                            if (StringsKt.startsWith(BRAND, "generic", false)) {
                                String DEVICE = Build.DEVICE;
                                Intrinsics.checkNotNullExpressionValue(DEVICE, "DEVICE");
                                isEmulator = StringsKt.startsWith(DEVICE, "generic", false);
                            } else {
                                isEmulator = false;
                            }
                            // A product of google_sdk marks an emulator even when the brand and
                            // device tests gave false.
                            isEmulator = isEmulator || Intrinsics.areEqual("google_sdk", Build.PRODUCT) ?
                                    true: false;
                        } else {
                            isEmulator = true;
                        }
                    } else {
                        isEmulator = true;
                    }
                } else {
                    isEmulator = true;
                }
                appIndexInfoArray.put(isEmulator ? "1" : "0");

                Locale locale = Utility.getCurrentLocale();
                // Written as language_country, for example en_US. An empty country leaves a
                // trailing underscore, as in en_.
                appIndexInfoArray.put(locale.getLanguage() + "_" + locale.getCountry());

                final String extInfo = appIndexInfoArray.toString();
                Intrinsics.checkNotNullExpressionValue(extInfo, "extInfoArray.toString()");
                appIndexingParameters.putString("device_session_id", AppIndexingSession.getDeviceSessionId());
                appIndexingParameters.putString("extinfo", extInfo);

                GraphRequest.Companion cBuilder = GraphRequest.Companion;
                // With application id 123 this builds "123/app_indexing_session". Locale.US keeps
                // the formatting independent of the device locale.
                String sessionCheckURI = String.format(Locale.US, "%s/app_indexing_session",
                        Arrays.copyOf(new Object[] { applicationID }, 1));
                Intrinsics.checkNotNullExpressionValue(sessionCheckURI, "java.lang.String.format(locale, format, *args)");
                // executeAndWait blocks this thread until the POST returns. A null JSON body is
                // treated as disabled just below.
                JSONObject sessionCheckResponseJSON
                        = cBuilder.newPostRequestWithBundle(null, sessionCheckURI, appIndexingParameters, null).executeAndWait().getJsonObject();

                // A missing response and a missing key both count as disabled.
                boolean isEnabled = sessionCheckResponseJSON != null
                        && sessionCheckResponseJSON.optBoolean("is_app_indexing_enabled", false);
                AppIndexingSession.appIndexingEnabled.set(isEnabled);

                // When indexing is disabled the device session id is dropped. When it is enabled,
                // the indexer is scheduled only if AppIndexingSession already holds one.
                if (!AppIndexingSession.appIndexingEnabled.get()) {
                    AppIndexingSession.deviceSessionId = null;
                } else {
                    ViewIndexer appIndexingModelManager = AppIndexingSession.appIndexer;
                    if (appIndexingModelManager != null) {
                        appIndexingModelManager.schedule();
                    }
                }
                
                // The flag is cleared only after the whole check finishes. An exception thrown
                // earlier in this case leaves it set.
                AppIndexingSession.checkingSession = false;
                break;
            }
            
            case 1: {
                // ExoPlayer's HlsSampleStreamWrapper.Callback is package-private; the library posts its own onPrepared, nothing here posts kind 1.
                break;
            }
            
            case 2: {
                // For kind 2 the payload is the reward video handler, and load() starts loading
                // its ad.
                MBRewardVideoHandler item = (MBRewardVideoHandler) payload;
                int i = RewardVideoAdapter2.DEFAULT_CODE;
                item.load();
                break;
            }
            
            case 3: {
                // Kind 3 ends the pool's current loading run by clearing checking and setting
                // loadComplete, then logs under the pool's tag.
                BaseCachePoolManager baseCachePoolManager = (BaseCachePoolManager) payload;
                baseCachePoolManager.checking.set(false);
                baseCachePoolManager.loadComplete.set(true);
                AdLog.d(baseCachePoolManager.tag, "stopWork10s后结束瀑布流");
                break;
            }

            case 4: {
                HeartRateActivity heartRateActivity = (HeartRateActivity) payload;
                HeartRateActivity.HeartRateLauncher companion = HeartRateActivity.HeartRateLauncher;
                Intrinsics.checkNotNullParameter(heartRateActivity, "this$0");
                // Only the call that flips isMeasuring from false to true reports the start event.
                // Runs while it is already true report nothing.
                if (heartRateActivity.isMeasuring.compareAndSet(false, true)) {
                    EventAgent.INSTANCE.reportSimpleEvent("HR_Start_Measurement", false);
                }
                break;
            }

            default: {
                // Every kind not matched above, including values outside 0 to 4, is handled as a
                // ScoreGuideSecondDialog payload.
                BaseVbBottomSheetDialogFragment dialog = (ScoreGuideSecondDialog) payload;
                int i2 = ScoreGuideSecondDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                DialogScoreSecondGuideBinding binding = (DialogScoreSecondGuideBinding) dialog.binding;
                // A null binding leaves no button to enable, so nothing happens.
                TextView textView = binding == null ? null : binding.tvOk;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                break;
            }
        }
    }
}
