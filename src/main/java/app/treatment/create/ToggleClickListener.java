/*
 * Click listener for a treatment list and a tip dialog. Type 0 casts target to the list activity
 * and drives its multi-select mode; any other type casts it to the dialog and runs its close
 * action. In the list branch, the view model's loading flag marks whether the mode is on, and the
 * current icon resource holds the select-all state.
 */
package app.treatment.create;

import android.view.View;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.db.entity.TreatmentsWithAll;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.dialog.CommonTipDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ToggleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ToggleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TreatmentListActivity activity = (TreatmentListActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null flag counts as false, so on a fresh screen the first tap switches the
                // mode on.
                Boolean value = activity.getViewModel().getLoading().getValue();
                if (value == null) {
                    value = Boolean.FALSE;
                }
                // The first tap turns the mode on; later taps toggle selecting all items.
                if (value.booleanValue()) {
                    // With svg_adopt_0 showing, every item is marked selected and delete is
                    // enabled. With any other icon, all items are cleared and delete is disabled.
                    if (activity.getIconRes() == R.drawable.svg_adopt_0) {
                        activity.setIconRes(R.drawable.svg_adopt_1);
                        for (TreatmentsWithAll treatmentsWithAll : activity.getRvAdapter().getData()) {
                            treatmentsWithAll.setSel(true);
                        }
                        activity.getBinding().btnDelete.setEnabled(true);
                    } else {
                        activity.setIconRes(R.drawable.svg_adopt_0);
                        for (TreatmentsWithAll treatmentsWithAll2 : activity.getRvAdapter().getData()) {
                            treatmentsWithAll2.setSel(false);
                        }
                        activity.getBinding().btnDelete.setEnabled(false);
                    }
                    // Refreshes the whole list, since the selection of every row may have changed.
                    activity.getRvAdapter().notifyDataSetChanged();
                    return;
                }
                // Only the flag is set on this tap; no item's selection changes.
                activity.getViewModel().getLoading().setValue(Boolean.TRUE);
                return;
            default:
                CommonTipDialog dialog = (CommonTipDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function0<Unit> action0 = dialog.getCloseCallback();
                // As with confirm, the dismiss callback is cleared only when a close action
                // exists. That action then runs, and the dialog is dismissed in every case.
                if (action0 != null) {
                    dialog.setDismissCallback(null);
                }
                if (action0 != null) {
                    action0.invoke();
                }
                dialog.dismiss();
                return;
        }
    }
}
