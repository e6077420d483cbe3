/*
 * Dispatches a click by an integer tag fixed at construction. Tag 0 casts the target to
 * InMobiNative and calls reportAdClickAndOpenLandingPage. Tag 1 casts it to MeasureResultActivity
 * and calls showAdThenRun with a ResultCallback built on that activity.
 */
package app.ads.inmobi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appsinnova.android.bloodpressure.R;
import com.inmobi.ads.InMobiNative;
import com.obvivex.ui.activity.medication.DevelopingActivity;
import com.obvivex.ui.activity.result.MeasureResultActivity;

import torlera.ResultCallback;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Any other tag does nothing. The target is cast without a type check, so a tag paired
        // with the wrong target type throws ClassCastException on the click.
        switch (type) {
            case 0:
                ((InMobiNative) target).reportAdClickAndOpenLandingPage();
                break;
            case 1:
                MeasureResultActivity activity = (MeasureResultActivity) target;
                MeasureResultActivity.Companion companion = MeasureResultActivity.Companion;
                activity.showAdThenRun(new ResultCallback(activity));
                break;
            // The HealthFragment branch (sleep tile to DevelopingActivity) served only the other app version's screen; dropped.
            default:
                break;
        }
    }
}
