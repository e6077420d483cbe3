/*
 * Reacts to Play Core install-state updates for an in-app update. Every state is logged. When the
 * status is 11 (InstallStatus.DOWNLOADED) and UpdateManager does not report a recent check, it
 * registers the manager's inAppUpdateListener on the AppUpdateManager and then calls
 * completeInstall.
 */
package app.update2;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.ui.clicks.AppUtils;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final UpdateManager updater;
    public final AppUpdateManager appManager;

    public InstallStateListener(UpdateManager updateManager, AppUpdateManager updateManager2) {
        this.updater = updateManager;
        this.appManager = updateManager2;
    }

    @Override // InstallStateUpdatedListener
    public final void onStateUpdate(InstallState obj) {
        UpdateManager updateManager = this.updater;
        AppUpdateManager updateManager2 = this.appManager;
        InstallState installState = obj;
        AppUtils.INSTANCE.logErrorDefault("checkUpdate gp InstallStateUpdatedListener state -> " + installState);
        // Any other status, or a download that arrives right after a recent check, ends here after
        // only the log line.
        if (installState.installStatus() != 11 || updateManager.isRecentlyChecked()) {
            return;
        }
        InstallStateListener listener = updateManager.inAppUpdateListener;
        // If the manager holds no listener, nothing is registered, but completeInstall still runs.
        if (listener != null) {
            updateManager2.registerListener(listener);
        }
        updateManager.completeInstall();
    }
}
