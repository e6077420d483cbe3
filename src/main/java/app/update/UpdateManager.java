/*
 * Contract for the in-app update client. It fetches update info and completes an installed update
 * as asynchronous Tasks, adds or removes update listeners, and launches the update flow for an
 * UpdateInfo from an activity, reporting whether the flow started.
 */
package app.update;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import listeners.UpdateListener;

public interface UpdateManager {

    @NonNull
    Task<UpdateInfo> requestUpdateInfo2();


    void registerListener(@NonNull UpdateListener listener);

    void unregisterListener(@NonNull UpdateListener listener);
    @NonNull
    Task<Void> completeUpdate2();
    boolean startUpdateFlow(@NonNull UpdateInfo appUpdateInfo,
                            @NonNull Activity context, @NonNull UpdateOptions options) throws IntentSender.SendIntentException;
}
