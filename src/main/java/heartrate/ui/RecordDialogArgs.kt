package heartrate.ui

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.prefs.JsonCodec
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.obvivex.ui.activity.result.HeartRateResultActivity

/**
 * What the notification guide shown after saving a heart-rate record needs: the saved record
 * (null when none came back) and the record screen.
 */
class RecordDialogArgs(val entity: HeartRateEntity?, val activity: HeartRateRecordDetailsActivity) {
    /** The saved record's result page (the entity as JSON under "key_data") replaces the record screen. */
    fun showResult() {
        // With no entity, the result page is skipped, but the record screen still finishes.
        entity?.let { activity.startActivity(Intent(activity, HeartRateResultActivity::class.java).putExtra("key_data", JsonCodec.gson.toJson(it))) }
        // Finishes after starting the result page, so the result page takes the record screen's
        // place.
        activity.finish()
    }
}

/**
 * Guide answered: the result page opens.
 */
class ConfirmCallback(private val args: RecordDialogArgs) : () -> Unit {
    override fun invoke() {
        args.showResult()
    }
}

/**
 * Guide dismissed: the result page opens as well.
 */
class CancelCallback(private val args: RecordDialogArgs) : (DialogFragment) -> Unit {
    /**
     * dialog is unused: dismissing goes the same way as confirming.
     */
    override fun invoke(dialog: DialogFragment) {
        args.showResult()
    }
}
