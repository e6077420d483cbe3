/*
 * Single-field callback adapter whose c is a player-event target passed to a static helper, the
 * water-settings binding driven by the tune wheel, or a bottom-sheet drag handle that receives an
 * accessibility command.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.obvivex.databinding.ActivitySetWaterBinding;
import com.obvivex.ui.activity.water.WaterSetActivity;
import com.obvivex.ui.widget.water.TuneWheel;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import app.data.AppPrefs;

import ads.util.MmkvStore;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, AccessibilityViewCommand, TuneWheel.ValueChangeListener {
    public final Object c;

    public q_2(Object obj) {
        this.c = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.p((b_2.a_2) this.c, (b_2) obj);
    }

    @Override // com.obvivex.ui.widget.water.TuneWheel.ValueChangeListener
    public final void onValueChanged(float f) {
        ActivitySetWaterBinding activitySetWaterBinding = (ActivitySetWaterBinding) this.c;
        int i = WaterSetActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(activitySetWaterBinding, "$this_apply");
        // Truncates the wheel value and clamps it to 10 to 500; for example, 3.7 becomes 3 and
        // then 10, 612.4 becomes 500, and 250.8 becomes 250.
        int min = Math.min(500, Math.max((int) f, 10));
        activitySetWaterBinding.tvCapacity.setText(String.valueOf(min));
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The capacity goes to AppPrefs and also to MMKV under key_user_water_capacity, using the
        // default MMKV instance when MmkvStore.mmkv is null.
        appPrefs.setUserWaterCapacity(min);
        // An MMKV failure is only printed, so the label and AppPrefs keep the new value.
        try {
            MMKV mmkv = MmkvStore.mmkv;
            (mmkv == null ? MMKV.defaultMMKV() : mmkv).encode("key_user_water_capacity", min);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, CommandArguments commandArguments) {
        // Returns the result of BottomSheetDragHandleView.a for the captured handle, view and
        // arguments.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.c, view, commandArguments);
    }
}
