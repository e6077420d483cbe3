/*
 * Each tap logs an edit-page delete event, then opens a confirmation dialog on the activity's
 * fragment manager; its confirm action is ConfirmDeleteAction for the given record id.
 */
package bloodglucose

import agent.EventAgent
import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.bloodglucose.ConfirmDeleteAction
import com.obvivex.ui.dialog.CommonTipDialog

/**
 * The glucose editor's Delete menu: asks first; only confirm deletes the record with
 * [currentEditCid], cancel leaves it untouched.
 */
class DeleteRecordAction(
    private val activity: BloodGlucoseRecordDetailsActivity,
    private val currentEditCid: Long,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is logged on every tap, whether or not the user goes on to confirm.
        EventAgent.reportSimpleEvent("BS_EditePage_Delete_Click", false)
        // The close button gets an empty action, so cancelling runs nothing beyond what the dialog
        // itself does.
        CommonTipDialog.CommonTipDialogBuilder(R.string.App_DeleteDialoge_Title, R.string.App_DeleteDialoge_Content)
            .setConfirmButton(R.string.App_EditeDialoge_Confirm, ConfirmDeleteAction(activity, currentEditCid))
            .setCloseButton(R.string.App_EditeDialoge_Cancle) { }
            .show2(activity.supportFragmentManager)
    }
}
