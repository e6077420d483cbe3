/*
 * Builds a click handler that passes any click on to the index section's lock view.
 */
package torlera

import android.view.View
import com.obvivex.databinding.ActivityMeasureResultBinding

val PerformBindingClick = fun ActivityMeasureResultBinding.() = fun(view: View) {
    viewIndex.clLock.performClick()
}
