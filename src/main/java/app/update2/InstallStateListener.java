package app.update2;

import com.google.android.play.core.install.InstallState;

import playinstall.StateChangeListener;

import app.ui.clicks.AppUtils;

/**
 * Reacts to install-state updates from the Play update manager. Only one state value leads to
 * completing the install.
 */
public final class InstallStateListener implements StateChangeListener {
    public final UpdateManager updater;
    public final playupdate.UpdateManager appManager;

    public InstallStateListener(UpdateManager updateManager, playupdate.UpdateManager updateManager2) {
        this.updater = updateManager;
        this.appManager = updateManager2;
    }

    @Override // playinstall.StateChangeListener
    public final void onStateUpdate(Object obj) {
        UpdateManager updateManager = this.updater;
        playupdate.UpdateManager updateManager2 = this.appManager;
        InstallState installState = (InstallState) obj;
        AppUtils.logErrorDefault("checkUpdate gp InstallStateUpdatedListener state -> " + installState);
        // Any state other than 11, or any state after a recent check, is only logged.
        if (installState.c() != 11 || updateManager.isRecentlyChecked()) {
            return;
        }
        // The listener is looked up on updateManager, not taken from this; a null field skips the
        // register call.
        InstallStateListener listener = updateManager.inAppUpdateListener;
        if (listener != null) {
            updateManager2.registerListener(listener);
        }
        updateManager.completeInstall();
    }
}
