package maindialog

import com.obvivex.ui.activity.main.MainActivity
import main.push.PushHandler
import main.push.ScoreGuideLauncher
import queue.MainDialogQueue
import sync.SyncManager

/**
 * The steps of the main screen's start-up queue that open something; each one moves the queue on
 * ([MainDialogQueue.next]) when it has nothing (more) to show.
 */
object MainDialogs {
    /**
     * Profile completion runs in the new-user guide (function, gender and age screens) before the
     * main screen opens, so nothing is left to ask here; [callback] runs and the queue moves on.
     */
    @JvmStatic
    fun showCompleteInfo(activity: MainActivity, callback: (() -> Unit)?) {
        // The callback runs before the queue moves on.
        callback?.invoke()
        MainDialogQueue.next(MainDialogQueue.Step.COMPLETE_INFO)
    }

    /** Routes the push or resident notification that opened the main screen (see [PushHandler]). */
    @JvmStatic
    fun handleIntent(activity: MainActivity) {
        PushHandler.checkRouter(activity)
        // The queue moves on whether or not checkRouter routed anything.
        MainDialogQueue.next(MainDialogQueue.Step.PUSH)
    }

    /** No free-trial offer is made without a purchase service; the queue moves on. */
    @JvmStatic
    suspend fun showFreeTrial(activity: MainActivity) {
        MainDialogQueue.next(MainDialogQueue.Step.FREE_TRIAL)
    }

    /** Follow-up of the score guide for the [rating] the user chose (market or feedback). */
    @JvmStatic
    fun showRating(activity: MainActivity, rating: Int) {
        // This does not move the queue on itself.
        ScoreGuideLauncher(activity).invoke(rating)
    }
}

/**
 * Registers the app's sync account when it is not yet (the attribution and the notification
 * guide register it too), which asks the system to sync it now; then moves the start-up queue on.
 */
fun MainActivity.launchDataSync() {
    // Registration is skipped when the account already exists.
    SyncManager.initialize()
    MainDialogQueue.next(MainDialogQueue.Step.DATA_SYNC)
}
