/*
 * Reports the "BP_HistroryPage_NoData_Show" event through EventAgent whenever the observed value
 * is true; false does nothing.
 */
package app.observers;

import androidx.lifecycle.Observer;

import agent.EventAgent;
import com.obvivex.ui.activity.pressure.PressureHistoryActivity;

public final class NoDataObserver implements Observer<Boolean> {

    public static final NoDataObserver INSTANCE = new NoDataObserver();

    @Override
    public void onChanged(Boolean noData) {
        PressureHistoryActivity.launcher launcher = PressureHistoryActivity.launcher;
        // Unboxing means a null value throws NullPointerException.
        if (noData.booleanValue()) {
            EventAgent.INSTANCE.reportSimpleEvent("BP_HistroryPage_NoData_Show", false);
        }
    }
}
