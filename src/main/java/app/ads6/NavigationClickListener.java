/*
 * Turns view clicks into one of two navigations, chosen by the action code passed at construction.
 */
package app.ads6;

import android.content.Context;
import android.view.View;

import agent.EventAgent;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;
import com.obvivex.ui.base.ToolbarActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;

    public NavigationClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    // action 0 navigates back, any other value opens the treatment creation screen
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // With action 0 the context must be a ToolbarActivity, otherwise this cast throws
                // ClassCastException.
                ToolbarActivity activity = (ToolbarActivity) context;
                activity.onBackPressed();
                return;
            }
            default: {
                // The usage event is reported on every such click, before the treatment screen is
                // started.
                EventAgent.INSTANCE.reportEvent("Sum_Medcine_Use");
                CreateTreatmentActivity.launcher.start(context, 0, 1, null);
                return;
            }
        }
    }

}
