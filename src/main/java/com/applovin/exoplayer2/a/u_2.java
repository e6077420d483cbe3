/*
 * Captures one object and implements six unrelated callbacks, each of which casts c to the type it
 * needs, so an instance is usable only for the callback that matches what it was built with.
 * Events and listener calls are forwarded, media extractors are created from the captured factory,
 * a medication time row is toggled on tap, and paid ad events are turned into revenue reports.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;
import android.view.View;

import ads.admob.AdValueUtils;
import admob.AdmobLoader;
import ad.data.AdPaid;
import analytics.DeferredLoggerProxy;
import events.EventReceiver;
import itemlistener.ItemClickListener;

import com.applovin.exoplayer2.e.l_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.obvivex.db.entity.MedicationTimeEntity;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class u_2
        implements
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.h.s_2.a_2,
        ProgressiveMediaExtractor.Factory,
        EventReceiver,
        OnPaidEventListener,
        ItemClickListener
{
    public final Object c;

    /**
     * The bundle is passed straight through to the proxy's receiver.
     */
    @Override  // events.EventReceiver
    public final void onEvent(Bundle bundle) {
        ((DeferredLoggerProxy) this.c).eventReceiver.onEvent(bundle);
    }

    @Override  // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.m((b_2.a_2) this.c, (b_2) obj);
    }

    @Override  // com.applovin.exoplayer2.h.s_2.a_2
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        // Passes the captured l_2 to the helper and returns what it builds.
        return com.applovin.exoplayer2.h.u_2.a_2.b((l_2) this.c);
    }

    @Override  // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The player id is passed along with the captured factory, and the result is returned as
        // is.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.c, playerId);
    }

    @Override  // itemlistener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CreateTreatmentActivity.MedicationTimeAdapter medicationTimeAdapter = (CreateTreatmentActivity.MedicationTimeAdapter) this.c;
        CreateTreatmentActivity.Companion companion = CreateTreatmentActivity.launcher;
        Intrinsics.checkNotNullParameter(medicationTimeAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "view");
        MedicationTimeEntity medicationTimeEntity = (MedicationTimeEntity) medicationTimeAdapter.b.get(position);
        // Flips the stored on state in place and redraws only that row, through the adapter that
        // raised the click.
        medicationTimeEntity.setOn(!medicationTimeEntity.isOn());
        baseQuickAdapter.notifyItemChanged(position);
    }

    @Override  // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AdmobLoader.LoadTask loadTask = (AdmobLoader.LoadTask) this.c;
        // Throws NullPointerException if no load task was captured.
        Objects.requireNonNull(loadTask);
        AdPaid adPaid = AdValueUtils.buildRevenue(1, adValue);
        // The same AdPaid goes to notifyPaid and then to trackPaid on the task's outer loader.
        loadTask.outer.notifyPaid(adPaid);
        loadTask.outer.trackPaid(adPaid);
    }

    public u_2(Object owner) {
        this.c = owner;
    }
}
