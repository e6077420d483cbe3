/*
 * Handles a click on the delete control of a heart-rate record details screen. It reports a click
 * event, then shows a tip dialog whose confirm action is built from the activity and record id
 * captured at construction, and whose cancel action is a shared no-op instance. The listener
 * itself only builds and shows the dialog; what happens on confirm is left to the
 * HeartRateDeleteClickAction it is given.
 */
package heartrate.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import agent.EventAgent;
import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.activity.heartrate.HeartRateDeleteClickAction;
import com.obvivex.ui.activity.heartrate.HeartRateNoOpAction;
import com.obvivex.ui.activity.heartrate.HeartRateRecordDetailsActivity;
import com.obvivex.ui.dialog.CommonTipDialog;

public final class DeleteClickListener implements View.OnClickListener {

    public final HeartRateRecordDetailsActivity activity;

    /**
     * Fixed at construction, so every click on this listener targets the same record.
     */
    public final long recordId;

    @Override
    public final void onClick(View view) {
        HeartRateRecordDetailsActivity heartRateRecordDetailsActivity = this.activity;
        final long recordId = this.recordId;

        // The event is reported before the dialog appears, so it counts every click whether or not
        // the user later confirms.
        EventAgent.INSTANCE.reportSimpleEvent("HR_EditePage_Delete_Click", false);

        CommonTipDialog.CommonTipDialogBuilder builder = new CommonTipDialog.CommonTipDialogBuilder(R.string.App_DeleteDialoge_Title, R.string.App_DeleteDialoge_Content);

        builder.setConfirmButton(R.string.App_EditeDialoge_Confirm, new HeartRateDeleteClickAction(heartRateRecordDetailsActivity, recordId));

        builder.setCloseButton(R.string.App_EditeDialoge_Cancle, HeartRateNoOpAction.INSTANCE);

        FragmentManager supportFragmentManager = heartRateRecordDetailsActivity.getSupportFragmentManager();

        // The dialog is shown through the activity's support fragment manager.
        builder.show2(supportFragmentManager);
    }

    public DeleteClickListener(HeartRateRecordDetailsActivity heartRateRecordDetailsActivity,
                               long recordId) {
        super();

        this.activity = heartRateRecordDetailsActivity;

        this.recordId = recordId;
    }
}
