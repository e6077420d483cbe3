package app.dispatch;

import sdk.ApiRequest;
import sdk.ApiResponse;
import sdk.LogFlag;

import com.facebook.internal.u_2;

/**
 * A stateless callback shared through INSTANCE. It only logs a successful app index upload and
 * ignores the response.
 */
public final class AppIndexListener implements ApiRequest.Callback {
    
    public static final AppIndexListener INSTANCE;
    
    @Override
    public final void onSuccess(ApiResponse response) {
        u_2.a_2 a = u_2.e;
        LogFlag logFlag = LogFlag.APP_EVENTS;
        String TAG = AppIndexer.TAG;
        a.b(logFlag, AppIndexer.TAG, "App index sent to FB!");
    }

    static {
        AppIndexListener appIndexListener = new AppIndexListener();
        INSTANCE = appIndexListener;
    }
}
