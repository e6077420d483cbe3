package torlera

import app.pressure.LoadScienceCallback
import app.pressure.ScienceRepository
import com.obvivex.model.DataType
import com.obvivex.ui.activity.result.MeasureResultActivity

/**
 * Fills the result page's science list for the page's type: after the online check of the
 * articles, [LoadScienceCallback] builds the list (unread articles of the type, topped up from the
 * other types or recommended news, ad rows of "Science_Result_List_"). A page already closing
 * drops it.
 */
class MeasureRecordsLoader(private val activity: MeasureResultActivity) {
    suspend fun load() {
        // Whether the page is still alive is checked when the result arrives, not when loading
        // starts.
        val callback = LoadScienceCallback({ result ->
            if (!activity.isDestroyed && !activity.isFinishing) {
                // post runs the list update on the UI thread, whatever thread the callback comes
                // on.
                activity.binding.root.post { activity.getAdapter().setList(result) }
            }
        }, activity.getScienceType(), 10, true, "Science_Result_List_", DataType.AD1_BG, true)
        ScienceRepository.checkOnlineData(justToday = false, realTime = true, callback = callback)
    }
}
