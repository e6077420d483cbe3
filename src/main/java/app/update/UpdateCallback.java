/*
 * Base binder callback for update service calls. Each callback first releases its pending call on
 * the connection through finish, then logs. These base versions never touch the completion source,
 * so subclasses such as CompleteUpdateCallback override a method to also settle it.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import service.ServiceLogger;
import service.UpdateCallbackStub;

public class UpdateCallback extends UpdateCallbackStub {
    
    public final AppUpdateService manager;
    public final ServiceLogger callbackLogger;
    public final TaskCompletionSource completionSource;
    
    public UpdateCallback(AppUpdateService manager, ServiceLogger callbackLogger,
            TaskCompletionSource completionSource) {
        
        super();
        this.manager = manager;
        this.callbackLogger = callbackLogger;
        this.completionSource = completionSource;
    }
    
    @Override
    public void onRequestInfo(Bundle bundle) throws RemoteException {
        this.manager.connection.finish(this.completionSource);
        this.callbackLogger.info("onRequestInfo");
    }
    
    @Override
    public void onCompleteUpdate(Bundle bundle) throws RemoteException {
        this.manager.connection.finish(this.completionSource);
        this.callbackLogger.info("onCompleteUpdate");
    }
}
