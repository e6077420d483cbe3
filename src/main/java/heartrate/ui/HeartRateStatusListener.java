package heartrate.ui;

import app.pressure.HeartRateZones;
import com.obvivex.ui.activity.heartrate.HeartRateRecordDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row picked in the state list of the heart-rate record screen: that state becomes the record's
 * state and the screen shows it.
 */
public final class HeartRateStatusListener implements Function1<Integer, Unit> {

    public final HeartRateRecordDetailsActivity activity;

    public final HeartRateZones.ActivityType[] types;

    public HeartRateStatusListener(HeartRateRecordDetailsActivity activity,
                                   HeartRateZones.ActivityType[] types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public Unit invoke(Integer position) {
        // position indexes types, so list rows must follow the array's order, and a position
        // outside it throws. setStatus runs first so updateViews shows it.
        activity.setStatus(types[position]);
        activity.updateViews();
        return Unit.INSTANCE;
    }
}
