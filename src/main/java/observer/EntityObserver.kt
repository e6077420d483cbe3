package observer

import androidx.lifecycle.Observer
import app.bloodglucose.DialogDismissAction
import app.bloodglucose.ResultLaunchTask
import app.bloodglucose.RunnableAction
import app.pressure.MeasureType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.dialog.NoticeGuideDialog
import gb.BloodGlucoseEvent

/**
 * Observer of a saved glucose record; [kind] 1 is the glucose editor: the resident notification
 * is refreshed, the saved record's cid is posted, and after the notice guide (whichever way it
 * closes) the result page opens in place of the editor.
 */
class EntityObserver(val target: Any, val kind: Int) : Observer<BloodGlucoseEntity?> {
    override fun onChanged(value: BloodGlucoseEntity?) {
        // The cast throws ClassCastException for any other target. kind is not read here.
        val activity = target as BloodGlucoseRecordDetailsActivity
        // The notification is refreshed even when no record was saved.
        LiveService.refresh(activity, MeasureType.Sugar)
        // A null record posts no event, but the guide and the result page still follow.
        value?.let {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(BloodGlucoseEvent::class.java.name, BloodGlucoseEvent(it.cid))
        }
        // One task backs both dialog actions, so the result page opens whether the guide is
        // confirmed or dismissed.
        val task = ResultLaunchTask(value, activity)
        NoticeGuideDialog.show(activity, MeasureType.Sugar, RunnableAction(task), DialogDismissAction(task))
    }
}
