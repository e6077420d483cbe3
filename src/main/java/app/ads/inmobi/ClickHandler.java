package app.ads.inmobi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appsinnova.android.bloodpressure.R;
import com.inmobi.ads.InMobiNative;
import com.obvivex.ui.activity.medication.DevelopingActivity;
import com.obvivex.ui.activity.result.MeasureResultActivity;
import com.obvivex.ui.fragment.home.HealthFragment;

import torlera.ResultCallback;

/**
 * One listener serves several targets, and type decides how target is cast. A target of the wrong
 * type throws ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ((InMobiNative) target).reportAdClickAndOpenLandingPage();
                break;
            case 1:
                MeasureResultActivity activity = (MeasureResultActivity) target;
                MeasureResultActivity.Companion companion = MeasureResultActivity.Companion;
                activity.showAdThenRun(new ResultCallback(activity));
                break;
            // Every type other than 0 and 1 lands here and is cast to HealthFragment.
            default:
                HealthFragment fragment = (HealthFragment) target;
                int defaultIndex = HealthFragment.DEFAULT_INDEX;
                DevelopingActivity.Companion companion2 = DevelopingActivity.Companion;
                Context context = fragment.getAttachedContext();
                // The string is resolved at click time, so it follows the current locale.
                String string = fragment.getString(R.string.App_Sleep);
                Intent intent = new Intent(context, DevelopingActivity.class);
                intent.putExtra("From", string);
                context.startActivity(intent);
                break;
        }
    }
}
