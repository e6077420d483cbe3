package com.applovin.exoplayer2.clicklisteners;

import android.view.View;

import com.applovin.exoplayer2.clicklisteners.a_2;
import com.applovin.exoplayer2.clicklisteners.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obvivex.db.entity.BloodGlucoseEntity;
import com.obvivex.model.DataType;
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseHistoryActivity;
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity;
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter;
import com.obvivex.ui.fragment.bloodglucose.BloodGlucoseRecordFragment;

import listeners.AdapterItemClickListener;

/**
 * Same dispatch scheme: kind picks the casts, and first and second must match the callback that
 * fires.
 */
public final class BloodGlucoseRecordClickListener implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, AdapterItemClickListener {
    public final int kind;

    public final Object first;
    public final Object second;

    public BloodGlucoseRecordClickListener(Object first, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 forwards to a_2.R; every other kind is treated as the audio-attributes event.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0 :
                a_2.R((b_2.a_2) this.first, (e_2) this.second, (b_2) listener);
                return;
            default :
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * Ignores kind; first must be the record adapter and second the fragment.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

        BloodGlucoseRecordAdapter recordAdapter = (BloodGlucoseRecordAdapter) this.first;
        BloodGlucoseRecordFragment fragment = (BloodGlucoseRecordFragment) this.second;
        // Data rows open details by the entity's cid and are skipped when the entity is null; More
        // rows open the history list; other types do nothing.
        if (((BloodGlucoseRecordAdapter.Item) recordAdapter.getItem(position)).type == DataType.Data) {
            BloodGlucoseEntity full = ((BloodGlucoseRecordAdapter.Item) recordAdapter.getItem(position)).entity;
            if (full != null) {
                BloodGlucoseRecordDetailsActivity.Companion.start(fragment.getMContext(), full.getCid(), BloodGlucoseRecordDetailsActivity.Source.LIST);
            }
        } else if (((BloodGlucoseRecordAdapter.Item) recordAdapter.getItem(position)).type == DataType.More) {
            BloodGlucoseHistoryActivity.Companion.start(fragment.getMContext());

        }
    }
}
