/*
 * A Runnable whose kind picks the action. Kind 0 gets the ActivityManager from the SDK's
 * application context and calls reportAnr, swallowing any exception. Any other kind reads
 * ScoreGuideThreeDialog.DEFAULT_VALUE and discards it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk
import com.obvivex.ui.dialog.ScoreGuideThreeDialog

class ScoreType(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> try {
                AnrDetector.reportAnr((FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager))
            } catch (e: Exception) {
            }

            else -> ScoreGuideThreeDialog.DEFAULT_VALUE
        }
    }

    /**
     * Two shared instances: anrCheck (kind 0), referenced by AnrDetector.checkTask, and
     * dialogCheck (kind 1).
     */
    companion object {
        @JvmField
        val anrCheck: ScoreType = ScoreType(0)
        @JvmField
        val dialogCheck: ScoreType = ScoreType(1)
    }
}
