/*
 * Handles a failed update-info request. Unless the manager reports a recent check or its activity
 * is destroyed, it sets the ShowGuard to true, logs the exception, and falls back to
 * UpdateManager.showUpdateDialog with the ignore list.
 */
package app.update2;

import com.google.android.gms.tasks.OnFailureListener;

import app.functional.ShowGuard;

import java.util.List;

import app.ui.clicks.AppUtils;

public final class UpdateFailureListener implements OnFailureListener {
    public final List ignoreList;
    public final ShowGuard hasCallBack;
    public final UpdateManager updater;

    public UpdateFailureListener(UpdateManager updateManager, ShowGuard showGuard, List list) {
        this.updater = updateManager;
        this.hasCallBack = showGuard;
        this.ignoreList = list;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        UpdateManager updateManager = this.updater;
        ShowGuard showGuard = this.hasCallBack;
        List list = this.ignoreList;
        if (updateManager.isRecentlyChecked() || updateManager.activity.isDestroyed()) {
            return;
        }
        // The guard is set before the dialog is shown, so it already reads true while
        // showUpdateDialog runs.
        showGuard.value = true;
        AppUtils.INSTANCE.logErrorDefault("checkUpdate gp addOnFailureListener 调用应用内更新失败：" + exc);
        updateManager.showUpdateDialog(list);
    }
}
