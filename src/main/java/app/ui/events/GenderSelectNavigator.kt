/*
 * When the inherited ad callback's onClosed fires, starts the stored intent from the activity and
 * then finishes it; time and value are unused.
 */
package app.ui.events

import android.content.Intent
import ads.callback.InterAdCallbackAdapter
import com.obvivex.ui.activity.GenderSelectActivity

class GenderSelectNavigator(
    val activity: GenderSelectActivity,
    val intent: Intent
) : InterAdCallbackAdapter() {
    override fun onClosed(time: Long, value: Double) {
        activity.startActivity(intent)
        activity.finish()
    }
}
