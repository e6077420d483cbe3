/*
 * RemoteTask that calls requestUpdateInfo on the bound UpdateService. It passes the package name
 * of AppUpdateService, extras built from this task's package name, and a RequestInfoCallback that
 * settles the shared TaskCompletionSource. A RemoteException is logged with this task's package
 * name and fails the task with a RuntimeException wrapping it.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import service.RemoteTask;
import service.UpdateService;

public final class RequestUpdateInfoTask extends RemoteTask {
    
    public final AppUpdateService manager;
    public final String packageName;
    public final TaskCompletionSource completionSource;
    
    public RequestUpdateInfoTask(AppUpdateService manager, TaskCompletionSource source,
            String packageName, TaskCompletionSource completionSource) {
        
        // The first source goes to RemoteTask. Note that this constructor takes the package name
        // before the completion source, the reverse of CompleteUpdateTask.
        super(source);
        this.manager = manager;
        this.packageName = packageName;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        try {
            AppUpdateService manager = this.manager;
            UpdateService remoteVar = (UpdateService) manager.connection.service;
            //要处理的回调，传递到远程
            remoteVar.requestUpdateInfo(manager.packageName,
                    AppUpdateService.requestInfoExtras(manager, this.packageName),
                    new RequestInfoCallback(this.manager, this.completionSource, this.packageName));
        } catch (RemoteException e) {
            AppUpdateService.logger.error(e, "requestUpdateInfo(%s)",
                    new Object[]{this.packageName});
            completionSource.trySetException(new RuntimeException(e));
        }
    }
}
