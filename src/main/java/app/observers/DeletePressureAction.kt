/*
 * Zero-argument callback that, when the activity holds an entity, asks the user to confirm and
 * hands the deletion step to SavePressureAction.
 */
package app.observers

import com.obvivex.ui.activity.pressure.AddPressureActivity
import kotlin.jvm.internal.Lambda

class DeletePressureAction(val activity: AddPressureActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.entity?.let { entity ->
            activity.showConfirmTip(
                activity,
                "BloodPressure_Delete",
                SavePressureAction(activity, entity)
            )
        }
    }

}
