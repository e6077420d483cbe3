package daemon

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A long-lived service: the subclass prepares its work once, runs it on every start and stops it
 * when the service ends.
 */
abstract class DaemonService : Service() {

    /** Tag for the subclass's log lines. */
    val className: String = javaClass.simpleName

    private var prepared = false

    abstract fun prepareTask()

    abstract fun runTask()

    abstract fun stopTask()

    abstract fun createBinder(): IBinder

    override fun onBind(intent: Intent?): IBinder = createBinder()

    /** Prepares the work on the first start, then runs it. */
    fun handleStart(intent: Intent?, flags: Int, startId: Int) {
        // prepared makes prepareTask run once per start-to-end cycle; repeated starts only rerun
        // runTask.
        if (!prepared) {
            prepared = true
            prepareTask()
        }
        runTask()
    }

    /** Stops the work; [intent] is the one that ended it, if any. */
    fun handleEnd(intent: Intent?) {
        // With no prior start this does nothing; after it, the next start prepares again.
        if (prepared) {
            prepared = false
            stopTask()
        }
    }
}
