/*
 * Starts the dialog's scale animators in turn on the main thread, 200 ms apart, and stops early
 * once the dialog is no longer visible.
 */
package ic

import com.obvivex.ui.dialog.ScoreGuideThreeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ScoreGuideThreeDialog.playThreeAnim(count: Int, action: Runnable?) {
    scaleAnimators.forEachIndexed { index, set ->
        withContext(Dispatchers.Main) {
            set.start()
        }

        // Dừng hẳn khi dialog không còn hiển thị
        if (!isVisible) return

        delay(200L)

        // A count of 0 or less fires after the first animator; a null action ends the loop without
        // starting the rest.
        if (index >= count - 1) {
            action ?: return
            delay(600L)

            withContext(Dispatchers.Main) {
                action.run()
            }
            return
        }
    }
}
