// Stands in for Unity Ads (com.unity3d.ads, which no registry here serves): UnityAds.
// Initialisation reports success (there is nothing to start); every load fails with NO_FILL through
// the load listener, on the main thread; there is no bidding token; a show fails with NOT_READY.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private UnityAds() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Reports success without starting anything and ignores the game id and test mode, unlike
     * Unity Ads, which starts its SDK and can fail.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
            final IUnityAdsInitializationListener listener) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationComplete();
                }
            });
        }
    }

    /**
     * Always null here; Unity Ads gives a bidding token.
     */
    public static String getToken() {
        return null;
    }

    public static void getToken(final IUnityAdsTokenListener listener) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onUnityAdsTokenReady(null);
                }
            });
        }
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        load(placementId, null, listener);
    }

    /**
     * Requests nothing, ignores the options and always fails with NO_FILL, unlike Unity Ads, which
     * requests an ad.
     */
    public static void load(final String placementId, UnityAdsLoadOptions options, final IUnityAdsLoadListener listener) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill (Unity Ads stand-in)");
                }
            });
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        show(activity, placementId, null, listener);
    }

    public static void show(Activity activity, final String placementId, UnityAdsShowOptions options,
            final IUnityAdsShowListener listener) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Nothing loaded (Unity Ads stand-in)");
                }
            });
        }
    }
}
