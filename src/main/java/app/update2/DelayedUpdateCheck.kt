package app.update2

import app.util3.DelayHelper
import kotlin.jvm.internal.Ref

class DelayedUpdateCheck(
    private val skipUpdate: Ref.BooleanRef,
    private val manager: UpdateManager,
    private val ignoredVersions: List<String>
) {

    /**
     * Waits with DelayHelper(500), then shows the dialog only if skipUpdate is still false.
     */
    suspend fun check() {
        DelayHelper.delayCoroutine(500)
        if (!skipUpdate.element) {
            manager.showUpdateDialog(ignoredVersions)
        }
    }
}
