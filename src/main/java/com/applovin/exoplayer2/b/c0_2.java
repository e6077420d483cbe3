/*
 * Runs one of eight deferred actions selected by actionType, casting two stored references per
 * case. Six cases forward to static handlers in the player and utility code. One tries to show an
 * app-open ad and reports why showing failed. The default records that the pressure feature was
 * used, then saves a blood pressure reading in the background.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;
import android.graphics.SurfaceTexture;

import androidx.lifecycle.ViewModelKt;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.collect.y_2;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;
import com.obvivex.db.entity.BloodPressureEntity;
import com.obvivex.ui.activity.pressure.AddPressureActivity;
import com.obvivex.ui.viewmodel.PressureModel;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import adapter.AdAdapter;
import async.AppDispatchers;
import async.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import concurrent.AsyncResult;
import concurrent.PendingResult;
import app.data.AppPrefs;
import ads.util.MmkvStore;
import tasks.PressureSaveTask;

public final class c0_2 implements Runnable {
    public final int actionType;
    public final Object first;
    public final Object second;

    /**
     * The action type is the last constructor argument.
     */
    public c0_2(Object first, Object second, int actionType) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                g_2.a_2.h((g_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second);
                return;
            case 2:
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                return;
            case 3:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (y_2) this.second);
                return;
            case 4:
                Util.c((PendingResult) this.first, (AsyncResult) this.second);
                return;
            case 5:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 6:
                ActualAdAppOpen actualAdAppOpen = (ActualAdAppOpen) this.first;
                Activity activity = (Activity) this.second;
                AdAdapter adAdapter = actualAdAppOpen.adapter;
                // show is attempted only when an adapter exists; a null adapter reports -4008, a
                // false result from show reports -4009, and both cases then log that the ad is not
                // loaded.
                if (adAdapter == null || !adAdapter.show(activity)) {
                    if (actualAdAppOpen.adapter == null) {
                        actualAdAppOpen.onShowFail(-4008, 0, "ad is null");
                    } else {
                        actualAdAppOpen.onShowFail(-4009, 0, "ad call show error");
                    }
                    String logTag = actualAdAppOpen.logTag;
                    AdLog.d(logTag, "AppOpen not loaded.");
                    return;
                }
                return;
            default:
                AddPressureActivity addPressureActivity = (AddPressureActivity) this.first;
                BloodPressureEntity bloodPressureEntity = (BloodPressureEntity) this.second;
                Intrinsics.checkNotNull(addPressureActivity, "this$0");
                Intrinsics.checkNotNull(bloodPressureEntity, "$it");
                // While editing, the entity's sync status is set to 2 before it is saved.
                if (addPressureActivity.isEditing) {
                    bloodPressureEntity.setSyncStatus(2);
                }
                PressureModel pressureModel = addPressureActivity.getViewModel();
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Writes the usage flag to the shared MMKV instance, or the default one when none
                // is set; any exception is printed and swallowed so the save below still starts.
                try {
                    MMKV mmkv = MmkvStore.mmkv;
                    if (mmkv == null) {
                        mmkv = MMKV.defaultMMKV();
                    }
                    mmkv.encode("key_use_pressure", true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The save runs on the view model's scope using the background dispatcher, with
                // the entity and view model handed to the save task.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pressureModel), AppDispatchers.background, 0,
                        new PressureSaveTask(bloodPressureEntity, pressureModel, null), 2);
                return;
        }
    }
}
