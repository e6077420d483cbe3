/*
 * RemoteTask that runs when the service connection executes it. It calls completeUpdate on the
 * bound UpdateService with the package name and extras of AppUpdateService, plus a
 * CompleteUpdateCallback that settles the shared TaskCompletionSource. A RemoteException is logged
 * and fails the task with a RuntimeException wrapping it. This task's own packageName appears only
 * in that log line.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import service.RemoteTask;
import service.UpdateService;

public final class CompleteUpdateTask extends RemoteTask {
    
    public final AppUpdateService manager;
    public final TaskCompletionSource completionSource;

    public final String packageName;
    
    public CompleteUpdateTask(AppUpdateService manager, TaskCompletionSource source,
            TaskCompletionSource completionSource, String packageName) {
        // The first source goes to RemoteTask. AppUpdateManager passes the same object for both
        // source parameters.
        super(source);
        this.manager = manager;
        this.completionSource = completionSource;
        this.packageName = packageName;
    }

    @Override
    public final void execute() {
        try {
            AppUpdateService manager = this.manager;
            UpdateService remoteVar = (UpdateService) manager.connection.service;
            remoteVar.completeUpdate(manager.packageName, AppUpdateService.completeUpdateExtras(),
                    new CompleteUpdateCallback(this.manager, completionSource));
        } catch (RemoteException e) {
            AppUpdateService.logger.error(e, "completeUpdate(%s)", new Object[]{packageName});
            completionSource.trySetException(new RuntimeException(e));
        }
    }
}
