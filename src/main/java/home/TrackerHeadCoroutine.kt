/*
 * Reads the current measure type and statistics from PushRepository on the caller's dispatcher. It
 * then switches to Main to show either the empty-state header or the indicator, the top view and a
 * swipeable pager, chosen by allCount.
 */
package home

import android.view.View
import com.obvivex.databinding.FragmentTrackerBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pressure.MeasureType
import app.pressure.PressureStatistics
import app.pressure.PushRepository

class TrackerHeadCoroutine(val binding: FragmentTrackerBinding) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val funType = Ref.ObjectRef<Pair<MeasureType, PressureStatistics>>()
        // The fetch runs before withContext, so only the view updates take the main thread.
        funType.element = PushRepository.getFunType()
        withContext(Dispatchers.Main) {
            // With no statistics only the top layout shows and paging is locked
            binding.layoutMainTop.visibility =
                if (funType.element.second.allCount == 0) View.VISIBLE else View.GONE
            // Example: with allCount 5 the indicator and top view show and swiping is on; with
            // allCount 0 both are hidden and swiping is off.
            binding.viewIndicator.visibility =
                if (funType.element.second.allCount != 0) View.VISIBLE else View.GONE
            binding.viewTop.visibility =
                if (funType.element.second.allCount != 0) View.VISIBLE else View.GONE
            binding.viewPager.isUserInputEnabled = funType.element.second.allCount != 0
        }
    }
}
