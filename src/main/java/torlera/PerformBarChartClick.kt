/*
 * Builds a click handler that passes any click on to the bar chart's lock view.
 */
package torlera

import android.view.View
import com.obvivex.ui.activity.result.MeasureResultActivity

val PerformBarChartClick = fun MeasureResultActivity.() = fun(view: View) {
    binding.viewBarchart.clLock.performClick()
}
