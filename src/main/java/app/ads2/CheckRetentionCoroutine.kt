package app.ads2

import android.app.Activity
import app.notification2.RetentionNotifyCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when the app goes to the background (ForegroundCallback). The splash keeps in
 * [BaseAdHelper.retentionData] where the launch came from until it hands off to the next screen;
 * a user who leaves before that gets the retention push of that kind, to bring them back.
 * [completion] is unused and only keeps the caller's form.
 */
class CheckRetentionCoroutine(
    private val activity: Activity,
    private val helper: BaseAdHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Recorded on every background, even when there is no retention data.
        helper.lastRetentionCheckTime = System.currentTimeMillis()
        // Without retention data no push is sent.
        val data = helper.retentionData ?: return
        // The application context, so the push does not hold on to the activity.
        RetentionNotifyCoroutine(data, activity.applicationContext).invoke()
    }
}
