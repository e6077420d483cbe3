package sync

import android.accounts.Account
import android.content.ContentResolver
import android.os.Bundle

/**
 * The app's sync account and its content authorities, set once by AppUtils.setupSyncAccount.
 */
object SyncAccount {
    /**
     * Reading any of these before setupSyncAccount sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: String
    lateinit var provider1: String
    lateinit var account: Account

    /** Asks the system to sync the account now, ahead of its periodic schedule. */
    fun requestSync() {
        // Only provider is synced here; provider1 is not requested.
        ContentResolver.requestSync(account, provider, Bundle().apply {
            putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
        })
    }
}
