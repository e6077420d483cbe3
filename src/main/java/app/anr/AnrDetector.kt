/*
 * Scans the processes that the ActivityManager reports in an error state. For each not-responding
 * entry that has this process's UID, it serializes the main thread's stack as a JSON array of
 * frame strings. It saves an instrument report only when that stack differs from the last saved
 * one and contains a qualifying SDK frame. lastReport carries the last saved stack between calls,
 * and checkTask is the ScoreType runnable whose run calls reportAnr.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

/**
* Responsible for detecting ANRs and reporting them.
*
* ANR detection happens by using [ActivityManager.getProcessesInErrorState] and checking for
* [ActivityManager.ProcessErrorStateInfo.condition] == [ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING]
* and reporting the stack trace of the main thread.
*/
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    /**
     * The last stack string that was saved, compared with each new stack so the same stack is
     * never saved twice in a row; it starts empty and changes only when a report is saved.
     */
    @JvmField
    var lastReport = ""
    /**
     * The UID of this process, read once at object initialization and matched against each error
     * entry's uid.
     */
    @JvmField
    val myUid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Shared kind-0 ScoreType; running it looks up the ActivityManager and calls reportAnr.
     */
    @JvmField
    val checkTask: ScoreType = ScoreType.anrCheck


    /**
     * Each call rereads the error list, so a stack that is still hung and unchanged is skipped
     * through the lastReport check instead of being saved again.
     */
    @VisibleForTesting
    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        val errorStates = manager.processesInErrorState
        // A null list means no process is currently in an error state, so there is nothing to
        // report.
        if (errorStates == null) {
            return
        }
        for (errorState in errorStates) {
            if (errorState.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                // The stack comes from the main looper's thread at the moment of the check, not
                // from the error entry itself.
                val mainThread = Looper.getMainLooper().thread
                val stack = mainThread.stackTrace
                val jsonStack = JSONArray()
                for (frame in stack) {
                    jsonStack.put(frame.toString())
                }
                // For example, two frames become ["a.B.c(B.java:1)","a.D.e(D.java:2)"]; this one
                // string serves as both the duplicate key and the report payload.
                val stackAsString: String = jsonStack.toString()
                val isDuplicate = stackAsString == lastReport

                // Make sure ANR error matches current process UID, and is not duplicate
                if (errorState.uid == myUid && !isDuplicate) {
                    // Make sure stack contains Facebook SDK frame
                    var stackContainsSDKFrame = false
                    // The stack trace is read again here, so these frames may differ slightly from
                    // the ones already serialized.
                    for (stackFrame in mainThread.stackTrace ?: emptyArray()) {
                        if (InstrumentUtility.isFromFbOrMeta(stackFrame)) {
                            // Case-sensitive checks: an SDK frame from the codeless or
                            // suggestedevents packages is skipped when its method starts with
                            // onClick, onItemClick or onTouch, and any other SDK frame qualifies.
                            if (stackFrame.className.startsWith("com.facebook.appevents.codeless", false) || stackFrame.className.startsWith("com.facebook.appevents.suggestedevents", false)) {
                                if (stackFrame.methodName.startsWith("onClick", false) || stackFrame.methodName.startsWith("onItemClick", false) || stackFrame.methodName.startsWith("onTouch", false)) {
                                    continue
                                } else {
                                    stackContainsSDKFrame = true
                                    break
                                }
                            }
                            stackContainsSDKFrame = true
                            break
                        }
                    }

                    if (!stackContainsSDKFrame) {
                        // Moves on to the next error entry without saving and without updating
                        // lastReport.
                        continue
                    }
                    lastReport = stackAsString
                    InstrumentData.Builder.build(errorState.shortMsg, stackAsString).save()
                }
            }

        }
    }
}
