/*
 * Client side of the in-app update flow. It requests update info and update completion through the
 * remote connection of AppUpdateService, returning Play services Tasks, and it launches the update
 * screen for an UpdateInfo. Each remote call creates a TaskCompletionSource, submits a task object
 * that calls the bound service, and returns the source's Task, which the task's callback settles
 * later. When the connection is null, the call returns AppUpdateService.unavailableTask() instead.
 * Listener registration is delegated to the injected ShowFrequencyManager while holding this
 * object's monitor.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import listeners.UpdateListener;

public final class AppUpdateManager implements UpdateManager {
    
    public final AppUpdateService updateService;
    public final ShowFrequencyManager listenerRegistry;
    public final Context context;
    
    public AppUpdateManager(AppUpdateService updateService, ShowFrequencyManager listenerRegistry,
            Context context) {
        Looper mainLooper = Looper.getMainLooper();
        Handler mainHandler = new Handler(mainLooper);
        
        this.updateService = updateService;
        this.listenerRegistry = listenerRegistry;
        this.context = context;
    }
    
    @Override
    public final synchronized void registerListener(UpdateListener listener) {
        listenerRegistry.addListener(listener);
    }
    
    @Override
    public final synchronized void unregisterListener(UpdateListener listener) {
        listenerRegistry.removeListener(listener);
    }
    
    @Override
    public final Task<Void> completeUpdate2() {
        AppUpdateService updateService = this.updateService;
        // Here packageName only reaches log messages, because CompleteUpdateTask calls the service
        // with AppUpdateService's own packageName.
        String packageName = this.context.getPackageName();
        Task task;
        if (updateService.connection == null) {
            task = AppUpdateService.unavailableTask();
        } else {
            AppUpdateService.logger.info("completeUpdate(%s)", new Object[]{packageName});
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The same source is passed twice: once as the RemoteTask's source and once as the
            // source the callback completes.
            updateService.connection.submit(new CompleteUpdateTask(updateService, taskCompletionSource,
                    taskCompletionSource, packageName), taskCompletionSource);
            task = taskCompletionSource.getTask();
        }
        return task;
    }
    
    @Override
    public final Task<UpdateInfo> requestUpdateInfo2() {
        AppUpdateService updateService = this.updateService;
        String packageName = this.context.getPackageName();
        Task task;
        if (updateService.connection == null) {
            task = AppUpdateService.unavailableTask();
        } else {
            AppUpdateService.logger.info("requestUpdateInfo(%s)", new Object[]{packageName});
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The argument order differs from CompleteUpdateTask: the package name comes before
            // the second source here.
            updateService.connection.submit(new RequestUpdateInfoTask(updateService, taskCompletionSource,
                    packageName, taskCompletionSource), taskCompletionSource);
            task = taskCompletionSource.getTask();
        }
        return task;
    }
    
    @Override
    public final boolean startUpdateFlow(UpdateInfo appUpdateInfo, Activity activity,
            UpdateOptions options) throws IntentSender.SendIntentException {
        // Returns false without launching when the activity or the info is null, when no intent
        // matches the options, or when this info was already launched. Each UpdateInfo therefore
        // starts at most one flow.
        if (activity != null && appUpdateInfo != null) {
            if (appUpdateInfo.getPendingIntent(options) == null) {
                return false;
            } else if (appUpdateInfo.isLaunched) {
                return false;
            } else {
                // isLaunched is set before launching, so if startIntentSenderForResult throws
                // SendIntentException the info still counts as launched.
                appUpdateInfo.isLaunched = true;
                // The activity receives 1000086 as the request code in onActivityResult for this
                // flow.
                activity.startIntentSenderForResult(
                        appUpdateInfo.getPendingIntent(options).getIntentSender(), 1000086, null, 0, 0,
                        0, null);
                return true;
            }
        } else {
            return false;
        }
    }
}
