package app.update2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.functional.ShowGuard;

import java.util.List;

import coroutines.CoroutineLauncher;

import app.ui.clicks.AppUtils;

/**
 * Handles completion of the Play update check, success or failure alike, and moves the follow-up
 * work into UpdateCompleteJob.
 */
public final class UpdateCompleteListener implements OnCompleteListener {

    public final ShowGuard hasCallBack;

    public final List ignoreList;

    public final UpdateManager updater;

    public UpdateCompleteListener(ShowGuard showGuard, UpdateManager updateManager, List list) {
        this.hasCallBack = showGuard;
        this.updater = updateManager;
        this.ignoreList = list;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ShowGuard showGuard = this.hasCallBack;
        UpdateManager updateManager = this.updater;
        List list = this.ignoreList;
        AppUtils.logErrorDefault("checkUpdate gp addOnCompleteListener hasCallBack=" + showGuard.value);
        // A destroyed activity's lifecycle scope is already cancelled, so nothing would run;
        // returning skips the launch.
        if (updateManager.activity.isDestroyed()) {
            return;
        }
        // The job is bound to the activity's lifecycle and is cancelled if the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(updateManager.activity), null, 0, new UpdateCompleteJob(showGuard, updateManager, list, null), 3);
    }
}
