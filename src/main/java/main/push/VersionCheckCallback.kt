/*
 * Runs when an update prompt finishes and stamps both lastVersionCheckTime and
 * lastMainCheckVersion. Unless the chosen version is full-force, it also moves the popup queue.
 */
package main.push

import com.obvivex.model.CheckVersionInfo
import kotlin.jvm.internal.Ref
import queue.MainDialogQueue as PopupQueue
import queue.MainDialogQueue.Step as PopupType
import app.data.AppPrefs

class VersionCheckCallback(
    private val checkInfo: Ref.ObjectRef<CheckVersionInfo?>,
    private val versionInfo: CheckVersionInfo?
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        PushHandler.lastVersionCheckTime = System.currentTimeMillis()
        val check = checkInfo.element
        // If the box is empty or the version is full-force, the queue is left as it is. Otherwise
        // true dismisses the current step, and false enqueues VER_UPDATE, or PUSH for a pushed
        // version.
        if (check != null && !check.isFullForce()) {
            if (b) {
                PopupQueue.dismissCurrent()
            } else {
                PopupQueue.enqueue(if (versionInfo == null) PopupType.VER_UPDATE else PopupType.PUSH)
            }
        }
        AppPrefs.lastMainCheckVersion = System.currentTimeMillis()
    }
}
