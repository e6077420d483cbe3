/*
 * Binder callback for the completeUpdate call. It first releases the pending call on the service
 * connection, then logs. It settles the task with a null result when the bundle's error.code is 0,
 * and otherwise with an UpdateException carrying that code.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;
import service.ServiceLogger;

public final class CompleteUpdateCallback extends UpdateCallback {
    
    public CompleteUpdateCallback(
            AppUpdateService manager, TaskCompletionSource completionSource) {
        
        super(manager, new ServiceLogger("OnCompleteUpdateCallback"), completionSource);
    }
    
    @Override
    public final void onCompleteUpdate(Bundle result) throws RemoteException {
        this.manager.connection.finish(this.completionSource);
        this.callbackLogger.info("onCompleteUpdate");
        // A missing error.code defaults to -2, which fails the task. trySet calls do nothing if
        // the source has already completed.
        int errorCode = result.getInt("error.code", -2);
        if (errorCode != 0) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            taskCompletionSource.trySetException(new UpdateException(errorCode));
        } else {
            TaskCompletionSource taskCompletionSource2 = this.completionSource;
            taskCompletionSource2.trySetResult(null);
        }
    }
}
