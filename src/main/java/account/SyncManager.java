package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

/**
 * Registers the sync account and controls syncing for its authorities.
 */
public final class SyncManager {

    // You need to set these parameters
    public static Account syncAccount;
    public static String syncAuthority;
    public static String secondaryAuthority;

    public static void requestManualSync() {
        try {
            // The manual and expedited flags ask for a sync that runs now and ignores the
            // automatic-sync settings.
            final Bundle params = new Bundle();
            params.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            params.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            ContentResolver.requestSync(syncAccount, syncAuthority, params);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void enableSync(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        if (accountManager != null) {
            accountManager.addAccountExplicitly(syncAccount, null, Bundle.EMPTY);
            // A value of 1 marks the authority as syncable. disableSecondarySync passes 0, which
            // marks the authority as not syncable.
            ContentResolver.setIsSyncable(syncAccount, syncAuthority, 1);
            ContentResolver.setSyncAutomatically(syncAccount, syncAuthority, true);
            ContentResolver.setMasterSyncAutomatically(true);
        }
        // This runs even when AccountManager is null, so the secondary authority is reset in every
        // case.
        disableSecondarySync();
    }

    public static void disableSecondarySync() {
        ContentResolver.setIsSyncable(syncAccount, secondaryAuthority, 0);
    }

}
