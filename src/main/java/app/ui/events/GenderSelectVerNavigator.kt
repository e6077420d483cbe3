/*
 * When the inherited ad callback's onClosed fires, starts the stored intent from the activity and
 * then finishes it; time and value are unused.
 */
package app.ui.events

import android.content.Intent
import ads.callback.InterAdCallbackAdapter
import com.obvivex.ui.activity.GenderSelectVerActivity

class GenderSelectVerNavigator(
    val activity: GenderSelectVerActivity,
    val intent: Intent
) : InterAdCallbackAdapter() {
    override fun onClosed(time: Long, value: Double) {
        activity.startActivity(intent)
        activity.finish()
    }
}
