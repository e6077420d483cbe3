/*
 * Single View.OnClickListener that dispatches on kind, treating owner as a different screen object
 * per case: kinds 0 to 3 handle the update-cancel, add-time, delete-pressure and frequency
 * buttons, and every other kind opens the treatment list. The owner must match the type its kind
 * casts to, otherwise the click throws ClassCastException; a null owner passes the cast but fails
 * the Kotlin null check that follows.
 */
package app.ui.events;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.db.entity.Frequency;
import com.obvivex.ui.activity.VersionUpdateActivity;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.activity.pressure.AddPressureActivity;
import com.obvivex.ui.dialog.CommonTipDialog;
import com.obvivex.ui.dialog.MedicineFrequencyBottomDialog;
import com.obvivex.ui.widget.MedicationReminderCard2;

import agent.EventAgent;
import app.observers.DeletePressureAction;
import app.observers.NoOpAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lightweight click listeners for various screens:
 * - Cancel update dialog
 * - Add treatment item
 * - Delete pressure entry
 * - Frequency selection
 * - Medication card click -> navigate to treatment list
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the switch case; values outside 0 to 3 fall into the default branch.
     */
    public final int kind;
    public final Object owner;

    public ClickActionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // VersionUpdateActivity: cancel update
                VersionUpdateActivity activity = (VersionUpdateActivity) owner;
                VersionUpdateActivity.Companion companion = VersionUpdateActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity finishes before the static update callback is told, and the cancel
                // is reported even when no callback is set.
                activity.finish();
                VersionUpdateActivity.Callback cb = VersionUpdateActivity.updateCallback;
                if (cb != null) {
                    cb.onCancel();
                }
                EventAgent.INSTANCE.reportSimpleEvent("Update_Dialoge_Cancle_Click", false);
                break;
            }
            case 1: {
                // CreateTreatmentActivity: add treatment item
                CreateTreatmentActivity activity = (CreateTreatmentActivity) owner;
                CreateTreatmentActivity.CreateTreatmentLauncher launcher =
                        CreateTreatmentActivity.launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event is reported first, then the time picker opens with the fixed arguments
                // null and -1.
                EventAgent.INSTANCE.reportSimpleEvent(
                        "Medicine_AddDetail_TakeMedicineTime_Add_Click", false);
                activity.showPickTimeDialog(null, -1);
                break;
            }
            case 2: {
                // AddPressureActivity: delete pressure entry
                AddPressureActivity activity = (AddPressureActivity) owner;
                AddPressureActivity.AddPressureLauncher launcher = AddPressureActivity.launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventAgent.INSTANCE.reportSimpleEvent("BP_EditePage_Delete_Click", false);
                // Nothing is deleted here: confirming runs DeletePressureAction for this activity,
                // while closing runs NoOpAction.
                CommonTipDialog.CommonTipDialogBuilder builder = new CommonTipDialog.CommonTipDialogBuilder(
                        R.string.App_DeleteDialoge_Title, R.string.App_DeleteDialoge_Content);
                builder.setConfirmButton(R.string.App_EditeDialoge_Confirm,
                        new DeletePressureAction(activity));
                builder.setCloseButton(R.string.App_EditeDialoge_Cancle, NoOpAction.INSTANCE);
                // The dialog is shown through the activity's support fragment manager, which the
                // Kotlin check requires to be non-null.
                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
                builder.show2(fm);
                break;
            }
            case 3: {
                // MedicineFrequencyBottomDialog: select frequency
                MedicineFrequencyBottomDialog dialog =
                        (MedicineFrequencyBottomDialog) owner;
                int i = MedicineFrequencyBottomDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The button is bound to a single value: it always selects Frequency.EVERY_DAY.
                dialog.selectFrequency(Frequency.EVERY_DAY);
                break;
            }
            default: {
                // MedicationReminderCard2: open treatment list
                Context context = (Context) owner;
                int i = MedicationReminderCard2.INITIAL;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Here owner is any Context, not an activity, and the launcher gets the fixed
                // arguments 2 and -1L.
                TreatmentListActivity.Launcher.startWithTarget(context, 2, -1L);
                break;
            }
        }
    }
}
