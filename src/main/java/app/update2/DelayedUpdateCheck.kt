/*
 * After DelayHelper pauses for 500, shows the update dialog through UpdateManager unless the
 * shared ShowGuard says to skip it.
 */
package app.update2

import app.util3.DelayHelper
import app.functional.ShowGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DelayedUpdateCheck(
    private val skipUpdate: ShowGuard,
    private val manager: UpdateManager,
    private val ignoredVersions: List<String>
) {

    /** Runs [check] in [scope] (the activity's lifecycle scope). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { check() }

    suspend fun check() {
        DelayHelper.delayCoroutine(500)
        // The guard is read after the pause, so a guard set during the wait still suppresses the
        // dialog.
        if (!skipUpdate.value) {
            manager.showUpdateDialog(ignoredVersions)
        }
    }
}
