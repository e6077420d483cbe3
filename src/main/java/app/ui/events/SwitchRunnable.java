/*
 * Runnable whose three Object slots are reinterpreted by branch: branch 0 casts them to the splash
 * activity, the callback ref and the readiness flag, while any other branch casts them to a
 * CallWrapper, an okhttp Callback and a Response. Wrong types for the chosen branch throw
 * ClassCastException on run.
 */
package app.ui.events;

import com.obvivex.ui.activity.SplashSecondBaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;

import okhttp3.Callback;
import okhttp3.Response;
import http.CallWrapper;

import java.io.IOException;

/**
 * Runnable with two uses, chosen by branch: handing the splash result to the
 * pending callback, or delivering an HTTP call result to its callback.
 */
public final class SwitchRunnable implements Runnable {

    public final Object target;
    public final Object callback;
    public final Object result;
    public final int branch;

    public SwitchRunnable(Object target, Object callback, Object result, int branch) {
        this.branch = branch;
        this.target = target;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        switch (branch) {
            case 0:
                // --- splash callback branch ---
                SplashSecondBaseActivity activity = (SplashSecondBaseActivity) target;
                ObjectRef insRef = (ObjectRef) callback;
                BooleanRef loadReady = (BooleanRef) result;

                activity.cancelAnimators();
                Function1 insCall = (Function1) insRef.element;
                if (insCall != null) {
                    // Receives the readiness flag as read when this runs, not when it was posted.
                    insCall.invoke(loadReady.element);
                }
                // Clearing the ref makes AdLoadCheckRunnable stop and any further SwitchRunnable
                // sharing it skip the invoke.
                insRef.element = null;
                break;

            default: {
                // --- HTTP callback branch ---
                CallWrapper realCallRef = (CallWrapper) target;
                Callback responseCallbackRef = (Callback) callback;
                Response response1 = (Response) result;

                // A call canceled before delivery is reported as a failure with a Canceled
                // IOException and its response is never handed over.
                if (realCallRef.realCall.isCanceled()) {
                    responseCallbackRef.onFailure(realCallRef.realCall,
                            new IOException("Canceled"));
                } else {
                    try {
                        responseCallbackRef.onResponse(realCallRef.realCall, response1);
                    } catch (IOException e) {
                        // okhttp's Callback.onResponse may throw; as in okhttp, that is a failure.
                        responseCallbackRef.onFailure(realCallRef.realCall, e);
                    }
                }
                break;
            }
        }
    }
}
