/*
 * Logs a fixed success line to the SDK logger under the APP_EVENTS behavior whenever a Graph
 * request completes. The line is tagged with ViewIndexer's canonical class name, and the response
 * content is never inspected.
 */
package app.dispatch;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.Logger;

public final class AppIndexListener implements GraphRequest.Callback {
    
    public static final AppIndexListener INSTANCE;
    
    @Override
    public final void onCompleted(GraphResponse response) {
        Logger.Companion a = Logger.Companion;
        LoggingBehavior logFlag = LoggingBehavior.APP_EVENTS;
        String TAG = ViewIndexer.class.getCanonicalName();
        a.log(logFlag, TAG, "App index sent to FB!");
    }

    static {
        AppIndexListener appIndexListener = new AppIndexListener();
        INSTANCE = appIndexListener;
    }
}
