/*
 * Invoking it deletes the captured entity by launching PressureModel.deletePressure in the view
 * model's coroutine scope; DeletePressureAction passes it as the confirm step.
 */
package app.observers

import androidx.lifecycle.viewModelScope
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.viewmodel.PressureModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class SavePressureAction(val activity: AddPressureActivity, val entity: BloodPressureEntity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val model: PressureModel = activity.viewModel
        val pressure = entity
        // The coroutine is tied to the view model's lifetime rather than the activity's.
        model.viewModelScope.launch {
            model.deletePressure(pressure)
        }
    }

}
