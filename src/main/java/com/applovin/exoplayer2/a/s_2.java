/*
 * Holds one captured object and implements six callbacks, each of which casts c to the one type it
 * needs, so an instance works only for the callback that matches what it was built with. The
 * methods are independent of each other: log queuing, a listener forwarder, ad revenue reporting,
 * report file cleanup, a metrics reset and display change forwarding.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;
import android.view.Display;

import ads.admob.AdValueUtils;
import ads.admob.AppOpenLoadCallback;
import ad.data.AdPaid;
import analytics.DeferredLoggerProxy;
import app.crashlytics.CrashlyticsDebugLogger;
import app.crashlytics.CrashlyticsLogger;
import app.crashlytics.LogMessage;
import report.ReportCoordinator;
import report.SessionReport;
import sync.SyncGuard;
import upload.EventUploader;

import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.jalvator.ads.admanager.log.AdLog;

import java.io.File;
import java.util.Objects;

public final class s_2
        implements
        com.applovin.exoplayer2.l.p_2.a_2,
        SyncGuard.GuardedTask,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        CrashlyticsLogger,
        Continuation,
        OnPaidEventListener
{
    /**
     * Owner object, whose real type is fixed by the callback this instance serves.
     */
    public final Object c;

    @Override  // app.crashlytics.CrashlyticsLogger
    public final void enqueue(LogMessage logMessage) {
        DeferredLoggerProxy proxy = (DeferredLoggerProxy) this.c;
        // The check, the add and the enqueue all run under the proxy's monitor, as one step.
        synchronized (proxy) {
            // A message is kept in pendingMessages only while the current logger is a
            // CrashlyticsDebugLogger, and it is passed to the logger in every case.
            if (proxy.logger instanceof CrashlyticsDebugLogger) {
                proxy.pendingMessages.add(logMessage);
            }
            proxy.logger.enqueue(logMessage);
        }
    }

    @Override  // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.P((b_2.a_2) this.c, (b_2) obj);
    }

    @Override  // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) this.c;
        AdLog.d(appOpenLoadCallback.adapter.logTag, "The ad was onPaidEvent.");
        // One AdPaid value is built and handed to both notifyPaid and trackPaid, in that order.
        AdPaid adPaid = AdValueUtils.buildRevenue(5, adValue);
        appOpenLoadCallback.adapter.notifyPaid(adPaid);
        appOpenLoadCallback.adapter.trackPaid(adPaid);
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Throws NullPointerException if no coordinator was captured; the coordinator is not used
        // otherwise.
        Objects.requireNonNull((ReportCoordinator) this.c);
        boolean enqueued;
        // Any successful task yields true, whether or not the report file could be deleted; a
        // failed task yields false.
        if (task.isSuccessful()) {
            SessionReport result = (SessionReport) task.getResult();
            result.getSessionId();
            Log.isLoggable("FirebaseCrashlytics", 3);
            File PFile = result.getReportFile();
            if (PFile.delete()) {
                PFile.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                PFile.getPath();
            }
            enqueued = true;
        } else {
            task.getException();
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    /**
     * The metrics store is reset and null is returned, since this task produces no value.
     */
    @Override  // sync.SyncGuard.GuardedTask
    public final Object execute() {
        ((EventUploader) this.c).metricsStore.reset();
        return null;
    }

    @Override  // VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.c, display);
    }

    public s_2(Object owner) {
        this.c = owner;
    }
}
