/*
 * Bundles several unrelated callbacks into one class whose single field holds the object each
 * callback works on. Each interface method casts that field to its own expected type, so an
 * instance works only for the callback it was built for, and any other method fails with a
 * ClassCastException. The app-link callback records whether the app was opened from a deep link,
 * picks a measure mode from the link target, requests the deep link and then runs a pending action
 * once. The other callbacks reschedule stored work, return a captured config response, and report
 * paid ad revenue.
 */
package com.applovin.exoplayer2.i;

import android.text.TextUtils;

import com.facebook.login.r_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.jalvator.ads.admanager.log.AdLog;

import app.ui.clicks.AppUtils;
import adapter.AdapterKeywords;
import ads.admob.AdValueUtils;
import admob.AdmobRewardedInterstitial;
import app.pressure.DeepLinkStore;
import fetch.FetchPrerequisite;
import functional.Action0;
import app.functional.u_2;
import ad.data.AdPaid;
import scheduling.ContextRescheduler;
import app.api2.UserSession;
import sync.SyncGuard;

/* Shared callback: each implemented interface casts the wrapped object to the type it expects. */
public final class n_2 implements com.applovin.exoplayer2.c.i_2.a_2, r_2.c_2, SyncGuard.CriticalSection, SuccessContinuation, OnPaidEventListener, com.facebook.applinks.b_2.a_2 {
    /**
     * Target object for whichever interface this instance serves; its runtime type must match the
     * cast in that interface's method.
     */
    public final Object c;

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        c_2.a((c_2) c, (k_2) buffer);
    }

    @Override
    public final void a(com.facebook.applinks.b_2 appLinkData) {
        u_2 callbackRef = (u_2) this.c;
        DeepLinkStore store = DeepLinkStore.INSTANCE;
        p0.a_2.i(callbackRef, "$callback");
        StringBuilder message = new StringBuilder("appLinkData target  ");
        message.append(appLinkData != null ? appLinkData.a : null);
        AppUtils.logPressure(message.toString());
        // String.valueOf turns a missing target into the text "null", so that text is excluded
        // next alongside an empty string when setting the flag.
        String uri = String.valueOf(appLinkData != null ? appLinkData.a : null);
        // The flag and mode are set only while no function attribute exists, so a later link after
        // one is set goes straight to the request.
        if (UserSession.instance.getFunctionAttribute() == null) {
            DeepLinkStore.INSTANCE.setFromDeepLink(!TextUtils.isEmpty(uri) && !p0.a_2.d(uri, "null"));
            // Targets other than these three health sources leave the mode unset, so a later link
            // can still set it.
            if (p0.a_2.d(uri, "health://source/heartRate")) {
                UserSession.instance.setFunctionAttribute(UserSession.MeasureMode.HeartRate);
            } else if (p0.a_2.d(uri, "health://source/bloodSugar")) {
                UserSession.instance.setFunctionAttribute(UserSession.MeasureMode.BloodSugar);
            } else if (p0.a_2.d(uri, "health://source/bloodPressure")) {
                UserSession.instance.setFunctionAttribute(UserSession.MeasureMode.Pressure);
            }
        }
        DeepLinkStore.INSTANCE.requestDeepLink();
        Action0 action0 = (Action0) callbackRef.c;
        if (action0 != null) {
            action0.invoke();
        }
        // Clearing the action after running it stops a repeated callback on the same reference
        // from invoking it again.
        callbackRef.c = null;
    }

    public n_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final Object execute() {
        ContextRescheduler rescheduler = (ContextRescheduler) this.c;
        // Each stored entry is handed to the scheduler with the value 1; an empty store schedules
        // nothing and still returns null.
        for (AdapterKeywords adapterKeywords : rescheduler.store.loadAll()) {
            rescheduler.scheduler.schedule(adapterKeywords, 1);
        }
        return null;
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.c;
        FetchPrerequisite prerequisite = (FetchPrerequisite) obj;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.k;
        // The fetch input is not used; the task completes at once with the response captured at
        // construction.
        return Tasks.forResult(response);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdmobRewardedInterstitial.Loader.LoadCallback callback = (AdmobRewardedInterstitial.Loader.LoadCallback) this.c;
        AdLog.d(callback.this$1.this$0.TAG, "The ad was onPaidEvent.");
        // Revenue is built once and the same object goes to dispatch first, then to record.
        AdPaid buildRevenue = AdValueUtils.buildRevenue(6, adValue);
        callback.this$1.this$0.dispatchPaid(buildRevenue);
        callback.this$1.this$0.recordPaid(buildRevenue);
    }
}
