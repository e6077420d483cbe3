/*
 * One listener class serves three screens: type picks the branch, and target is cast to the type
 * that branch expects, so the pair passed in must match. Type 0 opens treatment creation from the
 * list, type 1 confirms a tip dialog, and any other value opens the treatment list from a context.
 */
package app.treatment.create;

import android.content.Context;
import android.view.View;

import com.obvivex.ui.activity.medication.CreateTreatmentActivity;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.dialog.CommonTipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; type selects which handler runs on target.
public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final TreatmentListActivity activity = (TreatmentListActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreateTreatmentActivity.CreateTreatmentLauncher createTreatmentLauncher = CreateTreatmentActivity.launcher;
                final TreatmentListActivity treatmentListActivity = activity;
                // The list adapter's current item count is passed to the creation screen along
                // with the fixed 4 and null.
                final int size = activity.getRvAdapter().getData().size();
                createTreatmentLauncher.start(treatmentListActivity, size, 4, null);
                return;
            case 1:
                CommonTipDialog dialog = (CommonTipDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function0<Unit> action0 = dialog.getConfirmCallback();
                // The dismiss callback is cleared only when a confirm action exists. Either way
                // the action, if any, runs before dismiss() is called.
                if (action0 != null) {
                    dialog.setDismissCallback(null);
                }
                if (action0 != null) {
                    action0.invoke();
                }
                dialog.dismiss();
                return;
            default:
                // Every type other than 0 and 1 lands here, so target must then be a Context.
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                TreatmentListActivity.Launcher.startWithTarget(context, 1, -1L);
                return;
        }
    }
}
