package heartrate.ui

import androidx.fragment.app.DialogFragment
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.activity.heartrate.HeartRateRecordDetailsActivity

/**
 * What the notification guide shown after saving a heart-rate record needs: the saved record
 * (null when none came back) and the record screen.
 */
class RecordDialogArgs(val entity: HeartRateEntity?, val activity: HeartRateRecordDetailsActivity)

/**
 * Guide answered: the record screen's work is done, so it closes.
 */
class ConfirmCallback(private val args: RecordDialogArgs) : () -> Unit {
    override fun invoke() {
        args.activity.finish()
    }
}

/**
 * Guide dismissed: the record screen closes as well.
 */
class CancelCallback(private val args: RecordDialogArgs) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        args.activity.finish()
    }
}
