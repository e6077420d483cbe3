/*
 * Zero-argument callback that forwards to AddPressureActivity.onSaveComplete for the activity it
 * was built with.
 */
package app.observers

import com.obvivex.ui.activity.pressure.AddPressureActivity
import kotlin.jvm.internal.Lambda

class PressureActivityCallback(val activity: AddPressureActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        AddPressureActivity.onSaveComplete(activity)
    }

}
