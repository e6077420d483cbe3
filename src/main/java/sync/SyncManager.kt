package sync

import app.ui.clicks.AppUtils
import com.frame.mvvm.base.Ktx

/** The app's account sync (see [SyncAccount]). */
object SyncManager {
    /** Registers the sync account and its automatic sync, once per install. */
    @JvmStatic
    fun initialize() {
        // Uses the application context from Ktx, so it can run before any activity exists.
        AppUtils.setupSyncAccount(Ktx.app)
    }
}
