package sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.lifecycle.ActivityTracker;

/**
 * The ad library's process-wide state: the application context it runs in, the app's keys on the
 * ad server, and the activity ads are shown over.
 */
public final class AdSdk {
    private static volatile AdSdk instance;

    private Context context;
    private WeakReference<Activity> activity;
    public int appId;
    public String appSecret = "";
    public String endpoint = "";
    public int iconResId;

    public static AdSdk getInstance() {
        if (instance == null) {
            synchronized (AdSdk.class) {
                if (instance == null) {
                    instance = new AdSdk();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.context = application.getApplicationContext();
        if (this.iconResId == 0) {
            this.iconResId = application.getApplicationInfo().icon;
        }
    }

    public Context getContext() {
        return context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
    }

    /** The activity ads were last shown over, or the top activity of the app. */
    public Activity getActivity() {
        Activity current = activity == null ? null : activity.get();
        return current != null ? current : ActivityTracker.INSTANCE.getTopActivity();
    }

    public Activity getCurrentActivity() {
        return getActivity();
    }
}
