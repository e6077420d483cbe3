/*
 * Two click handlers chosen by kind, with owner and extra swapped in role: kind 0 takes the
 * version info first and the update activity second, any other kind takes the developing activity
 * first and its source string second. Mismatched types throw ClassCastException, and null values
 * fail the Kotlin checks.
 */
package app.ui.events;

import android.view.View;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.model.CheckVersionInfo;
import com.obvivex.ui.activity.VersionUpdateActivity;
import com.obvivex.ui.activity.medication.DevelopingActivity;

import agent.EventAgent;
import app.treatment.create.DevelopingAdListener;
import app.ads7.AdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listeners for update dialog and ad reward trigger.
 */
public final class UpdateClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public UpdateClickListener(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // VersionUpdateActivity: confirm update
                CheckVersionInfo info = (CheckVersionInfo) owner;
                VersionUpdateActivity activity = (VersionUpdateActivity) extra;
                VersionUpdateActivity.Companion companion = VersionUpdateActivity.Companion;
                Intrinsics.checkNotNullParameter(info, "$info");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A full-force update keeps the activity open; otherwise it finishes first. The
                // callback and the event run in both cases.
                if (!info.isFullForce()) {
                    activity.finish();
                }
                VersionUpdateActivity.Callback cb = VersionUpdateActivity.updateCallback;
                if (cb != null) {
                    cb.onConfirm();
                }
                EventAgent.INSTANCE.reportSimpleEvent("Update_Dialoge_Update_Click", false);
                break;
            }
            default: {
                // DevelopingActivity: get reward (show rewarded ad)
                DevelopingActivity activity = (DevelopingActivity) owner;
                String type = (String) extra;
                DevelopingActivity.Companion companion = DevelopingActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(type, "$from");
                // One listener instance is created per click and handed to whichever placement is
                // shown.
                DevelopingAdListener listener = new DevelopingAdListener(activity);
                // The source string is compared with the App_walk resource as resolved in the
                // current locale; only an exact match picks the step-counter placement, and every
                // other value falls to the sleep placement.
                if (Intrinsics.areEqual(activity.getString(R.string.App_walk), type)) {
                    AdManager.INSTANCE.showInterstitialAd(activity, "Health_StepCounter_Reward", listener);
                } else {
                    AdManager.INSTANCE.showInterstitialAd(activity, "Health_Sleep_Reward", listener);
                }
                break;
            }
        }
    }
}
