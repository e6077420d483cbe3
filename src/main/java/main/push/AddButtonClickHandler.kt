/*
 * Toggles the measurement add menu on each click of the add button. It reports the click, then
 * uses the button's rotation to decide whether to hide the menu or to set it up with a listener
 * that opens the chosen screen.
 */
package main.push

import agent.EventAgent
import android.view.View
import com.obvivex.databinding.ActivityMainBinding
import com.obvivex.ui.activity.main.MainActivity
import kotlin.jvm.internal.Lambda
import app.api2.UserSession as MeasureSettings

class AddButtonClickHandler(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(p1: View) {
        EventAgent.reportSimpleEvent("Main_Add", false)
        // Any nonzero rotation counts as open, and 45 degrees marks the open state.
        if (binding.ivAdd.rotation != 0f) {
            binding.ivAdd.animate().rotation(0f)
            binding.viewMeasureAdd.hide()
        } else {
            binding.ivAdd.animate().rotation(45f)
            binding.viewMeasureAdd.setup(
                MeasureSettings.getFunctionType(),
                MeasureAddClickListener(activity, binding)
            )
        }
    }

}
