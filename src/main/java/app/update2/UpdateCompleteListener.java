/*
 * Runs when the Play Core update-info task finishes, whether it succeeded or failed. It logs the
 * current ShowGuard value. Unless the manager's activity is already destroyed, it then starts a
 * DelayedUpdateCheck with the same guard, manager and ignore list in that activity's lifecycle
 * scope, so the check is cancelled along with the activity.
 */
package app.update2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.functional.ShowGuard;

import java.util.List;

import app.ui.clicks.AppUtils;

public final class UpdateCompleteListener implements OnCompleteListener<AppUpdateInfo> {

    public final ShowGuard hasCallBack;

    public final List ignoreList;

    public final UpdateManager updater;

    public UpdateCompleteListener(ShowGuard showGuard, UpdateManager updateManager, List list) {
        this.hasCallBack = showGuard;
        this.updater = updateManager;
        this.ignoreList = list;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<AppUpdateInfo> task) {
        ShowGuard showGuard = this.hasCallBack;
        UpdateManager updateManager = this.updater;
        List list = this.ignoreList;
        AppUtils.INSTANCE.logErrorDefault("checkUpdate gp addOnCompleteListener hasCallBack=" + showGuard.value);
        // A destroyed activity's lifecycle scope is already cancelled, so launching the check
        // there would be pointless.
        if (updateManager.activity.isDestroyed()) {
            return;
        }
        new DelayedUpdateCheck(showGuard, updateManager, list).launchIn(LifecycleOwnerKt.getLifecycleScope(updateManager.activity));
    }
}
