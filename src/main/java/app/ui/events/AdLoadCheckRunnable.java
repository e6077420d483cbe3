/*
 * Runs one tick of the splash-screen wait: it can post the navigation callback, refreshes two
 * sticky readiness flags for one fixed placement, and may run fastRunnable. All state lives in
 * shared Ref objects passed in, so values persist across ticks and are seen by the other runnables
 * holding the same refs. Once SwitchRunnable clears insCall, every later tick returns at the first
 * check.
 */
package app.ui.events;

import com.obvivex.ui.activity.SplashSecondBaseActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.ads.loader2.AdLoaderCache;
import app.ads4.AppOpenAdHolder;
import agent.EventAgent;
import app.identity.AdRequest;
import ads.core.OpenAdLoader;
import ad.cache.TaskController;
import app.ads7.AdManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Periodic check during splash ad loading:
 * 1. Posts the pending callback once progress is full or the default time has passed
 * 2. Shows the splash ad once ads are ready, or after the delay if the app-open ad is ready
 */
public final class AdLoadCheckRunnable implements Runnable {

    public final ObjectRef insCall;
    public final IntRef curProgress;
    public final SplashSecondBaseActivity activity;
    public final BooleanRef loadComplete;
    public final BooleanRef loadReady;
    public final ObjectRef isAdLoadComplete;
    public final Runnable fastRunnable;
    public final ObjectRef isAdLoadReady;
    public final long startTime;
    public final IntRef defaultTime;

    public AdLoadCheckRunnable(ObjectRef insCall, long startTime,
                          IntRef curProgress, IntRef defaultTime,
                          SplashSecondBaseActivity activity, BooleanRef loadComplete, BooleanRef loadReady,
                          ObjectRef isAdLoadComplete, Runnable fastRunnable, ObjectRef isAdLoadReady) {
        this.insCall = insCall;
        this.startTime = startTime;
        this.curProgress = curProgress;
        this.defaultTime = defaultTime;
        this.activity = activity;
        this.loadComplete = loadComplete;
        this.loadReady = loadReady;
        this.isAdLoadComplete = isAdLoadComplete;
        this.fastRunnable = fastRunnable;
        this.isAdLoadReady = isAdLoadReady;
    }

    @Override
    public void run() {
        ObjectRef insCall = this.insCall;
        long startTime = this.startTime;
        IntRef curProgress = this.curProgress;
        IntRef defaultTime = this.defaultTime;
        SplashSecondBaseActivity activity = this.activity;
        BooleanRef loadComplete = this.loadComplete;
        BooleanRef loadReady = this.loadReady;
        ObjectRef isAdLoadComplete = this.isAdLoadComplete;
        Runnable fastRunnable = this.fastRunnable;
        ObjectRef isAdLoadReady = this.isAdLoadReady;

        // A null callback means navigation already ran, since SwitchRunnable nulls it after
        // invoking, so the tick does nothing.
        if (insCall.element == null) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;

        // --- Navigation callback check ---
        if (curProgress.element >= 100 || elapsed > defaultTime.element + 1000) {
            // Fires when progress reaches 100 or the wait overruns defaultTime by more than one
            // second; with defaultTime 5000 that is any elapsed above 6000 ms. The post is
            // asynchronous, so insCall is still set for the rest of this tick.
            activity.getBinding().getRoot().post(
                new SwitchRunnable(activity, insCall, loadReady, 0));
        }

        // --- Check whether all ads finished loading ---
        if (!loadComplete.element) {
            // Checked only until it first turns true; this runnable never resets it afterwards.
            AdManager adManager = AdManager.INSTANCE;
            // Throws NullPointerException if the ad manager is not yet available.
            Objects.requireNonNull(AdManager.INSTANCE.getAdManager());

            OpenAdLoader adLoader = OpenAdLoader.INSTANCE;
            AppOpenAdHolder holder = OpenAdLoader.loaders.get("IAD_PUB_10000687");
            // Stays null when no loader is registered for the placement, and a missing task counts
            // as false, so either case leaves loadComplete false.
            Boolean isLoadingComplete = null;
            if (holder != null) {
                AdRequest rt = holder.request;
                Objects.requireNonNull(rt);
                AdLoaderCache cache = AdLoaderCache.getInstance();
                String placementId = (String) rt.placementId;
                TaskController task = cache.adLoaders.get(placementId);
                isLoadingComplete = task == null ? false : task.isLoadingComplete();
            }

            loadComplete.element = isLoadingComplete != null ? isLoadingComplete : false;
            // Logs a fixed message with the current flag on every tick until loading completes.
            String msg = "\u5e7f\u544a\u5168\u90e8 \u5b8c\u6210 \uff1a" + loadComplete.element;
            EventAgent.logPressure(msg);
        }

        // --- Detect app-open ad loaded ---
        if (!loadReady.element) {
            // Also sticky: polled each tick until isAdLoaded first reports true.
            loadReady.element = AdManager.INSTANCE.isAdLoaded("IAD_PUB_10000687");
        }

        // --- Show the splash ad when ads are ready or after the delay ---
        if (loadComplete.element && loadReady.element
                && !Intrinsics.areEqual(isAdLoadComplete.element, Boolean.TRUE)) {

            // This branch runs once: isAdLoadComplete becomes TRUE below and the guard rejects
            // TRUE. The timing log is written only while the flag is still null.
            if (isAdLoadComplete.element == null) {
                String msg = "\u5e7f\u544a\u5168\u90e8 \u52a0\u8f7d\u5b8c\u6210\uff0c\u7528\u65f6\uff1a" + elapsed;
                EventAgent.logPressure(msg);
                isAdLoadComplete.element = Boolean.FALSE;
            }
            activity.cancelAnimators();
            isAdLoadComplete.element = Boolean.TRUE;

            AdManager.INSTANCE.preloadCommonAd(activity, null);

            fastRunnable.run();
        } else if (!loadComplete.element && elapsed > activity.getShortDelay()
                && loadReady.element
                && !Intrinsics.areEqual(isAdLoadReady.element, Boolean.TRUE)) {

            // Fallback when the app-open ad is ready but full loading is not done after
            // getShortDelay; its own isAdLoadReady flag limits it to one run, yet the branch above
            // can still run later once loading completes, calling fastRunnable a second time.
            String msg = "\u8d85\u8fc73s\u8fd8\u6ca1\u6709\u5168\u90e8\u52a0\u88c5\u5b8c\uff0c\u7528\u65f6\uff1a" + elapsed;
            EventAgent.logPressure(msg);

            AdManager.INSTANCE.preloadCommonAd(activity, null);

            activity.cancelAnimators();
            isAdLoadReady.element = Boolean.TRUE;

            fastRunnable.run();
        }
    }
}
