package app.ui.events

import android.content.Intent
import callback.TimedCallback
import com.obvivex.ui.activity.FunctionSelectActivity

class FunctionSelectNavigator(
    val activity: FunctionSelectActivity,
    val intent: Intent
) : TimedCallback() {
    /**
     * Starts the next screen before finishing, so the back stack never empties in between; time
     * and value are ignored.
     */
    override fun launchAndFinish(time: Long, value: Double) {
        activity.startActivity(intent)
        activity.finish()
    }
}
