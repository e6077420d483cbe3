/*
 * Reporter whose hooks do nothing. shouldSend is false, so trySendNow never calls sendRequest and
 * always returns false. Retries are off, so handleFailure only runs the empty prepare. getUrl and
 * handleFailure reuse the base versions, made final here.
 */
package app.analytics;

import android.content.Context;

import androidx.annotation.RestrictTo;

public abstract class NoopEventReporter extends BaseEventReporter {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void prepare(Context context) {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final boolean shouldSend(Context context) {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void onSuccess(Context context) {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final int nextRetryDelay(int retryIndex) {
        // -1 is the base class's value for no further retry.
        return -1;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void scheduleRetry(Context context, boolean isInclude0Or4033) {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final boolean isRetryEnabled() {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final String getUrl(Context context) {
        return super.getUrl(context);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void handleFailure(Context context, String message, boolean isInclude0Or4033) {
        super.handleFailure(context, message, isInclude0Or4033);
    }
}
