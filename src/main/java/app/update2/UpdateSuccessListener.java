/*
 * Handles a successful update-info request by branching on updateAvailability, which uses Play
 * Core's UpdateAvailability codes. 2 (UPDATE_AVAILABLE) launches an InAppUpdateLauncher with the
 * stored request code. 3 (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) goes straight to
 * completeInstall. 1 (UPDATE_NOT_AVAILABLE) or any other value reports false through the manager's
 * optional outerCallback.
 */
package app.update2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import app.functional.ShowGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.clicks.AppUtils;

public final class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updater;
    public final ShowGuard hasCallBack;
    public final AppUpdateManager appManager;
    public final int requestCode;

    public UpdateSuccessListener(UpdateManager updateManager, ShowGuard showGuard, AppUpdateManager updateManager2, int requestCode) {
        this.updater = updateManager;
        this.hasCallBack = showGuard;
        this.appManager = updateManager2;
        this.requestCode = requestCode;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(AppUpdateInfo obj) {
        UpdateManager updateManager = this.updater;
        ShowGuard showGuard = this.hasCallBack;
        AppUpdateManager updateManager2 = this.appManager;
        int requestCode = this.requestCode;
        AppUpdateInfo updateInfo = obj;
        // Once the activity is destroyed, the result is dropped and the guard is left untouched.
        if (updateManager.activity.isDestroyed()) {
            return;
        }
        // The guard is set for every result that gets past the activity check, before any
        // branching.
        showGuard.value = true;
        AppUtils.INSTANCE.logErrorDefault("checkUpdate gp addOnSuccessListener >> updateAvailability:" + updateInfo.updateAvailability());
        int availability = updateInfo.updateAvailability();
        // Only 2 skips this block and reaches the launcher at the end; for example, 0 (UNKNOWN)
        // takes the last branch and reports false.
        if (availability != 2) {
            if (availability == 3) {
                AppUtils.INSTANCE.logMessage("checkUpdate gp addOnSuccessListener: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS 已下载完成直接安装", "PressureLog");
                updateManager.completeInstall();
                return;
            } else if (availability == 1) {
                AppUtils.INSTANCE.logError("checkUpdate gp addOnSuccessListener: 没有更新", "PressureLog");
                Function1<Boolean, Unit> callback = updateManager.outerCallback;
                // If outerCallback is null, the no-update result is only logged.
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            } else {
                AppUtils.INSTANCE.logError("checkUpdate gp addOnSuccessListener: 未知错误", "PressureLog");
                Function1<Boolean, Unit> callback = updateManager.outerCallback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            }
        }
        new InAppUpdateLauncher(updateManager2, updateInfo, updateManager, requestCode).launch();
    }
}
