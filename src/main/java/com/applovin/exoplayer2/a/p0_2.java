/*
 * Runs one of six unrelated deferred actions against the object in d, chosen by the int tag c
 * given at construction. The cast in each case assumes the constructor paired the tag with the
 * matching type.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.obvivex.databinding.ActivityNewsOriginalBinding;
import com.obvivex.db.entity.BloodPressureEntity;
import com.obvivex.ui.activity.GenderSelectActivity;
import com.obvivex.ui.activity.news.NewsOriginalActivity;
import com.obvivex.ui.activity.pressure.AddPressureActivity;
import com.obvivex.ui.activity.result.TorleRaActivity;

import kotlin.jvm.internal.Intrinsics;

import ads.mbridge.InterstitialAdapter;

import app.prefs.JsonCodec;

import ui.adapter.drag.SwipeState;

public final class p0_2 implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 4 falls to the default branch.
     */
    public final int c;
    public final Object d;

    public p0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                // Casts d and passes it to a_2.b0.
                a_2.b0((a_2) this.d);
                return;
            case 1:
                SwipeState swipeState = (SwipeState) this.d;
                Intrinsics.checkNotNullParameter(swipeState, "this$0");
                return;
            case 2:
                MBNewInterstitialHandler mBNewInterstitialHandler = (MBNewInterstitialHandler) this.d;
                int i = InterstitialAdapter.DEFAULT_CODE;
                // Starts loading an interstitial through the captured MBridge handler.
                mBNewInterstitialHandler.load();
                return;
            case 3:
                GenderSelectActivity genderSelectActivity = (GenderSelectActivity) this.d;
                int i2 = GenderSelectActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(genderSelectActivity, "this$0");
                // Refreshes the gender selection on the captured activity.
                genderSelectActivity.updateGenderSelection();
                return;
            case 4:
                ActivityNewsOriginalBinding activityNewsOriginalBinding = (ActivityNewsOriginalBinding) this.d;
                NewsOriginalActivity.Launcher launcher = NewsOriginalActivity.launcher;
                Intrinsics.checkNotNullParameter(activityNewsOriginalBinding, "$this_apply");
                // Restores the moreText view to full opacity.
                activityNewsOriginalBinding.moreText.setAlpha(1.0f);
                return;
            default:
                // Sends the saved blood-pressure entry to TorleRaActivity as JSON under
                // "key_data", then finishes this screen so back navigation skips it; a null entity
                // throws at checkNotNull before anything starts.
                AddPressureActivity addPressureActivity = (AddPressureActivity) this.d;
                AddPressureActivity.AddPressureLauncher addPressureLauncher = AddPressureActivity.launcher;
                Intrinsics.checkNotNullParameter(addPressureActivity, "this$0");
                BloodPressureEntity bloodPressureEntity = addPressureActivity.entity;
                Intrinsics.checkNotNull(bloodPressureEntity);
                Intent intent = new Intent();
                intent.setClass(addPressureActivity, TorleRaActivity.class);
                intent.putExtra("key_data", JsonCodec.getGson().toJson(bloodPressureEntity));
                addPressureActivity.startActivity(intent);
                addPressureActivity.finish();
                return;
        }
    }
}
