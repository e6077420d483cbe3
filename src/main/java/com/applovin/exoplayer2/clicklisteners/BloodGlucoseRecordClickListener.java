/*
 * Routes taps on blood-glucose record list rows. The adapter and fragment arrive untyped as first
 * and second and are cast back in onItemClick. A Data row that has an entity opens that record's
 * details for editing, and a More row opens the history screen. onItemClick never reads kind.
 */
package com.applovin.exoplayer2.clicklisteners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvivex.db.entity.BloodGlucoseEntity;
import com.obvivex.model.DataType;
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseHistoryActivity;
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity;
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter;
import com.obvivex.ui.fragment.bloodglucose.BloodGlucoseRecordFragment;

public final class BloodGlucoseRecordClickListener implements OnItemClickListener {
    public final int kind;

    /**
     * Must hold a BloodGlucoseRecordAdapter, and second a BloodGlucoseRecordFragment, or the casts
     * in onItemClick throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public BloodGlucoseRecordClickListener(Object first, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    // invoke() (kind 0 and the audio-attributes event) was R8's merge of ExoPlayer/AppLovin
    // listener lambdas into this class; the served ExoPlayer library has its own, so it is left out.

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

        BloodGlucoseRecordAdapter recordAdapter = (BloodGlucoseRecordAdapter) this.first;
        BloodGlucoseRecordFragment fragment = (BloodGlucoseRecordFragment) this.second;
        // getItem is called again for each check, so every test reads the same row at this
        // position.
        if (recordAdapter.getItem(position).getType() == DataType.Data) {
            BloodGlucoseEntity full = recordAdapter.getItem(position).getEntity();
            // A Data row without an entity is ignored, so no empty editor opens; rows of any other
            // type also do nothing.
            if (full != null) {
                BloodGlucoseRecordDetailsActivity.Companion.startForEdit(fragment.getHostActivity(), full.getCid(), BloodGlucoseRecordDetailsActivity.PageSource.LIST);
            }
        } else if (recordAdapter.getItem(position).getType() == DataType.More) {
            BloodGlucoseHistoryActivity.Companion.start(fragment.getHostActivity());

        }
    }
}
