/*
 * Treats a touch as a tap when the pointer lifts close to where it went down. The adapter holds
 * the down coordinates between events. The method returns false each time, so the event is never
 * consumed here.
 */
package app.treatment.create;

import android.view.MotionEvent;
import android.view.View;

import com.obvivex.ui.activity.medication.TreatmentListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TapClickListener implements View.OnTouchListener {
    public final TreatmentListActivity.RvAdapter adapter;
    public final Function0 onClick;

    // Runs the click only when the finger is lifted within 5 px of where it went down.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TreatmentListActivity.RvAdapter treatmentActionDelegate = this.adapter;
        Function0 action = this.onClick;
        Intrinsics.checkNotNullParameter(treatmentActionDelegate, "this$0");
        Intrinsics.checkNotNullParameter(action, "$onClick");
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The down x and y are truncated to int, stored in the adapter's extraLeft and
            // extraRight, and read back on the up event.
            treatmentActionDelegate.setExtraLeft((int) motionEvent.getX());
            treatmentActionDelegate.setExtraRight((int) motionEvent.getY());
        }
        // With a down at (100, 200), an up at (104.5, 196) passes both 5 px checks, while one at
        // (106, 200) does not. A view whose id is 0 never fires.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && view.getId() != 0 && Math.abs(((float) treatmentActionDelegate.getExtraLeft()) - motionEvent.getX()) <= 5.0f && Math.abs(((float) treatmentActionDelegate.getExtraRight()) - motionEvent.getY()) <= 5.0f) {
            action.invoke();
        }
        return false;
    }

    public TapClickListener(TreatmentListActivity.RvAdapter adapter, Function0 onClick) {
        this.adapter = adapter;
        this.onClick = onClick;
    }
}
